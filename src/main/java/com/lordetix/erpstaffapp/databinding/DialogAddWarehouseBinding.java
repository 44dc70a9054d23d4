/*
 * Binds the dialog_add_warehouse layout to five typed fields: two text inputs and three text
 * views. inflate produces the root view and hands it to bind. bind resolves each field by id in a
 * fixed order and either returns a complete binding or throws naming the first absent id. Every
 * public field is final and non-null once an instance exists.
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

import com.lordetix.erpstaffapp.R;

public final class DialogAddWarehouseBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWarehouseCode;

  @NonNull
  public final EditText etWarehouseName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private DialogAddWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWarehouseCode, @NonNull EditText etWarehouseName,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etWarehouseCode = etWarehouseCode;
    this.etWarehouseName = etWarehouseName;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static DialogAddWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater hands back the layout's own root; the
    // optional attach happens on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_add_warehouse, parent, false);
    // Calling this with attachToParent true and a null parent throws on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWarehouseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path
    // below.
    missingId: {
      id = R.id.et_warehouse_code;
      EditText etWarehouseCode = rootView.findViewById(id);
      if (etWarehouseCode == null) {
        break missingId;
      }

      id = R.id.et_warehouse_name;
      EditText etWarehouseName = rootView.findViewById(id);
      if (etWarehouseName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the order of arguments must match the constructor's parameter
      // order.
      return new DialogAddWarehouseBinding((LinearLayout) rootView, etWarehouseCode,
          etWarehouseName, tvLeft, tvRight, tvTitle);
    }
    // id is the last id tried, e.g. R.id.tv_right when et_warehouse_code, et_warehouse_name and
    // tv_left exist but tv_right does not; tv_title is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
