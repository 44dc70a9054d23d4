/*
 * Holds typed references to the root LinearLayout and the fifteen text views of the
 * item_staff_contract_list layout, so callers can fill a row without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each view by resource
 * id in a fixed order. It either returns a fully populated instance or throws an exception naming
 * the first id it could not find. The constructor is private, so instances come only from bind,
 * and every reference field is set once and never changes.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemStaffContractListBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object, not a copy or
   * a child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled by bind with a lookup result already checked against null,
   * so callers can use them without null checks.
   */
  @NonNull
  public final LRTextView lrAllottedTime;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrCount;

  @NonNull
  public final LRTextView lrDepartment;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final LRTextView lrUser;

  @NonNull
  public final LRTextView lrWorkNumber;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to build an instance is bind, which calls this only after all fifteen
   * lookups succeeded.
   */
  private ItemStaffContractListBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrAllottedTime, @NonNull LRTextView lrCode, @NonNull LRTextView lrCount,
      @NonNull LRTextView lrDepartment, @NonNull LRTextView lrTime, @NonNull LRTextView lrType,
      @NonNull LRTextView lrUser, @NonNull LRTextView lrWorkNumber, @NonNull TextView tvCompile,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvSection,
      @NonNull TextView tvState, @NonNull TextView tvStop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lrAllottedTime = lrAllottedTime;
    this.lrCode = lrCode;
    this.lrCount = lrCount;
    this.lrDepartment = lrDepartment;
    this.lrTime = lrTime;
    this.lrType = lrType;
    this.lrUser = lrUser;
    this.lrWorkNumber = lrWorkNumber;
    this.tvCompile = tvCompile;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSection = tvSection;
    this.tvState = tvState;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the layout's root-level layout
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemStaffContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the tree is always inflated detached. Passing
    // parent still lets the inflater build LayoutParams for the root that match the parent's type.
    // Attaching is done by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_staff_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static ItemStaffContractListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in field order. If both lr_code and tv_info are absent, the exception names
    // lr_code, because its check comes first and the block is left at once.
    missingId: {
      id = R.id.lr_allotted_time;
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // repeated in the tree binds to the first view found.
      LRTextView lrAllottedTime = rootView.findViewById(id);
      if (lrAllottedTime == null) {
        break missingId;
      }

      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_count;
      LRTextView lrCount = rootView.findViewById(id);
      if (lrCount == null) {
        break missingId;
      }

      id = R.id.lr_department;
      LRTextView lrDepartment = rootView.findViewById(id);
      if (lrDepartment == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.lr_user;
      LRTextView lrUser = rootView.findViewById(id);
      if (lrUser == null) {
        break missingId;
      }

      id = R.id.lr_work_number;
      LRTextView lrWorkNumber = rootView.findViewById(id);
      if (lrWorkNumber == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      TextView tvCompile = rootView.findViewById(id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child id was found.
      return new ItemStaffContractListBinding((LinearLayout) rootView, lrAllottedTime, lrCode,
          lrCount, lrDepartment, lrTime, lrType, lrUser, lrWorkNumber, tvCompile, tvInfo, tvName,
          tvSection, tvState, tvStop, tvTime);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup. getResourceName turns that id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
