/*
 * Binds the item_invoice_info_e layout, a LinearLayout root with three TextViews, to final fields.
 * inflate creates the tree and calls bind. bind looks up money, tax and type by id in that order
 * and builds the instance only when all three exist; otherwise it throws a NullPointerException
 * naming the first absent id.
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
public final class ItemInvoiceInfoEBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemType;

  /**
   * Private, so every instance comes from bind with all three views already confirmed non-null.
   */
  private ItemInvoiceInfoEBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMoney,
      @NonNull TextView itemTax, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemMoney = itemMoney;
    this.itemTax = itemTax;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceInfoEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceInfoEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so bind receives the layout's own root. addView attaches it
    // afterwards when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_info_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceInfoEBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The item_money, item_tax and item_type ids also appear in other item layouts, but
    // findViewById searches only this root's subtree, so matches come from this row alone.
    missingId: {
      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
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

      return new ItemInvoiceInfoEBinding((LinearLayout) rootView, itemMoney, itemTax, itemType);
    }
    // id still holds the failed lookup's value, so the message names exactly the view that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
