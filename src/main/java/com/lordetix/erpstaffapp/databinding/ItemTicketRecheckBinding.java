/*
 * Holds typed references to the eleven children of the item_ticket_recheck layout under its
 * LinearLayout root: an ImageView, five LRTextViews, two TwoTextViews and three TextViews. Callers
 * go through inflate, which inflates and then binds, or straight to bind with an existing tree.
 * bind checks every ID in sequence and returns a holder only when none is absent, so each public
 * field can be read without a null check.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemTicketRecheckBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LRTextView lrApplyName;

  @NonNull
  public final LRTextView lrApplyTime;

  @NonNull
  public final LRTextView lrContractCode;

  @NonNull
  public final LRTextView lrRecheckName;

  @NonNull
  public final LRTextView lrTicketCode;

  @NonNull
  public final TwoTextView ttMoney;

  @NonNull
  public final TwoTextView ttType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRecheck;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind reaches this constructor, and its argument order must match the parameter order
   * exactly: several parameters share a type, so a swap would still compile.
   */
  private ItemTicketRecheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LRTextView lrApplyName, @NonNull LRTextView lrApplyTime,
      @NonNull LRTextView lrContractCode, @NonNull LRTextView lrRecheckName,
      @NonNull LRTextView lrTicketCode, @NonNull TwoTextView ttMoney, @NonNull TwoTextView ttType,
      @NonNull TextView tvCompanyName, @NonNull TextView tvRecheck, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.lrApplyName = lrApplyName;
    this.lrApplyTime = lrApplyTime;
    this.lrContractCode = lrContractCode;
    this.lrRecheckName = lrRecheckName;
    this.lrTicketCode = lrTicketCode;
    this.ttMoney = ttMoney;
    this.ttType = ttType;
    this.tvCompanyName = tvCompanyName;
    this.tvRecheck = tvRecheck;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketRecheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation; where and when the root is added is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketRecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here, then adding by hand, keeps root as the value handed to bind; letting
    // LayoutInflater attach would make it return parent.
    View root = inflater.inflate(R.layout.item_ticket_recheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRecheckBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup fails, control leaves this labeled block and skips the return, and id then
    // names the missing view.
    missingId: {
      // The ImageView is checked first, so a layout missing both iv_status and tv_status reports
      // iv_status.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lr_apply_name;
      LRTextView lrApplyName = rootView.findViewById(id);
      if (lrApplyName == null) {
        break missingId;
      }

      id = R.id.lr_apply_time;
      LRTextView lrApplyTime = rootView.findViewById(id);
      if (lrApplyTime == null) {
        break missingId;
      }

      id = R.id.lr_contract_code;
      LRTextView lrContractCode = rootView.findViewById(id);
      if (lrContractCode == null) {
        break missingId;
      }

      id = R.id.lr_recheck_name;
      LRTextView lrRecheckName = rootView.findViewById(id);
      if (lrRecheckName == null) {
        break missingId;
      }

      id = R.id.lr_ticket_code;
      LRTextView lrTicketCode = rootView.findViewById(id);
      if (lrTicketCode == null) {
        break missingId;
      }

      id = R.id.tt_money;
      TwoTextView ttMoney = rootView.findViewById(id);
      if (ttMoney == null) {
        break missingId;
      }

      id = R.id.tt_type;
      TwoTextView ttType = rootView.findViewById(id);
      if (ttType == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_recheck;
      TextView tvRecheck = rootView.findViewById(id);
      if (tvRecheck == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The holder is built only after all eleven lookups succeeded; the cast additionally
      // requires a LinearLayout root.
      return new ItemTicketRecheckBinding((LinearLayout) rootView, ivStatus, lrApplyName,
          lrApplyTime, lrContractCode, lrRecheckName, lrTicketCode, ttMoney, ttType, tvCompanyName,
          tvRecheck, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name from getResourceName, for
    // example one ending in id/tv_recheck when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
