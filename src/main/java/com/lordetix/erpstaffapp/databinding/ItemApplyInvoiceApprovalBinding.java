/*
 * Wraps the item_apply_invoice_approval layout, a LinearLayout holding five TextViews, in typed
 * fields. Inflation goes through inflate, which always ends by calling bind on the new root. bind
 * fills the fields by id lookup and only returns once all five are present.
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

public final class ItemApplyInvoiceApprovalBinding implements ViewBinding {
  /**
   * Its only reader is getRoot, which returns it typed as LinearLayout.
   */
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
  public final TextView itemTitle;

  private ItemApplyInvoiceApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNum, @NonNull TextView itemPerson, @NonNull TextView itemReason,
      @NonNull TextView itemState, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.itemPerson = itemPerson;
    this.itemReason = itemReason;
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's own root. The caller's
    // choice is then applied by the explicit addView below.
    View root = inflater.inflate(R.layout.item_apply_invoice_approval, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any missing child ends the block early, and id keeps its value. For example, if item_reason
    // is absent, the two earlier lookups have succeeded and the error names item_reason, not
    // item_state or item_title.
    missingId: {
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

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemApplyInvoiceApprovalBinding((LinearLayout) rootView, itemNum, itemPerson,
          itemReason, itemState, itemTitle);
    }
    // getResourceName produces the readable name reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
