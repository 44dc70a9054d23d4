/*
 * Binds the item_supplier_records_list layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It holds one ColorCircleView and four TextViews as final public fields. inflate
 * builds the tree and hands it to bind. bind looks up the five children by id, in order, and
 * either constructs the binding or throws for the first id not found.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ColorCircleView;

public final class ItemSupplierRecordsListBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, so both getRoot and the cast in bind require a
   * RelativeLayout at the top of this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorCircleView cclPoint;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private; reached only from bind after all five lookups succeed.
   */
  private ItemSupplierRecordsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorCircleView cclPoint, @NonNull TextView tvOne, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.cclPoint = cclPoint;
    this.tvOne = tvOne;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The root is added to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_supplier_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierRecordsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // With five checks, the point view is verified first and tv_two last, so an absent ccl_point
    // is always the id reported.
    missingId: {
      id = R.id.ccl_point;
      // The declared type fixes the cast target. A view with this id that is not a ColorCircleView
      // throws ClassCastException instead of breaking out.
      ColorCircleView cclPoint = rootView.findViewById(id);
      if (cclPoint == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all five children
      // were found.
      return new ItemSupplierRecordsListBinding((RelativeLayout) rootView, cclPoint, tvOne,
          tvStatus, tvTitle, tvTwo);
    }
    // id holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
