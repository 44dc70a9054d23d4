/*
 * Holds typed references to the views of the item_order_material layout, whose root is a
 * LinearLayout. The layout holds an ImageView, a nested LinearLayout, eleven TextView children and
 * two plain Views. inflate creates the tree from the layout and hands it to bind. bind looks up
 * the fifteen children by ID in the written order and builds the holder only if all are found.
 * Otherwise it throws an exception naming the first ID it could not find. getRoot exposes the
 * LinearLayout root, and callers fill the public fields directly.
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

public final class ItemOrderMaterialBinding implements ViewBinding {
  /**
   * Top view of the tree as a LinearLayout; bind fails before this is set if the root is another
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  /**
   * itemLine and itemView are plain Views, so any widget with ID item_line or item_view satisfies
   * the lookup.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout itemLinerState;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  /**
   * itemNum and itemNumber come from two separate IDs, item_num and item_number, and are bound to
   * different views.
   */
  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemStrategy;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTimeName;

  @NonNull
  public final TextView itemTotalPrice;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView itemUnitPrice;

  @NonNull
  public final View itemView;

  private ItemOrderMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull View itemLine, @NonNull LinearLayout itemLinerState, @NonNull TextView itemModel,
      @NonNull TextView itemName, @NonNull TextView itemNum, @NonNull TextView itemNumber,
      @NonNull TextView itemState, @NonNull TextView itemStrategy, @NonNull TextView itemTime,
      @NonNull TextView itemTimeName, @NonNull TextView itemTotalPrice,
      @NonNull TextView itemUnit, @NonNull TextView itemUnitPrice, @NonNull View itemView) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemLine = itemLine;
    this.itemLinerState = itemLinerState;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemNumber = itemNumber;
    this.itemState = itemState;
    this.itemStrategy = itemStrategy;
    this.itemTime = itemTime;
    this.itemTimeName = itemTimeName;
    this.itemTotalPrice = itemTotalPrice;
    this.itemUnit = itemUnit;
    this.itemUnitPrice = itemUnitPrice;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root, which bind must
    // receive; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_order_material, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on parent
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMaterialBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the ID that was not found.
    // Lookups run in the written order; if both item_num and item_time were absent, only item_num
    // would be reported, because the later lookups never run.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_liner_state;
      // Throws ClassCastException on assignment if item_liner_state names a view that is not a
      // LinearLayout; the TextView and ImageView lookups check their types the same way.
      LinearLayout itemLinerState = rootView.findViewById(id);
      if (itemLinerState == null) {
        break missingId;
      }

      id = R.id.item_model;
      TextView itemModel = rootView.findViewById(id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_strategy;
      TextView itemStrategy = rootView.findViewById(id);
      if (itemStrategy == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_name;
      TextView itemTimeName = rootView.findViewById(id);
      if (itemTimeName == null) {
        break missingId;
      }

      id = R.id.item_total_price;
      TextView itemTotalPrice = rootView.findViewById(id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = rootView.findViewById(id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.item_unit_price;
      TextView itemUnitPrice = rootView.findViewById(id);
      if (itemUnitPrice == null) {
        break missingId;
      }

      id = R.id.item_view;
      View itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the tree's top view is a LinearLayout.
      return new ItemOrderMaterialBinding((LinearLayout) rootView, itemImage, itemLine,
          itemLinerState, itemModel, itemName, itemNum, itemNumber, itemState, itemStrategy,
          itemTime, itemTimeName, itemTotalPrice, itemUnit, itemUnitPrice, itemView);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
