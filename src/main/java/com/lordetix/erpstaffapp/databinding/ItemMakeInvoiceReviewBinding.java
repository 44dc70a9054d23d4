/*
 * Holds one inflated item_make_invoice_review row: its LinearLayout root, a nested itemLiner
 * LinearLayout and nine text views for the applicant, apply time, contract number, customer,
 * invoice amount, number, review, reviewer and state. Both inflate overloads inflate
 * item_make_invoice_review and pass the root to bind, which is the one place the private
 * constructor is called. bind resolves the ten children in a fixed order and aborts at the first
 * missing one with an exception naming its ID. A returned holder therefore has every field
 * non-null, and none can be reassigned.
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

public final class ItemMakeInvoiceReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemApplyPerson;

  @NonNull
  public final TextView itemApplyTime;

  @NonNull
  public final TextView itemContractNum;

  @NonNull
  public final TextView itemCustomer;

  @NonNull
  public final TextView itemInvoiceMoney;

  /**
   * A LinearLayout child found by ID, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemReview;

  @NonNull
  public final TextView itemReviewPerson;

  @NonNull
  public final TextView itemState;

  /**
   * Private so holders are built only from views that bind has already checked.
   */
  private ItemMakeInvoiceReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemApplyPerson, @NonNull TextView itemApplyTime,
      @NonNull TextView itemContractNum, @NonNull TextView itemCustomer,
      @NonNull TextView itemInvoiceMoney, @NonNull LinearLayout itemLiner,
      @NonNull TextView itemNum, @NonNull TextView itemReview,
      @NonNull TextView itemReviewPerson, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemApplyPerson = itemApplyPerson;
    this.itemApplyTime = itemApplyTime;
    this.itemContractNum = itemContractNum;
    this.itemCustomer = itemCustomer;
    this.itemInvoiceMoney = itemInvoiceMoney;
    this.itemLiner = itemLiner;
    this.itemNum = itemNum;
    this.itemReview = itemReview;
    this.itemReviewPerson = itemReviewPerson;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row's top-level view for a caller to add to a container.
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form supplies no parent, so the root's layout_* attributes are not
    // applied as params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's root rather than the parent; the addView
    // below attaches it once, and only when asked.
    View root = inflater.inflate(R.layout.item_make_invoice_review, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceReviewBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure path can read which ID was being looked up.
    int id;
    missingId: {
      // Ten lookups follow in this order; the first null breaks out, e.g. if item_customer is
      // absent the error names it and the remaining six lookups never run.
      id = R.id.item_apply_person;
      TextView itemApplyPerson = rootView.findViewById(id);
      if (itemApplyPerson == null) {
        break missingId;
      }

      id = R.id.item_apply_time;
      TextView itemApplyTime = rootView.findViewById(id);
      if (itemApplyTime == null) {
        break missingId;
      }

      id = R.id.item_contract_num;
      TextView itemContractNum = rootView.findViewById(id);
      if (itemContractNum == null) {
        break missingId;
      }

      id = R.id.item_customer;
      TextView itemCustomer = rootView.findViewById(id);
      if (itemCustomer == null) {
        break missingId;
      }

      id = R.id.item_invoice_money;
      TextView itemInvoiceMoney = rootView.findViewById(id);
      if (itemInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.item_liner;
      // A view with this ID that is not a LinearLayout throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      LinearLayout itemLiner = rootView.findViewById(id);
      if (itemLiner == null) {
        break missingId;
      }

      // Looked up after the nested layout, so when both item_liner and item_num are missing only
      // item_liner is reported.
      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_review;
      TextView itemReview = rootView.findViewById(id);
      if (itemReview == null) {
        break missingId;
      }

      id = R.id.item_review_person;
      TextView itemReviewPerson = rootView.findViewById(id);
      if (itemReviewPerson == null) {
        break missingId;
      }

      // item_state is the final check; passing it means all ten children exist.
      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ItemMakeInvoiceReviewBinding((LinearLayout) rootView, itemApplyPerson,
          itemApplyTime, itemContractNum, itemCustomer, itemInvoiceMoney, itemLiner, itemNum,
          itemReview, itemReviewPerson, itemState);
    }
    // getResourceName converts the int ID into a package:type/entry name so the exception message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
