/*
 * Gives field access to the views of the activity_offer_approval layout. These are plain TextViews
 * and LinearLayouts, two RecyclerViews, one BubblingFrameLinearLayout and three included layouts,
 * each wrapped in its own nested binding. inflate builds the tree and passes its root to bind.
 * bind checks thirty-eight ids in alphabetical order and constructs the object only when all of
 * them are present. A missing id ends the process with an exception naming the first absent
 * resource.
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
import com.lordetix.erpstaffapp.view.BubblingFrameLinearLayout;

/**
 * Binding for activity_offer_approval, the layout of OfferApprovalActivity. Every view is
 * required, so bind fails on the first missing id.
 */
public final class ActivityOfferApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's typed lookup casts whatever view carries bfll_by_stages to BubblingFrameLinearLayout. A
   * different view class under that id fails with ClassCastException, not the missing-id message.
   */
  @NonNull
  public final BubblingFrameLinearLayout bfllByStages;

  /**
   * Nested binding that LayoutApproveBottomBinding.bind built from the view with id bottom; the
   * View itself is not kept.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  /**
   * The field called header holds a HeadWhiteBinding. The LayoutApproveHeaderBinding lives in the
   * field top.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * linerApply, llByStages and llHowToPay are typed LinearLayout. A view of another container
   * class under those ids fails the cast in bind.
   */
  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout llByStages;

  @NonNull
  public final LinearLayout llHowToPay;

  /**
   * reportAgree and reportDisagree are only held here. This class attaches no listener to them.
   */
  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * This class sets no adapter on either RecyclerView, so both lists show nothing until a caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView rvByStages;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Nested binding that LayoutApproveHeaderBinding.bind built from the view with id top.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * The twenty-seven TextView fields from tvAddTime to tvTicketType follow alphabetical id order,
   * matching both the lookup order in bind and the constructor's parameter order.
   */
  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvByStagesCount;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvContactAfterTax;

  @NonNull
  public final TextView tvContactPreTax;

  @NonNull
  public final TextView tvContactTax;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvContactsPhone;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvHowToPay;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOfferStatus;

  @NonNull
  public final TextView tvOfferTheme;

  @NonNull
  public final TextView tvOfferTime;

  @NonNull
  public final TextView tvOfferValidity;

  @NonNull
  public final TextView tvOtherExpenses;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvTaxRate;

  @NonNull
  public final TextView tvTicketType;

  /**
   * Private, so bind is its only caller, passing the 38 views and nested bindings in field order.
   * Most parameters are TextView, so a swapped pair still compiles and puts text in the wrong
   * place.
   */
  private ActivityOfferApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull BubblingFrameLinearLayout bfllByStages, @NonNull LayoutApproveBottomBinding bottom,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerApply,
      @NonNull LinearLayout llByStages, @NonNull LinearLayout llHowToPay,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull RecyclerView rvByStages, @NonNull RecyclerView rvList,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TextView tvAddTime,
      @NonNull TextView tvByStagesCount, @NonNull TextView tvConsignee,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneePhone,
      @NonNull TextView tvContactAfterTax, @NonNull TextView tvContactPreTax,
      @NonNull TextView tvContactTax, @NonNull TextView tvContactsName,
      @NonNull TextView tvContactsPhone, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvFreight, @NonNull TextView tvHowToPay, @NonNull TextView tvNumber,
      @NonNull TextView tvOfferName, @NonNull TextView tvOfferStatus,
      @NonNull TextView tvOfferTheme, @NonNull TextView tvOfferTime,
      @NonNull TextView tvOfferValidity, @NonNull TextView tvOtherExpenses,
      @NonNull TextView tvPaymentName, @NonNull TextView tvRemarks, @NonNull TextView tvSaleName,
      @NonNull TextView tvTaxRate, @NonNull TextView tvTicketType) {
    this.rootView = rootView;
    this.bfllByStages = bfllByStages;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llByStages = llByStages;
    this.llHowToPay = llHowToPay;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.rvByStages = rvByStages;
    this.rvList = rvList;
    this.top = top;
    this.tvAddTime = tvAddTime;
    this.tvByStagesCount = tvByStagesCount;
    this.tvConsignee = tvConsignee;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvContactAfterTax = tvContactAfterTax;
    this.tvContactPreTax = tvContactPreTax;
    this.tvContactTax = tvContactTax;
    this.tvContactsName = tvContactsName;
    this.tvContactsPhone = tvContactsPhone;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvFreight = tvFreight;
    this.tvHowToPay = tvHowToPay;
    this.tvNumber = tvNumber;
    this.tvOfferName = tvOfferName;
    this.tvOfferStatus = tvOfferStatus;
    this.tvOfferTheme = tvOfferTheme;
    this.tvOfferTime = tvOfferTime;
    this.tvOfferValidity = tvOfferValidity;
    this.tvOtherExpenses = tvOtherExpenses;
    this.tvPaymentName = tvPaymentName;
    this.tvRemarks = tvRemarks;
    this.tvSaleName = tvSaleName;
    this.tvTaxRate = tvTaxRate;
    this.tvTicketType = tvTicketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; all field views are found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityOfferApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_offer_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath the inflated root, so views in the parent with matching ids are
    // never picked up.
    return bind(root);
  }

  @NonNull
  public static ActivityOfferApprovalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup skip to the error lines after it. The return inside
    // is reached only when all ids were found.
    missingId: {
      id = R.id.bfll_by_stages;
      BubblingFrameLinearLayout bfllByStages = rootView.findViewById(id);
      if (bfllByStages == null) {
        break missingId;
      }

      id = R.id.bottom;
      // Included layouts are fetched as plain View, and only the nested binding built from them is
      // stored.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Each nested bind runs in sequence with the lookups. Anything it raises surfaces before
      // later ids are checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.ll_by_stages;
      LinearLayout llByStages = rootView.findViewById(id);
      if (llByStages == null) {
        break missingId;
      }

      id = R.id.ll_how_to_pay;
      LinearLayout llHowToPay = rootView.findViewById(id);
      if (llHowToPay == null) {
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

      id = R.id.rv_by_stages;
      RecyclerView rvByStages = rootView.findViewById(id);
      if (rvByStages == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // For example, if top and tv_remarks are both absent, the break fires here and the message
      // names top only.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Built from the view with id top; this is the LayoutApproveHeaderBinding, not the one held
      // in header.
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_add_time;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_by_stages_count;
      TextView tvByStagesCount = rootView.findViewById(id);
      if (tvByStagesCount == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = rootView.findViewById(id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = rootView.findViewById(id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_phone;
      TextView tvConsigneePhone = rootView.findViewById(id);
      if (tvConsigneePhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_after_tax;
      TextView tvContactAfterTax = rootView.findViewById(id);
      if (tvContactAfterTax == null) {
        break missingId;
      }

      id = R.id.tv_contact_pre_tax;
      TextView tvContactPreTax = rootView.findViewById(id);
      if (tvContactPreTax == null) {
        break missingId;
      }

      id = R.id.tv_contact_tax;
      TextView tvContactTax = rootView.findViewById(id);
      if (tvContactTax == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      TextView tvContactsName = rootView.findViewById(id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      TextView tvContactsPhone = rootView.findViewById(id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = rootView.findViewById(id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_how_to_pay;
      TextView tvHowToPay = rootView.findViewById(id);
      if (tvHowToPay == null) {
        break missingId;
      }

      // If two views share an id such as tv_number, findViewById returns the first match of its
      // depth-first search. The other view is unreachable through this binding.
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_offer_name;
      TextView tvOfferName = rootView.findViewById(id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tv_offer_status;
      TextView tvOfferStatus = rootView.findViewById(id);
      if (tvOfferStatus == null) {
        break missingId;
      }

      id = R.id.tv_offer_theme;
      TextView tvOfferTheme = rootView.findViewById(id);
      if (tvOfferTheme == null) {
        break missingId;
      }

      id = R.id.tv_offer_time;
      TextView tvOfferTime = rootView.findViewById(id);
      if (tvOfferTime == null) {
        break missingId;
      }

      id = R.id.tv_offer_validity;
      TextView tvOfferValidity = rootView.findViewById(id);
      if (tvOfferValidity == null) {
        break missingId;
      }

      id = R.id.tv_other_expenses;
      TextView tvOtherExpenses = rootView.findViewById(id);
      if (tvOtherExpenses == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = rootView.findViewById(id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = rootView.findViewById(id);
      if (tvSaleName == null) {
        break missingId;
      }

      id = R.id.tv_tax_rate;
      TextView tvTaxRate = rootView.findViewById(id);
      if (tvTaxRate == null) {
        break missingId;
      }

      // Last check. Success falls through to the return below and skips the error lines.
      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityOfferApprovalBinding((LinearLayout) rootView, bfllByStages, binding_bottom,
          binding_header, linerApply, llByStages, llHowToPay, reportAgree, reportDisagree,
          rvByStages, rvList, binding_top, tvAddTime, tvByStagesCount, tvConsignee,
          tvConsigneeAddress, tvConsigneePhone, tvContactAfterTax, tvContactPreTax, tvContactTax,
          tvContactsName, tvContactsPhone, tvCustomerName, tvDeliveryName, tvDeliveryTime,
          tvFreight, tvHowToPay, tvNumber, tvOfferName, tvOfferStatus, tvOfferTheme, tvOfferTime,
          tvOfferValidity, tvOtherExpenses, tvPaymentName, tvRemarks, tvSaleName, tvTaxRate,
          tvTicketType);
    }
    // Reached only through a break, with id still holding the value set before the failed lookup.
    // getResourceName expands it to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract, so callers never see a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
