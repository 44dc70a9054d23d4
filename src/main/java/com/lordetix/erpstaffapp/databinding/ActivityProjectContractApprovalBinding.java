/*
 * Binds the activity_project_contract_approval layout to typed, final references for 37 required
 * child views: three nested bindings for included sections (bottom, header, top), three
 * RecyclerViews, sixteen TwoTextView rows, thirteen TextViews and two container layouts. Both
 * inflate overloads build the view tree from the layout resource and hand it to bind, which may
 * also be called on a tree inflated elsewhere. bind looks up the IDs in alphabetical order of
 * their names and stops at the first one that is absent, throwing an exception that names it, so a
 * binding is only returned with every field non-null.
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
 * The constructor is private, so bind is the only way to obtain an instance; each field is final
 * and set once, tying the binding to the single view tree it was made from.
 */
public final class ActivityProjectContractApprovalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding, not the raw view: bind passes the view found under R.id.bottom to
     * LayoutApproveBottomBinding.bind, and handles header and top the same way with
     * HeadWhiteBinding and LayoutApproveHeaderBinding.
     */
    @NonNull
    public final LayoutApproveBottomBinding bottom;

    @NonNull
    public final HeadWhiteBinding header;

    /**
     * Found by ID like the other children; although it shares the LinearLayout type with rootView,
     * it is a separate view inside the tree.
     */
    @NonNull
    public final LinearLayout linerApply;

    /**
     * Typed as ShadowLinearLayout because findViewById infers its return type from the assignment;
     * if the view under R.id.ll_one were another class, bind would fail with ClassCastException
     * instead of the missing-ID exception.
     */
    @NonNull
    public final ShadowLinearLayout llOne;

    @NonNull
    public final TextView reportAgree;

    @NonNull
    public final TextView reportDisagree;

    /**
     * The three RecyclerViews are only located here; no adapter or layout manager is set in this
     * class, so code that fills them must do so after binding.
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
     * First of sixteen TwoTextView fields, ttvAddress through ttvUrgencyAme, declared and looked
     * up in the same alphabetical order of their ID names.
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
     * First of eleven TextView fields ending with tvTotalPrice; they are the last views bind
     * resolves, so one of them is reported missing only when all 26 earlier lookups succeeded.
     */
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
    public final TextView tvTotalAfterTax;

    @NonNull
    public final TextView tvTotalBeforeTax;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Takes the root plus the 37 children in the order bind resolves them. Adding or removing a
     * view means changing the field, this parameter list, its assignment and the call in bind
     * together; many adjacent parameters share a type, so a swapped position would still compile
     * and bind the wrong view to a field.
     */
    private ActivityProjectContractApprovalBinding(@NonNull LinearLayout rootView,
                                                   @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
                                                   @NonNull LinearLayout linerApply, @NonNull ShadowLinearLayout llOne,
                                                   @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
                                                   @NonNull RecyclerView rvInvoice, @NonNull RecyclerView rvOfferDetail,
                                                   @NonNull RecyclerView rvPayInfo, @NonNull LayoutApproveHeaderBinding top,
                                                   @NonNull TwoTextView ttvAddress, @NonNull TwoTextView ttvArchitect,
                                                   @NonNull TwoTextView ttvClientPhone, @NonNull TwoTextView ttvCompanyEmail,
                                                   @NonNull TwoTextView ttvContractCode, @NonNull TwoTextView ttvEndDate,
                                                   @NonNull TwoTextView ttvEntrustedAgent, @NonNull TwoTextView ttvFabaoPerson,
                                                   @NonNull TwoTextView ttvLegal, @NonNull TwoTextView ttvOfferCode,
                                                   @NonNull TwoTextView ttvPurchaseName, @NonNull TwoTextView ttvPurchasePhone,
                                                   @NonNull TwoTextView ttvSignDate, @NonNull TwoTextView ttvSignLocation,
                                                   @NonNull TwoTextView ttvStartDate, @NonNull TwoTextView ttvUrgencyAme,
                                                   @NonNull TextView tvDetectionMoney, @NonNull TextView tvFreight,
                                                   @NonNull TextView tvInvoiceNum, @NonNull TextView tvNodeNumber,
                                                   @NonNull TextView tvOtherClause, @NonNull TextView tvPayType,
                                                   @NonNull TextView tvPaymentType, @NonNull TextView tvRemarks,
                                                   @NonNull TextView tvTotalAfterTax, @NonNull TextView tvTotalBeforeTax,
                                                   @NonNull TextView tvTotalPrice) {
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
        this.tvDetectionMoney = tvDetectionMoney;
        this.tvFreight = tvFreight;
        this.tvInvoiceNum = tvInvoiceNum;
        this.tvNodeNumber = tvNodeNumber;
        this.tvOtherClause = tvOtherClause;
        this.tvPayType = tvPayType;
        this.tvPaymentType = tvPaymentType;
        this.tvRemarks = tvRemarks;
        this.tvTotalAfterTax = tvTotalAfterTax;
        this.tvTotalBeforeTax = tvTotalBeforeTax;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Returns the LinearLayout that bind received, the top of the bound tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment; with no parent the inflater creates no layout
     * parameters for the root, leaving that to whoever adds the view.
     */
    @NonNull
    public static ActivityProjectContractApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls addView on it.
     */
    @NonNull
    public static ActivityProjectContractApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root instead of the parent; a
        // non-null parent still supplies layout parameters, and the view is attached by hand below
        // so bind always receives the LinearLayout.
        View root = inflater.inflate(R.layout.activity_project_contract_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so each ID may sit at any depth;
     * rootView must be this layout's root or a tree with the same IDs and a LinearLayout at the
     * top.
     */
    @NonNull
    public static ActivityProjectContractApprovalBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return, with id still
        // set to the ID just searched. For example, if bottom, header and liner_apply are found
        // but ll_one is not, id equals R.id.ll_one when control reaches the exception below, and
        // no later ID is checked.
        missingId: {
            id = R.id.bottom;
            View bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }
            // The nested bind runs before the remaining IDs are checked; an exception it throws
            // propagates as is, not through the missing-ID message at the end.
            LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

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

            // Last lookup in the alphabetical sequence; passing this check means all 37 views were
            // found.
            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayout, and the arguments must follow the constructor's
            // parameter order exactly.
            return new ActivityProjectContractApprovalBinding((LinearLayout) rootView,
                    binding_bottom, binding_header, linerApply, llOne, reportAgree, reportDisagree,
                    rvInvoice, rvOfferDetail, rvPayInfo, binding_top, ttvAddress, ttvArchitect,
                    ttvClientPhone, ttvCompanyEmail, ttvContractCode, ttvEndDate, ttvEntrustedAgent,
                    ttvFabaoPerson, ttvLegal, ttvOfferCode, ttvPurchaseName, ttvPurchasePhone,
                    ttvSignDate, ttvSignLocation, ttvStartDate, ttvUrgencyAme, tvDetectionMoney,
                    tvFreight, tvInvoiceNum, tvNodeNumber, tvOtherClause, tvPayType, tvPaymentType,
                    tvRemarks, tvTotalAfterTax, tvTotalBeforeTax, tvTotalPrice);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing
        // tv_remarks yields a message ending in id/tv_remarks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull contract on bind and on every
        // field; callers get the failure at bind time, not on first use of a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
