/*
 * Exposes the views of the activity_doorframe_estimated_time layout as typed fields: the included
 * header as a HeadWhiteBinding, four LinearLayout containers and three TextViews. inflate builds
 * the tree and hands its root to bind. bind checks the eight ids in order and throws on the first
 * missing one, so an instance exists only when every reference is set.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * A view binding class for the layout file.
 */
@SuppressWarnings("all")
public final class ActivityDoorframeEstimatedTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * The four ll fields are typed as LinearLayout. A view of another class under one of these ids
   * would fail its assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectDate;

  private ActivityDoorframeEstimatedTimeBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llSelectDate,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvDate, @NonNull TextView tvSave,
      @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.header = header;
    this.llDetail = llDetail;
    this.llSave = llSave;
    this.llSelectDate = llSelectDate;
    this.llUpdate = llUpdate;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorframeEstimatedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorframeEstimatedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so it returns the new root rather than the parent. The
    // attachToParent branch then adds that root itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_doorframe_estimated_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorframeEstimatedTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Whenever a lookup returns null, break leaves this block with id set to that view's id. The
    // code after the block then reports it, and the remaining ids go unchecked.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the root passed in to be a
      // LinearLayout.
      return new ActivityDoorframeEstimatedTimeBinding((LinearLayout) rootView, headerBinding,
          llDetail, llSave, llSelectDate, llUpdate, tvDate, tvSave, tvSelectDate);
    }
    // Turns the id of the first missing view into its resource name, so the exception names the
    // view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
