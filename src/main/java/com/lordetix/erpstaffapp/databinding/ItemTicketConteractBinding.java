/*
 * Binds the item_ticket_conteract layout: the ten children of its LinearLayout root become public
 * final fields, namely a nested LinearLayout, four LRTextViews, four TwoTextViews and a TextView.
 * inflate builds the tree and forwards it to bind. Only bind calls the private constructor, and
 * only after checking every child in the order its fields are declared, so a holder never carries
 * a null view.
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
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemTicketConteractBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object the caller passed to bind, stored by reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContractDetail;

  @NonNull
  public final LRTextView lrContractCode;

  @NonNull
  public final LRTextView lrStatus;

  @NonNull
  public final LRTextView lrSupplierCode;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final TwoTextView ttAlready;

  @NonNull
  public final TwoTextView ttShould;

  @NonNull
  public final TwoTextView ttTax;

  @NonNull
  public final TwoTextView ttUncollected;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Private so that only bind, after its checks, can create an instance; each argument is stored
   * as given.
   */
  private ItemTicketConteractBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContractDetail, @NonNull LRTextView lrContractCode,
      @NonNull LRTextView lrStatus, @NonNull LRTextView lrSupplierCode, @NonNull LRTextView lrType,
      @NonNull TwoTextView ttAlready, @NonNull TwoTextView ttShould, @NonNull TwoTextView ttTax,
      @NonNull TwoTextView ttUncollected, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.llContractDetail = llContractDetail;
    this.lrContractCode = lrContractCode;
    this.lrStatus = lrStatus;
    this.lrSupplierCode = lrSupplierCode;
    this.lrType = lrType;
    this.ttAlready = ttAlready;
    this.ttShould = ttShould;
    this.ttTax = ttTax;
    this.ttUncollected = ttUncollected;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketConteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketConteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value; with true, LayoutInflater would return
    // parent and bind would look inside the wrong tree.
    View root = inflater.inflate(R.layout.item_ticket_conteract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketConteractBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the error path after the block reads it following a
    // break.
    int id;
    missingId: {
      // Checks run top to bottom, so if both ll_contract_detail and tv_company_name are absent,
      // only ll_contract_detail is reported.
      id = R.id.ll_contract_detail;
      LinearLayout llContractDetail = rootView.findViewById(id);
      if (llContractDetail == null) {
        break missingId;
      }

      id = R.id.lr_contract_code;
      LRTextView lrContractCode = rootView.findViewById(id);
      if (lrContractCode == null) {
        break missingId;
      }

      id = R.id.lr_status;
      LRTextView lrStatus = rootView.findViewById(id);
      if (lrStatus == null) {
        break missingId;
      }

      id = R.id.lr_supplier_code;
      LRTextView lrSupplierCode = rootView.findViewById(id);
      if (lrSupplierCode == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.tt_already;
      TwoTextView ttAlready = rootView.findViewById(id);
      if (ttAlready == null) {
        break missingId;
      }

      id = R.id.tt_should;
      TwoTextView ttShould = rootView.findViewById(id);
      if (ttShould == null) {
        break missingId;
      }

      id = R.id.tt_tax;
      TwoTextView ttTax = rootView.findViewById(id);
      if (ttTax == null) {
        break missingId;
      }

      id = R.id.tt_uncollected;
      TwoTextView ttUncollected = rootView.findViewById(id);
      if (ttUncollected == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemTicketConteractBinding((LinearLayout) rootView, llContractDetail,
          lrContractCode, lrStatus, lrSupplierCode, lrType, ttAlready, ttShould, ttTax,
          ttUncollected, tvCompanyName);
    }
    // getResourceName maps the int ID back to its package:id/name string so the message names the
    // layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the ID's name surfaces a layout mismatch at bind time rather than as a
    // null field when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
