/*
 * Binds the item_person_performance_rank layout: a LinearLayout root with eight TextViews, from
 * tvMeritPay to tvRank. inflate builds the tree, optionally attaches it to a parent, and delegates
 * to bind, which requires every one of the eight IDs under the root. Once built, a binding does
 * not change; its fields and getRoot all refer to the same tree.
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

import com.lordetix.erpstaffapp.R;

public final class ItemPersonPerformanceRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMeritPay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderSalary;

    @NonNull
    public final TextView tvOutputSalary;

    @NonNull
    public final TextView tvPartment;

    @NonNull
    public final TextView tvPerformanceAppraisalSalary;

    @NonNull
    public final TextView tvPerformanceAppraisalScore;

    @NonNull
    public final TextView tvRank;

    /**
     * Arguments are passed by position and all but the root share the TextView type, so a swapped
     * pair would still compile; bind passes them in the same order as the fields are declared.
     */
    private ItemPersonPerformanceRankBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMeritPay, @NonNull TextView tvName,
            @NonNull TextView tvOrderSalary, @NonNull TextView tvOutputSalary,
            @NonNull TextView tvPartment, @NonNull TextView tvPerformanceAppraisalSalary,
            @NonNull TextView tvPerformanceAppraisalScore, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.tvMeritPay = tvMeritPay;
        this.tvName = tvName;
        this.tvOrderSalary = tvOrderSalary;
        this.tvOutputSalary = tvOutputSalary;
        this.tvPartment = tvPartment;
        this.tvPerformanceAppraisalSalary = tvPerformanceAppraisalSalary;
        this.tvPerformanceAppraisalScore = tvPerformanceAppraisalScore;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonPerformanceRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, so the root's XML layout_
        // attributes receive no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonPerformanceRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when non-null, is used here only to build layout params; passing attachToParent
        // true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_person_performance_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonPerformanceRankBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each null result breaks to the throw with id still set to that lookup. For example, a
        // layout lacking tvPartment yields the message for R.id.tvPartment; tvMeritPay through
        // tvOutputSalary have already been found, and the later three are never searched.
        missingId: {
            id = R.id.tvMeritPay;
            TextView tvMeritPay = rootView.findViewById(id);
            if (tvMeritPay == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrderSalary;
            TextView tvOrderSalary = rootView.findViewById(id);
            if (tvOrderSalary == null) {
                break missingId;
            }

            id = R.id.tvOutputSalary;
            TextView tvOutputSalary = rootView.findViewById(id);
            if (tvOutputSalary == null) {
                break missingId;
            }

            id = R.id.tvPartment;
            TextView tvPartment = rootView.findViewById(id);
            if (tvPartment == null) {
                break missingId;
            }

            id = R.id.tvPerformanceAppraisalSalary;
            TextView tvPerformanceAppraisalSalary = rootView.findViewById(id);
            if (tvPerformanceAppraisalSalary == null) {
                break missingId;
            }

            id = R.id.tvPerformanceAppraisalScore;
            TextView tvPerformanceAppraisalScore = rootView.findViewById(id);
            if (tvPerformanceAppraisalScore == null) {
                break missingId;
            }

            id = R.id.tvRank;
            TextView tvRank = rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout and otherwise throws
            // ClassCastException.
            return new ItemPersonPerformanceRankBinding((LinearLayout) rootView, tvMeritPay,
                    tvName, tvOrderSalary, tvOutputSalary, tvPartment, tvPerformanceAppraisalSalary,
                    tvPerformanceAppraisalScore, tvRank);
        }
        // getResourceName yields the full resource name of the ID, which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
