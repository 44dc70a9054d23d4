/*
 * Holds typed references to the item_material layout's LinearLayout root and its four TextViews.
 * inflate creates the tree, and bind fills the final fields, throwing NullPointerException for the
 * first ID not found.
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

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMaterialName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemSum;

  @NonNull
  public final TextView itemWarehouse;

  private ItemMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMaterialName, @NonNull TextView itemNum, @NonNull TextView itemSum,
      @NonNull TextView itemWarehouse) {
    this.rootView = rootView;
    this.itemMaterialName = itemMaterialName;
    this.itemNum = itemNum;
    this.itemSum = itemSum;
    this.itemWarehouse = itemWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so the layout_ attributes on
    // its root element do not apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item_material root for bind to search.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in the order item_material_name, item_num, item_sum, item_warehouse,
    // and the first null leaves id at that ID. So a layout lacking both item_sum and
    // item_warehouse reports item_sum.
    missingId: {
      id = R.id.item_material_name;
      TextView itemMaterialName = rootView.findViewById(id);
      if (itemMaterialName == null) {
        break missingId;
      }

      // R.id.item_num is shared with other layouts, but the search is confined to rootView, so a
      // view with that ID elsewhere is never picked up.
      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_sum;
      TextView itemSum = rootView.findViewById(id);
      if (itemSum == null) {
        break missingId;
      }

      id = R.id.item_warehouse;
      TextView itemWarehouse = rootView.findViewById(id);
      if (itemWarehouse == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a LinearLayout throws ClassCastException.
      return new ItemMaterialBinding((LinearLayout) rootView, itemMaterialName, itemNum, itemSum,
          itemWarehouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
