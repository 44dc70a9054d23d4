/*
 * Binds the activity_contract_details layout to typed fields so that callers can reach its views
 * without doing their own lookups. A caller gets an instance from inflate, which builds the view
 * tree from the layout resource and can add it to a parent, or from bind when the tree already
 * exists; both routes end in bind. bind finds each required view by id in a fixed order, wraps the
 * header subtree in its own HeadWhiteBinding, and passes everything to the private constructor. If
 * any id is absent, bind throws with that id's resource name rather than return a partly filled
 * object, so every public field of a returned instance is non-null.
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
 * Holds one final reference per view that has an id in the layout, plus the root. An instance
 * cannot change after construction, and only bind creates one.
 */
public final class ActivityContractDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyCollection;

  /**
   * The three RecyclerView fields are only found here. This class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView approvalRecycle;

  @NonNull
  public final TextView contactAfterTax;

  @NonNull
  public final TextView contactClassify;

  @NonNull
  public final TextView contactCompany;

  @NonNull
  public final TextView contactCustomer;

  @NonNull
  public final TextView contactCustomerPhone;

  @NonNull
  public final TextView contactEndDate;

  @NonNull
  public final TextView contactPreTax;

  @NonNull
  public final TextView contactRate;

  @NonNull
  public final TextView contactSales;

  @NonNull
  public final TextView contactSalesPhone;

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

  @NonNull
  public final TextView generateOrder;

  /**
   * This is not a view but a nested binding built from the header view. Callers reach the header's
   * inner views through that binding's own fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView howPayment;

  @NonNull
  public final RecyclerView installmentRecycle;

  @NonNull
  public final TextView installmentTimes;

  /**
   * Typed as LinearLayout rather than as a plain View, so the lookup in bind hands it back already
   * cast to that type.
   */
  @NonNull
  public final LinearLayout linerApproval;

  @NonNull
  public final LinearLayout linerInstallment;

  @NonNull
  public final TextView makeInvoiceState;

  @NonNull
  public final TextView makeInvoiceType;

  @NonNull
  public final TextView notCollection;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView otherFees;

  @NonNull
  public final TextView paymentState;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final RecyclerView productRecycle;

  @NonNull
  public final TextView shouldCollection;

  @NonNull
  public final TextView signDate;

  @NonNull
  public final TextView takeDeliveryAddress;

  @NonNull
  public final TextView takeDeliveryPerson;

  @NonNull
  public final TextView takeDeliveryPersonPhone;

  /**
   * Only assigns the fields and does no checks, because bind has already made sure that every
   * argument is non-null. The argument order must match the call in bind exactly. Many
   * neighbouring parameters share the type TextView, so a swap would still compile.
   */
  private ActivityContractDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyCollection, @NonNull RecyclerView approvalRecycle,
      @NonNull TextView contactAfterTax, @NonNull TextView contactClassify,
      @NonNull TextView contactCompany, @NonNull TextView contactCustomer,
      @NonNull TextView contactCustomerPhone, @NonNull TextView contactEndDate,
      @NonNull TextView contactPreTax, @NonNull TextView contactRate, @NonNull TextView contactSales,
      @NonNull TextView contactSalesPhone, @NonNull TextView contactStartDate,
      @NonNull TextView contactState, @NonNull TextView contactTax, @NonNull TextView contactTheme,
      @NonNull TextView deliveryTime, @NonNull TextView deliveryWay, @NonNull TextView freight,
      @NonNull TextView generateOrder, @NonNull HeadWhiteBinding header,
      @NonNull TextView howPayment, @NonNull RecyclerView installmentRecycle,
      @NonNull TextView installmentTimes, @NonNull LinearLayout linerApproval,
      @NonNull LinearLayout linerInstallment, @NonNull TextView makeInvoiceState,
      @NonNull TextView makeInvoiceType, @NonNull TextView notCollection, @NonNull TextView note,
      @NonNull TextView orderNumber, @NonNull TextView otherFees, @NonNull TextView paymentState,
      @NonNull TextView paymentType, @NonNull RecyclerView productRecycle,
      @NonNull TextView shouldCollection, @NonNull TextView signDate,
      @NonNull TextView takeDeliveryAddress, @NonNull TextView takeDeliveryPerson,
      @NonNull TextView takeDeliveryPersonPhone) {
    this.rootView = rootView;
    this.alreadyCollection = alreadyCollection;
    this.approvalRecycle = approvalRecycle;
    this.contactAfterTax = contactAfterTax;
    this.contactClassify = contactClassify;
    this.contactCompany = contactCompany;
    this.contactCustomer = contactCustomer;
    this.contactCustomerPhone = contactCustomerPhone;
    this.contactEndDate = contactEndDate;
    this.contactPreTax = contactPreTax;
    this.contactRate = contactRate;
    this.contactSales = contactSales;
    this.contactSalesPhone = contactSalesPhone;
    this.contactStartDate = contactStartDate;
    this.contactState = contactState;
    this.contactTax = contactTax;
    this.contactTheme = contactTheme;
    this.deliveryTime = deliveryTime;
    this.deliveryWay = deliveryWay;
    this.freight = freight;
    this.generateOrder = generateOrder;
    this.header = header;
    this.howPayment = howPayment;
    this.installmentRecycle = installmentRecycle;
    this.installmentTimes = installmentTimes;
    this.linerApproval = linerApproval;
    this.linerInstallment = linerInstallment;
    this.makeInvoiceState = makeInvoiceState;
    this.makeInvoiceType = makeInvoiceType;
    this.notCollection = notCollection;
    this.note = note;
    this.orderNumber = orderNumber;
    this.otherFees = otherFees;
    this.paymentState = paymentState;
    this.paymentType = paymentType;
    this.productRecycle = productRecycle;
    this.shouldCollection = shouldCollection;
    this.signDate = signDate;
    this.takeDeliveryAddress = takeDeliveryAddress;
    this.takeDeliveryPerson = takeDeliveryPerson;
    this.takeDeliveryPersonPhone = takeDeliveryPersonPhone;
  }

  /**
   * Meets the ViewBinding contract by returning the root stored at construction. Each call returns
   * the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching. With a null parent, the inflater
   * has no parent from which to build layout params out of the root's layout attributes.
   */
  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then delegates to bind, so the same missing-view checks apply to both
   * entry points.
   */
  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater.inflate would
    // return the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_contract_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. When attachToParent is true, the parent must be
      // non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. Each lookup searches rootView and its descendants.
   */
  @NonNull
  public static ActivityContractDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block: the normal path returns from inside it, so the statements after it run only
    // after a break, with id still holding the id that failed.
    missingId: {
      // Ids are tried in this fixed order and the first absent one wins. For example, if both
      // already_collection and note were missing, only already_collection's name would be
      // reported.
      id = R.id.already_collection;
      // findViewById is generic, so this assignment casts its result. A view with this id but of
      // another type would throw ClassCastException before reaching the null check.
      TextView alreadyCollection = rootView.findViewById(id);
      if (alreadyCollection == null) {
        break missingId;
      }

      id = R.id.approval_recycle;
      RecyclerView approvalRecycle = rootView.findViewById(id);
      if (approvalRecycle == null) {
        break missingId;
      }

      id = R.id.contact_after_tax;
      TextView contactAfterTax = rootView.findViewById(id);
      if (contactAfterTax == null) {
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

      id = R.id.contact_customer;
      TextView contactCustomer = rootView.findViewById(id);
      if (contactCustomer == null) {
        break missingId;
      }

      id = R.id.contact_customer_phone;
      TextView contactCustomerPhone = rootView.findViewById(id);
      if (contactCustomerPhone == null) {
        break missingId;
      }

      id = R.id.contact_end_date;
      TextView contactEndDate = rootView.findViewById(id);
      if (contactEndDate == null) {
        break missingId;
      }

      id = R.id.contact_pre_tax;
      TextView contactPreTax = rootView.findViewById(id);
      if (contactPreTax == null) {
        break missingId;
      }

      id = R.id.contact_rate;
      TextView contactRate = rootView.findViewById(id);
      if (contactRate == null) {
        break missingId;
      }

      id = R.id.contact_sales;
      TextView contactSales = rootView.findViewById(id);
      if (contactSales == null) {
        break missingId;
      }

      id = R.id.contact_sales_phone;
      TextView contactSalesPhone = rootView.findViewById(id);
      if (contactSalesPhone == null) {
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

      id = R.id.generate_order;
      TextView generateOrder = rootView.findViewById(id);
      if (generateOrder == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only passed on to HeadWhiteBinding.bind. That call
      // turns it into the nested binding stored in header.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this call surfaces before the
      // later ids are checked.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.how_payment;
      TextView howPayment = rootView.findViewById(id);
      if (howPayment == null) {
        break missingId;
      }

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

      id = R.id.liner_approval;
      LinearLayout linerApproval = rootView.findViewById(id);
      if (linerApproval == null) {
        break missingId;
      }

      id = R.id.liner_installment;
      LinearLayout linerInstallment = rootView.findViewById(id);
      if (linerInstallment == null) {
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

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.other_fees;
      TextView otherFees = rootView.findViewById(id);
      if (otherFees == null) {
        break missingId;
      }

      id = R.id.payment_state;
      TextView paymentState = rootView.findViewById(id);
      if (paymentState == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.product_recycle;
      RecyclerView productRecycle = rootView.findViewById(id);
      if (productRecycle == null) {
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

      id = R.id.take_delivery_address;
      TextView takeDeliveryAddress = rootView.findViewById(id);
      if (takeDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.take_delivery_person;
      TextView takeDeliveryPerson = rootView.findViewById(id);
      if (takeDeliveryPerson == null) {
        break missingId;
      }

      id = R.id.take_delivery_person_phone;
      TextView takeDeliveryPersonPhone = rootView.findViewById(id);
      if (takeDeliveryPersonPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the root passed to bind to be a
      // LinearLayout; otherwise ClassCastException is thrown.
      return new ActivityContractDetailsBinding((LinearLayout) rootView, alreadyCollection,
          approvalRecycle, contactAfterTax, contactClassify, contactCompany, contactCustomer,
          contactCustomerPhone, contactEndDate, contactPreTax, contactRate, contactSales,
          contactSalesPhone, contactStartDate, contactState, contactTax, contactTheme, deliveryTime,
          deliveryWay, freight, generateOrder, bindingHeader, howPayment, installmentRecycle,
          installmentTimes, linerApproval, linerInstallment, makeInvoiceState, makeInvoiceType,
          notCollection, note, orderNumber, otherFees, paymentState, paymentType, productRecycle,
          shouldCollection, signDate, takeDeliveryAddress, takeDeliveryPerson,
          takeDeliveryPersonPhone);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message shows
    // which layout id is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
