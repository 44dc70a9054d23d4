/*
 * Gives typed access to every view in the activity_project_offer_approval layout so that screen
 * code can fill and read them without separate lookups. Callers use inflate to build the layout or
 * bind to wrap a tree that already exists; inflate always finishes by calling bind. bind finds
 * each required id under the root and wraps three included sub-layouts in their own binding
 * classes. It calls the private constructor only when every lookup succeeds, so a binding object
 * never holds a partial set of views. Its fields are final and are set once, so the binding stays
 * tied to a single view tree.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ShadowLinearLayout;
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * Instances can only come from bind, so each public field refers to a view that was really found
 * under the root passed to it.
 */
public final class ActivityProjectOfferApprovalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts its argument to LinearLayout, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottom, header and top hold nested binding objects rather than views; each wraps an included
   * sub-layout and exposes that sub-layout's own children.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final ShadowLinearLayout llOne;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * The three RecyclerViews come back exactly as the layout defines them; nothing here sets a
   * layout manager or adapter, so the caller must attach both before items appear.
   */
  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final RecyclerView rvOfferDetail;

  @NonNull
  public final RecyclerView rvPayInfo;

  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * The TwoTextView fields use the project's own view class, and findViewById's generic return is
   * assigned straight to that type, so the XML element must be that class.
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
  public final TextView tvTaxAfter;

  @NonNull
  public final TextView tvTaxBefore;

  /**
   * Held as a plain View because only the base type is needed for a divider-style element.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores each argument with no checks, relying on bind to pass only non-null, correctly typed
   * views.
   */
  private ActivityProjectOfferApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull ShadowLinearLayout llOne,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull RecyclerView rvInvoice, @NonNull RecyclerView rvOfferDetail,
      @NonNull RecyclerView rvPayInfo, @NonNull LayoutApproveHeaderBinding top,
      @NonNull TwoTextView ttvAddress, @NonNull TwoTextView ttvCompanyEmail,
      @NonNull TwoTextView ttvConstructionUnit, @NonNull TwoTextView ttvDesignUnit,
      @NonNull TwoTextView ttvOfferCode, @NonNull TwoTextView ttvOfferDate,
      @NonNull TwoTextView ttvOfferOrder, @NonNull TwoTextView ttvOfferValidDate,
      @NonNull TwoTextView ttvOverView, @NonNull TwoTextView ttvPurchaseName,
      @NonNull TwoTextView ttvPurchasePhone, @NonNull TwoTextView ttvTitle,
      @NonNull TextView tvDetectionMoney, @NonNull TextView tvFreight,
      @NonNull TextView tvInvoiceTypeNum, @NonNull TextView tvNodeNumber,
      @NonNull TextView tvPayType, @NonNull TextView tvPaymentType, @NonNull TextView tvRemark,
      @NonNull TextView tvTaxAfter, @NonNull TextView tvTaxBefore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llOne = llOne;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.rvInvoice = rvInvoice;
    this.rvOfferDetail = rvOfferDetail;
    this.rvPayInfo = rvPayInfo;
    this.top = top;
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
    this.tvDetectionMoney = tvDetectionMoney;
    this.tvFreight = tvFreight;
    this.tvInvoiceTypeNum = tvInvoiceTypeNum;
    this.tvNodeNumber = tvNodeNumber;
    this.tvPayType = tvPayType;
    this.tvPaymentType = tvPaymentType;
    this.tvRemark = tvRemark;
    this.tvTaxAfter = tvTaxAfter;
    this.tvTaxBefore = tvTaxBefore;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout that bind received, which is what the ViewBinding interface asks
   * for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater ignores the root element's layout_ attributes,
   * because there is no parent to build layout params from.
   */
  @NonNull
  public static ActivityProjectOfferApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectOfferApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true; the parent is still passed so
    // the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.activity_project_offer_approval, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a required view is missing the
    // exception is thrown with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectOfferApprovalBinding bind(@NonNull View rootView) {
    // On a missing view, the loop is left with id set to the view that was not found.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the exception code
    // after the block, and a complete run leaves only through the return inside it.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind checks its own children, so a problem inside the included layout surfaces
      // from this call rather than from the checks below.
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      // Lookups run in field order and stop at the first failure, so if both tv_remark and
      // view_line were absent the message would name tv_remark only.
      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.ll_one;
      ShadowLinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = rootView.findViewById(id);
      if (reportDisagree == null) {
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

      id = R.id.top;
      // Found as a plain View and then wrapped, the same way as bottom and header, because the
      // include is reached only through its id.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      // findViewById searches the whole subtree; if an id occurred more than once, whichever match
      // it returns first would be the one bound.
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

      // This is the final lookup; getting past it means all 32 required views were found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast comes only after all lookups, so a non-LinearLayout root would throw
      // ClassCastException even when every child exists.
      return new ActivityProjectOfferApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, llOne, reportAgree, reportDisagree, rvInvoice, rvOfferDetail,
          rvPayInfo, binding_top, ttvAddress, ttvCompanyEmail, ttvConstructionUnit, ttvDesignUnit,
          ttvOfferCode, ttvOfferDate, ttvOfferOrder, ttvOfferValidDate, ttvOverView,
          ttvPurchaseName, ttvPurchasePhone, ttvTitle, tvDetectionMoney, tvFreight,
          tvInvoiceTypeNum, tvNodeNumber, tvPayType, tvPaymentType, tvRemark, tvTaxAfter,
          tvTaxBefore, viewLine);
    }
    // Turns the numeric id into its resource name in package:type/entry form so the message shows
    // which view is missing; this relies on id always coming from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with a message instead of returning null, so a caller can never
    // get a binding with missing references.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
