/*
 * Binds the installment review row, item_sales_installment_review, to eight TextViews. It has the
 * same field names and lookup order as ItemSalesInstallmentBinding and differs only in the layout
 * that inflate loads. inflate builds the layout and defers to bind. bind resolves each ID, in
 * alphabetical order of field name, and throws NullPointerException naming the first missing one.
 * Because bind checks only IDs and the root type, it also accepts any LinearLayout-rooted view
 * that contains these eight IDs.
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

public final class ItemSalesInstallmentReviewBinding implements ViewBinding {
    /**
     * Root of the review row, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAmountPaid;

    @NonNull
    public final TextView itemAmountPayable;

    @NonNull
    public final TextView itemExpect;

    @NonNull
    public final TextView itemMoney;

    @NonNull
    public final TextView itemOutstandingAmount;

    @NonNull
    public final TextView itemPaymentDate;

    @NonNull
    public final TextView itemPaymentProportion;

    @NonNull
    public final TextView itemPaymentState;

    /**
     * Private, so the only path to an instance is through bind and its null checks.
     */
    private ItemSalesInstallmentReviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemAmountPaid, @NonNull TextView itemAmountPayable,
            @NonNull TextView itemExpect, @NonNull TextView itemMoney,
            @NonNull TextView itemOutstandingAmount, @NonNull TextView itemPaymentDate,
            @NonNull TextView itemPaymentProportion, @NonNull TextView itemPaymentState) {
        this.rootView = rootView;
        this.itemAmountPaid = itemAmountPaid;
        this.itemAmountPayable = itemAmountPayable;
        this.itemExpect = itemExpect;
        this.itemMoney = itemMoney;
        this.itemOutstandingAmount = itemOutstandingAmount;
        this.itemPaymentDate = itemPaymentDate;
        this.itemPaymentProportion = itemPaymentProportion;
        this.itemPaymentState = itemPaymentState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalesInstallmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalesInstallmentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row root. Attaching is handled by
        // the check below instead.
        View root = inflater.inflate(R.layout.item_sales_installment_review, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalesInstallmentReviewBinding bind(@NonNull View rootView) {
        // The last ID assigned before a break is the one reported in the exception.
        int id;
        // Each failed lookup leaves this labelled block early. If item_money and
        // item_payment_state are both missing, only item_money is reported because it is checked
        // first.
        missingId: {
            id = R.id.item_amount_paid;
            // findViewById returns the matching view from rootView or its descendants, or null,
            // which triggers the break.
            TextView itemAmountPaid = rootView.findViewById(id);
            if (itemAmountPaid == null) {
                break missingId;
            }

            id = R.id.item_amount_payable;
            TextView itemAmountPayable = rootView.findViewById(id);
            if (itemAmountPayable == null) {
                break missingId;
            }

            id = R.id.item_expect;
            TextView itemExpect = rootView.findViewById(id);
            if (itemExpect == null) {
                break missingId;
            }

            id = R.id.item_money;
            TextView itemMoney = rootView.findViewById(id);
            if (itemMoney == null) {
                break missingId;
            }

            id = R.id.item_outstanding_amount;
            TextView itemOutstandingAmount = rootView.findViewById(id);
            if (itemOutstandingAmount == null) {
                break missingId;
            }

            id = R.id.item_payment_date;
            TextView itemPaymentDate = rootView.findViewById(id);
            if (itemPaymentDate == null) {
                break missingId;
            }

            id = R.id.item_payment_proportion;
            TextView itemPaymentProportion = rootView.findViewById(id);
            if (itemPaymentProportion == null) {
                break missingId;
            }

            id = R.id.item_payment_state;
            TextView itemPaymentState = rootView.findViewById(id);
            if (itemPaymentState == null) {
                break missingId;
            }

            // Assumes a LinearLayout root. Any other root type throws ClassCastException once all
            // eight children are found.
            return new ItemSalesInstallmentReviewBinding((LinearLayout) rootView, itemAmountPaid,
                    itemAmountPayable, itemExpect, itemMoney, itemOutstandingAmount, itemPaymentDate,
                    itemPaymentProportion, itemPaymentState);
        }
        // Produces package:type/entry, e.g. "com.lordetix.erpstaffapp:id/item_amount_paid" when that
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
