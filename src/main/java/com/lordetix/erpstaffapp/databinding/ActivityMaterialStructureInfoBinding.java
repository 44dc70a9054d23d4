/*
 * Holds the views of the inflated activity_material_structure_info layout as final fields, so that
 * screen code can read them without repeated lookups. Each inflate overload inflates the layout
 * and then calls bind. bind searches for every required view in a fixed order, wraps the included
 * header as a HeadWhiteBinding, and builds the instance only when all views are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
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
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * A view binding class for the layout 'activity_material_structure_info.xml'.
 */
public final class ActivityMaterialStructureInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final RecyclerView rvSubordinate;

  /**
   * TwoTextView is this app's own view class; because findViewById is generic, a view of another
   * type under this ID would throw ClassCastException on assignment.
   */
  @NonNull
  public final TwoTextView ttCount;

  @NonNull
  public final TwoTextView ttProperty;

  @NonNull
  public final TwoTextView ttUnit;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvModels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParentCode;

  private ActivityMaterialStructureInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull RecyclerView rvProcess,
      @NonNull RecyclerView rvSubordinate, @NonNull TwoTextView ttCount,
      @NonNull TwoTextView ttProperty, @NonNull TwoTextView ttUnit, @NonNull TextView tvCode,
      @NonNull TextView tvModels, @NonNull TextView tvName, @NonNull TextView tvParentCode) {
    this.rootView = rootView;
    this.header = header;
    this.rvProcess = rvProcess;
    this.rvSubordinate = rvSubordinate;
    this.ttCount = ttCount;
    this.ttProperty = ttProperty;
    this.ttUnit = ttUnit;
    this.tvCode = tvCode;
    this.tvModels = tvModels;
    this.tvName = tvName;
    this.tvParentCode = tvParentCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialStructureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialStructureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout's own root comes back for bind, not the
    // parent; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_material_structure_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attachToParent is true, so it must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialStructureInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Any null lookup breaks out with id set to the missing view's ID. If header and tv_code were
    // both absent, only header would be reported, since it is checked first.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included header's inner views are resolved by HeadWhiteBinding.bind and exposed as one
      // nested binding.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.rv_process;
      RecyclerView rvProcess = rootView.findViewById(id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.rv_subordinate;
      RecyclerView rvSubordinate = rootView.findViewById(id);
      if (rvSubordinate == null) {
        break missingId;
      }

      id = R.id.tt_count;
      TwoTextView ttCount = rootView.findViewById(id);
      if (ttCount == null) {
        break missingId;
      }

      id = R.id.tt_property;
      TwoTextView ttProperty = rootView.findViewById(id);
      if (ttProperty == null) {
        break missingId;
      }

      id = R.id.tt_unit;
      TwoTextView ttUnit = rootView.findViewById(id);
      if (ttUnit == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_models;
      TextView tvModels = rootView.findViewById(id);
      if (tvModels == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parent_code;
      TextView tvParentCode = rootView.findViewById(id);
      if (tvParentCode == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityMaterialStructureInfoBinding((LinearLayout) rootView, binding_header,
          rvProcess, rvSubordinate, ttCount, ttProperty, ttUnit, tvCode, tvModels, tvName,
          tvParentCode);
    }
    // getResourceName converts the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
