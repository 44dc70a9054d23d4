/*
 * Binds the item_quality_test_detail layout under a LinearLayout root to twenty-two child views
 * kept in public final fields: a CircleProgressView, a RelativeLayout, a FlowLayout, an ImageView,
 * a LinearLayout and seventeen TextViews. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each ID in field order and then either calls the private constructor or
 * throws a NullPointerException naming the first absent ID. Callers fill the views through the
 * fields and hand getRoot's LinearLayout to a container.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.CircleProgressView;
import com.lordetix.erpstaffapp.view.FlowLayout;

public final class ItemQualityTestDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleProgressView cpvPass;

    /**
     * This field is typed RelativeLayout even though its ID begins with fl_, so the element under
     * fl_label_one must be a RelativeLayout or a subclass for bind to succeed.
     */
    @NonNull
    public final RelativeLayout flLabelOne;

    @NonNull
    public final FlowLayout flReworkOrder;

    @NonNull
    public final ImageView ivIconOne;

    @NonNull
    public final LinearLayout llZhijianOne;

    @NonNull
    public final TextView tvAssumeMoney;

    @NonNull
    public final TextView tvBadCause;

    @NonNull
    public final TextView tvBadNumber;

    @NonNull
    public final TextView tvBaofeiAssumeMoney;

    @NonNull
    public final TextView tvBaofeiNumber;

    @NonNull
    public final TextView tvGoodNumber;

    @NonNull
    public final TextView tvLabelTwo;

    @NonNull
    public final TextView tvOrderLabel;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPunishMoney;

    @NonNull
    public final TextView tvQualityName;

    @NonNull
    public final TextView tvQualityNumber;

    @NonNull
    public final TextView tvQualityTime;

    @NonNull
    public final TextView tvRangbuAssumeMoney;

    @NonNull
    public final TextView tvRangbuNumber;

    @NonNull
    public final TextView tvReworkNumber;

    @NonNull
    public final TextView tvStatus;

    /**
     * The constructor is private, so bind is the only way to create an instance, and bind passes
     * views only after each null check has passed. The argument order must match the field order
     * used in bind, because several parameters share the TextView type.
     */
    private ItemQualityTestDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CircleProgressView cpvPass, @NonNull RelativeLayout flLabelOne,
            @NonNull FlowLayout flReworkOrder, @NonNull ImageView ivIconOne,
            @NonNull LinearLayout llZhijianOne, @NonNull TextView tvAssumeMoney,
            @NonNull TextView tvBadCause, @NonNull TextView tvBadNumber,
            @NonNull TextView tvBaofeiAssumeMoney, @NonNull TextView tvBaofeiNumber,
            @NonNull TextView tvGoodNumber, @NonNull TextView tvLabelTwo,
            @NonNull TextView tvOrderLabel, @NonNull TextView tvPercent,
            @NonNull TextView tvPunishMoney, @NonNull TextView tvQualityName,
            @NonNull TextView tvQualityNumber, @NonNull TextView tvQualityTime,
            @NonNull TextView tvRangbuAssumeMoney, @NonNull TextView tvRangbuNumber,
            @NonNull TextView tvReworkNumber, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.cpvPass = cpvPass;
        this.flLabelOne = flLabelOne;
        this.flReworkOrder = flReworkOrder;
        this.ivIconOne = ivIconOne;
        this.llZhijianOne = llZhijianOne;
        this.tvAssumeMoney = tvAssumeMoney;
        this.tvBadCause = tvBadCause;
        this.tvBadNumber = tvBadNumber;
        this.tvBaofeiAssumeMoney = tvBaofeiAssumeMoney;
        this.tvBaofeiNumber = tvBaofeiNumber;
        this.tvGoodNumber = tvGoodNumber;
        this.tvLabelTwo = tvLabelTwo;
        this.tvOrderLabel = tvOrderLabel;
        this.tvPercent = tvPercent;
        this.tvPunishMoney = tvPunishMoney;
        this.tvQualityName = tvQualityName;
        this.tvQualityNumber = tvQualityNumber;
        this.tvQualityTime = tvQualityTime;
        this.tvRangbuAssumeMoney = tvRangbuAssumeMoney;
        this.tvRangbuNumber = tvRangbuNumber;
        this.tvReworkNumber = tvReworkNumber;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and false, so the root's layout_ attributes yield no
        // LayoutParams until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that LayoutParams match its type. Attaching is left to the
        // explicit addView below, so no duplicate add happens when attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.item_quality_test_detail, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, because this call
            // dereferences it and a null parent throws a NullPointerException before bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityTestDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so any break leaves it on the first view that was
        // not found. For example, with cpv_pass present and fl_label_one missing, the second check
        // breaks with id equal to R.id.fl_label_one, and none of the later twenty lookups run.
        missingId: {
            id = R.id.cpv_pass;
            // The generic findViewById result is cast to the declared type on assignment, so a
            // view with the right ID but an incompatible class throws ClassCastException here
            // instead of being treated as missing.
            CircleProgressView cpvPass = rootView.findViewById(id);
            if (cpvPass == null) {
                break missingId;
            }

            id = R.id.fl_label_one;
            RelativeLayout flLabelOne = rootView.findViewById(id);
            if (flLabelOne == null) {
                break missingId;
            }

            id = R.id.fl_rework_order;
            // The same type rule applies to FlowLayout and CircleProgressView, which are app
            // classes from com.lordetix.erpstaffapp.view.
            FlowLayout flReworkOrder = rootView.findViewById(id);
            if (flReworkOrder == null) {
                break missingId;
            }

            id = R.id.iv_icon_one;
            ImageView ivIconOne = rootView.findViewById(id);
            if (ivIconOne == null) {
                break missingId;
            }

            // ll_zhijian_one is a LinearLayout distinct from the root, and it must exist as a
            // descendant because findViewById searches the root and all of its children.
            id = R.id.ll_zhijian_one;
            LinearLayout llZhijianOne = rootView.findViewById(id);
            if (llZhijianOne == null) {
                break missingId;
            }

            id = R.id.tv_assume_money;
            TextView tvAssumeMoney = rootView.findViewById(id);
            if (tvAssumeMoney == null) {
                break missingId;
            }

            id = R.id.tv_bad_cause;
            TextView tvBadCause = rootView.findViewById(id);
            if (tvBadCause == null) {
                break missingId;
            }

            id = R.id.tv_bad_number;
            TextView tvBadNumber = rootView.findViewById(id);
            if (tvBadNumber == null) {
                break missingId;
            }

            id = R.id.tv_baofei_assume_money;
            TextView tvBaofeiAssumeMoney = rootView.findViewById(id);
            if (tvBaofeiAssumeMoney == null) {
                break missingId;
            }

            id = R.id.tv_baofei_number;
            TextView tvBaofeiNumber = rootView.findViewById(id);
            if (tvBaofeiNumber == null) {
                break missingId;
            }

            id = R.id.tv_good_number;
            TextView tvGoodNumber = rootView.findViewById(id);
            if (tvGoodNumber == null) {
                break missingId;
            }

            id = R.id.tv_label_two;
            TextView tvLabelTwo = rootView.findViewById(id);
            if (tvLabelTwo == null) {
                break missingId;
            }

            id = R.id.tv_order_label;
            TextView tvOrderLabel = rootView.findViewById(id);
            if (tvOrderLabel == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_punish_money;
            TextView tvPunishMoney = rootView.findViewById(id);
            if (tvPunishMoney == null) {
                break missingId;
            }

            id = R.id.tv_quality_name;
            TextView tvQualityName = rootView.findViewById(id);
            if (tvQualityName == null) {
                break missingId;
            }

            id = R.id.tv_quality_number;
            TextView tvQualityNumber = rootView.findViewById(id);
            if (tvQualityNumber == null) {
                break missingId;
            }

            id = R.id.tv_quality_time;
            TextView tvQualityTime = rootView.findViewById(id);
            if (tvQualityTime == null) {
                break missingId;
            }

            id = R.id.tv_rangbu_assume_money;
            TextView tvRangbuAssumeMoney = rootView.findViewById(id);
            if (tvRangbuAssumeMoney == null) {
                break missingId;
            }

            id = R.id.tv_rangbu_number;
            TextView tvRangbuNumber = rootView.findViewById(id);
            if (tvRangbuNumber == null) {
                break missingId;
            }

            id = R.id.tv_rework_number;
            TextView tvReworkNumber = rootView.findViewById(id);
            if (tvReworkNumber == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout, and a layout whose top element has another type
            // fails here with ClassCastException after every child lookup has already succeeded.
            return new ItemQualityTestDetailBinding((LinearLayout) rootView, cpvPass, flLabelOne,
                    flReworkOrder, ivIconOne, llZhijianOne, tvAssumeMoney, tvBadCause, tvBadNumber,
                    tvBaofeiAssumeMoney, tvBaofeiNumber, tvGoodNumber, tvLabelTwo, tvOrderLabel,
                    tvPercent, tvPunishMoney, tvQualityName, tvQualityNumber, tvQualityTime,
                    tvRangbuAssumeMoney, tvRangbuNumber, tvReworkNumber, tvStatus);
        }
        // For example, a missing tv_status yields "com.lordetix.erpstaffapp:id/tv_status" in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // This throw is reached only after a break, so it always names exactly one ID, the first
        // missing one in field order, even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
