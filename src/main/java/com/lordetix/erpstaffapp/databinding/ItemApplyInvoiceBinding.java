/*
 * Gives typed access to the fourteen child views of the item_apply_invoice layout: two nested
 * LinearLayouts and twelve TextViews under a LinearLayout root. The inflate overloads produce the
 * view tree, and bind turns any such tree into an instance by finding each child by id. The
 * private constructor only stores what bind passes in. Because every field is final and required,
 * a binding never holds a partial set of views.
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

public final class ItemApplyInvoiceBinding implements ViewBinding {
  /**
   * Private so that only getRoot exposes it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChange;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemContractNum;

  @NonNull
  public final TextView itemContractType;

  @NonNull
  public final TextView itemDelete;

  /**
   * One of the two nested LinearLayouts; the other is itemLinerOperation.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final LinearLayout itemLinerOperation;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemProject;

  @NonNull
  public final TextView itemSales;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  private ItemApplyInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView itemChange,
      @NonNull TextView itemCompany, @NonNull TextView itemContractNum,
      @NonNull TextView itemContractType, @NonNull TextView itemDelete,
      @NonNull LinearLayout itemLiner, @NonNull LinearLayout itemLinerOperation,
      @NonNull TextView itemMoney, @NonNull TextView itemNum, @NonNull TextView itemPerson,
      @NonNull TextView itemProject, @NonNull TextView itemSales, @NonNull TextView itemState,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemChange = itemChange;
    this.itemCompany = itemCompany;
    this.itemContractNum = itemContractNum;
    this.itemContractType = itemContractType;
    this.itemDelete = itemDelete;
    this.itemLiner = itemLiner;
    this.itemLinerOperation = itemLinerOperation;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemPerson = itemPerson;
    this.itemProject = itemProject;
    this.itemSales = itemSales;
    this.itemState = itemState;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-based layout params. Callers attach it themselves,
    // for example through a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root rather than
    // the parent. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_apply_invoice, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The fourteen lookups run in the listed order, and each reassigns id before searching. A
    // break therefore always carries the id of the first view not found. If, say,
    // item_liner_operation is absent, the six earlier views were found and the remaining seven are
    // never looked up.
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

      id = R.id.item_contract_type;
      TextView itemContractType = rootView.findViewById(id);
      if (itemContractType == null) {
        break missingId;
      }

      id = R.id.item_delete;
      // Typed as a TextView even though its name suggests an action. findViewById returns it as a
      // TextView, so a layout that declares a different type under this id fails the assignment
      // with ClassCastException.
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_liner;
      // Both LinearLayout children are looked up exactly like the TextViews, so the missing-view
      // error covers them too.
      LinearLayout itemLiner = rootView.findViewById(id);
      if (itemLiner == null) {
        break missingId;
      }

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

      id = R.id.item_sales;
      TextView itemSales = rootView.findViewById(id);
      if (itemSales == null) {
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

      // The bound view must be a LinearLayout for this cast to succeed. The arguments follow the
      // constructor's parameter order, which matches the lookup order above.
      return new ItemApplyInvoiceBinding((LinearLayout) rootView, itemChange, itemCompany,
          itemContractNum, itemContractType, itemDelete, itemLiner, itemLinerOperation, itemMoney,
          itemNum, itemPerson, itemProject, itemSales, itemState, itemTime);
    }
    // Resolves the failing id to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
