/*
 * Gives typed access to the item_make_invoice_review_kpc layout: a LinearLayout root and five
 * TextViews. Construction always goes through bind, which checks the five IDs in turn. It throws a
 * NullPointerException naming the first one that is absent.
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

public final class ItemMakeInvoiceReviewKpcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlreadyTotal;

  @NonNull
  public final TextView itemNotTotal;

  @NonNull
  public final TextView itemShouldTotal;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemType;

  private ItemMakeInvoiceReviewKpcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAlreadyTotal, @NonNull TextView itemNotTotal,
      @NonNull TextView itemShouldTotal, @NonNull TextView itemTax, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemAlreadyTotal = itemAlreadyTotal;
    this.itemNotTotal = itemNotTotal;
    this.itemShouldTotal = itemShouldTotal;
    this.itemTax = itemTax;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceReviewKpcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceReviewKpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_make_invoice_review_kpc, parent, false);
    // The view is added only after inflation, so root, not parent, is what bind receives; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceReviewKpcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks here with id unchanged. For example, a missing
    // item_not_total leaves id as R.id.item_not_total after item_already_total was found.
    missingId: {
      id = R.id.item_already_total;
      // The generic findViewById casts to TextView at this assignment, so a non-TextView under
      // this ID throws ClassCastException instead of breaking out.
      TextView itemAlreadyTotal = rootView.findViewById(id);
      if (itemAlreadyTotal == null) {
        break missingId;
      }

      id = R.id.item_not_total;
      TextView itemNotTotal = rootView.findViewById(id);
      if (itemNotTotal == null) {
        break missingId;
      }

      id = R.id.item_should_total;
      TextView itemShouldTotal = rootView.findViewById(id);
      if (itemShouldTotal == null) {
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

      // Reached only with all five views non-null; the cast to LinearLayout relies on the layout's
      // root element being one.
      return new ItemMakeInvoiceReviewKpcBinding((LinearLayout) rootView, itemAlreadyTotal,
          itemNotTotal, itemShouldTotal, itemTax, itemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
