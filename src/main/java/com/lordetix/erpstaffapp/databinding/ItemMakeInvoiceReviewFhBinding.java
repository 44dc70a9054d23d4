/*
 * Holds typed references to the item_make_invoice_review_fh layout: a LinearLayout root with four
 * TextViews and three EditTexts. inflate builds the tree and passes it to bind, which checks all
 * seven IDs before the private constructor runs. A missing ID ends in a NullPointerException that
 * names it.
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

public final class ItemMakeInvoiceReviewFhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  /**
   * Declared as EditText, so the view under item_ed_code must be an EditText or a subclass; bind
   * throws ClassCastException for a plain TextView.
   */
  @NonNull
  public final EditText itemEdCode;

  @NonNull
  public final EditText itemEdMoney;

  @NonNull
  public final EditText itemEdNum;

  @NonNull
  public final TextView itemSelectTime;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemTaxTotal;

  private ItemMakeInvoiceReviewFhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDelete, @NonNull EditText itemEdCode, @NonNull EditText itemEdMoney,
      @NonNull EditText itemEdNum, @NonNull TextView itemSelectTime, @NonNull TextView itemTax,
      @NonNull TextView itemTaxTotal) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemEdCode = itemEdCode;
    this.itemEdMoney = itemEdMoney;
    this.itemEdNum = itemEdNum;
    this.itemSelectTime = itemSelectTime;
    this.itemTax = itemTax;
    this.itemTaxTotal = itemTaxTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceReviewFhBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: nothing is attached, and the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceReviewFhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means root is always the inflated layout, which
    // is what bind expects to search.
    View root = inflater.inflate(R.layout.item_make_invoice_review_fh, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceReviewFhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in declaration order, and the first absent one stops the search. So if both
    // item_ed_money and item_tax are missing, only item_ed_money is reported.
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_ed_code;
      EditText itemEdCode = rootView.findViewById(id);
      if (itemEdCode == null) {
        break missingId;
      }

      id = R.id.item_ed_money;
      EditText itemEdMoney = rootView.findViewById(id);
      if (itemEdMoney == null) {
        break missingId;
      }

      id = R.id.item_ed_num;
      EditText itemEdNum = rootView.findViewById(id);
      if (itemEdNum == null) {
        break missingId;
      }

      id = R.id.item_select_time;
      TextView itemSelectTime = rootView.findViewById(id);
      if (itemSelectTime == null) {
        break missingId;
      }

      id = R.id.item_tax;
      TextView itemTax = rootView.findViewById(id);
      if (itemTax == null) {
        break missingId;
      }

      id = R.id.item_tax_total;
      TextView itemTaxTotal = rootView.findViewById(id);
      if (itemTaxTotal == null) {
        break missingId;
      }

      // Every local is non-null by this point; rootView must be a LinearLayout or the cast fails.
      return new ItemMakeInvoiceReviewFhBinding((LinearLayout) rootView, itemDelete, itemEdCode,
          itemEdMoney, itemEdNum, itemSelectTime, itemTax, itemTaxTotal);
    }
    // Turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
