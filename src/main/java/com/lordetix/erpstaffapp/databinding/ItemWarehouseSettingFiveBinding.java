/*
 * Binds the item_warehouse_setting_five layout to an image view and a text view under a
 * LinearLayout root. inflate passes the new tree to bind, which requires iv_operation and then
 * tv_title_code. If either is absent, bind throws a NullPointerException naming the first one
 * missing.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemWarehouseSettingFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final TextView tvTitleCode;

  private ItemWarehouseSettingFiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperation, @NonNull TextView tvTitleCode) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.tvTitleCode = tvTitleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseSettingFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseSettingFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is attached afterwards by
    // addView only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_warehouse_setting_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseSettingFiveBinding bind(@NonNull View rootView) {
    int id;
    // The image view is searched first, so when both views are missing the message names
    // iv_operation.
    missingId: {
      id = R.id.iv_operation;
      ImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.tv_title_code;
      TextView tvTitleCode = rootView.findViewById(id);
      if (tvTitleCode == null) {
        break missingId;
      }

      // Reached only after both lookups have returned non-null views.
      return new ItemWarehouseSettingFiveBinding((LinearLayout) rootView, ivOperation, tvTitleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
