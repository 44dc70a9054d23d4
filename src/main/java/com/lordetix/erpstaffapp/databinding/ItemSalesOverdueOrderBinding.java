/*
 * Binds the overdue sales order row layout to twelve typed views under a ConstraintLayout root.
 * These are a ColorCircleLinearLayout, four LinearLayouts, six TextViews and one plain View.
 * inflate creates item_sales_overdue_order, optionally attaches it, and calls bind. bind resolves
 * each camelCase ID in alphabetical order of field name and returns a binding only when all twelve
 * exist. Otherwise it throws NullPointerException with the first missing ID. Unlike the other row
 * bindings, the root here is a ConstraintLayout, so getRoot returns that type.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ColorCircleLinearLayout;

public final class ItemSalesOverdueOrderBinding implements ViewBinding {
    /**
     * Private ConstraintLayout root, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's ColorCircleLinearLayout, so the view with this ID must be of that class.
     */
    @NonNull
    public final ColorCircleLinearLayout ccllStatus;

    @NonNull
    public final LinearLayout llFour;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTheme;

    /**
     * Declared as plain View, so any widget with this ID passes the type check.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind after all twelve lookups have succeeded.
     */
    private ItemSalesOverdueOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ColorCircleLinearLayout ccllStatus, @NonNull LinearLayout llFour,
            @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
            @NonNull TextView tvCreateTime, @NonNull TextView tvCustomerName,
            @NonNull TextView tvDeliveryTime, @NonNull TextView tvOrderCode,
            @NonNull TextView tvStatus, @NonNull TextView tvTheme, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ccllStatus = ccllStatus;
        this.llFour = llFour;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.tvCreateTime = tvCreateTime;
        this.tvCustomerName = tvCustomerName;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvOrderCode = tvOrderCode;
        this.tvStatus = tvStatus;
        this.tvTheme = tvTheme;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalesOverdueOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalesOverdueOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the ConstraintLayout row root, which is
        // what the cast in bind expects.
        View root = inflater.inflate(R.layout.item_sales_overdue_order, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalesOverdueOrderBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the error path can name it.
        int id;
        // A null lookup breaks out of this labelled block straight to the exception. Order is
        // alphabetical, not numeric: llFour is checked before llOne, so if both are missing the
        // message names llFour.
        missingId: {
            id = R.id.ccllStatus;
            // The inferred type is ColorCircleLinearLayout. A view with this ID of another class
            // throws ClassCastException here instead of the missing-view error.
            ColorCircleLinearLayout ccllStatus = rootView.findViewById(id);
            if (ccllStatus == null) {
                break missingId;
            }

            id = R.id.llFour;
            LinearLayout llFour = rootView.findViewById(id);
            if (llFour == null) {
                break missingId;
            }

            id = R.id.llOne;
            LinearLayout llOne = rootView.findViewById(id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.llThree;
            LinearLayout llThree = rootView.findViewById(id);
            if (llThree == null) {
                break missingId;
            }

            id = R.id.llTwo;
            LinearLayout llTwo = rootView.findViewById(id);
            if (llTwo == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            TextView tvCustomerName = rootView.findViewById(id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tvDeliveryTime;
            TextView tvDeliveryTime = rootView.findViewById(id);
            if (tvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tvOrderCode;
            TextView tvOrderCode = rootView.findViewById(id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTheme;
            TextView tvTheme = rootView.findViewById(id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // Inferred as plain View, so this lookup fails only when the ID is absent, never
            // because of the view's type.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. A LinearLayout root, as in the other row
            // layouts, throws ClassCastException here.
            return new ItemSalesOverdueOrderBinding((ConstraintLayout) rootView, ccllStatus, llFour,
                    llOne, llThree, llTwo, tvCreateTime, tvCustomerName, tvDeliveryTime,
                    tvOrderCode, tvStatus, tvTheme, viewLine);
        }
        // These IDs are camelCase in resources, e.g. "com.lordetix.erpstaffapp:id/tvOrderCode" when
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
