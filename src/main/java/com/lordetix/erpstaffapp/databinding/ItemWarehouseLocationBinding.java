/*
 * Binds the item_warehouse_location layout, a LinearLayout with two text views, to typed fields.
 * inflate passes the new tree to bind, which requires item_inventory_location and then
 * item_inventory_num. It builds the holder only if both exist, and otherwise throws a
 * NullPointerException naming the missing one.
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

public final class ItemWarehouseLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemInventoryLocation;

  @NonNull
  public final TextView itemInventoryNum;

  private ItemWarehouseLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemInventoryLocation, @NonNull TextView itemInventoryNum) {
    this.rootView = rootView;
    this.itemInventoryLocation = itemInventoryLocation;
    this.itemInventoryNum = itemInventoryNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warehouse_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseLocationBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. If both IDs are absent, the first break leaves id at
    // R.id.item_inventory_location, so only that name appears in the message.
    missingId: {
      id = R.id.item_inventory_location;
      TextView itemInventoryLocation = rootView.findViewById(id);
      if (itemInventoryLocation == null) {
        break missingId;
      }

      id = R.id.item_inventory_num;
      TextView itemInventoryNum = rootView.findViewById(id);
      if (itemInventoryNum == null) {
        break missingId;
      }

      // Wraps the root as a LinearLayout; a ClassCastException is thrown if the layout's top
      // element is another class.
      return new ItemWarehouseLocationBinding((LinearLayout) rootView, itemInventoryLocation,
          itemInventoryNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
