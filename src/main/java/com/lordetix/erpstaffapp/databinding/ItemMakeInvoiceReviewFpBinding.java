/*
 * Binds the LinearLayout root of item_make_invoice_review_fp and its three TextViews, itemTax,
 * itemTotal and itemType, through inflate and bind. An instance exists only when all three were
 * found.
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

public final class ItemMakeInvoiceReviewFpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final TextView itemType;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private ItemMakeInvoiceReviewFpBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTax,
      @NonNull TextView itemTotal, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemTax = itemTax;
    this.itemTotal = itemTotal;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceReviewFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceReviewFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the view returned here is the inflated LinearLayout; the parent, if
    // any, only sets its LayoutParams.
    View root = inflater.inflate(R.layout.item_make_invoice_review_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceReviewFpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With three lookups, id ends as item_tax, item_total or item_type on failure. If item_tax is
    // present but item_total is not, item_type is never searched.
    missingId: {
      id = R.id.item_tax;
      TextView itemTax = rootView.findViewById(id);
      if (itemTax == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView itemTotal = rootView.findViewById(id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      return new ItemMakeInvoiceReviewFpBinding((LinearLayout) rootView, itemTax, itemTotal,
          itemType);
    }
    // The resource name, such as one ending in id/item_total, makes the exception message readable
    // where the bare integer ID would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
