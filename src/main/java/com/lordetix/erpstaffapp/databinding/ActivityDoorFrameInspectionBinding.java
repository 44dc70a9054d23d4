/*
 * Wraps the activity_door_frame_inspection layout, exposing the header binding, a LinearLayout, a
 * RecyclerView and two TextViews. Each inflate overload builds the tree and passes it to bind.
 * bind finds all five views by ID and only then constructs the binding, throwing if any view is
 * missing.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityDoorFrameInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is its only caller, after every lookup has succeeded.
   */
  private ActivityDoorFrameInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llBtn, @NonNull RecyclerView rvList,
      @NonNull TextView tvProjectName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.header = header;
    this.llBtn = llBtn;
    this.rvList = rvList;
    this.tvProjectName = tvProjectName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorFrameInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorFrameInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, which bind needs. The parent only supplies
    // LayoutParams, and addView below attaches the root when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_door_frame_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorFrameInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's ID, so the later
    // error names exactly the first missing view.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header field stores the binding made by HeadWhiteBinding.bind from this view.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDoorFrameInspectionBinding((LinearLayout) rootView, binding_header, llBtn,
          rvList, tvProjectName, tvSubmit);
    }
    // For example, with no tv_project_name in the tree, the message ends with the resource name of
    // R.id.tv_project_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
