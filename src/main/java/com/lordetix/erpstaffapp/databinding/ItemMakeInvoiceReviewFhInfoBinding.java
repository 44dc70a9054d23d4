/*
 * Holds typed references to the six TextViews of the item_make_invoice_review_fh_info layout and
 * to its LinearLayout root. bind finds the views, whether it is called directly or through
 * inflate, and stores them once in final fields.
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

public final class ItemMakeInvoiceReviewFhInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemNotTax;

  @NonNull
  public final TextView itemNum;

  /**
   * R.id.item_tax is a single app-wide ID that the other bindings here also look up. Each bind
   * searches only its own rootView, so the same ID in another layout does not clash.
   */
  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemTaxTotal;

  @NonNull
  public final TextView itemTime;

  private ItemMakeInvoiceReviewFhInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCode, @NonNull TextView itemNotTax, @NonNull TextView itemNum,
      @NonNull TextView itemTax, @NonNull TextView itemTaxTotal, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemCode = itemCode;
    this.itemNotTax = itemNotTax;
    this.itemNum = itemNum;
    this.itemTax = itemTax;
    this.itemTaxTotal = itemTaxTotal;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceReviewFhInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself, and the root has
    // no LayoutParams until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceReviewFhInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs, and the parent
    // only supplies LayoutParams. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_make_invoice_review_fh_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceReviewFhInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the failing ID. Control cannot fall off the end of the block, because its last
    // statement returns.
    missingId: {
      id = R.id.item_code;
      TextView itemCode = rootView.findViewById(id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_not_tax;
      TextView itemNotTax = rootView.findViewById(id);
      if (itemNotTax == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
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

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, which are all TextView after
      // the root. A swap would still compile but would bind the wrong views.
      return new ItemMakeInvoiceReviewFhInfoBinding((LinearLayout) rootView, itemCode, itemNotTax,
          itemNum, itemTax, itemTaxTotal, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
