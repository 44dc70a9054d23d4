/*
 * Binds the item_first_batch layout, a LinearLayout root with four TextViews. Inflation goes
 * through either inflate overload into bind, or bind can be called on a row that is already
 * inflated. bind finds item_coding, item_model, item_name and item_number in turn and builds the
 * binding only when all four exist. Absent children make it throw before any instance is made.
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

public final class ItemFirstBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCoding;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  /**
   * Private, so every instance comes from bind with all four views checked non-null.
   */
  private ItemFirstBatchBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCoding,
      @NonNull TextView itemModel, @NonNull TextView itemName, @NonNull TextView itemNumber) {
    this.rootView = rootView;
    this.itemCoding = itemCoding;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root's
    // own size attributes may not apply as they would under a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the item_first_batch root that bind
    // needs.
    View root = inflater.inflate(R.layout.item_first_batch, parent, false);
    if (attachToParent) {
      // A parent must be supplied whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.item_coding;
      TextView itemCoding = rootView.findViewById(id);
      if (itemCoding == null) {
        break missingId;
      }

      id = R.id.item_model;
      TextView itemModel = rootView.findViewById(id);
      if (itemModel == null) {
        break missingId;
      }

      // Lookups search the whole subtree under the root, so a nested item_name is found as well.
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the row's top view is some other type.
      return new ItemFirstBatchBinding((LinearLayout) rootView, itemCoding, itemModel, itemName,
          itemNumber);
    }
    // If item_model and item_number are both absent, only item_model is named, because the first
    // failed lookup ends the block.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
