/*
 * Exposes the item_purchase_detail_product layout's cover image, an inner LinearLayout and seven
 * text views as typed final fields. inflate builds the layout and passes the root to bind. bind
 * looks up all nine children in a fixed order, throws on the first that is missing, and otherwise
 * builds the binding through the private constructor.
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

public final class ItemPurchaseDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCover;

  /**
   * The lookup in bind assigns the view under item_detail to LinearLayout, so a different widget
   * class there fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout itemDetail;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final TextView itemWeight;

  /**
   * Takes the root plus nine child views; the argument order must match the call at the end of
   * bind.
   */
  private ItemPurchaseDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCover, @NonNull LinearLayout itemDetail, @NonNull TextView itemModel,
      @NonNull TextView itemName, @NonNull TextView itemNum, @NonNull TextView itemNumber,
      @NonNull TextView itemSize, @NonNull TextView itemUnit, @NonNull TextView itemWeight) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemDetail = itemDetail;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemNumber = itemNumber;
    this.itemSize = itemSize;
    this.itemUnit = itemUnit;
    this.itemWeight = itemWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseDetailProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled break lets one throw serve all nine checks, because id is updated before each
    // search. When item_num is missing, the message names item_num, and item_number through
    // item_weight are never searched.
    missingId: {
      id = R.id.item_cover;
      ImageView itemCover = rootView.findViewById(id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_detail;
      LinearLayout itemDetail = rootView.findViewById(id);
      if (itemDetail == null) {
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

      id = R.id.item_size;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = rootView.findViewById(id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.item_weight;
      TextView itemWeight = rootView.findViewById(id);
      if (itemWeight == null) {
        break missingId;
      }

      return new ItemPurchaseDetailProductBinding((LinearLayout) rootView, itemCover, itemDetail,
          itemModel, itemName, itemNum, itemNumber, itemSize, itemUnit, itemWeight);
    }
    // Resolves the failed id to its resource name and raises NullPointerException, so a layout
    // mismatch surfaces at bind time rather than at first field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
