/*
 * Wraps the view tree of the activity_project_contract_detail layout in one object whose public
 * final fields point straight at 41 child views, so callers reach them without their own lookups.
 * Every path ends in bind. The one-argument inflate hands off to the three-argument inflate, which
 * builds the tree detached, adds it to the parent only when asked, and passes the root to bind.
 * bind looks up each id in a fixed order and throws at the first one it cannot find. It calls the
 * private constructor only when every lookup succeeds, so an instance never holds a null view.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances come only from bind, because the constructor is private. After binding, the instance
 * holds view references and nothing else, so it adds no state of its own.
 */
public final class ActivityProjectContractDetailBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, typed RelativeLayout because bind casts the root
   * to that type. All other fields point at its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ShadowLinearLayout llOne;

  @NonNull
  public final LinearLayout llVisa;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The four RecyclerView fields are plain references. Nothing in this class sets an adapter or
   * layout manager on them, so the owner of the binding must do that before they show anything.
   */
  @NonNull
  public final RecyclerView rvAutoApply;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final RecyclerView rvOfferDetail;

  @NonNull
  public final RecyclerView rvPayInfo;

  /**
   * The TwoTextView fields are typed to the custom class, and the generic findViewById result is
   * cast to it when assigned in bind. If the tree held a view of another class under one of these
   * ids, that assignment would throw ClassCastException instead of returning a binding.
   */
  @NonNull
  public final TwoTextView ttvAddress;

  @NonNull
  public final TwoTextView ttvArchitect;

  @NonNull
  public final TwoTextView ttvClientPhone;

  @NonNull
  public final TwoTextView ttvCompanyEmail;

  @NonNull
  public final TwoTextView ttvContractCode;

  @NonNull
  public final TwoTextView ttvEndDate;

  @NonNull
  public final TwoTextView ttvEntrustedAgent;

  @NonNull
  public final TwoTextView ttvFabaoPerson;

  @NonNull
  public final TwoTextView ttvLegal;

  @NonNull
  public final TwoTextView ttvOfferCode;

  @NonNull
  public final TwoTextView ttvPurchaseName;

  @NonNull
  public final TwoTextView ttvPurchasePhone;

  @NonNull
  public final TwoTextView ttvSignDate;

  @NonNull
  public final TwoTextView ttvSignLocation;

  @NonNull
  public final TwoTextView ttvStartDate;

  @NonNull
  public final TwoTextView ttvUrgencyAme;

  /**
   * The TextView fields are filled by the same lookup pattern. Any subclass of TextView placed
   * under these ids satisfies the assignment.
   */
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDetectionMoney;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvInvoiceNum;

  @NonNull
  public final TextView tvNodeNumber;

  @NonNull
  public final TextView tvOtherClause;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAfterTax;

  @NonNull
  public final TextView tvTotalBeforeTax;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVisa;

  /**
   * The parameters follow the field declaration order, which is also the lookup order in bind and
   * the argument order of its return statement. Adding or removing a view means changing the
   * field, this parameter list, the assignment below and the call in bind together, or the
   * arguments shift onto the wrong fields.
   */
  private ActivityProjectContractDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle, @NonNull ImageView ivOne,
      @NonNull ShadowLinearLayout llOne, @NonNull LinearLayout llVisa,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAutoApply,
      @NonNull RecyclerView rvInvoice, @NonNull RecyclerView rvOfferDetail,
      @NonNull RecyclerView rvPayInfo, @NonNull TwoTextView ttvAddress,
      @NonNull TwoTextView ttvArchitect, @NonNull TwoTextView ttvClientPhone,
      @NonNull TwoTextView ttvCompanyEmail, @NonNull TwoTextView ttvContractCode,
      @NonNull TwoTextView ttvEndDate, @NonNull TwoTextView ttvEntrustedAgent,
      @NonNull TwoTextView ttvFabaoPerson, @NonNull TwoTextView ttvLegal,
      @NonNull TwoTextView ttvOfferCode, @NonNull TwoTextView ttvPurchaseName,
      @NonNull TwoTextView ttvPurchasePhone, @NonNull TwoTextView ttvSignDate,
      @NonNull TwoTextView ttvSignLocation, @NonNull TwoTextView ttvStartDate,
      @NonNull TwoTextView ttvUrgencyAme, @NonNull TextView tvApply,
      @NonNull TextView tvDetectionMoney, @NonNull TextView tvFreight,
      @NonNull TextView tvInvoiceNum, @NonNull TextView tvNodeNumber,
      @NonNull TextView tvOtherClause, @NonNull TextView tvPayType,
      @NonNull TextView tvPaymentType, @NonNull TextView tvRemarks, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalAfterTax,
      @NonNull TextView tvTotalBeforeTax, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvVisa) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.ivOne = ivOne;
    this.llOne = llOne;
    this.llVisa = llVisa;
    this.rlTitle = rlTitle;
    this.rvAutoApply = rvAutoApply;
    this.rvInvoice = rvInvoice;
    this.rvOfferDetail = rvOfferDetail;
    this.rvPayInfo = rvPayInfo;
    this.ttvAddress = ttvAddress;
    this.ttvArchitect = ttvArchitect;
    this.ttvClientPhone = ttvClientPhone;
    this.ttvCompanyEmail = ttvCompanyEmail;
    this.ttvContractCode = ttvContractCode;
    this.ttvEndDate = ttvEndDate;
    this.ttvEntrustedAgent = ttvEntrustedAgent;
    this.ttvFabaoPerson = ttvFabaoPerson;
    this.ttvLegal = ttvLegal;
    this.ttvOfferCode = ttvOfferCode;
    this.ttvPurchaseName = ttvPurchaseName;
    this.ttvPurchasePhone = ttvPurchasePhone;
    this.ttvSignDate = ttvSignDate;
    this.ttvSignLocation = ttvSignLocation;
    this.ttvStartDate = ttvStartDate;
    this.ttvUrgencyAme = ttvUrgencyAme;
    this.tvApply = tvApply;
    this.tvDetectionMoney = tvDetectionMoney;
    this.tvFreight = tvFreight;
    this.tvInvoiceNum = tvInvoiceNum;
    this.tvNodeNumber = tvNodeNumber;
    this.tvOtherClause = tvOtherClause;
    this.tvPayType = tvPayType;
    this.tvPaymentType = tvPaymentType;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalAfterTax = tvTotalAfterTax;
    this.tvTotalBeforeTax = tvTotalBeforeTax;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVisa = tvVisa;
  }

  /**
   * Returns the stored root on every call, not a copy. Handing it to setContentView or adding it
   * to a container uses the exact tree the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout params of the layout's root element are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityProjectContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only to build layout params for the new root; attaching
   * happens afterwards through addView. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityProjectContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root itself. With true, LayoutInflater would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_project_contract_detail, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, using the layout params computed during
      // inflation.
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate here. The root must be a RelativeLayout, since
   * the return statement casts it.
   */
  @NonNull
  public static ActivityProjectContractDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block works as a forward jump. A break lands on the error path below with id
    // still holding the id just tried, while the success path returns inside the block and never
    // reaches the throw.
    missingId: {
      // Example: if the tree has head_back but no head_title, id is set to head_title's id, the
      // lookup returns null, and the break leaves the block. The exception then names head_title,
      // and later ids such as iv_one are never checked.
      id = R.id.head_back;
      // findViewById searches rootView itself and all its descendants. If an id appears more than
      // once, the first match found in the traversal is bound.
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

      id = R.id.ll_one;
      // llOne is looked up as ShadowLinearLayout. The class of the view in the tree must match for
      // the assignment to succeed.
      ShadowLinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_visa;
      LinearLayout llVisa = rootView.findViewById(id);
      if (llVisa == null) {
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

      // The TwoTextView lookups start here. Each one sets id first, so a null result reports its
      // own id.
      id = R.id.ttv_address;
      TwoTextView ttvAddress = rootView.findViewById(id);
      if (ttvAddress == null) {
        break missingId;
      }

      id = R.id.ttv_architect;
      TwoTextView ttvArchitect = rootView.findViewById(id);
      if (ttvArchitect == null) {
        break missingId;
      }

      id = R.id.ttv_client_phone;
      TwoTextView ttvClientPhone = rootView.findViewById(id);
      if (ttvClientPhone == null) {
        break missingId;
      }

      id = R.id.ttv_company_email;
      TwoTextView ttvCompanyEmail = rootView.findViewById(id);
      if (ttvCompanyEmail == null) {
        break missingId;
      }

      id = R.id.ttv_contract_code;
      TwoTextView ttvContractCode = rootView.findViewById(id);
      if (ttvContractCode == null) {
        break missingId;
      }

      id = R.id.ttv_end_date;
      TwoTextView ttvEndDate = rootView.findViewById(id);
      if (ttvEndDate == null) {
        break missingId;
      }

      id = R.id.ttv_entrusted_agent;
      TwoTextView ttvEntrustedAgent = rootView.findViewById(id);
      if (ttvEntrustedAgent == null) {
        break missingId;
      }

      id = R.id.ttv_fabao_person;
      TwoTextView ttvFabaoPerson = rootView.findViewById(id);
      if (ttvFabaoPerson == null) {
        break missingId;
      }

      id = R.id.ttv_legal;
      TwoTextView ttvLegal = rootView.findViewById(id);
      if (ttvLegal == null) {
        break missingId;
      }

      id = R.id.ttv_offer_code;
      TwoTextView ttvOfferCode = rootView.findViewById(id);
      if (ttvOfferCode == null) {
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

      id = R.id.ttv_sign_date;
      TwoTextView ttvSignDate = rootView.findViewById(id);
      if (ttvSignDate == null) {
        break missingId;
      }

      id = R.id.ttv_sign_location;
      TwoTextView ttvSignLocation = rootView.findViewById(id);
      if (ttvSignLocation == null) {
        break missingId;
      }

      id = R.id.ttv_start_date;
      TwoTextView ttvStartDate = rootView.findViewById(id);
      if (ttvStartDate == null) {
        break missingId;
      }

      id = R.id.ttv_urgency_ame;
      TwoTextView ttvUrgencyAme = rootView.findViewById(id);
      if (ttvUrgencyAme == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern, still in field order.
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

      id = R.id.tv_invoice_num;
      TextView tvInvoiceNum = rootView.findViewById(id);
      if (tvInvoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_node_number;
      TextView tvNodeNumber = rootView.findViewById(id);
      if (tvNodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_other_clause;
      TextView tvOtherClause = rootView.findViewById(id);
      if (tvOtherClause == null) {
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

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_after_tax;
      TextView tvTotalAfterTax = rootView.findViewById(id);
      if (tvTotalAfterTax == null) {
        break missingId;
      }

      id = R.id.tv_total_before_tax;
      TextView tvTotalBeforeTax = rootView.findViewById(id);
      if (tvTotalBeforeTax == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every id was found.
      id = R.id.tv_visa;
      TextView tvVisa = rootView.findViewById(id);
      if (tvVisa == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each null case broke out above. The cast of
      // rootView to RelativeLayout is checked only at run time.
      return new ActivityProjectContractDetailBinding((RelativeLayout) rootView, headBack,
          headTitle, ivOne, llOne, llVisa, rlTitle, rvAutoApply, rvInvoice, rvOfferDetail,
          rvPayInfo, ttvAddress, ttvArchitect, ttvClientPhone, ttvCompanyEmail, ttvContractCode,
          ttvEndDate, ttvEntrustedAgent, ttvFabaoPerson, ttvLegal, ttvOfferCode, ttvPurchaseName,
          ttvPurchasePhone, ttvSignDate, ttvSignLocation, ttvStartDate, ttvUrgencyAme, tvApply,
          tvDetectionMoney, tvFreight, tvInvoiceNum, tvNodeNumber, tvOtherClause, tvPayType,
          tvPaymentType, tvRemarks, tvStatus, tvTitle, tvTotalAfterTax, tvTotalBeforeTax,
          tvTotalPrice, tvVisa);
    }
    // Reached only through a break. getResourceName turns the integer id into a package:type/entry
    // name, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
