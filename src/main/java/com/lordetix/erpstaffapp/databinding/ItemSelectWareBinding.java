/*
 * Binds one item_select_ware row, exposing eight children: a fold icon and fold view, three
 * LinearLayouts, two LRTextView fields and a TextView. Every inflate call finishes in bind, which
 * finds the children in a fixed order and passes them to the private constructor only when none is
 * missing. On the first absent child it throws with that child's resource name.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemSelectWareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewFold;

  /**
   * Reached only through bind, so none of the eight public final fields can be null.
   */
  private ItemSelectWareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFold,
      @NonNull LinearLayout llFold, @NonNull LinearLayout llItem, @NonNull LinearLayout llSelect,
      @NonNull LRTextView lrCode, @NonNull LRTextView lrName, @NonNull TextView tvSelect,
      @NonNull View viewFold) {
    this.rootView = rootView;
    this.ivFold = ivFold;
    this.llFold = llFold;
    this.llItem = llItem;
    this.llSelect = llSelect;
    this.lrCode = lrCode;
    this.lrName = lrName;
    this.tvSelect = tvSelect;
    this.viewFold = viewFold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent contributes only layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup writes its ID to id first, so the exception always names the step that failed.
    // For example, if the three LinearLayouts are found but lr_code is missing, id holds lr_code
    // when the block breaks, and lr_name, tv_select and view_fold are never searched.
    missingId: {
      id = R.id.iv_fold;
      ImageView ivFold = rootView.findViewById(id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.ll_fold;
      LinearLayout llFold = rootView.findViewById(id);
      if (llFold == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lr_code;
      // findViewById's generic result is cast to LRTextView here, so a view with this ID of
      // another class throws ClassCastException rather than the missing-view exception.
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_name;
      LRTextView lrName = rootView.findViewById(id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_fold;
      View viewFold = rootView.findViewById(id);
      if (viewFold == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSelectWareBinding((LinearLayout) rootView, ivFold, llFold, llItem, llSelect,
          lrCode, lrName, tvSelect, viewFold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
