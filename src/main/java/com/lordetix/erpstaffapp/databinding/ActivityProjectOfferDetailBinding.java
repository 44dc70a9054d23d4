/*
 * Gathers typed references to the views of the activity_project_offer_detail layout so callers
 * reach each one as a field instead of looking it up again. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up 33 IDs in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws, naming the first ID it could not find.
 * After construction the object never changes, and its fields stay tied to the one view tree they
 * were found in.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ShadowLinearLayout;
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * Instances exist only through bind, so holding one proves that every listed view was present
 * under the root at bind time.
 */
public final class ActivityProjectOfferDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivOne;

  /**
   * findViewById is generic, so assigning its result to this type inserts a cast. A view carrying
   * ll_one that is not a ShadowLinearLayout fails with ClassCastException in bind, not with the
   * missing-ID exception.
   */
  @NonNull
  public final ShadowLinearLayout llOne;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAutoApply;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final RecyclerView rvOfferDetail;

  @NonNull
  public final RecyclerView rvPayInfo;

  /**
   * Like the other ttv fields, this is typed as the custom TwoTextView, so the layout must place
   * that exact class, or a subclass, under this ID.
   */
  @NonNull
  public final TwoTextView ttvAddress;

  @NonNull
  public final TwoTextView ttvCompanyEmail;

  @NonNull
  public final TwoTextView ttvConstructionUnit;

  @NonNull
  public final TwoTextView ttvDesignUnit;

  @NonNull
  public final TwoTextView ttvOfferCode;

  @NonNull
  public final TwoTextView ttvOfferDate;

  @NonNull
  public final TwoTextView ttvOfferOrder;

  @NonNull
  public final TwoTextView ttvOfferValidDate;

  @NonNull
  public final TwoTextView ttvOverView;

  @NonNull
  public final TwoTextView ttvPurchaseName;

  @NonNull
  public final TwoTextView ttvPurchasePhone;

  @NonNull
  public final TwoTextView ttvTitle;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDetectionMoney;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvInvoiceTypeNum;

  @NonNull
  public final TextView tvNodeNumber;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaxAfter;

  @NonNull
  public final TextView tvTaxBefore;

  /**
   * Typed as plain View, so any view class under view_line is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ActivityProjectOfferDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle, @NonNull ImageView ivOne,
      @NonNull ShadowLinearLayout llOne, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAutoApply, @NonNull RecyclerView rvInvoice,
      @NonNull RecyclerView rvOfferDetail, @NonNull RecyclerView rvPayInfo,
      @NonNull TwoTextView ttvAddress, @NonNull TwoTextView ttvCompanyEmail,
      @NonNull TwoTextView ttvConstructionUnit, @NonNull TwoTextView ttvDesignUnit,
      @NonNull TwoTextView ttvOfferCode, @NonNull TwoTextView ttvOfferDate,
      @NonNull TwoTextView ttvOfferOrder, @NonNull TwoTextView ttvOfferValidDate,
      @NonNull TwoTextView ttvOverView, @NonNull TwoTextView ttvPurchaseName,
      @NonNull TwoTextView ttvPurchasePhone, @NonNull TwoTextView ttvTitle, @NonNull TextView tvApply,
      @NonNull TextView tvDetectionMoney, @NonNull TextView tvFreight,
      @NonNull TextView tvInvoiceTypeNum, @NonNull TextView tvNodeNumber, @NonNull TextView tvPayType,
      @NonNull TextView tvPaymentType, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvTaxAfter, @NonNull TextView tvTaxBefore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.ivOne = ivOne;
    this.llOne = llOne;
    this.rlTitle = rlTitle;
    this.rvAutoApply = rvAutoApply;
    this.rvInvoice = rvInvoice;
    this.rvOfferDetail = rvOfferDetail;
    this.rvPayInfo = rvPayInfo;
    this.ttvAddress = ttvAddress;
    this.ttvCompanyEmail = ttvCompanyEmail;
    this.ttvConstructionUnit = ttvConstructionUnit;
    this.ttvDesignUnit = ttvDesignUnit;
    this.ttvOfferCode = ttvOfferCode;
    this.ttvOfferDate = ttvOfferDate;
    this.ttvOfferOrder = ttvOfferOrder;
    this.ttvOfferValidDate = ttvOfferValidDate;
    this.ttvOverView = ttvOverView;
    this.ttvPurchaseName = ttvPurchaseName;
    this.ttvPurchasePhone = ttvPurchasePhone;
    this.ttvTitle = ttvTitle;
    this.tvApply = tvApply;
    this.tvDetectionMoney = tvDetectionMoney;
    this.tvFreight = tvFreight;
    this.tvInvoiceTypeNum = tvInvoiceTypeNum;
    this.tvNodeNumber = tvNodeNumber;
    this.tvPayType = tvPayType;
    this.tvPaymentType = tvPaymentType;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTaxAfter = tvTaxAfter;
    this.tvTaxBefore = tvTaxBefore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent; the caller
   * attaches it wherever it is shown.
   */
  @NonNull
  public static ActivityProjectOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through. With true, LayoutInflater would return
    // the parent instead of the layout's own root, and bind would then search and cast the wrong
    // view. Passing false still lets the parent supply layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_project_offer_detail, parent, false);
    // Precondition: a caller passing true must also pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing ID throws with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectOfferDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still readable after
    // break jumps past the block.
    int id;
    // Each lookup sets id first and breaks on null. Leaving the block therefore always means id
    // holds the ID that was not found, and reaching the return means none was missing.
    missingId: {
      id = R.id.head_back;
      // findViewById checks rootView itself and its descendants. If two views share an ID, the one
      // it meets first is the one bound.
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      // Same typed-lookup rule as for every field: a null here ends the search, and later IDs are
      // never looked up.
      id = R.id.ll_one;
      ShadowLinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_auto_apply;
      RecyclerView rvAutoApply = rootView.findViewById(id);
      if (rvAutoApply == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = rootView.findViewById(id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.rv_offer_detail;
      RecyclerView rvOfferDetail = rootView.findViewById(id);
      if (rvOfferDetail == null) {
        break missingId;
      }

      id = R.id.rv_pay_info;
      RecyclerView rvPayInfo = rootView.findViewById(id);
      if (rvPayInfo == null) {
        break missingId;
      }

      id = R.id.ttv_address;
      TwoTextView ttvAddress = rootView.findViewById(id);
      if (ttvAddress == null) {
        break missingId;
      }

      id = R.id.ttv_company_email;
      TwoTextView ttvCompanyEmail = rootView.findViewById(id);
      if (ttvCompanyEmail == null) {
        break missingId;
      }

      id = R.id.ttv_construction_unit;
      TwoTextView ttvConstructionUnit = rootView.findViewById(id);
      if (ttvConstructionUnit == null) {
        break missingId;
      }

      id = R.id.ttv_design_unit;
      TwoTextView ttvDesignUnit = rootView.findViewById(id);
      if (ttvDesignUnit == null) {
        break missingId;
      }

      id = R.id.ttv_offer_code;
      TwoTextView ttvOfferCode = rootView.findViewById(id);
      if (ttvOfferCode == null) {
        break missingId;
      }

      id = R.id.ttv_offer_date;
      TwoTextView ttvOfferDate = rootView.findViewById(id);
      if (ttvOfferDate == null) {
        break missingId;
      }

      id = R.id.ttv_offer_order;
      TwoTextView ttvOfferOrder = rootView.findViewById(id);
      if (ttvOfferOrder == null) {
        break missingId;
      }

      id = R.id.ttv_offer_valid_date;
      TwoTextView ttvOfferValidDate = rootView.findViewById(id);
      if (ttvOfferValidDate == null) {
        break missingId;
      }

      id = R.id.ttv_over_view;
      TwoTextView ttvOverView = rootView.findViewById(id);
      if (ttvOverView == null) {
        break missingId;
      }

      id = R.id.ttv_purchase_name;
      TwoTextView ttvPurchaseName = rootView.findViewById(id);
      if (ttvPurchaseName == null) {
        break missingId;
      }

      id = R.id.ttv_purchase_phone;
      TwoTextView ttvPurchasePhone = rootView.findViewById(id);
      if (ttvPurchasePhone == null) {
        break missingId;
      }

      id = R.id.ttv_title;
      TwoTextView ttvTitle = rootView.findViewById(id);
      if (ttvTitle == null) {
        break missingId;
      }

      // The search stops at the first gap. For example, if both tv_apply and view_line are absent,
      // only tv_apply is reported, because the tv_apply lookup breaks first.
      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_detection_money;
      TextView tvDetectionMoney = rootView.findViewById(id);
      if (tvDetectionMoney == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_num;
      TextView tvInvoiceTypeNum = rootView.findViewById(id);
      if (tvInvoiceTypeNum == null) {
        break missingId;
      }

      id = R.id.tv_node_number;
      TextView tvNodeNumber = rootView.findViewById(id);
      if (tvNodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tax_after;
      TextView tvTaxAfter = rootView.findViewById(id);
      if (tvTaxAfter == null) {
        break missingId;
      }

      id = R.id.tv_tax_before;
      TextView tvTaxBefore = rootView.findViewById(id);
      if (tvTaxBefore == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 33 lookups succeed. A root of another
      // class therefore fails with ClassCastException rather than a missing-ID message.
      return new ActivityProjectOfferDetailBinding((RelativeLayout) rootView, headBack, headTitle,
          ivOne, llOne, rlTitle, rvAutoApply, rvInvoice, rvOfferDetail, rvPayInfo, ttvAddress,
          ttvCompanyEmail, ttvConstructionUnit, ttvDesignUnit, ttvOfferCode, ttvOfferDate,
          ttvOfferOrder, ttvOfferValidDate, ttvOverView, ttvPurchaseName, ttvPurchasePhone, ttvTitle,
          tvApply, tvDetectionMoney, tvFreight, tvInvoiceTypeNum, tvNodeNumber, tvPayType,
          tvPaymentType, tvRemark, tvStatus, tvTaxAfter, tvTaxBefore, viewLine);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.lordetix.erpstaffapp:id/head_back", so the message names the exact ID that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught between here and the inflate overloads, so callers of those overloads see
    // this exception as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
