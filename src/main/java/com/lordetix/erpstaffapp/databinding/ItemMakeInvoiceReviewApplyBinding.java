/*
 * Wraps an inflated item_make_invoice_review_apply row, keeping its LinearLayout root and six text
 * views for a number, person, reason, state, time and title. Both inflate overloads inflate
 * item_make_invoice_review_apply and then call bind; bind is also usable directly on an already
 * inflated view. bind looks up the six views in a fixed order and builds the holder only if all
 * are present. Otherwise it throws a NullPointerException whose message names the first absent ID.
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

public final class ItemMakeInvoiceReviewApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private so instances exist only through bind, which passes in views it has already checked for
   * null.
   */
  private ItemMakeInvoiceReviewApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNum, @NonNull TextView itemPerson, @NonNull TextView itemReason,
      @NonNull TextView itemState, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.itemPerson = itemPerson;
    this.itemReason = itemReason;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceReviewApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied as params until the
    // row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceReviewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params while the call
    // returns the row's root, which bind expects.
    View root = inflater.inflate(R.layout.item_make_invoice_review_apply, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceReviewApplyBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the return and falls through to the exception; returning is
    // the only other way out.
    missingId: {
      // Checked in order: number, person, reason, state, time, title; e.g. a layout without
      // item_reason and item_title reports item_reason and never looks up the rest.
      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      // item_title is the last lookup, so reaching the return below means all six views were
      // found.
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemMakeInvoiceReviewApplyBinding((LinearLayout) rootView, itemNum, itemPerson,
          itemReason, itemState, itemTime, itemTitle);
    }
    // getResourceName maps the int in id to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
