/*
 * Binds a sales installment row to eight TextViews held in public final fields. inflate creates
 * the item_sales_installment layout, optionally adds it to a parent, and passes the root to bind.
 * bind finds each child by ID, alphabetically by field name, and either returns a complete binding
 * or throws NullPointerException naming the first missing ID. The fields never change after
 * construction, so one binding serves the row for its whole life.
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

public final class ItemSalesInstallmentBinding implements ViewBinding {
    /**
     * Private root, exposed read-only through getRoot.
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
     * Called only from bind once all eight views are confirmed non-null.
     */
    private ItemSalesInstallmentBinding(@NonNull LinearLayout rootView,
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
    public static ItemSalesInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root ignores container layout params. Prefer the
        // three-argument form inside a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalesInstallmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false so that the returned view is the row root, which is the
        // view bind must search.
        View root = inflater.inflate(R.layout.item_sales_installment, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalesInstallmentBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so on failure it still holds the ID that came back null.
        int id;
        // A null lookup breaks out of this labelled block, skipping the constructor call and
        // reaching the exception below.
        missingId: {
            id = R.id.item_amount_paid;
            // findViewById searches rootView and its descendants. A match of the wrong class would
            // throw ClassCastException on this assignment rather than take the missing-view path.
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

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemSalesInstallmentBinding((LinearLayout) rootView, itemAmountPaid,
                    itemAmountPayable, itemExpect, itemMoney, itemOutstandingAmount, itemPaymentDate,
                    itemPaymentProportion, itemPaymentState);
        }
        // E.g. "com.lordetix.erpstaffapp:id/item_payment_state" when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
