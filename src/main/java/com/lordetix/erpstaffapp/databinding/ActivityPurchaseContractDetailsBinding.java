/*
 * Holds direct references to the views of the activity_purchase_contract_details layout, so
 * callers can read and fill them without looking each one up again. An instance starts from
 * inflate or bind. Both inflate overloads end in bind, which finds 40 child views by id in a fixed
 * order. bind then passes them to the private constructor, which stores each in a final field. If
 * an id is absent, bind stops at that id and throws a NullPointerException that names it. The
 * included header layout is wrapped in its own HeadWhiteBinding rather than exposed as a plain
 * view.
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
 * 采购合同
 */
public final class ActivityPurchaseContractDetailsBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; bind casts whatever view it is given to
     * LinearLayout, so the layout's root element must stay a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is final and set once by the constructor, so an instance always
     * points at the views of one inflated tree; inflating the layout again needs a new binding.
     */
    @NonNull
    public final TextView alreadyCollection;

    /**
     * 审批的流程
     */
    @NonNull
    public final RecyclerView approvalRecycle;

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

    @NonNull
    public final TextView generateOrder;

    /**
     * Nested binding for the view with id header; that view's children are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final HeadWhiteBinding header;

    /**
     * 分期的回款
     */
    @NonNull
    public final RecyclerView installmentRecycle;

    @NonNull
    public final TextView installmentTimes;

    /**
     * Held as LinearLayout rather than TextView, so the layout must declare liner_approval,
     * liner_installment and liner_product with that class or the lookup in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout linerApproval;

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

    @NonNull
    public final RecyclerView productRecycle;

    @NonNull
    public final TextView shippingAddress;

    @NonNull
    public final TextView shouldCollection;

    @NonNull
    public final TextView signDate;

    /**
     * Private, so bind is the only way to build an instance, and only after every lookup
     * succeeded; arguments are positional, and swapping two TextViews here would still compile but
     * wire the wrong views to the fields.
     */
    private ActivityPurchaseContractDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alreadyCollection, @NonNull RecyclerView approvalRecycle,
            @NonNull TextView consignee, @NonNull TextView consigneePhone, @NonNull TextView contact,
            @NonNull TextView contactAfterTax, @NonNull TextView contactBeforeTax,
            @NonNull TextView contactBuyer, @NonNull TextView contactBuyerPhone,
            @NonNull TextView contactClassify, @NonNull TextView contactCompany,
            @NonNull TextView contactEndDate, @NonNull TextView contactNumber,
            @NonNull TextView contactPhone, @NonNull TextView contactRate,
            @NonNull TextView contactStartDate, @NonNull TextView contactState,
            @NonNull TextView contactTax, @NonNull TextView contactTheme,
            @NonNull TextView deliveryTime, @NonNull TextView deliveryWay, @NonNull TextView freight,
            @NonNull TextView generateOrder, @NonNull HeadWhiteBinding header,
            @NonNull RecyclerView installmentRecycle, @NonNull TextView installmentTimes,
            @NonNull LinearLayout linerApproval, @NonNull LinearLayout linerInstallment,
            @NonNull LinearLayout linerProduct, @NonNull TextView makeInvoiceState,
            @NonNull TextView makeInvoiceType, @NonNull TextView notCollection, @NonNull TextView note,
            @NonNull TextView otherFees, @NonNull TextView paymentInfo, @NonNull TextView paymentState,
            @NonNull RecyclerView productRecycle, @NonNull TextView shippingAddress,
            @NonNull TextView shouldCollection, @NonNull TextView signDate) {
        this.rootView = rootView;
        this.alreadyCollection = alreadyCollection;
        this.approvalRecycle = approvalRecycle;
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
        this.generateOrder = generateOrder;
        this.header = header;
        this.installmentRecycle = installmentRecycle;
        this.installmentTimes = installmentTimes;
        this.linerApproval = linerApproval;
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
        this.shippingAddress = shippingAddress;
        this.shouldCollection = shouldCollection;
        this.signDate = signDate;
    }

    /**
     * Required by ViewBinding; returns the same LinearLayout that bind received, on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the inflated root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityPurchaseContractDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static ActivityPurchaseContractDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build layout params; the explicit
        // addView below then attaches the view once.
        View root = inflater.inflate(R.layout.activity_purchase_contract_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Resolves the children from the tree that was just inflated, so the id checks in bind run
        // on every inflate as well.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout and returns a binding whose fields are
     * all non-null, or throws; it never returns null.
     */
    @NonNull
    public static ActivityPurchaseContractDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Each step stores the id in id before calling findViewById, so when a break leaves this
        // block, id still holds the id that was not found; the return at the block's end is
        // reached only when every lookup succeeded.
        missingId:
        {
            // Lookups run in alphabetical order of id name, and the first missing one ends the
            // search; if both consignee and note were absent, only consignee would be reported.
            id = R.id.already_collection;
            // findViewById searches rootView and its descendants; its generic result is cast to
            // the local's declared type, so a view of another class under this id raises a
            // ClassCastException instead of yielding null.
            TextView alreadyCollection = rootView.findViewById(id);
            if (alreadyCollection == null) {
                break missingId;
            }

            id = R.id.approval_recycle;
            RecyclerView approvalRecycle = rootView.findViewById(id);
            if (approvalRecycle == null) {
                break missingId;
            }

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

            id = R.id.generate_order;
            TextView generateOrder = rootView.findViewById(id);
            if (generateOrder == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View because it is then handed to HeadWhiteBinding.bind;
            // nothing here catches an exception thrown by that call.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

            // The cast to LinearLayout happens only after all 40 lookups, so a root of another
            // type gives a ClassCastException rather than the missing-view error below.
            return new ActivityPurchaseContractDetailsBinding((LinearLayout) rootView, alreadyCollection,
                    approvalRecycle, consignee, consigneePhone, contact, contactAfterTax, contactBeforeTax,
                    contactBuyer, contactBuyerPhone, contactClassify, contactCompany, contactEndDate,
                    contactNumber, contactPhone, contactRate, contactStartDate, contactState, contactTax,
                    contactTheme, deliveryTime, deliveryWay, freight, generateOrder, binding_header,
                    installmentRecycle, installmentTimes, linerApproval, linerInstallment, linerProduct,
                    makeInvoiceState, makeInvoiceType, notCollection, note, otherFees, paymentInfo,
                    paymentState, productRecycle, shippingAddress, shouldCollection, signDate);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, ending for example in id/consignee, and throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with that name, for example "Missing required view
        // with ID: ...:id/consignee".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
