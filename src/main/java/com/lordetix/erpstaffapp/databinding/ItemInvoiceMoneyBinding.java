/*
 * Holds typed references to the three child views of the item_invoice_money layout so callers skip
 * repeated lookups. Both inflate overloads create the view tree and pass it to bind, and bind can
 * also be called directly on a root that has already been inflated. bind resolves each id in turn
 * and builds the instance only when all of them are found. The object does not change after
 * construction, and getRoot returns the same LinearLayout it was built from.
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

public final class ItemInvoiceMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemEdMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView tvTitle;

  private ItemInvoiceMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText itemEdMoney,
      @NonNull TextView itemNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemEdMoney = itemEdMoney;
    this.itemNum = itemNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceMoneyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_ed_money;
      EditText itemEdMoney = rootView.findViewById(id);
      // On the first id that is not found, control leaves the block with id still set to it, and
      // later ids are never looked up. For example, if item_num is missing, the exception names
      // item_num and tv_title is not checked.
      if (itemEdMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInvoiceMoneyBinding((LinearLayout) rootView, itemEdMoney, itemNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
