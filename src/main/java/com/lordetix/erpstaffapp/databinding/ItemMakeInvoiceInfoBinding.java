/*
 * Holds one inflated item_make_invoice_info row: its LinearLayout root and five text views for a
 * number, a person, a time, an amount due and an fp sum. Both inflate overloads inflate
 * item_make_invoice_info and delegate to bind, which alone calls the private constructor. bind
 * resolves the five views in order and either returns a fully populated holder or throws on the
 * first missing ID.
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

public final class ItemMakeInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFpSum;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemShouldMoney;

  @NonNull
  public final TextView itemTime;

  /**
   * Private so a holder can only come out of bind after every required view has been found.
   */
  private ItemMakeInvoiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFpSum, @NonNull TextView itemNum, @NonNull TextView itemPerson,
      @NonNull TextView itemShouldMoney, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemFpSum = itemFpSum;
    this.itemNum = itemNum;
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
  public static ItemMakeInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without container layout params; the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root comes back for bind; attaching, when asked,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_make_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break id names the first missing view and
    // later lookups are skipped.
    missingId: {
      // Order is fp sum, number, person, amount due, time; if both item_num and item_time are
      // missing, the error names item_num.
      id = R.id.item_fp_sum;
      TextView itemFpSum = rootView.findViewById(id);
      if (itemFpSum == null) {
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

      id = R.id.item_should_money;
      TextView itemShouldMoney = rootView.findViewById(id);
      if (itemShouldMoney == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new ItemMakeInvoiceInfoBinding((LinearLayout) rootView, itemFpSum, itemNum,
          itemPerson, itemShouldMoney, itemTime);
    }
    // Converts the failed int ID into its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
