/*
 * Binds the item_financial layout, a LinearLayout root with six TextViews. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, then call bind. bind
 * resolves the six children in a fixed order and returns a binding only once every one is found.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Callers fill
 * the text fields through the public references.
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

public final class ItemFinancialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAccount;

  @NonNull
  public final TextView itemBalance;

  @NonNull
  public final TextView itemIncome;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemSpending;

  @NonNull
  public final TextView itemTitle;

  private ItemFinancialBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAccount,
      @NonNull TextView itemBalance, @NonNull TextView itemIncome, @NonNull TextView itemMoney,
      @NonNull TextView itemSpending, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAccount = itemAccount;
    this.itemBalance = itemBalance;
    this.itemIncome = itemIncome;
    this.itemMoney = itemMoney;
    this.itemSpending = itemSpending;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the inflated root instead of the parent, so
    // bind works on the item_financial tree.
    View root = inflater.inflate(R.layout.item_financial, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      // The lookups run account, balance, income, money, spending, title. If item_income is
      // absent, id holds R.id.item_income when the block is left, and the two views already found
      // are discarded.
      id = R.id.item_account;
      TextView itemAccount = rootView.findViewById(id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.item_balance;
      TextView itemBalance = rootView.findViewById(id);
      if (itemBalance == null) {
        break missingId;
      }

      id = R.id.item_income;
      TextView itemIncome = rootView.findViewById(id);
      if (itemIncome == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_spending;
      TextView itemSpending = rootView.findViewById(id);
      if (itemSpending == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the fields, and the cast needs the
      // bound root to be a LinearLayout.
      return new ItemFinancialBinding((LinearLayout) rootView, itemAccount, itemBalance, itemIncome,
          itemMoney, itemSpending, itemTitle);
    }
    // getResourceName resolves the failing numeric id to its package:id/entry name for the
    // message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
