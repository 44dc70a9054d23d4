/*
 * Wraps the item_accounts_payable layout, a LinearLayout root with eleven TextView children. The
 * inflate methods build the view tree and always finish in bind. bind looks up the children one by
 * one in a fixed order. It returns a binding only when every lookup succeeds, and otherwise throws
 * a NullPointerException naming the first missing ID. The fields are public and final, so callers
 * change the views' contents but never replace the views.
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

public final class ItemAccountsPayableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlreadyMoney;

  @NonNull
  public final TextView itemApply;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemLook;

  @NonNull
  public final TextView itemMoneyState;

  @NonNull
  public final TextView itemNoMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemShouldMoney;

  @NonNull
  public final TextView itemTime;

  /**
   * Private; bind is the only caller, and it passes a non-null view for each of the eleven fields.
   */
  private ItemAccountsPayableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAlreadyMoney, @NonNull TextView itemApply, @NonNull TextView itemCompany,
      @NonNull TextView itemLook, @NonNull TextView itemMoneyState, @NonNull TextView itemNoMoney,
      @NonNull TextView itemNum, @NonNull TextView itemPayType, @NonNull TextView itemPerson,
      @NonNull TextView itemShouldMoney, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAlreadyMoney = itemAlreadyMoney;
    this.itemApply = itemApply;
    this.itemCompany = itemCompany;
    this.itemLook = itemLook;
    this.itemMoneyState = itemMoneyState;
    this.itemNoMoney = itemNoMoney;
    this.itemNum = itemNum;
    this.itemPayType = itemPayType;
    this.itemPerson = itemPerson;
    this.itemShouldMoney = itemShouldMoney;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountsPayableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build LayoutParams for the root, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountsPayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the layout's root. Attaching is done by
    // addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_accounts_payable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountsPayableBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id, looks the view up and breaks on null. Because of this, the ID reported
    // below is always the first one, in this order, that had no matching view.
    missingId: {
      id = R.id.item_already_money;
      TextView itemAlreadyMoney = (TextView) rootView.findViewById(id);
      if (itemAlreadyMoney == null) {
        break missingId;
      }

      id = R.id.item_apply;
      TextView itemApply = (TextView) rootView.findViewById(id);
      if (itemApply == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = (TextView) rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_look;
      TextView itemLook = (TextView) rootView.findViewById(id);
      if (itemLook == null) {
        break missingId;
      }

      id = R.id.item_money_state;
      TextView itemMoneyState = (TextView) rootView.findViewById(id);
      if (itemMoneyState == null) {
        break missingId;
      }

      id = R.id.item_no_money;
      TextView itemNoMoney = (TextView) rootView.findViewById(id);
      if (itemNoMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = (TextView) rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_pay_type;
      TextView itemPayType = (TextView) rootView.findViewById(id);
      if (itemPayType == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = (TextView) rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_should_money;
      TextView itemShouldMoney = (TextView) rootView.findViewById(id);
      if (itemShouldMoney == null) {
        break missingId;
      }

      // The final lookup. If it succeeds, all eleven views exist and execution reaches the
      // constructor call.
      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here, even though every child was found.
      return new ItemAccountsPayableBinding((LinearLayout) rootView, itemAlreadyMoney, itemApply,
          itemCompany, itemLook, itemMoneyState, itemNoMoney, itemNum, itemPayType, itemPerson,
          itemShouldMoney, itemTime);
    }
    // Example: if item_already_money and item_apply exist but item_company does not, id is
    // R.id.item_company, and the message ends with package:id/item_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
