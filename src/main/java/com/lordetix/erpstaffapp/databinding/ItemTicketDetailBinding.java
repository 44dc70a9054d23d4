/*
 * Gives typed access to the item_ticket_detail layout: three TwoTextView and three LRTextView
 * children under a LinearLayout root. Either inflate overload inflates the layout and delegates to
 * bind. bind resolves each child by ID, stops at the first one that is absent, and constructs the
 * holder through its private constructor only when all six are found.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemTicketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwoTextView itemTaxNot;

  @NonNull
  public final TwoTextView itemTaxQuantity;

  @NonNull
  public final TwoTextView itemTaxTotal;

  @NonNull
  public final LRTextView itemTicketCode;

  @NonNull
  public final LRTextView itemTicketNumber;

  @NonNull
  public final LRTextView itemTime;

  private ItemTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TwoTextView itemTaxNot, @NonNull TwoTextView itemTaxQuantity,
      @NonNull TwoTextView itemTaxTotal, @NonNull LRTextView itemTicketCode,
      @NonNull LRTextView itemTicketNumber, @NonNull LRTextView itemTime) {
    this.rootView = rootView;
    this.itemTaxNot = itemTaxNot;
    this.itemTaxQuantity = itemTaxQuantity;
    this.itemTaxTotal = itemTaxTotal;
    this.itemTicketCode = itemTicketCode;
    this.itemTicketNumber = itemTicketNumber;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding.getRoot with a covariant LinearLayout return type, sparing callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the check
    // below so that root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind inflates nothing and accepts any view tree, but succeeds only if that tree's root is a
   * LinearLayout holding all six IDs.
   */
  @NonNull
  public static ItemTicketDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tax_not;
      TwoTextView itemTaxNot = rootView.findViewById(id);
      if (itemTaxNot == null) {
        break missingId;
      }

      id = R.id.item_tax_quantity;
      TwoTextView itemTaxQuantity = rootView.findViewById(id);
      if (itemTaxQuantity == null) {
        break missingId;
      }

      id = R.id.item_tax_total;
      TwoTextView itemTaxTotal = rootView.findViewById(id);
      if (itemTaxTotal == null) {
        break missingId;
      }

      id = R.id.item_ticket_code;
      LRTextView itemTicketCode = rootView.findViewById(id);
      if (itemTicketCode == null) {
        break missingId;
      }

      id = R.id.item_ticket_number;
      LRTextView itemTicketNumber = rootView.findViewById(id);
      if (itemTicketNumber == null) {
        break missingId;
      }

      // item_time is also an ID in item_they_play, where it is a TextView; here the same ID must
      // resolve to an LRTextView, and findViewById only searches rootView and its descendants.
      id = R.id.item_time;
      LRTextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemTicketDetailBinding((LinearLayout) rootView, itemTaxNot, itemTaxQuantity,
          itemTaxTotal, itemTicketCode, itemTicketNumber, itemTime);
    }
    // Example: if the layout lacks item_ticket_code, the three TwoTextView checks pass and the
    // message names item_ticket_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
