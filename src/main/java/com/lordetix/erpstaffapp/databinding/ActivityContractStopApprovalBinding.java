/*
 * Gives typed references to the views of the contract stop approval layout, so a screen reads them
 * as fields instead of searching the view tree itself. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or call bind directly on a tree they
 * already hold. bind looks up each required id in a fixed order and wraps the three included
 * sub-layouts (approve_bottom, head, top) in their own binding types. It builds the instance only
 * once every lookup has succeeded; the first missing id ends in a NullPointerException that names
 * it. All fields are final and set once in the private constructor, so an instance keeps pointing
 * at the tree it was bound against.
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
 * The constructor is private, so instances come only from bind; the object holds no state beyond
 * the view references, and nothing here sets text, listeners or adapters.
 */
public final class ActivityContractStopApprovalBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to LinearLayout, so the layout's root must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alreadyCollection;

    /**
     * Holds a binding for an included layout rather than a single view: bind finds the include's
     * root under approve_bottom and passes it to LayoutApproveBottomBinding.bind, so the inner
     * views are reached as fields of approveBottom.
     */
    @NonNull
    public final LayoutApproveBottomBinding approveBottom;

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

    /**
     * Like approveBottom, this wraps the included layout found under the head id, here through
     * HeadWhiteBinding.bind.
     */
    @NonNull
    public final HeadWhiteBinding head;

    @NonNull
    public final TextView howPayment;

    /**
     * Only the view is supplied; no code in this class gives it an adapter or layout manager, so
     * the caller must set both before any rows can appear.
     */
    @NonNull
    public final RecyclerView installmentRecycle;

    @NonNull
    public final TextView installmentTimes;

    @NonNull
    public final LinearLayout linerApply;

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
    public final TextView reportAgree;

    @NonNull
    public final TextView reportDisagree;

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
     * This is the last lookup in bind, so every other id has already been found by the time the
     * included view under top is wrapped by LayoutApproveHeaderBinding.
     */
    @NonNull
    public final LayoutApproveHeaderBinding top;

    private ActivityContractStopApprovalBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView alreadyCollection, @NonNull LayoutApproveBottomBinding approveBottom,
                                                @NonNull TextView contactAfterTax, @NonNull TextView contactClassify,
                                                @NonNull TextView contactCompany, @NonNull TextView contactCustomer,
                                                @NonNull TextView contactCustomerPhone, @NonNull TextView contactEndDate,
                                                @NonNull TextView contactPreTax, @NonNull TextView contactRate, @NonNull TextView contactSales,
                                                @NonNull TextView contactSalesPhone, @NonNull TextView contactStartDate,
                                                @NonNull TextView contactState, @NonNull TextView contactTax, @NonNull TextView contactTheme,
                                                @NonNull TextView deliveryTime, @NonNull TextView deliveryWay, @NonNull TextView freight,
                                                @NonNull HeadWhiteBinding head, @NonNull TextView howPayment,
                                                @NonNull RecyclerView installmentRecycle, @NonNull TextView installmentTimes,
                                                @NonNull LinearLayout linerApply, @NonNull LinearLayout linerInstallment,
                                                @NonNull TextView makeInvoiceState, @NonNull TextView makeInvoiceType,
                                                @NonNull TextView notCollection, @NonNull TextView note, @NonNull TextView orderNumber,
                                                @NonNull TextView otherFees, @NonNull TextView paymentState, @NonNull TextView paymentType,
                                                @NonNull RecyclerView productRecycle, @NonNull TextView reportAgree,
                                                @NonNull TextView reportDisagree, @NonNull TextView shouldCollection,
                                                @NonNull TextView signDate, @NonNull TextView takeDeliveryAddress,
                                                @NonNull TextView takeDeliveryPerson, @NonNull TextView takeDeliveryPersonPhone,
                                                @NonNull LayoutApproveHeaderBinding top) {
        this.rootView = rootView;
        this.alreadyCollection = alreadyCollection;
        this.approveBottom = approveBottom;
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
        this.head = head;
        this.howPayment = howPayment;
        this.installmentRecycle = installmentRecycle;
        this.installmentTimes = installmentTimes;
        this.linerApply = linerApply;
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
        this.reportAgree = reportAgree;
        this.reportDisagree = reportDisagree;
        this.shouldCollection = shouldCollection;
        this.signDate = signDate;
        this.takeDeliveryAddress = takeDeliveryAddress;
        this.takeDeliveryPerson = takeDeliveryPerson;
        this.takeDeliveryPersonPhone = takeDeliveryPersonPhone;
        this.top = top;
    }

    /**
     * Implements ViewBinding by returning the same root object that bind received, not a copy, so
     * attaching it to a parent or passing it to setContentView acts on the live tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must attach it itself.
     */
    @NonNull
    public static ActivityContractStopApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractStopApprovalBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent's type. It also makes inflate return the root itself rather than
        // the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_contract_stop_approval, parent, false);
        // When attachToParent is true, parent must not be null; addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if an id is missing the root has already been added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding the ids below. findViewById searches
     * the root and all its descendants, so the views may sit at any depth, but each id must
     * resolve to a view of the declared class.
     */
    @NonNull
    public static ActivityContractStopApprovalBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Every failed check jumps past the return to the error code with id still holding the
        // failing id, and no later ids are searched. Example: if contact_rate is absent,
        // already_collection through contact_pre_tax are found, id is set to contact_rate, the
        // break fires, and contact_sales onward are never looked up.
        missingId: {
            id = R.id.already_collection;
            // findViewById returns a generic type, so a view found under this id that is not a
            // TextView fails here with ClassCastException instead of reaching the missing-view
            // message.
            TextView alreadyCollection = rootView.findViewById(id);
            if (alreadyCollection == null) {
                break missingId;
            }

            id = R.id.approve_bottom;
            // Included layouts are first looked up as a plain View, since only their root is known
            // here; the null check has to pass before that view is handed to the nested bind.
            View approveBottom = rootView.findViewById(id);
            if (approveBottom == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before the remaining
            // lookups, so any exception its bind throws surfaces before contact_after_tax and the
            // later ids are checked.
            LayoutApproveBottomBinding binding_approveBottom = LayoutApproveBottomBinding.bind(approveBottom);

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

            id = R.id.head;
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            // Same pattern as approve_bottom: the head include is wrapped before lookups continue
            // with how_payment.
            HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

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

            id = R.id.liner_apply;
            // The found view is assigned to a LinearLayout, so the view with this id in the layout
            // must be a LinearLayout or a subclass; the same holds for liner_installment below.
            LinearLayout linerApply = rootView.findViewById(id);
            if (linerApply == null) {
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

            id = R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            // Wrapped last, after every plain view has been found, which makes a fault inside this
            // include the final possible failure before the instance is built.
            LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

            // Reached only when every lookup has found its view. The root is cast to LinearLayout
            // here, after all lookups, so a root of another type throws ClassCastException rather
            // than the missing-view error. The arguments are positional and must follow the
            // constructor's order.
            return new ActivityContractStopApprovalBinding((LinearLayout) rootView, alreadyCollection,
                    binding_approveBottom, contactAfterTax, contactClassify, contactCompany, contactCustomer,
                    contactCustomerPhone, contactEndDate, contactPreTax, contactRate, contactSales,
                    contactSalesPhone, contactStartDate, contactState, contactTax, contactTheme, deliveryTime,
                    deliveryWay, freight, binding_head, howPayment, installmentRecycle, installmentTimes,
                    linerApply, linerInstallment, makeInvoiceState, makeInvoiceType, notCollection, note,
                    orderNumber, otherFees, paymentState, paymentType, productRecycle, reportAgree,
                    reportDisagree, shouldCollection, signDate, takeDeliveryAddress, takeDeliveryPerson,
                    takeDeliveryPersonPhone, binding_top);
        }
        // Reached only through a break. getResourceName gives the full name, such as
        // "com.lordetix.erpstaffapp:id/note" when the note view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name resolved above, so the failing view can be
        // found in the layout without mapping the integer id back by hand; getResourceName runs
        // only on this failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
