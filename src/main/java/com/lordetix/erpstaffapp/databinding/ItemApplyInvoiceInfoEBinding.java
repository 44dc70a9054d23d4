/*
 * Holds typed references to the six TextViews of the item_apply_invoice_info_e layout under a
 * LinearLayout root. The ids it looks up and its field types are the same as in
 * ItemApplyInvoiceInfoBinding; only the inflated layout resource differs. inflate always ends in
 * bind, and bind builds the instance once every child is found.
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

public final class ItemApplyInvoiceInfoEBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemNotTax;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTotalTax;

  private ItemApplyInvoiceInfoEBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCode,
      @NonNull TextView itemNotTax, @NonNull TextView itemNum, @NonNull TextView itemTax,
      @NonNull TextView itemTime, @NonNull TextView itemTotalTax) {
    this.rootView = rootView;
    this.itemCode = itemCode;
    this.itemNotTax = itemNotTax;
    this.itemNum = itemNum;
    this.itemTax = itemTax;
    this.itemTime = itemTime;
    this.itemTotalTax = itemTotalTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceInfoEBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceInfoEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach left false so that the returned view is this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_apply_invoice_info_e, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceInfoEBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result jumps out with id still naming the view just tried. The lookups stop there,
    // and later ids are not checked.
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

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_total_tax;
      TextView itemTotalTax = rootView.findViewById(id);
      if (itemTotalTax == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ItemApplyInvoiceInfoEBinding((LinearLayout) rootView, itemCode, itemNotTax, itemNum,
          itemTax, itemTime, itemTotalTax);
    }
    // The resource name turns the failing id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
