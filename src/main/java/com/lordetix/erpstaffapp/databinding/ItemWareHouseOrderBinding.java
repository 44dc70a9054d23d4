/*
 * Binds the item_ware_house_order layout to six LRTextView fields under a LinearLayout root. Each
 * inflate overload produces the tree and delegates to bind, which resolves the six lr_ IDs in
 * declaration order. The holder is created only when every one is present. A missing view ends
 * with a NullPointerException carrying that view's resource name, and getRoot returns the top
 * LinearLayout.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemWareHouseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is an LRTextView. A view of another class under one of these IDs fails at its
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final LRTextView lrApplyStatus;

  @NonNull
  public final LRTextView lrOrderCode;

  @NonNull
  public final LRTextView lrOrderDate;

  @NonNull
  public final LRTextView lrOrderTheme;

  @NonNull
  public final LRTextView lrOrderType;

  @NonNull
  public final LRTextView lrUser;

  private ItemWareHouseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrApplyStatus, @NonNull LRTextView lrOrderCode,
      @NonNull LRTextView lrOrderDate, @NonNull LRTextView lrOrderTheme,
      @NonNull LRTextView lrOrderType, @NonNull LRTextView lrUser) {
    this.rootView = rootView;
    this.lrApplyStatus = lrApplyStatus;
    this.lrOrderCode = lrOrderCode;
    this.lrOrderDate = lrOrderDate;
    this.lrOrderTheme = lrOrderTheme;
    this.lrOrderType = lrOrderType;
    this.lrUser = lrUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWareHouseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWareHouseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same parent is used for layout parameters during inflation. Only when attachToParent is
    // true is it also used for the addView call that actually attaches the root.
    View root = inflater.inflate(R.layout.item_ware_house_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWareHouseOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so its last value can still be read after a break.
    // For example, a missing lr_order_date leaves id equal to R.id.lr_order_date.
    missingId: {
      id = R.id.lr_apply_status;
      LRTextView lrApplyStatus = rootView.findViewById(id);
      if (lrApplyStatus == null) {
        break missingId;
      }

      id = R.id.lr_order_code;
      LRTextView lrOrderCode = rootView.findViewById(id);
      if (lrOrderCode == null) {
        break missingId;
      }

      id = R.id.lr_order_date;
      LRTextView lrOrderDate = rootView.findViewById(id);
      if (lrOrderDate == null) {
        break missingId;
      }

      id = R.id.lr_order_theme;
      LRTextView lrOrderTheme = rootView.findViewById(id);
      if (lrOrderTheme == null) {
        break missingId;
      }

      id = R.id.lr_order_type;
      LRTextView lrOrderType = rootView.findViewById(id);
      if (lrOrderType == null) {
        break missingId;
      }

      id = R.id.lr_user;
      LRTextView lrUser = rootView.findViewById(id);
      if (lrUser == null) {
        break missingId;
      }

      return new ItemWareHouseOrderBinding((LinearLayout) rootView, lrApplyStatus, lrOrderCode,
          lrOrderDate, lrOrderTheme, lrOrderType, lrUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, so a layout missing any of the six views fails
    // here at bind rather than later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
