/*
 * Binds the views of the activity_offer_info layout to typed fields, so screen code can reach each
 * widget without doing its own lookups. A binding comes from one of two paths. Either of the two
 * inflate methods inflates the layout and then calls bind, or bind is called directly on a view
 * tree that already exists. bind looks up every required id under the given root and fails fast on
 * the first one that is absent. Otherwise it passes all found views to the private constructor,
 * which only stores them. The fields are final, so one instance stays tied to one view tree.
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
 * Instances can only come from bind, because the constructor is private, so every field has been
 * checked non-null before the object exists.
 */
public final class ActivityOfferInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires. bind casts
   * the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BubblingFrameLinearLayout, so the element with this id must be that class or a
   * subclass. Otherwise assigning the result of the generic findViewById throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final BubblingFrameLinearLayout bfllByStages;

  /**
   * Holds a nested binding rather than a View. bind finds the header view by id and hands it to
   * HeadWhite2Binding.bind, so the header's own children are reached through this object.
   */
  @NonNull
  public final HeadWhite2Binding header;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llByStages;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llHowToPay;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * The three RecyclerView fields are only located by this class. No adapter or layout manager is
   * attached here, so the code using the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvByStages;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvShenpiJilu;

  /**
   * The TextView fields are handed out as found. This class sets no text on them, so they show
   * whatever the layout defines until screen code changes them.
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
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTaxRate;

  @NonNull
  public final TextView tvTicketType;

  /**
   * Only stores references and performs no checks of its own. It relies on bind having already
   * rejected every null, which is why it stays private.
   */
  private ActivityOfferInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BubblingFrameLinearLayout bfllByStages, @NonNull HeadWhite2Binding header,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llByStages, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llHowToPay, @NonNull LinearLayout llThree, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTwo, @NonNull RecyclerView rvByStages, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvShenpiJilu, @NonNull TextView tvAddTime,
      @NonNull TextView tvByStagesCount, @NonNull TextView tvConsignee,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneePhone,
      @NonNull TextView tvContactAfterTax, @NonNull TextView tvContactPreTax,
      @NonNull TextView tvContactTax, @NonNull TextView tvContactsName,
      @NonNull TextView tvContactsPhone, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvFreight, @NonNull TextView tvHowToPay, @NonNull TextView tvNumber,
      @NonNull TextView tvOfferName, @NonNull TextView tvOfferStatus, @NonNull TextView tvOfferTheme,
      @NonNull TextView tvOfferTime, @NonNull TextView tvOfferValidity,
      @NonNull TextView tvOtherExpenses, @NonNull TextView tvPaymentName,
      @NonNull TextView tvRemarks, @NonNull TextView tvSaleName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTaxRate, @NonNull TextView tvTicketType) {
    this.rootView = rootView;
    this.bfllByStages = bfllByStages;
    this.header = header;
    this.llBtn = llBtn;
    this.llByStages = llByStages;
    this.llFive = llFive;
    this.llHowToPay = llHowToPay;
    this.llThree = llThree;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.rvByStages = rvByStages;
    this.rvList = rvList;
    this.rvShenpiJilu = rvShenpiJilu;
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
    this.tvSubmit = tvSubmit;
    this.tvTaxRate = tvTaxRate;
    this.tvTicketType = tvTicketType;
  }

  /**
   * Returns the exact view bind received, cast to LinearLayout. Callers place this object's whole
   * view tree on screen through it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays unattached,
   * leaving the caller to place it.
   */
  @NonNull
  public static ActivityOfferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is only used for the root's layout params and for the optional manual
   * attach below.
   */
  @NonNull
  public static ActivityOfferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. bind needs the layout's own root because it casts it to LinearLayout and searches
    // from it.
    View root = inflater.inflate(R.layout.activity_offer_info, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the required views may sit at any
   * depth under rootView.
   */
  @NonNull
  public static ActivityOfferInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, which
    // skips the return. The code after the block therefore runs only on failure. Lookups run in
    // the same order as the fields, so when several ids are absent, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.bfll_by_stages;
      BubblingFrameLinearLayout bfllByStages = rootView.findViewById(id);
      if (bfllByStages == null) {
        break missingId;
      }

      // The header is fetched as a plain View and checked before being bound. A missing header is
      // therefore reported under R.id.header before HeadWhite2Binding.bind is ever called.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhite2Binding headerBinding = HeadWhite2Binding.bind(header);

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_by_stages;
      LinearLayout llByStages = rootView.findViewById(id);
      if (llByStages == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = rootView.findViewById(id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_how_to_pay;
      LinearLayout llHowToPay = rootView.findViewById(id);
      if (llHowToPay == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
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

      id = R.id.rv_shenpi_jilu;
      RecyclerView rvShenpiJilu = rootView.findViewById(id);
      if (rvShenpiJilu == null) {
        break missingId;
      }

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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tax_rate;
      TextView tvTaxRate = rootView.findViewById(id);
      if (tvTaxRate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root is a LinearLayout. Any
      // other root type throws ClassCastException here even though all child ids were found.
      return new ActivityOfferInfoBinding((LinearLayout) rootView, bfllByStages, headerBinding,
          llBtn, llByStages, llFive, llHowToPay, llThree, llTop, llTwo, rvByStages, rvList,
          rvShenpiJilu, tvAddTime, tvByStagesCount, tvConsignee, tvConsigneeAddress,
          tvConsigneePhone, tvContactAfterTax, tvContactPreTax, tvContactTax, tvContactsName,
          tvContactsPhone, tvCustomerName, tvDeliveryName, tvDeliveryTime, tvFreight, tvHowToPay,
          tvNumber, tvOfferName, tvOfferStatus, tvOfferTheme, tvOfferTime, tvOfferValidity,
          tvOtherExpenses, tvPaymentName, tvRemarks, tvSaleName, tvSubmit, tvTaxRate, tvTicketType);
    }
    // Example: if ll_five is absent, id still equals R.id.ll_five when the break happens.
    // getResourceName then returns a string of the form package:id/ll_five, and the message
    // becomes "Missing required view with ID: " followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    // Nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
