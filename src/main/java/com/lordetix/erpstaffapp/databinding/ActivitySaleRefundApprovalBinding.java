/*
 * Binds the sale refund approval screen's layout to typed, final fields through the same
 * inflate-then-bind flow: both inflate methods produce the root and pass it to bind, which alone
 * calls the private constructor. bind checks 20 ids in a fixed order, turning the included bottom,
 * header and top layouts into their own bindings. It throws a NullPointerException naming the
 * first id it cannot find. Besides text and container views, this screen holds a
 * BGANinePhotoLayout and one field typed as a plain View.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivitySaleRefundApprovalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutApproveBottomBinding bottom;

    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final LinearLayout linerApply;

    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final LinearLayout llTuikuan;

    @NonNull
    public final LinearLayout llYskMoney;

    @NonNull
    public final TextView reportAgree;

    @NonNull
    public final TextView reportDisagree;

    /**
     * Because showPhotos is typed BGANinePhotoLayout, the element under id show_photos must be
     * that widget or a subclass. Any other view type there fails the assignment in bind with a
     * ClassCastException.
     */
    @NonNull
    public final BGANinePhotoLayout showPhotos;

    @NonNull
    public final LayoutApproveHeaderBinding top;

    @NonNull
    public final TextView tvAccountBank;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView tvRefundAccount;

    @NonNull
    public final TextView tvRefundDate;

    @NonNull
    public final TextView tvRefundMoney;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final TextView tvRefundType;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvYskMoney;

    /**
     * This field is held as a plain View, so any view type under id view satisfies bind. Callers
     * get only View methods unless they cast.
     */
    @NonNull
    public final View view;

    /**
     * The constructor is private and only stores references that bind has already checked. Its
     * parameter order must match the call at the end of bind.
     */
    private ActivitySaleRefundApprovalBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
            @NonNull LinearLayout linerApply, @NonNull LinearLayout llBank,
            @NonNull LinearLayout llTuikuan, @NonNull LinearLayout llYskMoney,
            @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
            @NonNull BGANinePhotoLayout showPhotos, @NonNull LayoutApproveHeaderBinding top,
            @NonNull TextView tvAccountBank, @NonNull TextView tvBankAccount,
            @NonNull TextView tvRefundAccount, @NonNull TextView tvRefundDate,
            @NonNull TextView tvRefundMoney, @NonNull TextView tvRefundReason,
            @NonNull TextView tvRefundType, @NonNull TextView tvRemark,
            @NonNull TextView tvYskMoney, @NonNull View view) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.header = header;
        this.linerApply = linerApply;
        this.llBank = llBank;
        this.llTuikuan = llTuikuan;
        this.llYskMoney = llYskMoney;
        this.reportAgree = reportAgree;
        this.reportDisagree = reportDisagree;
        this.showPhotos = showPhotos;
        this.top = top;
        this.tvAccountBank = tvAccountBank;
        this.tvBankAccount = tvBankAccount;
        this.tvRefundAccount = tvRefundAccount;
        this.tvRefundDate = tvRefundDate;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundType = tvRefundType;
        this.tvRemark = tvRemark;
        this.tvYskMoney = tvYskMoney;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind cast to LinearLayout, typed as LinearLayout so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static ActivitySaleRefundApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleRefundApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching by hand gives the root layout params from parent, and
        // bind still receives the inflated root itself. If attachToParent is true and parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_sale_refund_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaleRefundApprovalBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then names the view for the error.
        int id;
        // Example: if top is absent, the first nine lookups succeed, and
        // LayoutApproveBottomBinding.bind and HeadWhiteBinding.bind have already run before the
        // break. id then holds R.id.top, and the remaining ten lookups are skipped.
        missingId: {
            id = R.id.bottom;
            View bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }
            LayoutApproveBottomBinding bindingBottom = LayoutApproveBottomBinding.bind(bottom);

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

            id = R.id.liner_apply;
            LinearLayout linerApply = rootView.findViewById(id);
            if (linerApply == null) {
                break missingId;
            }

            id = R.id.ll_bank;
            LinearLayout llBank = rootView.findViewById(id);
            if (llBank == null) {
                break missingId;
            }

            id = R.id.ll_tuikuan;
            LinearLayout llTuikuan = rootView.findViewById(id);
            if (llTuikuan == null) {
                break missingId;
            }

            id = R.id.ll_ysk_money;
            LinearLayout llYskMoney = rootView.findViewById(id);
            if (llYskMoney == null) {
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

            id = R.id.show_photos;
            BGANinePhotoLayout showPhotos = rootView.findViewById(id);
            if (showPhotos == null) {
                break missingId;
            }

            id = R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            LayoutApproveHeaderBinding bindingTop = LayoutApproveHeaderBinding.bind(top);

            id = R.id.tv_account_bank;
            TextView tvAccountBank = rootView.findViewById(id);
            if (tvAccountBank == null) {
                break missingId;
            }

            id = R.id.tv_bank_account;
            TextView tvBankAccount = rootView.findViewById(id);
            if (tvBankAccount == null) {
                break missingId;
            }

            id = R.id.tv_refund_account;
            TextView tvRefundAccount = rootView.findViewById(id);
            if (tvRefundAccount == null) {
                break missingId;
            }

            id = R.id.tv_refund_date;
            TextView tvRefundDate = rootView.findViewById(id);
            if (tvRefundDate == null) {
                break missingId;
            }

            id = R.id.tv_refund_money;
            TextView tvRefundMoney = rootView.findViewById(id);
            if (tvRefundMoney == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason;
            TextView tvRefundReason = rootView.findViewById(id);
            if (tvRefundReason == null) {
                break missingId;
            }

            id = R.id.tv_refund_type;
            TextView tvRefundType = rootView.findViewById(id);
            if (tvRefundType == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_ysk_money;
            TextView tvYskMoney = rootView.findViewById(id);
            if (tvYskMoney == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // All 20 lookups have succeeded at this point. The nested bindings, not the raw
            // bottom, header and top views, go into the constructor call.
            return new ActivitySaleRefundApprovalBinding((LinearLayout) rootView, bindingBottom,
                    bindingHeader, linerApply, llBank, llTuikuan, llYskMoney, reportAgree,
                    reportDisagree, showPhotos, bindingTop, tvAccountBank, tvBankAccount,
                    tvRefundAccount, tvRefundDate, tvRefundMoney, tvRefundReason, tvRefundType,
                    tvRemark, tvYskMoney, view);
        }
        // The id's name is resolved only here, after the block, so the message names exactly the
        // lookup that failed and costs nothing when binding succeeds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
