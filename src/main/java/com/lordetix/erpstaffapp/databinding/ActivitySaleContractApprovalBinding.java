/*
 * Binds the views of the sale contract approval screen's layout to typed, final fields, so callers
 * can reach them without their own findViewById calls. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or hand an already inflated root
 * straight to bind. bind looks up each required id under the root in a fixed order and wraps the
 * three included sub-layouts in their own binding classes. Only after every lookup succeeds does
 * it call the private constructor, so a returned instance always has every field set. If any
 * lookup fails, no instance is created and a NullPointerException naming the absent id is thrown
 * instead.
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
 * Implementing ViewBinding lets generic code reach the root through getRoot. An instance cannot
 * change once built, because every field is final and set only by the private constructor.
 */
public final class ActivitySaleContractApprovalBinding implements ViewBinding {
    /**
     * bind casts the root it is given to LinearLayout, so the layout's top element must be a
     * LinearLayout; otherwise bind fails with a ClassCastException before any instance exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alreadyCollection;

    /**
     * approvalRecycle, installmentRecycle and productRecycle hold only the RecyclerView. Nothing
     * in this class sets an adapter or layout manager on them, so the caller must attach both
     * before any rows appear.
     */
    @NonNull
    public final RecyclerView approvalRecycle;

    /**
     * This is not a raw view: the view found under id bottom is passed to
     * LayoutApproveBottomBinding.bind, and only that nested binding is stored, so its children are
     * reached through bottom. The header and top fields follow the same pattern.
     */
    @NonNull
    public final LayoutApproveBottomBinding bottom;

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
    public final HeadWhiteBinding header;

    @NonNull
    public final TextView howPayment;

    @NonNull
    public final RecyclerView installmentRecycle;

    @NonNull
    public final TextView installmentTimes;

    /**
     * linerApply, linerApproval and linerInstallment are typed LinearLayout. The assignment from
     * findViewById's generic result casts implicitly, so these ids must sit on LinearLayout
     * elements, or bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout linerApply;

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

    @NonNull
    public final LayoutApproveHeaderBinding top;

    /**
     * The constructor is private, so bind is the only way to build an instance. It just stores
     * references that bind has already checked for null. Its parameter order must match the call
     * at the end of bind, so adding a view means changing the field, this signature and that call
     * together.
     */
    private ActivitySaleContractApprovalBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alreadyCollection, @NonNull RecyclerView approvalRecycle,
            @NonNull LayoutApproveBottomBinding bottom, @NonNull TextView contactAfterTax,
            @NonNull TextView contactClassify, @NonNull TextView contactCompany,
            @NonNull TextView contactCustomer, @NonNull TextView contactCustomerPhone,
            @NonNull TextView contactEndDate, @NonNull TextView contactPreTax,
            @NonNull TextView contactRate, @NonNull TextView contactSales,
            @NonNull TextView contactSalesPhone, @NonNull TextView contactStartDate,
            @NonNull TextView contactState, @NonNull TextView contactTax,
            @NonNull TextView contactTheme, @NonNull TextView deliveryTime,
            @NonNull TextView deliveryWay, @NonNull TextView freight, @NonNull HeadWhiteBinding header,
            @NonNull TextView howPayment, @NonNull RecyclerView installmentRecycle,
            @NonNull TextView installmentTimes, @NonNull LinearLayout linerApply,
            @NonNull LinearLayout linerApproval, @NonNull LinearLayout linerInstallment,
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
        this.approvalRecycle = approvalRecycle;
        this.bottom = bottom;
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
        this.header = header;
        this.howPayment = howPayment;
        this.installmentRecycle = installmentRecycle;
        this.installmentTimes = installmentTimes;
        this.linerApply = linerApply;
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
     * Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers can use
     * LinearLayout methods without a cast. After inflate(inflater), pass this to setContentView or
     * add it to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaleContractApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root has no parent-derived
        // layout params until something adds it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the call
     * to parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ActivitySaleContractApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params for the root from it, but
        // attachment is always false here and done by hand below. That way bind receives the
        // layout's own root, not the parent that LayoutInflater.inflate returns when it attaches.
        View root = inflater.inflate(R.layout.activity_sale_contract_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. findViewById searches rootView and all its
     * descendants, so ids nested at any depth are found. The order of the checks decides which id
     * gets reported when several are absent.
     */
    @NonNull
    public static ActivitySaleContractApprovalBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view for the error.
        int id;
        // Example: if already_collection and approval_recycle are present but the bottom include
        // is not, the third check breaks with id holding R.id.bottom. The exception message then
        // ends in "id/bottom", and no later id is looked up.
        missingId: {
            id = R.id.already_collection;
            TextView alreadyCollection = rootView.findViewById(id);
            if (alreadyCollection == null) {
                break missingId;
            }

            id = R.id.approval_recycle;
            RecyclerView approvalRecycle = rootView.findViewById(id);
            if (approvalRecycle == null) {
                break missingId;
            }

            id = R.id.bottom;
            View bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, and nothing here catches what it
            // throws, so any exception from it leaves this method unchanged.
            LayoutApproveBottomBinding bindingBottom = LayoutApproveBottomBinding.bind(bottom);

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

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The header view is handed to HeadWhiteBinding.bind, and only the resulting binding
            // is kept, not the raw view.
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

            id = R.id.liner_apply;
            LinearLayout linerApply = rootView.findViewById(id);
            if (linerApply == null) {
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
            // top is the last of the 44 lookups. Reaching this line means every earlier id
            // resolved to a non-null view.
            LayoutApproveHeaderBinding bindingTop = LayoutApproveHeaderBinding.bind(top);

            // The root is never looked up by id. It is taken as given and cast, so passing some
            // other view to bind yields a ClassCastException here rather than the missing-view
            // message.
            return new ActivitySaleContractApprovalBinding((LinearLayout) rootView, alreadyCollection,
                    approvalRecycle, bindingBottom, contactAfterTax, contactClassify, contactCompany,
                    contactCustomer, contactCustomerPhone, contactEndDate, contactPreTax, contactRate,
                    contactSales, contactSalesPhone, contactStartDate, contactState, contactTax,
                    contactTheme, deliveryTime, deliveryWay, freight, bindingHeader, howPayment,
                    installmentRecycle, installmentTimes, linerApply, linerApproval, linerInstallment,
                    makeInvoiceState, makeInvoiceType, notCollection, note, orderNumber, otherFees,
                    paymentState, paymentType, productRecycle, reportAgree, reportDisagree,
                    shouldCollection, signDate, takeDeliveryAddress, takeDeliveryPerson,
                    takeDeliveryPersonPhone, bindingTop);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into a
        // readable "package:id/name" string, so the message points at the layout entry that lacks
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        // For example, if report_disagree is absent, the message is "Missing required view with
        // ID: " followed by that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
