/*
 * Holds typed references into the item_exchange_add_material layout: a root LinearLayout with six
 * TextViews and one EditText. Callers inflate or bind a view, bind resolves all seven children by
 * id in a fixed order, and the object is created only once none is missing; a missing one causes a
 * NullPointerException carrying its resource name.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemExchangeAddMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemDelete;

  /**
   * The only editable field here; the other six children are bound as TextView.
   */
  @NonNull
  public final EditText itemEdCount;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemUnit;

  private ItemExchangeAddMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCode, @NonNull TextView itemDelete, @NonNull EditText itemEdCount,
      @NonNull TextView itemModel, @NonNull TextView itemName, @NonNull TextView itemTime,
      @NonNull TextView itemUnit) {
    this.rootView = rootView;
    this.itemCode = itemCode;
    this.itemDelete = itemDelete;
    this.itemEdCount = itemEdCount;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while attachment is left to the addView call
    // below, which keeps the returned view as the item root that bind expects.
    View root = inflater.inflate(R.layout.item_exchange_add_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeAddMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported; the break skips the return and leaves id at that view.
    missingId: {
      id = R.id.item_code;
      TextView itemCode = rootView.findViewById(id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_ed_count;
      // If the view with this id is not an EditText, the assignment fails with ClassCastException
      // instead of reaching the missing-view message.
      EditText itemEdCount = rootView.findViewById(id);
      if (itemEdCount == null) {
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

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = rootView.findViewById(id);
      if (itemUnit == null) {
        break missingId;
      }

      return new ItemExchangeAddMaterialBinding((LinearLayout) rootView, itemCode, itemDelete,
          itemEdCount, itemModel, itemName, itemTime, itemUnit);
    }
    // Example: with item_code and item_delete present but item_ed_count absent, id here is
    // R.id.item_ed_count and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
