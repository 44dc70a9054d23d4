/*
 * Wraps the inflated activity_not_ticket_info layout in an object whose public final fields hold
 * 23 of its child views plus one nested HeadWhiteBinding, so callers reach them without their own
 * lookups. Both inflate overloads end in bind. bind looks up each id under the root in a fixed
 * order. It then either builds the object through the private constructor or throws for the first
 * id it cannot find. Once built, none of the fields change.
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

/**
 * Instances come only from bind, since the constructor is private; every field is non-null and
 * fixed for the life of the object.
 */
public final class ActivityNotTicketInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, created by HeadWhiteBinding.bind from the view found
   * under R.id.head.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LRTextView lrContact;

  @NonNull
  public final LRTextView lrContractCode;

  @NonNull
  public final LRTextView lrContractTheme;

  @NonNull
  public final LRTextView lrContractType;

  @NonNull
  public final LRTextView lrDetailStatus;

  @NonNull
  public final LRTextView lrEndTime;

  @NonNull
  public final LRTextView lrPayStatus;

  @NonNull
  public final LRTextView lrPayWay;

  @NonNull
  public final LRTextView lrPeriods;

  @NonNull
  public final LRTextView lrPhone;

  @NonNull
  public final LRTextView lrPurchase;

  @NonNull
  public final LRTextView lrPurchasePhone;

  @NonNull
  public final LRTextView lrSignTime;

  @NonNull
  public final LRTextView lrStartTime;

  @NonNull
  public final LRTextView lrStatus;

  @NonNull
  public final LRTextView lrWay;

  @NonNull
  public final TwoTextView ttAlready;

  @NonNull
  public final TwoTextView ttDetailAlready;

  @NonNull
  public final TwoTextView ttDetailShould;

  @NonNull
  public final TwoTextView ttDetailUncollected;

  @NonNull
  public final TwoTextView ttShould;

  @NonNull
  public final TwoTextView ttUncollected;

  @NonNull
  public final TwoTextView ttvCompanyName;

  /**
   * Only stores its arguments; every null check has already happened in bind, so nothing is
   * validated here.
   */
  private ActivityNotTicketInfoBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull LRTextView lrContact, @NonNull LRTextView lrContractCode,
      @NonNull LRTextView lrContractTheme, @NonNull LRTextView lrContractType,
      @NonNull LRTextView lrDetailStatus, @NonNull LRTextView lrEndTime,
      @NonNull LRTextView lrPayStatus, @NonNull LRTextView lrPayWay, @NonNull LRTextView lrPeriods,
      @NonNull LRTextView lrPhone, @NonNull LRTextView lrPurchase,
      @NonNull LRTextView lrPurchasePhone, @NonNull LRTextView lrSignTime,
      @NonNull LRTextView lrStartTime, @NonNull LRTextView lrStatus, @NonNull LRTextView lrWay,
      @NonNull TwoTextView ttAlready, @NonNull TwoTextView ttDetailAlready,
      @NonNull TwoTextView ttDetailShould, @NonNull TwoTextView ttDetailUncollected,
      @NonNull TwoTextView ttShould, @NonNull TwoTextView ttUncollected,
      @NonNull TwoTextView ttvCompanyName) {
    this.rootView = rootView;
    this.head = head;
    this.lrContact = lrContact;
    this.lrContractCode = lrContractCode;
    this.lrContractTheme = lrContractTheme;
    this.lrContractType = lrContractType;
    this.lrDetailStatus = lrDetailStatus;
    this.lrEndTime = lrEndTime;
    this.lrPayStatus = lrPayStatus;
    this.lrPayWay = lrPayWay;
    this.lrPeriods = lrPeriods;
    this.lrPhone = lrPhone;
    this.lrPurchase = lrPurchase;
    this.lrPurchasePhone = lrPurchasePhone;
    this.lrSignTime = lrSignTime;
    this.lrStartTime = lrStartTime;
    this.lrStatus = lrStatus;
    this.lrWay = lrWay;
    this.ttAlready = ttAlready;
    this.ttDetailAlready = ttDetailAlready;
    this.ttDetailShould = ttDetailShould;
    this.ttDetailUncollected = ttDetailUncollected;
    this.ttShould = ttShould;
    this.ttUncollected = ttUncollected;
    this.ttvCompanyName = ttvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_not_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotTicketInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Every failed check breaks to the one error path after the block, so the name lookup and the
    // throw are written once instead of once per view.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind runs as soon as the head view is found, before any later id is
      // checked, so a failure inside it surfaces ahead of any view missing further down.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.lr_contact;
      // The generic lookup result is assigned straight to LRTextView, so a view of another class
      // under this id fails here with ClassCastException instead of returning null.
      LRTextView lrContact = rootView.findViewById(id);
      if (lrContact == null) {
        break missingId;
      }

      id = R.id.lr_contract_code;
      LRTextView lrContractCode = rootView.findViewById(id);
      if (lrContractCode == null) {
        break missingId;
      }

      id = R.id.lr_contract_theme;
      LRTextView lrContractTheme = rootView.findViewById(id);
      if (lrContractTheme == null) {
        break missingId;
      }

      id = R.id.lr_contract_type;
      LRTextView lrContractType = rootView.findViewById(id);
      if (lrContractType == null) {
        break missingId;
      }

      id = R.id.lr_detail_status;
      LRTextView lrDetailStatus = rootView.findViewById(id);
      if (lrDetailStatus == null) {
        break missingId;
      }

      id = R.id.lr_end_time;
      LRTextView lrEndTime = rootView.findViewById(id);
      if (lrEndTime == null) {
        break missingId;
      }

      id = R.id.lr_pay_status;
      LRTextView lrPayStatus = rootView.findViewById(id);
      if (lrPayStatus == null) {
        break missingId;
      }

      id = R.id.lr_pay_way;
      LRTextView lrPayWay = rootView.findViewById(id);
      if (lrPayWay == null) {
        break missingId;
      }

      id = R.id.lr_periods;
      LRTextView lrPeriods = rootView.findViewById(id);
      if (lrPeriods == null) {
        break missingId;
      }

      id = R.id.lr_phone;
      LRTextView lrPhone = rootView.findViewById(id);
      if (lrPhone == null) {
        break missingId;
      }

      id = R.id.lr_purchase;
      LRTextView lrPurchase = rootView.findViewById(id);
      if (lrPurchase == null) {
        break missingId;
      }

      id = R.id.lr_purchase_phone;
      LRTextView lrPurchasePhone = rootView.findViewById(id);
      if (lrPurchasePhone == null) {
        break missingId;
      }

      id = R.id.lr_sign_time;
      LRTextView lrSignTime = rootView.findViewById(id);
      if (lrSignTime == null) {
        break missingId;
      }

      id = R.id.lr_start_time;
      LRTextView lrStartTime = rootView.findViewById(id);
      if (lrStartTime == null) {
        break missingId;
      }

      id = R.id.lr_status;
      LRTextView lrStatus = rootView.findViewById(id);
      if (lrStatus == null) {
        break missingId;
      }

      id = R.id.lr_way;
      LRTextView lrWay = rootView.findViewById(id);
      if (lrWay == null) {
        break missingId;
      }

      id = R.id.tt_already;
      TwoTextView ttAlready = rootView.findViewById(id);
      if (ttAlready == null) {
        break missingId;
      }

      id = R.id.tt_detail_already;
      TwoTextView ttDetailAlready = rootView.findViewById(id);
      if (ttDetailAlready == null) {
        break missingId;
      }

      id = R.id.tt_detail_should;
      TwoTextView ttDetailShould = rootView.findViewById(id);
      if (ttDetailShould == null) {
        break missingId;
      }

      id = R.id.tt_detail_uncollected;
      TwoTextView ttDetailUncollected = rootView.findViewById(id);
      if (ttDetailUncollected == null) {
        break missingId;
      }

      id = R.id.tt_should;
      TwoTextView ttShould = rootView.findViewById(id);
      if (ttShould == null) {
        break missingId;
      }

      id = R.id.tt_uncollected;
      TwoTextView ttUncollected = rootView.findViewById(id);
      if (ttUncollected == null) {
        break missingId;
      }

      id = R.id.ttv_company_name;
      TwoTextView ttvCompanyName = rootView.findViewById(id);
      if (ttvCompanyName == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityNotTicketInfoBinding((LinearLayout) rootView, binding_head, lrContact,
          lrContractCode, lrContractTheme, lrContractType, lrDetailStatus, lrEndTime, lrPayStatus,
          lrPayWay, lrPeriods, lrPhone, lrPurchase, lrPurchasePhone, lrSignTime, lrStartTime,
          lrStatus, lrWay, ttAlready, ttDetailAlready, ttDetailShould, ttDetailUncollected,
          ttShould, ttUncollected, ttvCompanyName);
    }
    // This is reached only through a break. The numeric id is turned into its full resource name,
    // so the message reads like "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/lr_contact".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
