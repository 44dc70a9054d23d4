/*
 * Binds the item_apply_contract2 layout, giving a LinearLayout root, nine TextViews and a nested
 * LinearLayout named itemLinerLook. inflate creates the tree and passes its root to bind, which
 * resolves the ten children by id. bind returns a binding when all are found, and throws, naming
 * the first absent id, when any is not.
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

public final class ItemApplyContract2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlreadyMoney;

  @NonNull
  public final TextView itemCompany;

  /**
   * The only non-TextView child; its lookup in bind casts to LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLinerLook;

  @NonNull
  public final TextView itemNotMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemShouldMoney;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemSupplierCode;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemType;

  /**
   * Private and only called from bind, so every argument reaching it is non-null.
   */
  private ItemApplyContract2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAlreadyMoney, @NonNull TextView itemCompany,
      @NonNull LinearLayout itemLinerLook, @NonNull TextView itemNotMoney,
      @NonNull TextView itemNum, @NonNull TextView itemShouldMoney, @NonNull TextView itemState,
      @NonNull TextView itemSupplierCode, @NonNull TextView itemTax, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemAlreadyMoney = itemAlreadyMoney;
    this.itemCompany = itemCompany;
    this.itemLinerLook = itemLinerLook;
    this.itemNotMoney = itemNotMoney;
    this.itemNum = itemNum;
    this.itemShouldMoney = itemShouldMoney;
    this.itemState = itemState;
    this.itemSupplierCode = itemSupplierCode;
    this.itemTax = itemTax;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyContract2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyContract2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is attached by addView below instead, which
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_apply_contract2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyContract2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of id names, from item_already_money to item_type.
    // When item_state and item_tax are both absent, item_state is reported because it is checked
    // first.
    missingId: {
      id = R.id.item_already_money;
      TextView itemAlreadyMoney = (TextView) rootView.findViewById(id);
      if (itemAlreadyMoney == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = (TextView) rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_liner_look;
      // A view with id item_liner_look that is not a LinearLayout would throw ClassCastException
      // here, before any null check.
      LinearLayout itemLinerLook = (LinearLayout) rootView.findViewById(id);
      if (itemLinerLook == null) {
        break missingId;
      }

      id = R.id.item_not_money;
      TextView itemNotMoney = (TextView) rootView.findViewById(id);
      if (itemNotMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = (TextView) rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_should_money;
      TextView itemShouldMoney = (TextView) rootView.findViewById(id);
      if (itemShouldMoney == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_supplier_code;
      TextView itemSupplierCode = (TextView) rootView.findViewById(id);
      if (itemSupplierCode == null) {
        break missingId;
      }

      id = R.id.item_tax;
      TextView itemTax = (TextView) rootView.findViewById(id);
      if (itemTax == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = (TextView) rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ItemApplyContract2Binding((LinearLayout) rootView, itemAlreadyMoney, itemCompany,
          itemLinerLook, itemNotMoney, itemNum, itemShouldMoney, itemState, itemSupplierCode,
          itemTax, itemType);
    }
    // getResourceName maps the saved id back to its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
