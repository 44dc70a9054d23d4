/*
 * Binds one item_enquiry layout, exposing ten children of its root LinearLayout: nine TextViews
 * and one plain View. inflate creates the tree and passes its root to bind. bind looks up each
 * child in order and calls the private constructor only when all ten exist, so every field is
 * non-null. The first missing ID ends binding with an exception.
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

public final class ItemEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemJhTime;

  @NonNull
  public final TextView itemOffer;

  @NonNull
  public final TextView itemPeople;

  @NonNull
  public final TextView itemState;

  /**
   * Typed as plain View, unlike the other children, so text cannot be set on it without a cast.
   */
  @NonNull
  public final View itemStateView;

  @NonNull
  public final TextView itemSupplier;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemWay;

  @NonNull
  public final TextView itemXjTime;

  /**
   * The ten child parameters are positional, and nine share the TextView type, so the argument
   * order in bind must match this list.
   */
  private ItemEnquiryBinding(@NonNull LinearLayout rootView, @NonNull TextView itemJhTime,
      @NonNull TextView itemOffer, @NonNull TextView itemPeople, @NonNull TextView itemState,
      @NonNull View itemStateView, @NonNull TextView itemSupplier, @NonNull TextView itemTitle,
      @NonNull TextView itemType, @NonNull TextView itemWay, @NonNull TextView itemXjTime) {
    this.rootView = rootView;
    this.itemJhTime = itemJhTime;
    this.itemOffer = itemOffer;
    this.itemPeople = itemPeople;
    this.itemState = itemState;
    this.itemStateView = itemStateView;
    this.itemSupplier = itemSupplier;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.itemWay = itemWay;
    this.itemXjTime = itemXjTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToRoot false keeps the returned view as the
    // item root.
    View root = inflater.inflate(R.layout.item_enquiry, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run from item_jh_time to item_xj_time, and id holds the one being checked. If
    // item_state_view is the first one missing, the four TextViews found before it are discarded,
    // and id names item_state_view.
    missingId: {
      id = R.id.item_jh_time;
      TextView itemJhTime = rootView.findViewById(id);
      if (itemJhTime == null) {
        break missingId;
      }

      id = R.id.item_offer;
      TextView itemOffer = rootView.findViewById(id);
      if (itemOffer == null) {
        break missingId;
      }

      id = R.id.item_people;
      TextView itemPeople = rootView.findViewById(id);
      if (itemPeople == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_state_view;
      // Declared as View, so any view class under this ID is accepted.
      View itemStateView = rootView.findViewById(id);
      if (itemStateView == null) {
        break missingId;
      }

      id = R.id.item_supplier;
      TextView itemSupplier = rootView.findViewById(id);
      if (itemSupplier == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_way;
      TextView itemWay = rootView.findViewById(id);
      if (itemWay == null) {
        break missingId;
      }

      id = R.id.item_xj_time;
      TextView itemXjTime = rootView.findViewById(id);
      if (itemXjTime == null) {
        break missingId;
      }

      // Every argument here has already been checked for null, and the root cast requires a
      // LinearLayout.
      return new ItemEnquiryBinding((LinearLayout) rootView, itemJhTime, itemOffer, itemPeople,
          itemState, itemStateView, itemSupplier, itemTitle, itemType, itemWay, itemXjTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
