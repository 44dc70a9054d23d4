/*
 * Holds typed references to the views of the dialog_select_department layout: a LinearLayout root,
 * two RecyclerViews bound to rv_item and rv_select_warehouse, and tv_reset and tv_sure TextViews.
 * Both inflate overloads create the tree and pass it to bind, which checks the four views before
 * using the private constructor, so a built instance has no null fields. getRoot returns the root
 * for use as the dialog body.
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

public final class DialogSelectDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvSelectWarehouse;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  private DialogSelectDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull RecyclerView rvSelectWarehouse,
      @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.rvSelectWarehouse = rvSelectWarehouse;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and keeps only its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a given
    // parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_select_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDepartmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.rv_item;
      // The two RecyclerViews are found by separate ids, so each can be given its own adapter and
      // layout manager without affecting the other.
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rv_select_warehouse;
      RecyclerView rvSelectWarehouse = rootView.findViewById(id);
      if (rvSelectWarehouse == null) {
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

      // The cast assumes the top view is a LinearLayout and throws ClassCastException otherwise.
      return new DialogSelectDepartmentBinding((LinearLayout) rootView, rvItem, rvSelectWarehouse,
          tvReset, tvSure);
    }
    // id keeps the failed lookup: a tree with both lists but no tv_reset reports the
    // package:id/tv_reset resource name, and any later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
