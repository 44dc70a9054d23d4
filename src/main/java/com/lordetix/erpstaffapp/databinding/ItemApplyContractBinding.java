/*
 * Keeps typed references to the views of the item_apply_contract layout: a LinearLayout root, one
 * nested LinearLayout and seven TextViews. Callers can inflate the layout with one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which finds
 * every child by id and then builds the instance through the private constructor. Each field is
 * final and set once, so a binding keeps pointing at the views it was bound to.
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
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ItemApplyContractBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the interface's View return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlreadyMoney;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final LinearLayout itemLinerLook;

  @NonNull
  public final TextView itemNotMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemShouldMoney;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemType;

  private ItemApplyContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAlreadyMoney, @NonNull TextView itemCompany,
      @NonNull LinearLayout itemLinerLook, @NonNull TextView itemNotMoney,
      @NonNull TextView itemNum, @NonNull TextView itemShouldMoney, @NonNull TextView itemTax,
      @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemAlreadyMoney = itemAlreadyMoney;
    this.itemCompany = itemCompany;
    this.itemLinerLook = itemLinerLook;
    this.itemNotMoney = itemNotMoney;
    this.itemNum = itemNum;
    this.itemShouldMoney = itemShouldMoney;
    this.itemTax = itemTax;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout size attributes are not applied until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left false. This lets the inflater create layout
    // params that fit the parent's type while still returning the inflated root. Passing true
    // would return the parent itself, which bind could not use.
    View root = inflater.inflate(R.layout.item_apply_contract, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it just tried, so only
    // the first missing view in this order is reported. The return inside the block is reached
    // only when all eight views are found.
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

      id = R.id.item_liner_look;
      LinearLayout itemLinerLook = rootView.findViewById(id);
      if (itemLinerLook == null) {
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

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout. A root of any other type
      // fails with ClassCastException.
      return new ItemApplyContractBinding((LinearLayout) rootView, itemAlreadyMoney, itemCompany,
          itemLinerLook, itemNotMoney, itemNum, itemShouldMoney, itemTax, itemType);
    }
    // getResourceName turns the numeric id into its package:type/name form. If item_tax were the
    // one missing, the message would end in id/item_tax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
