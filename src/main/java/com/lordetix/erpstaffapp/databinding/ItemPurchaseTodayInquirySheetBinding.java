/*
 * Binds the nine text views of the item_purchase_today_inquiry_sheet layout to typed fields, so a
 * caller can fill a row without repeated lookups. Both inflate methods end in bind. bind finds
 * each view by id under the root and stops at the first one that is absent; otherwise it hands all
 * nine to the private constructor. Every field is final and set only there, and getRoot returns
 * the LinearLayout the views were found under.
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

public final class ItemPurchaseTodayInquirySheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOffer;

  @NonNull
  public final TextView itemPeople;

  @NonNull
  public final TextView itemSupplier;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemWay;

  @NonNull
  public final TextView itemXjTime;

  @NonNull
  public final TextView tvItemJhTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every view
   * has been checked for null.
   */
  private ItemPurchaseTodayInquirySheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemOffer, @NonNull TextView itemPeople, @NonNull TextView itemSupplier,
      @NonNull TextView itemType, @NonNull TextView itemWay, @NonNull TextView itemXjTime,
      @NonNull TextView tvItemJhTime, @NonNull TextView tvStatus, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.itemOffer = itemOffer;
    this.itemPeople = itemPeople;
    this.itemSupplier = itemSupplier;
    this.itemType = itemType;
    this.itemWay = itemWay;
    this.itemXjTime = itemXjTime;
    this.tvItemJhTime = tvItemJhTime;
    this.tvStatus = tvStatus;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it to one.
   */
  @NonNull
  public static ItemPurchaseTodayInquirySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseTodayInquirySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent only supplies layout params here, and the
    // explicit addView below does the attaching, so the returned view is the row itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_purchase_today_inquiry_sheet, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseTodayInquirySheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so when several ids are absent the message names only the
    // first. For example, if itemOffer is found but itemPeople is not, id still holds
    // R.id.itemPeople when the block is left.
    missingId: {
      id = R.id.itemOffer;
      TextView itemOffer = rootView.findViewById(id);
      if (itemOffer == null) {
        break missingId;
      }

      id = R.id.itemPeople;
      TextView itemPeople = rootView.findViewById(id);
      if (itemPeople == null) {
        break missingId;
      }

      id = R.id.itemSupplier;
      TextView itemSupplier = rootView.findViewById(id);
      if (itemSupplier == null) {
        break missingId;
      }

      id = R.id.itemType;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.itemWay;
      TextView itemWay = rootView.findViewById(id);
      if (itemWay == null) {
        break missingId;
      }

      id = R.id.itemXjTime;
      TextView itemXjTime = rootView.findViewById(id);
      if (itemXjTime == null) {
        break missingId;
      }

      id = R.id.tvItemJhTime;
      TextView tvItemJhTime = rootView.findViewById(id);
      if (tvItemJhTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. A found view
      // whose class differs from its field's type fails the same way at its assignment above.
      return new ItemPurchaseTodayInquirySheetBinding((LinearLayout) rootView, itemOffer,
          itemPeople, itemSupplier, itemType, itemWay, itemXjTime, tvItemJhTime, tvStatus,
          tvTheme);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/itemPeople. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
