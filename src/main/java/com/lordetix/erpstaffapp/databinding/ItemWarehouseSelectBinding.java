/*
 * Binds the item_warehouse_select layout, a LinearLayout with a label, a value and a divider view,
 * to typed fields. bind first casts the root, then resolves tvLabel, tvValue and viewLine in
 * order. It builds the holder only when all three exist, and otherwise throws a
 * NullPointerException naming the missing ID. llMaterialType and getRoot give back the same root
 * object.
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

public final class ItemWarehouseSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMaterialType;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemWarehouseSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMaterialType, @NonNull TextView tvLabel, @NonNull TextView tvValue,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llMaterialType = llMaterialType;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warehouse_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseSelectBinding bind(@NonNull View rootView) {
    // The root layout itself is the material type container
    LinearLayout llMaterialType = (LinearLayout) rootView;
    // The cast above runs before this block, so a root that is not a LinearLayout fails with
    // ClassCastException before any lookup. A missing tvValue leaves id at R.id.tvValue.
    int id;
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and llMaterialType are the same reference, passed twice to fill both fields.
      return new ItemWarehouseSelectBinding((LinearLayout) rootView, llMaterialType, tvLabel,
          tvValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
