/*
 * Binds the item_apply_invoice_the_time layout: inflate builds the view tree and passes its root
 * to bind, which finds the itemMoney and itemNum TextViews and stores them with the LinearLayout
 * root. A binding exists only when both views were found; otherwise bind throws
 * NullPointerException naming the missing ID.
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

public final class ItemApplyInvoiceTheTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  private ItemApplyInvoiceTheTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMoney, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceTheTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceTheTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive LayoutParams. The view is added to it
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_apply_invoice_the_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceTheTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // item_money is checked first, so when both IDs are absent the message names item_money.
    missingId: {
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

      return new ItemApplyInvoiceTheTimeBinding((LinearLayout) rootView, itemMoney, itemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
