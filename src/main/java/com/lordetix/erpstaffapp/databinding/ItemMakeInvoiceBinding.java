/*
 * Wraps an inflated item_make_invoice row, exposing its LinearLayout root, a nested
 * itemLinerProject LinearLayout and nine text views for the number, type, customer, contract
 * number, invoice number, invoice amount, project, person and apply time. Both inflate overloads
 * inflate item_make_invoice and pass the root to bind, the one factory, since the constructor is
 * private. bind checks the ten children one by one in a fixed order and stops at the first missing
 * ID, throwing an exception that names it. A returned holder therefore has every field non-null
 * and fixed for its lifetime.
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

public final class ItemMakeInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemApplyTime;

  @NonNull
  public final TextView itemContractNum;

  @NonNull
  public final TextView itemCustomer;

  @NonNull
  public final TextView itemInvoiceMoney;

  @NonNull
  public final TextView itemInvoiceNum;

  /**
   * A LinearLayout child, separate from the root, which is looked up and checked like the text
   * views.
   */
  @NonNull
  public final LinearLayout itemLinerProject;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemProject;

  @NonNull
  public final TextView itemType;

  /**
   * Private, so holders are built only by bind after every lookup has succeeded.
   */
  private ItemMakeInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView itemApplyTime,
      @NonNull TextView itemContractNum, @NonNull TextView itemCustomer,
      @NonNull TextView itemInvoiceMoney, @NonNull TextView itemInvoiceNum,
      @NonNull LinearLayout itemLinerProject, @NonNull TextView itemNum,
      @NonNull TextView itemPerson, @NonNull TextView itemProject, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemApplyTime = itemApplyTime;
    this.itemContractNum = itemContractNum;
    this.itemCustomer = itemCustomer;
    this.itemInvoiceMoney = itemInvoiceMoney;
    this.itemInvoiceNum = itemInvoiceNum;
    this.itemLinerProject = itemLinerProject;
    this.itemNum = itemNum;
    this.itemPerson = itemPerson;
    this.itemProject = itemProject;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root's layout_* attributes are not applied as params here;
    // they take effect only when the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attachToRoot false makes
    // inflate return the row's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_make_invoice, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can read the ID that failed.
    int id;
    missingId: {
      // The ten lookups run in this order; only the first failure is reported, e.g. if
      // item_customer and item_type are both missing, the message names item_customer and the last
      // seven lookups never run.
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

      id = R.id.item_invoice_num;
      TextView itemInvoiceNum = rootView.findViewById(id);
      if (itemInvoiceNum == null) {
        break missingId;
      }

      id = R.id.item_liner_project;
      // findViewById returns the view cast to the declared local type, so an item_liner_project
      // view that is not a LinearLayout fails with ClassCastException, not the missing-view path.
      LinearLayout itemLinerProject = rootView.findViewById(id);
      if (itemLinerProject == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_project;
      TextView itemProject = rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast requires a LinearLayout
      // root.
      return new ItemMakeInvoiceBinding((LinearLayout) rootView, itemApplyTime, itemContractNum,
          itemCustomer, itemInvoiceMoney, itemInvoiceNum, itemLinerProject, itemNum, itemPerson,
          itemProject, itemType);
    }
    // getResourceName gives a package:type/entry string for the failed ID, which the fixed prefix
    // is concatenated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
