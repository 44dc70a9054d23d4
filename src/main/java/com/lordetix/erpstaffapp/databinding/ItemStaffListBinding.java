/*
 * Wraps the item_staff_list layout: a LinearLayout root with one CircleImageView, three LRTextView
 * and two TextView children, each exposed as a final public field. Both inflate overloads end in
 * bind, which resolves the six children by id. bind then either builds an instance or throws for
 * the first child it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStaffListBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot hands it back for adding to a container or reusing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivStaffHead;

  @NonNull
  public final LRTextView lrStaffDepartment;

  @NonNull
  public final LRTextView lrStaffDuty;

  @NonNull
  public final LRTextView lrStaffNum;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffPhone;

  private ItemStaffListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivStaffHead, @NonNull LRTextView lrStaffDepartment,
      @NonNull LRTextView lrStaffDuty, @NonNull LRTextView lrStaffNum,
      @NonNull TextView tvStaffName, @NonNull TextView tvStaffPhone) {
    this.rootView = rootView;
    this.ivStaffHead = ivStaffHead;
    this.lrStaffDepartment = lrStaffDepartment;
    this.lrStaffDuty = lrStaffDuty;
    this.lrStaffNum = lrStaffNum;
    this.tvStaffName = tvStaffName;
    this.tvStaffPhone = tvStaffPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the optional attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Checks follow the field order, head image first and phone text last, so the exception
    // reports the earliest absent id in that sequence.
    missingId: {
      id = R.id.iv_staff_head;
      // The declared type makes findViewById's generic result cast to CircleImageView here. A view
      // with this id but another type throws ClassCastException instead of returning null.
      CircleImageView ivStaffHead = rootView.findViewById(id);
      if (ivStaffHead == null) {
        break missingId;
      }

      id = R.id.lr_staff_department;
      LRTextView lrStaffDepartment = rootView.findViewById(id);
      if (lrStaffDepartment == null) {
        break missingId;
      }

      id = R.id.lr_staff_duty;
      LRTextView lrStaffDuty = rootView.findViewById(id);
      if (lrStaffDuty == null) {
        break missingId;
      }

      id = R.id.lr_staff_num;
      LRTextView lrStaffNum = rootView.findViewById(id);
      if (lrStaffNum == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = rootView.findViewById(id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tv_staff_phone;
      TextView tvStaffPhone = rootView.findViewById(id);
      if (tvStaffPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all six lookups have passed.
      return new ItemStaffListBinding((LinearLayout) rootView, ivStaffHead, lrStaffDepartment,
          lrStaffDuty, lrStaffNum, tvStaffName, tvStaffPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
