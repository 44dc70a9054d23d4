/*
 * Binds one item_engineering_contract layout, exposing nine TextView children of its root
 * LinearLayout. inflate creates the tree and passes the root to bind. bind looks up every child
 * and only then calls the private constructor, so every instance holds nine non-null views. The
 * first missing ID ends binding with an exception.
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

public final class ItemEngineeringContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlreadyMoney;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemInvoiceType;

  @NonNull
  public final TextView itemNotMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemProject;

  @NonNull
  public final TextView itemSales;

  @NonNull
  public final TextView itemShouldMoney;

  @NonNull
  public final TextView itemTax;

  /**
   * All nine child parameters are TextViews, so the compiler cannot catch two arguments given in
   * the wrong order. The order in bind must match this list.
   */
  private ItemEngineeringContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAlreadyMoney, @NonNull TextView itemCompany,
      @NonNull TextView itemInvoiceType, @NonNull TextView itemNotMoney, @NonNull TextView itemNum,
      @NonNull TextView itemProject, @NonNull TextView itemSales,
      @NonNull TextView itemShouldMoney, @NonNull TextView itemTax) {
    this.rootView = rootView;
    this.itemAlreadyMoney = itemAlreadyMoney;
    this.itemCompany = itemCompany;
    this.itemInvoiceType = itemInvoiceType;
    this.itemNotMoney = itemNotMoney;
    this.itemNum = itemNum;
    this.itemProject = itemProject;
    this.itemSales = itemSales;
    this.itemShouldMoney = itemShouldMoney;
    this.itemTax = itemTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEngineeringContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngineeringContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the inflated root, and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_engineering_contract, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngineeringContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in the order item_already_money through item_tax, and id tracks the current
    // one. If the first eight succeed and item_tax is missing, id is R.id.item_tax when the block
    // exits, and the eight views found are dropped.
    missingId: {
      id = R.id.item_already_money;
      TextView itemAlreadyMoney = rootView.findViewById(id);
      if (itemAlreadyMoney == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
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
      // As a TextView lookup, a view of an incompatible class with this ID causes a
      // ClassCastException, not a null.
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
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

      // The arguments follow the constructor's order exactly. Since every child is a TextView,
      // reordering either list without the other would compile but bind the wrong views.
      return new ItemEngineeringContractBinding((LinearLayout) rootView, itemAlreadyMoney,
          itemCompany, itemInvoiceType, itemNotMoney, itemNum, itemProject, itemSales,
          itemShouldMoney, itemTax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing ID, so further absent views show up one at a time
    // as each is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
