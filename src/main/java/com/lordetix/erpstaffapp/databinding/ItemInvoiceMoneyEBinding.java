/*
 * Wraps the item_invoice_money_e layout root and its three child views in one object that does not
 * change after construction. Both inflate overloads end in bind, which looks up the ids in a fixed
 * order and fails fast on the first one absent from the tree. Compared with the item_invoice_money
 * row, this layout has a delete view and a tax view where that one has a number and a title.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemInvoiceMoneyEBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final EditText itemEdMoney;

  @NonNull
  public final TextView itemTax;

  private ItemInvoiceMoneyEBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDelete,
      @NonNull EditText itemEdMoney, @NonNull TextView itemTax) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemEdMoney = itemEdMoney;
    this.itemTax = itemTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceMoneyEBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater builds the root without layout params from any parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceMoneyEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_money_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceMoneyEBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_ed_money;
      EditText itemEdMoney = rootView.findViewById(id);
      if (itemEdMoney == null) {
        break missingId;
      }

      id = R.id.item_tax;
      TextView itemTax = rootView.findViewById(id);
      if (itemTax == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemInvoiceMoneyEBinding((LinearLayout) rootView, itemDelete, itemEdMoney,
          itemTax);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
