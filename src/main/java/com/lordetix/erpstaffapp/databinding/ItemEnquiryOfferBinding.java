/*
 * Turns the item_enquiry_offer layout into an object holding its root LinearLayout and eight
 * TextViews, so callers read views through fields instead of repeated lookups. Both inflate
 * methods end in bind, which finds every required view under the root in a fixed order and only
 * then calls the private constructor, so every instance has all eight fields set. If a view is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partly filled object.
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

public final class ItemEnquiryOfferBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the view it receives to LinearLayout, so binding a
   * root of another class fails with ClassCastException before this is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOfferAfterTotal;

  @NonNull
  public final TextView itemOfferBeforeTotal;

  @NonNull
  public final TextView itemOfferJhTime;

  @NonNull
  public final TextView itemOfferName;

  @NonNull
  public final TextView itemOfferRate;

  @NonNull
  public final TextView itemOfferTax;

  @NonNull
  public final TextView itemOfferType;

  @NonNull
  public final TextView itemOfferXjTime;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private ItemEnquiryOfferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOfferAfterTotal, @NonNull TextView itemOfferBeforeTotal,
      @NonNull TextView itemOfferJhTime, @NonNull TextView itemOfferName,
      @NonNull TextView itemOfferRate, @NonNull TextView itemOfferTax,
      @NonNull TextView itemOfferType, @NonNull TextView itemOfferXjTime) {
    this.rootView = rootView;
    this.itemOfferAfterTotal = itemOfferAfterTotal;
    this.itemOfferBeforeTotal = itemOfferBeforeTotal;
    this.itemOfferJhTime = itemOfferJhTime;
    this.itemOfferName = itemOfferName;
    this.itemOfferRate = itemOfferRate;
    this.itemOfferTax = itemOfferTax;
    this.itemOfferType = itemOfferType;
    this.itemOfferXjTime = itemOfferXjTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnquiryOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the item is
    // created detached and the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnquiryOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because attaching during inflation would make the inflater return the
    // parent instead of the new root, and bind would then search the wrong view; the parent is
    // still passed so layout params are built for it.
    View root = inflater.inflate(R.layout.item_enquiry_offer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnquiryOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping the return and falling through to the
    // throw with id still holding the lookup that failed; if every view up to item_offer_name is
    // found but item_offer_rate is not, id is left at R.id.item_offer_rate. Checks stop at the
    // first miss, so only one missing view is reported even when several are absent.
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

      id = R.id.item_offer_jh_time;
      TextView itemOfferJhTime = rootView.findViewById(id);
      if (itemOfferJhTime == null) {
        break missingId;
      }

      id = R.id.item_offer_name;
      TextView itemOfferName = rootView.findViewById(id);
      if (itemOfferName == null) {
        break missingId;
      }

      id = R.id.item_offer_rate;
      TextView itemOfferRate = rootView.findViewById(id);
      if (itemOfferRate == null) {
        break missingId;
      }

      id = R.id.item_offer_tax;
      TextView itemOfferTax = rootView.findViewById(id);
      if (itemOfferTax == null) {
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

      return new ItemEnquiryOfferBinding((LinearLayout) rootView, itemOfferAfterTotal,
          itemOfferBeforeTotal, itemOfferJhTime, itemOfferName, itemOfferRate, itemOfferTax,
          itemOfferType, itemOfferXjTime);
    }
    // The message gets the full resource name, for example
    // "com.lordetix.erpstaffapp:id/item_offer_tax", rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
