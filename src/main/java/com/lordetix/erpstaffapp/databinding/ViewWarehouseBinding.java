/*
 * Binds the view_warehouse layout, a LinearLayout root holding three RecyclerViews and three
 * TextViews, and exposes them as public final fields. Both inflate overloads build the tree and
 * delegate to bind. bind resolves the six IDs in a fixed order and builds the binding only when
 * all are present. No adapters or listeners are attached here, so any behaviour for these views
 * must be wired up by the code that uses the binding.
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

public final class ViewWarehouseBinding implements ViewBinding {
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
   * Parameter order must match the argument order in bind. Three parameters share RecyclerView and
   * three share TextView, so swapping two of the same type still compiles but binds the wrong
   * views.
   */
  private ViewWarehouseBinding(@NonNull LinearLayout rootView,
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
  public static ViewWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the inflated root, and a given
    // parent only supplies layout params. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarehouseBinding bind(@NonNull View rootView) {
    // Each lookup assigns its ID here first, so on a break this holds the ID of the view that was
    // not found.
    int id;
    // Lookups run from rv_child_warehouse to tv_sure and stop at the first miss. For example, if
    // tv_reset is absent, id ends as R.id.tv_reset and tv_sure is never searched.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout. The arguments follow the
      // constructor's parameter order, which keeps each field paired with its own view.
      return new ViewWarehouseBinding((LinearLayout) rootView, rvChildWarehouse, rvParentWarehouse,
          rvSelectWarehouse, tvChildTip, tvReset, tvSure);
    }
    // Resolves the stored ID to its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
