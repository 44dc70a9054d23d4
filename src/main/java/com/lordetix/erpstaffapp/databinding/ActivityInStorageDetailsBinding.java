/*
 * Binds the activity_in_storage_details layout, exposing an included header as its own binding,
 * plus a RecyclerView rvList and thirteen TextViews as typed fields. inflate builds the tree and
 * passes the root to bind, which checks each ID in the order of the constructor's parameters. bind
 * stops at the first ID absent from the tree and throws with that ID's resource name; otherwise it
 * returns an instance whose every field is non-null. Nothing here fills the views; callers set
 * text and attach an adapter through the fields.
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

public final class ActivityInStorageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Only the view is found here; no adapter or layout manager is set, so the caller must supply
   * both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvBatchNumber;

  @NonNull
  public final TextView tvInstroageCode;

  @NonNull
  public final TextView tvInventoryKeeper;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSourceUnit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStorageApplyName;

  @NonNull
  public final TextView tvStorageDate;

  @NonNull
  public final TextView tvStorageQualityName;

  @NonNull
  public final TextView tvStorageStatus;

  @NonNull
  public final TextView tvStorageType;

  @NonNull
  public final TextView tvTheme;

  /**
   * Parameter order mirrors the argument order in bind; the two must stay aligned because most
   * parameters share the TextView type and a swap would still compile.
   */
  private ActivityInStorageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull RecyclerView rvList,
      @NonNull TextView tvApplyDate, @NonNull TextView tvBatchNumber,
      @NonNull TextView tvInstroageCode, @NonNull TextView tvInventoryKeeper,
      @NonNull TextView tvRemark, @NonNull TextView tvSourceUnit, @NonNull TextView tvStatus,
      @NonNull TextView tvStorageApplyName, @NonNull TextView tvStorageDate,
      @NonNull TextView tvStorageQualityName, @NonNull TextView tvStorageStatus,
      @NonNull TextView tvStorageType, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.header = header;
    this.rvList = rvList;
    this.tvApplyDate = tvApplyDate;
    this.tvBatchNumber = tvBatchNumber;
    this.tvInstroageCode = tvInstroageCode;
    this.tvInventoryKeeper = tvInventoryKeeper;
    this.tvRemark = tvRemark;
    this.tvSourceUnit = tvSourceUnit;
    this.tvStatus = tvStatus;
    this.tvStorageApplyName = tvStorageApplyName;
    this.tvStorageDate = tvStorageDate;
    this.tvStorageQualityName = tvStorageQualityName;
    this.tvStorageStatus = tvStorageStatus;
    this.tvStorageType = tvStorageType;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInStorageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the layout's root, not parent, which is
    // what bind and its LinearLayout cast expect.
    View root = inflater.inflate(R.layout.activity_in_storage_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInStorageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped as soon as it is found; the lookups below run only after this
      // call returns.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.rv_list;
      // Typed as RecyclerView on assignment, so a view with ID rv_list of another class raises
      // ClassCastException instead of reaching the null check.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_batch_number;
      TextView tvBatchNumber = rootView.findViewById(id);
      if (tvBatchNumber == null) {
        break missingId;
      }

      id = R.id.tv_instroage_code;
      TextView tvInstroageCode = rootView.findViewById(id);
      if (tvInstroageCode == null) {
        break missingId;
      }

      id = R.id.tv_inventory_keeper;
      TextView tvInventoryKeeper = rootView.findViewById(id);
      if (tvInventoryKeeper == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_source_unit;
      TextView tvSourceUnit = rootView.findViewById(id);
      if (tvSourceUnit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_storage_apply_name;
      TextView tvStorageApplyName = rootView.findViewById(id);
      if (tvStorageApplyName == null) {
        break missingId;
      }

      id = R.id.tv_storage_date;
      TextView tvStorageDate = rootView.findViewById(id);
      if (tvStorageDate == null) {
        break missingId;
      }

      id = R.id.tv_storage_quality_name;
      TextView tvStorageQualityName = rootView.findViewById(id);
      if (tvStorageQualityName == null) {
        break missingId;
      }

      id = R.id.tv_storage_status;
      TextView tvStorageStatus = rootView.findViewById(id);
      if (tvStorageStatus == null) {
        break missingId;
      }

      id = R.id.tv_storage_type;
      TextView tvStorageType = rootView.findViewById(id);
      if (tvStorageType == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityInStorageDetailsBinding((LinearLayout) rootView, bindingHeader, rvList,
          tvApplyDate, tvBatchNumber, tvInstroageCode, tvInventoryKeeper, tvRemark, tvSourceUnit,
          tvStatus, tvStorageApplyName, tvStorageDate, tvStorageQualityName, tvStorageStatus,
          tvStorageType, tvTheme);
    }
    // id still holds the failed lookup. For a layout lacking tv_remark, the first six lookups
    // pass, the seventh breaks out, and the message ends with the resource name for tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
