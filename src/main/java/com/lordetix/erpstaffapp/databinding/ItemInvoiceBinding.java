/*
 * Binds the item_invoice layout, a LinearLayout root with five TextViews, to final fields. Either
 * inflate overload inflates the layout and calls bind. bind finds each child by id and constructs
 * the instance only when all five are present, so callers may use every public field without null
 * checks. The first absent id aborts binding with a NullPointerException carrying that id's
 * resource name.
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
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemProportion;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  private ItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMoney,
      @NonNull TextView itemProportion, @NonNull TextView itemTax, @NonNull TextView itemTitle,
      @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemMoney = itemMoney;
    this.itemProportion = itemProportion;
    this.itemTax = itemTax;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent, and bind
    // searches the right tree. addView below performs the attachment and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Children are checked in the order money, proportion, tax, title, type. With item_tax
    // missing, the break fires on the third check, id holds item_tax, and item_title and item_type
    // are never searched.
    missingId: {
      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_proportion;
      TextView itemProportion = rootView.findViewById(id);
      if (itemProportion == null) {
        break missingId;
      }

      id = R.id.item_tax;
      TextView itemTax = rootView.findViewById(id);
      if (itemTax == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      return new ItemInvoiceBinding((LinearLayout) rootView, itemMoney, itemProportion, itemTax,
          itemTitle, itemType);
    }
    // Resolves the id saved before the break into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
