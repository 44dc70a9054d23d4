/*
 * Binds the sales contract row layout, item_sales_contract, to one ImageView and eight TextViews
 * held in public final fields. Construction runs inflate, then bind, then the private constructor;
 * bind can also be called alone on a view inflated elsewhere. bind checks each ID in turn and
 * stops at the first one that is missing, turning it into a NullPointerException with the ID's
 * resource name. getRoot hands back the LinearLayout that owns all the bound views.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemSalesContractBinding implements ViewBinding {
    /**
     * The LinearLayout root of the row. Callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAlreadyMoney;

    @NonNull
    public final TextView itemCompany;

    @NonNull
    public final TextView itemInvoiceType;

    @NonNull
    public final TextView itemNotMoney;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final TextView itemSales;

    @NonNull
    public final ImageView itemSelect;

    @NonNull
    public final TextView itemShouldMoney;

    @NonNull
    public final TextView itemTax;

    private ItemSalesContractBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemAlreadyMoney, @NonNull TextView itemCompany,
            @NonNull TextView itemInvoiceType, @NonNull TextView itemNotMoney,
            @NonNull TextView itemNum, @NonNull TextView itemSales,
            @NonNull ImageView itemSelect, @NonNull TextView itemShouldMoney,
            @NonNull TextView itemTax) {
        this.rootView = rootView;
        this.itemAlreadyMoney = itemAlreadyMoney;
        this.itemCompany = itemCompany;
        this.itemInvoiceType = itemInvoiceType;
        this.itemNotMoney = itemNotMoney;
        this.itemNum = itemNum;
        this.itemSales = itemSales;
        this.itemSelect = itemSelect;
        this.itemShouldMoney = itemShouldMoney;
        this.itemTax = itemTax;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalesContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalesContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the return value the row root. With true the
        // inflater would return parent, and bind would then look up the row's IDs on the wrong
        // view.
        View root = inflater.inflate(R.layout.item_sales_contract, parent, false);
        if (attachToParent) {
            // Attaching manually requires a non-null parent. A null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalesContractBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the exception can name the exact failing ID.
        int id;
        // Breaking out of this labelled block bypasses the return and lands on the exception.
        // Lookups go in alphabetical order of field name, so when item_company and item_tax are
        // both absent only item_company is reported.
        missingId: {
            id = R.id.item_already_money;
            TextView itemAlreadyMoney = rootView.findViewById(id);
            if (itemAlreadyMoney == null) {
                break missingId;
            }

            id = R.id.item_company;
            TextView itemCompany = rootView.findViewById(id);
            if (itemCompany == null) {
                break missingId;
            }

            id = R.id.item_invoice_type;
            TextView itemInvoiceType = rootView.findViewById(id);
            if (itemInvoiceType == null) {
                break missingId;
            }

            id = R.id.item_not_money;
            TextView itemNotMoney = rootView.findViewById(id);
            if (itemNotMoney == null) {
                break missingId;
            }

            id = R.id.item_num;
            TextView itemNum = rootView.findViewById(id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.item_sales;
            TextView itemSales = rootView.findViewById(id);
            if (itemSales == null) {
                break missingId;
            }

            id = R.id.item_select;
            // The only ImageView lookup. A view with this ID of another class fails with
            // ClassCastException, not with the missing-view message.
            ImageView itemSelect = rootView.findViewById(id);
            if (itemSelect == null) {
                break missingId;
            }

            id = R.id.item_should_money;
            TextView itemShouldMoney = rootView.findViewById(id);
            if (itemShouldMoney == null) {
                break missingId;
            }

            id = R.id.item_tax;
            TextView itemTax = rootView.findViewById(id);
            if (itemTax == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with ClassCastException if the root view has any
            // other type.
            return new ItemSalesContractBinding((LinearLayout) rootView, itemAlreadyMoney,
                    itemCompany, itemInvoiceType, itemNotMoney, itemNum, itemSales, itemSelect,
                    itemShouldMoney, itemTax);
        }
        // Gives package:type/entry, e.g. "com.lordetix.erpstaffapp:id/item_tax" when item_tax is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
