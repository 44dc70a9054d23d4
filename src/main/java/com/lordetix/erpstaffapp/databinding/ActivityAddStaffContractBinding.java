/*
 * Gives the add-staff-contract screen typed, non-null references to the views of
 * R.layout.activity_add_staff_contract. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up all twenty-two required child IDs in a fixed order and wraps the
 * included header in a HeadWhiteBinding. It then hands everything to the private constructor,
 * which stores each reference once in a final field. A missing ID makes bind throw rather than
 * return a partial binding, so holders of an instance never need null checks on its fields.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityAddStaffContractBinding implements ViewBinding {
  /**
   * Same view object bind received, cast to LinearLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContractCode;

  @NonNull
  public final EditText etSignCount;

  /**
   * Holds the binding for the included header rather than the raw view, so the header's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BGASortableNinePhotoLayout itemFile;

  @NonNull
  public final LinearLayout llContractCode;

  @NonNull
  public final LinearLayout llSignCount;

  /**
   * Each lr-prefixed field below is an LRTextView from the app's view package, matched in bind to
   * the lr_ ID with the same snake_case name.
   */
  @NonNull
  public final LRTextView lrAllottedTime;

  @NonNull
  public final LRTextView lrContractType;

  @NonNull
  public final LRTextView lrFirstEndTime;

  @NonNull
  public final LRTextView lrFirstStartTime;

  @NonNull
  public final LRTextView lrNowEndTime;

  @NonNull
  public final LRTextView lrNowStartTime;

  @NonNull
  public final LRTextView lrOperationDepartment;

  @NonNull
  public final LRTextView lrOperationName;

  @NonNull
  public final LRTextView lrOperationWorkNumber;

  @NonNull
  public final LRTextView lrSelectStaff;

  @NonNull
  public final LRTextView lrSignTime;

  @NonNull
  public final LRTextView lrStaffDepartment;

  @NonNull
  public final LRTextView lrStaffSection;

  @NonNull
  public final LRTextView lrStaffWorkNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so that bind is the only way to build an instance. It does no checks of its own and
   * relies on bind having already rejected every null.
   */
  private ActivityAddStaffContractBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContractCode, @NonNull EditText etSignCount,
      @NonNull HeadWhiteBinding head, @NonNull BGASortableNinePhotoLayout itemFile,
      @NonNull LinearLayout llContractCode, @NonNull LinearLayout llSignCount,
      @NonNull LRTextView lrAllottedTime, @NonNull LRTextView lrContractType,
      @NonNull LRTextView lrFirstEndTime, @NonNull LRTextView lrFirstStartTime,
      @NonNull LRTextView lrNowEndTime, @NonNull LRTextView lrNowStartTime,
      @NonNull LRTextView lrOperationDepartment, @NonNull LRTextView lrOperationName,
      @NonNull LRTextView lrOperationWorkNumber, @NonNull LRTextView lrSelectStaff,
      @NonNull LRTextView lrSignTime, @NonNull LRTextView lrStaffDepartment,
      @NonNull LRTextView lrStaffSection, @NonNull LRTextView lrStaffWorkNumber,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etContractCode = etContractCode;
    this.etSignCount = etSignCount;
    this.head = head;
    this.itemFile = itemFile;
    this.llContractCode = llContractCode;
    this.llSignCount = llSignCount;
    this.lrAllottedTime = lrAllottedTime;
    this.lrContractType = lrContractType;
    this.lrFirstEndTime = lrFirstEndTime;
    this.lrFirstStartTime = lrFirstStartTime;
    this.lrNowEndTime = lrNowEndTime;
    this.lrNowStartTime = lrNowStartTime;
    this.lrOperationDepartment = lrOperationDepartment;
    this.lrOperationName = lrOperationName;
    this.lrOperationWorkNumber = lrOperationWorkNumber;
    this.lrSelectStaff = lrSelectStaff;
    this.lrSignTime = lrSignTime;
    this.lrStaffDepartment = lrStaffDepartment;
    this.lrStaffSection = lrStaffSection;
    this.lrStaffWorkNumber = lrStaffWorkNumber;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout. The root stays detached unless the
   * three-argument inflate was told to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached. The caller must install it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityAddStaffContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. With true, parent.addView is
   * called and needs a real parent.
   */
  @NonNull
  public static ActivityAddStaffContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only supplies layout parameters here. Attaching is
    // done separately below, and only after inflation has succeeded.
    View root = inflater.inflate(R.layout.activity_add_staff_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block gives every lookup one shared exit. id is assigned before each findViewById,
   * so when a null check breaks out, id still holds the ID that was missing.
   */
  @NonNull
  public static ActivityAddStaffContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_contract_code;
      EditText etContractCode = rootView.findViewById(id);
      if (etContractCode == null) {
        break missingId;
      }

      id = R.id.et_sign_count;
      EditText etSignCount = rootView.findViewById(id);
      if (etSignCount == null) {
        break missingId;
      }

      // head is an included layout, so it is fetched as a plain View and then wrapped by
      // HeadWhiteBinding.bind. This check only covers the include itself being absent.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.item_file;
      BGASortableNinePhotoLayout itemFile = rootView.findViewById(id);
      if (itemFile == null) {
        break missingId;
      }

      id = R.id.ll_contract_code;
      LinearLayout llContractCode = rootView.findViewById(id);
      if (llContractCode == null) {
        break missingId;
      }

      id = R.id.ll_sign_count;
      LinearLayout llSignCount = rootView.findViewById(id);
      if (llSignCount == null) {
        break missingId;
      }

      id = R.id.lr_allotted_time;
      LRTextView lrAllottedTime = rootView.findViewById(id);
      if (lrAllottedTime == null) {
        break missingId;
      }

      id = R.id.lr_contract_type;
      LRTextView lrContractType = rootView.findViewById(id);
      if (lrContractType == null) {
        break missingId;
      }

      id = R.id.lr_first_end_time;
      LRTextView lrFirstEndTime = rootView.findViewById(id);
      if (lrFirstEndTime == null) {
        break missingId;
      }

      id = R.id.lr_first_start_time;
      LRTextView lrFirstStartTime = rootView.findViewById(id);
      if (lrFirstStartTime == null) {
        break missingId;
      }

      id = R.id.lr_now_end_time;
      LRTextView lrNowEndTime = rootView.findViewById(id);
      if (lrNowEndTime == null) {
        break missingId;
      }

      id = R.id.lr_now_start_time;
      LRTextView lrNowStartTime = rootView.findViewById(id);
      if (lrNowStartTime == null) {
        break missingId;
      }

      id = R.id.lr_operation_department;
      LRTextView lrOperationDepartment = rootView.findViewById(id);
      if (lrOperationDepartment == null) {
        break missingId;
      }

      id = R.id.lr_operation_name;
      LRTextView lrOperationName = rootView.findViewById(id);
      if (lrOperationName == null) {
        break missingId;
      }

      id = R.id.lr_operation_work_number;
      LRTextView lrOperationWorkNumber = rootView.findViewById(id);
      if (lrOperationWorkNumber == null) {
        break missingId;
      }

      id = R.id.lr_select_staff;
      LRTextView lrSelectStaff = rootView.findViewById(id);
      if (lrSelectStaff == null) {
        break missingId;
      }

      id = R.id.lr_sign_time;
      LRTextView lrSignTime = rootView.findViewById(id);
      if (lrSignTime == null) {
        break missingId;
      }

      id = R.id.lr_staff_department;
      LRTextView lrStaffDepartment = rootView.findViewById(id);
      if (lrStaffDepartment == null) {
        break missingId;
      }

      id = R.id.lr_staff_section;
      LRTextView lrStaffSection = rootView.findViewById(id);
      if (lrStaffSection == null) {
        break missingId;
      }

      id = R.id.lr_staff_work_number;
      LRTextView lrStaffWorkNumber = rootView.findViewById(id);
      if (lrStaffWorkNumber == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new ActivityAddStaffContractBinding((LinearLayout) rootView, etContractCode,
          etSignCount, binding_head, itemFile, llContractCode, llSignCount, lrAllottedTime,
          lrContractType, lrFirstEndTime, lrFirstStartTime, lrNowEndTime, lrNowStartTime,
          lrOperationDepartment, lrOperationName, lrOperationWorkNumber, lrSelectStaff, lrSignTime,
          lrStaffDepartment, lrStaffSection, lrStaffWorkNumber, tvCancel, tvSure);
    }
    // Example: if et_contract_code is found but et_sign_count is not, id still equals
    // R.id.et_sign_count. The message then names et_sign_count through its resource name. Only the
    // first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
