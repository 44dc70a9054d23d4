/*
 * Binds the dialog_select_warehouse layout: three RecyclerViews and three TextViews under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which finds each child by id
 * in order and throws naming the first id it cannot find. On success the views are kept in public
 * final fields, with the root available through getRoot.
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

public final class DialogSelectWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildWarehouse;

  @NonNull
  public final RecyclerView rvParentWarehouse;

  @NonNull
  public final RecyclerView rvSelectWarehouse;

  @NonNull
  public final TextView tvChildTip;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes views already resolved by bind; the instance keeps no reference to the inflater or
   * parent after construction.
   */
  private DialogSelectWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildWarehouse, @NonNull RecyclerView rvParentWarehouse,
      @NonNull RecyclerView rvSelectWarehouse, @NonNull TextView tvChildTip,
      @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvChildWarehouse = rvChildWarehouse;
    this.rvParentWarehouse = rvParentWarehouse;
    this.rvSelectWarehouse = rvSelectWarehouse;
    this.tvChildTip = tvChildTip;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller decides where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, and bind
    // would then search from the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_select_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWarehouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are resolved in the order listed below; a missing rv_child_warehouse is reported
      // even if later views are also absent.
      id = R.id.rv_child_warehouse;
      RecyclerView rvChildWarehouse = rootView.findViewById(id);
      if (rvChildWarehouse == null) {
        break missingId;
      }

      id = R.id.rv_parent_warehouse;
      RecyclerView rvParentWarehouse = rootView.findViewById(id);
      if (rvParentWarehouse == null) {
        break missingId;
      }

      id = R.id.rv_select_warehouse;
      RecyclerView rvSelectWarehouse = rootView.findViewById(id);
      if (rvSelectWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_child_tip;
      TextView tvChildTip = rootView.findViewById(id);
      if (tvChildTip == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root cast fails with a ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogSelectWarehouseBinding((LinearLayout) rootView, rvChildWarehouse,
          rvParentWarehouse, rvSelectWarehouse, tvChildTip, tvReset, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
