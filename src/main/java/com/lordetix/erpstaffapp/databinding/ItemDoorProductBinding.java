/*
 * Gives typed access to the five TextViews of the item_door_product layout. inflate builds the
 * view tree and passes its root to bind. bind finds each child by id in a fixed order and only
 * then calls the private constructor, so every public field is set once and is non-null.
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

public final class ItemDoorProductBinding implements ViewBinding {
  /**
   * Root of the row, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDirection;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemNumber;

  private ItemDoorProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDirection, @NonNull TextView itemModel, @NonNull TextView itemName,
      @NonNull TextView itemNum, @NonNull TextView itemNumber) {
    this.rootView = rootView;
    this.itemDirection = itemDirection;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemNumber = itemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_door_product, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorProductBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // item_num and item_number are separate ids, each checked on its own. If item_direction is
    // absent, the search stops there and the four later ids are never looked up.
    missingId: {
      id = R.id.item_direction;
      TextView itemDirection = rootView.findViewById(id);
      if (itemDirection == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemDoorProductBinding((LinearLayout) rootView, itemDirection, itemModel,
          itemName, itemNum, itemNumber);
    }
    // The failing id becomes its resource name, so the message shows the entry name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
