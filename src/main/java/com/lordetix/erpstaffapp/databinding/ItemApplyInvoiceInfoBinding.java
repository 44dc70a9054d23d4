/*
 * Binds the item_apply_invoice_info layout, a LinearLayout holding six TextViews, to typed fields.
 * Both inflate overloads pass their result to bind, and bind finds each TextView by id before
 * building the instance. The id set matches ItemApplyDetailBinding except that the last view is
 * item_total_tax instead of item_total_money.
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

public final class ItemApplyInvoiceInfoBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the type to LinearLayout.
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

  private ItemApplyInvoiceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCode,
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
  public static ItemApplyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; no parent is involved, so the root's layout params stay unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated root as the return value, while the parent
    // still informs the layout params.
    View root = inflater.inflate(R.layout.item_apply_invoice_info, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The break leaves with id set to the first lookup that came back null, so at most one missing
    // view is named per failure.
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

      // Throws ClassCastException instead of the missing-view error if the bound view is not a
      // LinearLayout.
      return new ItemApplyInvoiceInfoBinding((LinearLayout) rootView, itemCode, itemNotTax,
          itemNum, itemTax, itemTime, itemTotalTax);
    }
    // Makes the error name a resource such as id/item_total_tax rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
