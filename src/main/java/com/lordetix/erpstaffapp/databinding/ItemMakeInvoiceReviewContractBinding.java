/*
 * Holds typed references to the views of the item_make_invoice_review_contract layout: its
 * LinearLayout root, seven TextViews and a nested LinearLayout, itemInfo. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds every child by ID before it calls the
 * private constructor, so any instance has all fields non-null. The references are final and are
 * set once.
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

public final class ItemMakeInvoiceReviewContractBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout rather than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlreadyMoney;

  @NonNull
  public final TextView itemCustomer;

  @NonNull
  public final LinearLayout itemInfo;

  @NonNull
  public final TextView itemInvoiceType;

  @NonNull
  public final TextView itemNotMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemShouldMoney;

  @NonNull
  public final TextView itemTax;

  private ItemMakeInvoiceReviewContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAlreadyMoney, @NonNull TextView itemCustomer,
      @NonNull LinearLayout itemInfo, @NonNull TextView itemInvoiceType,
      @NonNull TextView itemNotMoney, @NonNull TextView itemNum, @NonNull TextView itemShouldMoney,
      @NonNull TextView itemTax) {
    this.rootView = rootView;
    this.itemAlreadyMoney = itemAlreadyMoney;
    this.itemCustomer = itemCustomer;
    this.itemInfo = itemInfo;
    this.itemInvoiceType = itemInvoiceType;
    this.itemNotMoney = itemNotMoney;
    this.itemNum = itemNum;
    this.itemShouldMoney = itemShouldMoney;
    this.itemTax = itemTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceReviewContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams, so layout_ attributes on the
    // layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceReviewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated LinearLayout rather than the parent,
    // while the parent still shapes the LayoutParams. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_make_invoice_review_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceReviewContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first ID not found. For
    // example, if item_already_money exists but item_customer does not, id is R.id.item_customer
    // and the message ends in id/item_customer.
    missingId: {
      id = R.id.item_already_money;
      // findViewById searches rootView and its descendants. A view of another type under this ID
      // throws ClassCastException here, not the missing-ID error.
      TextView itemAlreadyMoney = rootView.findViewById(id);
      if (itemAlreadyMoney == null) {
        break missingId;
      }

      id = R.id.item_customer;
      TextView itemCustomer = rootView.findViewById(id);
      if (itemCustomer == null) {
        break missingId;
      }

      id = R.id.item_info;
      LinearLayout itemInfo = rootView.findViewById(id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_invoice_type;
      TextView itemInvoiceType = rootView.findViewById(id);
      if (itemInvoiceType == null) {
        break missingId;
      }

      id = R.id.item_not_money;
      TextView itemNotMoney = rootView.findViewById(id);
      if (itemNotMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_should_money;
      TextView itemShouldMoney = rootView.findViewById(id);
      if (itemShouldMoney == null) {
        break missingId;
      }

      id = R.id.item_tax;
      TextView itemTax = rootView.findViewById(id);
      if (itemTax == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails if rootView is not a
      // LinearLayout.
      return new ItemMakeInvoiceReviewContractBinding((LinearLayout) rootView, itemAlreadyMoney,
          itemCustomer, itemInfo, itemInvoiceType, itemNotMoney, itemNum, itemShouldMoney, itemTax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
