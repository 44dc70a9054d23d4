/*
 * Wraps the item_ticket_apply_contract layout, a LinearLayout root holding two LRTextView
 * children, in a holder with typed fields. Both inflate overloads end in bind, the only path to
 * the private constructor, which throws an exception naming the first ID it cannot find.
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

public final class ItemTicketApplyContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrContractCode;

  @NonNull
  public final LRTextView lrMoney;

  private ItemTicketApplyContractBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrContractCode, @NonNull LRTextView lrMoney) {
    this.rootView = rootView;
    this.lrContractCode = lrContractCode;
    this.lrMoney = lrMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketApplyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketApplyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach here, so attachToParent true with a null parent fails
    // at addView on the next lines.
    View root = inflater.inflate(R.layout.item_ticket_apply_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketApplyContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lr_contract_code;
      LRTextView lrContractCode = rootView.findViewById(id);
      if (lrContractCode == null) {
        break missingId;
      }

      id = R.id.lr_money;
      LRTextView lrMoney = rootView.findViewById(id);
      if (lrMoney == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException instead if the
      // bound view is not a LinearLayout.
      return new ItemTicketApplyContractBinding((LinearLayout) rootView, lrContractCode, lrMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
