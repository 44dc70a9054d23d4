/*
 * Binds the item_purchase_detail_supplier layout, exposing six text views as typed final fields.
 * inflate produces the view tree and passes its root to bind. bind looks each child up by id,
 * throws naming the first absent one, and constructs the binding only when all six are found.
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

public final class ItemPurchaseDetailSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOfferAfterTotal;

  @NonNull
  public final TextView itemOfferBeforeTotal;

  @NonNull
  public final TextView itemOfferName;

  @NonNull
  public final TextView itemOfferType;

  @NonNull
  public final TextView itemOfferXjTime;

  @NonNull
  public final TextView itemRate;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private ItemPurchaseDetailSupplierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOfferAfterTotal, @NonNull TextView itemOfferBeforeTotal,
      @NonNull TextView itemOfferName, @NonNull TextView itemOfferType,
      @NonNull TextView itemOfferXjTime, @NonNull TextView itemRate) {
    this.rootView = rootView;
    this.itemOfferAfterTotal = itemOfferAfterTotal;
    this.itemOfferBeforeTotal = itemOfferBeforeTotal;
    this.itemOfferName = itemOfferName;
    this.itemOfferType = itemOfferType;
    this.itemOfferXjTime = itemOfferXjTime;
    this.itemRate = itemRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseDetailSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseDetailSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects, and the
    // parent, if any, only supplies layout parameters. addView below attaches it when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_detail_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseDetailSupplierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null lookup, control leaves this block for the throw with id still set to the
    // id just searched. For example, a missing item_offer_name reports that id and skips
    // item_offer_type through item_rate.
    missingId: {
      id = R.id.item_offer_after_total;
      TextView itemOfferAfterTotal = rootView.findViewById(id);
      if (itemOfferAfterTotal == null) {
        break missingId;
      }

      id = R.id.item_offer_before_total;
      TextView itemOfferBeforeTotal = rootView.findViewById(id);
      if (itemOfferBeforeTotal == null) {
        break missingId;
      }

      id = R.id.item_offer_name;
      TextView itemOfferName = rootView.findViewById(id);
      if (itemOfferName == null) {
        break missingId;
      }

      id = R.id.item_offer_type;
      TextView itemOfferType = rootView.findViewById(id);
      if (itemOfferType == null) {
        break missingId;
      }

      id = R.id.item_offer_xj_time;
      TextView itemOfferXjTime = rootView.findViewById(id);
      if (itemOfferXjTime == null) {
        break missingId;
      }

      id = R.id.item_rate;
      TextView itemRate = rootView.findViewById(id);
      if (itemRate == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // class.
      return new ItemPurchaseDetailSupplierBinding((LinearLayout) rootView, itemOfferAfterTotal,
          itemOfferBeforeTotal, itemOfferName, itemOfferType, itemOfferXjTime, itemRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
