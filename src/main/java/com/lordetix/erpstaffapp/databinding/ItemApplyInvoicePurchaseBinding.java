/*
 * Turns the item_apply_invoice_purchase layout into a typed holder of its views. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind looks up fourteen
 * children by ID: thirteen TextViews and the itemLinerOperation LinearLayout. It stores them with
 * the root in final fields. The constructor is private, so every instance comes from bind with all
 * fields set, and a layout lacking any of the IDs makes bind throw instead.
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

/**
 * Holds view references only and does not set any view content, so callers set texts and listeners
 * through the public fields.
 */
public final class ItemApplyInvoicePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChange;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemContractNum;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout itemLinerOperation;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemMoneyTitle;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemSales;

  @NonNull
  public final TextView itemSalesTitle;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTimeTitle;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null here.
   */
  private ItemApplyInvoicePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChange, @NonNull TextView itemCompany,
      @NonNull TextView itemContractNum, @NonNull TextView itemDelete,
      @NonNull LinearLayout itemLinerOperation, @NonNull TextView itemMoney,
      @NonNull TextView itemMoneyTitle, @NonNull TextView itemNum, @NonNull TextView itemPerson,
      @NonNull TextView itemSales, @NonNull TextView itemSalesTitle, @NonNull TextView itemState,
      @NonNull TextView itemTime, @NonNull TextView itemTimeTitle) {
    this.rootView = rootView;
    this.itemChange = itemChange;
    this.itemCompany = itemCompany;
    this.itemContractNum = itemContractNum;
    this.itemDelete = itemDelete;
    this.itemLinerOperation = itemLinerOperation;
    this.itemMoney = itemMoney;
    this.itemMoneyTitle = itemMoneyTitle;
    this.itemNum = itemNum;
    this.itemPerson = itemPerson;
    this.itemSales = itemSales;
    this.itemSalesTitle = itemSalesTitle;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTimeTitle = itemTimeTitle;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, which is the top of the inflated
   * item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemApplyInvoicePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoicePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build LayoutParams suited to that
    // parent without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.item_apply_invoice_purchase, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or an already inflated view; the cast before construction throws
   * ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ItemApplyInvoicePurchaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // Each lookup writes its ID to id before searching, and any null result breaks out of this
    // block, skipping the return and falling to the throw. For example, if item_money is absent,
    // the first five lookups pass and id still holds R.id.item_money when the error is built.
    missingId: {
      id = R.id.item_change;
      TextView itemChange = rootView.findViewById(id);
      if (itemChange == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_contract_num;
      TextView itemContractNum = rootView.findViewById(id);
      if (itemContractNum == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      // The only child looked up as a LinearLayout; a view of another class under this ID makes
      // the assignment throw ClassCastException.
      id = R.id.item_liner_operation;
      LinearLayout itemLinerOperation = rootView.findViewById(id);
      if (itemLinerOperation == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_money_title;
      TextView itemMoneyTitle = rootView.findViewById(id);
      if (itemMoneyTitle == null) {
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

      id = R.id.item_sales;
      TextView itemSales = rootView.findViewById(id);
      if (itemSales == null) {
        break missingId;
      }

      id = R.id.item_sales_title;
      TextView itemSalesTitle = rootView.findViewById(id);
      if (itemSalesTitle == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_title;
      TextView itemTimeTitle = rootView.findViewById(id);
      if (itemTimeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ItemApplyInvoicePurchaseBinding((LinearLayout) rootView, itemChange, itemCompany,
          itemContractNum, itemDelete, itemLinerOperation, itemMoney, itemMoneyTitle, itemNum,
          itemPerson, itemSales, itemSalesTitle, itemState, itemTime, itemTimeTitle);
    }
    // Turns the numeric ID into its resource name, so the message names the view that failed
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
