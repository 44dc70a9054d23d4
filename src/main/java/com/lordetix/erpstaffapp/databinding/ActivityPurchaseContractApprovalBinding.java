/*
 * Holds typed references to the views of the purchase contract approval screen, so callers can
 * reach each widget without their own ID lookups. A caller gets an instance from inflate, which
 * builds R.layout.activity_purchase_contract_approval and hands its root to bind, or from bind
 * directly on a view that is already inflated. bind looks up every required ID under the root in a
 * fixed order and stops at the first one that is absent, turning that ID into a resource name for
 * a NullPointerException. Three entries, bottom, header and top, are included sub-layouts, so bind
 * wraps each in its own binding class, which does its own lookups. All fields are final and set
 * once by the private constructor, so the bound views never change afterwards.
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

/**
 * Holds references only: it sets no text, adapters, listeners or visibility, so all of that is
 * left to whoever owns the binding.
 */
public final class ActivityPurchaseContractApprovalBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; typed as LinearLayout because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyCollection;

  /**
   * Binding for the included bottom layout, not a raw View; bind builds it with
   * LayoutApproveBottomBinding.bind, so the inner views are reached through this field.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final TextView consignee;

  @NonNull
  public final TextView consigneePhone;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contactAfterTax;

  @NonNull
  public final TextView contactBeforeTax;

  @NonNull
  public final TextView contactBuyer;

  @NonNull
  public final TextView contactBuyerPhone;

  @NonNull
  public final TextView contactClassify;

  @NonNull
  public final TextView contactCompany;

  @NonNull
  public final TextView contactEndDate;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactRate;

  @NonNull
  public final TextView contactStartDate;

  @NonNull
  public final TextView contactState;

  @NonNull
  public final TextView contactTax;

  @NonNull
  public final TextView contactTheme;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView deliveryWay;

  @NonNull
  public final TextView freight;

  /**
   * Nested binding for the included header layout, built the same way as bottom and top from the
   * view found under R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * This class only finds the list, so a layout manager and adapter must be attached elsewhere
   * before it shows any installment rows.
   */
  @NonNull
  public final RecyclerView installmentRecycle;

  @NonNull
  public final TextView installmentTimes;

  /**
   * Section containers kept as plain LinearLayout fields, so a caller can act on a whole section
   * as one view.
   */
  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout linerInstallment;

  @NonNull
  public final LinearLayout linerProduct;

  @NonNull
  public final TextView makeInvoiceState;

  @NonNull
  public final TextView makeInvoiceType;

  @NonNull
  public final TextView notCollection;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView otherFees;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final TextView paymentState;

  /**
   * Second list, for product rows; like installmentRecycle it is returned with no adapter set.
   */
  @NonNull
  public final RecyclerView productRecycle;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final TextView shouldCollection;

  @NonNull
  public final TextView signDate;

  /**
   * Nested binding for the included top layout; it is the last lookup in bind, so any missing ID
   * earlier in the order is reported before this one.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * Private so instances come only from bind, which has checked every argument for null first; the
   * parameter order must match the argument order in the single call in bind.
   */
  private ActivityPurchaseContractApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyCollection, @NonNull LayoutApproveBottomBinding bottom,
      @NonNull TextView consignee, @NonNull TextView consigneePhone, @NonNull TextView contact,
      @NonNull TextView contactAfterTax, @NonNull TextView contactBeforeTax,
      @NonNull TextView contactBuyer, @NonNull TextView contactBuyerPhone,
      @NonNull TextView contactClassify, @NonNull TextView contactCompany,
      @NonNull TextView contactEndDate, @NonNull TextView contactNumber,
      @NonNull TextView contactPhone, @NonNull TextView contactRate,
      @NonNull TextView contactStartDate, @NonNull TextView contactState,
      @NonNull TextView contactTax, @NonNull TextView contactTheme, @NonNull TextView deliveryTime,
      @NonNull TextView deliveryWay, @NonNull TextView freight, @NonNull HeadWhiteBinding header,
      @NonNull RecyclerView installmentRecycle, @NonNull TextView installmentTimes,
      @NonNull LinearLayout linerApply, @NonNull LinearLayout linerInstallment,
      @NonNull LinearLayout linerProduct, @NonNull TextView makeInvoiceState,
      @NonNull TextView makeInvoiceType, @NonNull TextView notCollection, @NonNull TextView note,
      @NonNull TextView otherFees, @NonNull TextView paymentInfo, @NonNull TextView paymentState,
      @NonNull RecyclerView productRecycle, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull TextView shippingAddress,
      @NonNull TextView shouldCollection, @NonNull TextView signDate,
      @NonNull LayoutApproveHeaderBinding top) {
    // Plain copies with no checks, since bind has already rejected nulls.
    this.rootView = rootView;
    this.alreadyCollection = alreadyCollection;
    this.bottom = bottom;
    this.consignee = consignee;
    this.consigneePhone = consigneePhone;
    this.contact = contact;
    this.contactAfterTax = contactAfterTax;
    this.contactBeforeTax = contactBeforeTax;
    this.contactBuyer = contactBuyer;
    this.contactBuyerPhone = contactBuyerPhone;
    this.contactClassify = contactClassify;
    this.contactCompany = contactCompany;
    this.contactEndDate = contactEndDate;
    this.contactNumber = contactNumber;
    this.contactPhone = contactPhone;
    this.contactRate = contactRate;
    this.contactStartDate = contactStartDate;
    this.contactState = contactState;
    this.contactTax = contactTax;
    this.contactTheme = contactTheme;
    this.deliveryTime = deliveryTime;
    this.deliveryWay = deliveryWay;
    this.freight = freight;
    this.header = header;
    this.installmentRecycle = installmentRecycle;
    this.installmentTimes = installmentTimes;
    this.linerApply = linerApply;
    this.linerInstallment = linerInstallment;
    this.linerProduct = linerProduct;
    this.makeInvoiceState = makeInvoiceState;
    this.makeInvoiceType = makeInvoiceType;
    this.notCollection = notCollection;
    this.note = note;
    this.otherFees = otherFees;
    this.paymentInfo = paymentInfo;
    this.paymentState = paymentState;
    this.productRecycle = productRecycle;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.shippingAddress = shippingAddress;
    this.shouldCollection = shouldCollection;
    this.signDate = signDate;
    this.top = top;
  }

  /**
   * Returns the view bind received, the outermost view of the layout, not the root of the nested
   * header, top or bottom layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attachment; without a parent the inflater does not apply the
   * root's layout_ attributes.
   */
  @NonNull
  public static ActivityPurchaseContractApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseContractApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToRoot false, so the inflater can build layout parameters
    // from parent while still returning the layout's own root rather than parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_purchase_contract_approval, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly
    // and a null parent throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the inflated root is already added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required IDs, since findViewById searches the root
   * and its descendants at any depth. Each result goes into a typed local, so a view with the
   * right ID but a different widget class fails with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static ActivityPurchaseContractApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup stores its ID in id first, so a break leaves the failed ID there; reaching the
    // return inside the block means all lookups succeeded.
    missingId: {
      // Lookups run in the order written here, so with several IDs missing only the first is
      // reported; for example, if consignee and note are both absent, the message names consignee.
      id = R.id.already_collection;
      TextView alreadyCollection = rootView.findViewById(id);
      if (alreadyCollection == null) {
        break missingId;
      }

      // An included layout is fetched as a plain View because only its nested binding knows its
      // inner structure.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so anything it does with an
      // incomplete bottom layout happens ahead of later missing IDs here.
      LayoutApproveBottomBinding bottomBinding = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.consignee;
      TextView consignee = rootView.findViewById(id);
      if (consignee == null) {
        break missingId;
      }

      id = R.id.consignee_phone;
      TextView consigneePhone = rootView.findViewById(id);
      if (consigneePhone == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_after_tax;
      TextView contactAfterTax = rootView.findViewById(id);
      if (contactAfterTax == null) {
        break missingId;
      }

      id = R.id.contact_before_tax;
      TextView contactBeforeTax = rootView.findViewById(id);
      if (contactBeforeTax == null) {
        break missingId;
      }

      id = R.id.contact_buyer;
      TextView contactBuyer = rootView.findViewById(id);
      if (contactBuyer == null) {
        break missingId;
      }

      id = R.id.contact_buyer_phone;
      TextView contactBuyerPhone = rootView.findViewById(id);
      if (contactBuyerPhone == null) {
        break missingId;
      }

      id = R.id.contact_classify;
      TextView contactClassify = rootView.findViewById(id);
      if (contactClassify == null) {
        break missingId;
      }

      id = R.id.contact_company;
      TextView contactCompany = rootView.findViewById(id);
      if (contactCompany == null) {
        break missingId;
      }

      id = R.id.contact_end_date;
      TextView contactEndDate = rootView.findViewById(id);
      if (contactEndDate == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = rootView.findViewById(id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_rate;
      TextView contactRate = rootView.findViewById(id);
      if (contactRate == null) {
        break missingId;
      }

      id = R.id.contact_start_date;
      TextView contactStartDate = rootView.findViewById(id);
      if (contactStartDate == null) {
        break missingId;
      }

      id = R.id.contact_state;
      TextView contactState = rootView.findViewById(id);
      if (contactState == null) {
        break missingId;
      }

      id = R.id.contact_tax;
      TextView contactTax = rootView.findViewById(id);
      if (contactTax == null) {
        break missingId;
      }

      id = R.id.contact_theme;
      TextView contactTheme = rootView.findViewById(id);
      if (contactTheme == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_way;
      TextView deliveryWay = rootView.findViewById(id);
      if (deliveryWay == null) {
        break missingId;
      }

      id = R.id.freight;
      TextView freight = rootView.findViewById(id);
      if (freight == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Same pattern as bottom: the header view is wrapped by HeadWhiteBinding.bind, the class the
      // contract list binding also uses for its header.
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.installment_recycle;
      RecyclerView installmentRecycle = rootView.findViewById(id);
      if (installmentRecycle == null) {
        break missingId;
      }

      id = R.id.installment_times;
      TextView installmentTimes = rootView.findViewById(id);
      if (installmentTimes == null) {
        break missingId;
      }

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.liner_installment;
      LinearLayout linerInstallment = rootView.findViewById(id);
      if (linerInstallment == null) {
        break missingId;
      }

      id = R.id.liner_product;
      LinearLayout linerProduct = rootView.findViewById(id);
      if (linerProduct == null) {
        break missingId;
      }

      id = R.id.make_invoice_state;
      TextView makeInvoiceState = rootView.findViewById(id);
      if (makeInvoiceState == null) {
        break missingId;
      }

      id = R.id.make_invoice_type;
      TextView makeInvoiceType = rootView.findViewById(id);
      if (makeInvoiceType == null) {
        break missingId;
      }

      id = R.id.not_collection;
      TextView notCollection = rootView.findViewById(id);
      if (notCollection == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.other_fees;
      TextView otherFees = rootView.findViewById(id);
      if (otherFees == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = rootView.findViewById(id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.payment_state;
      TextView paymentState = rootView.findViewById(id);
      if (paymentState == null) {
        break missingId;
      }

      id = R.id.product_recycle;
      RecyclerView productRecycle = rootView.findViewById(id);
      if (productRecycle == null) {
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

      id = R.id.shipping_address;
      TextView shippingAddress = rootView.findViewById(id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.should_collection;
      TextView shouldCollection = rootView.findViewById(id);
      if (shouldCollection == null) {
        break missingId;
      }

      id = R.id.sign_date;
      TextView signDate = rootView.findViewById(id);
      if (signDate == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Once top is found and bound, the only step left in bind that can fail is the root cast
      // below.
      LayoutApproveHeaderBinding topBinding = LayoutApproveHeaderBinding.bind(top);

      // Casts the root to LinearLayout, so bind needs the layout's outermost view to be one; any
      // other root type throws ClassCastException even when every ID was found.
      return new ActivityPurchaseContractApprovalBinding((LinearLayout) rootView, alreadyCollection,
          bottomBinding, consignee, consigneePhone, contact, contactAfterTax, contactBeforeTax,
          contactBuyer, contactBuyerPhone, contactClassify, contactCompany, contactEndDate,
          contactNumber, contactPhone, contactRate, contactStartDate, contactState, contactTax,
          contactTheme, deliveryTime, deliveryWay, freight, headerBinding, installmentRecycle,
          installmentTimes, linerApply, linerInstallment, linerProduct, makeInvoiceState,
          makeInvoiceType, notCollection, note, otherFees, paymentInfo, paymentState, productRecycle,
          reportAgree, reportDisagree, shippingAddress, shouldCollection, signDate, topBinding);
    }
    // Reached only through a break; id holds the failed ID, and getResourceName turns it into its
    // full package:type/entry name, so the message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
