/*
 * Binds a sales contract row to typed fields: the same nine views as ItemSalesContractBinding plus
 * the itemSalesTitle TextView. inflate creates the views from item_sales_contract2 without
 * attaching them, adds the root to the parent only on request, then calls bind. bind resolves ten
 * child views by ID, nine TextViews and one ImageView, and constructs the binding only when every
 * lookup succeeds. Otherwise it throws NullPointerException carrying the resource name of the
 * first ID it could not find.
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

public final class ItemSalesContract2Binding implements ViewBinding {
    /**
     * Private root returned by getRoot. This is the view to attach to a container or return from
     * an adapter.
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
    public final TextView itemSalesTitle;

    @NonNull
    public final ImageView itemSelect;

    @NonNull
    public final TextView itemShouldMoney;

    @NonNull
    public final TextView itemTax;

    /**
     * Reachable only through bind, which guarantees that no argument is null.
     */
    private ItemSalesContract2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView itemAlreadyMoney, @NonNull TextView itemCompany,
            @NonNull TextView itemInvoiceType, @NonNull TextView itemNotMoney,
            @NonNull TextView itemNum, @NonNull TextView itemSales,
            @NonNull TextView itemSalesTitle, @NonNull ImageView itemSelect,
            @NonNull TextView itemShouldMoney, @NonNull TextView itemTax) {
        this.rootView = rootView;
        this.itemAlreadyMoney = itemAlreadyMoney;
        this.itemCompany = itemCompany;
        this.itemInvoiceType = itemInvoiceType;
        this.itemNotMoney = itemNotMoney;
        this.itemNum = itemNum;
        this.itemSales = itemSales;
        this.itemSalesTitle = itemSalesTitle;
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
    public static ItemSalesContract2Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The inflated root then carries no container layout
        // params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalesContract2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is hard-wired to false so the inflater returns the row root rather than the
        // parent. That is what bind and the LinearLayout cast below expect.
        View root = inflater.inflate(R.layout.item_sales_contract2, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalesContract2Binding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path below knows which ID failed.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path. The return
        // inside the block runs only when all ten views were found.
        missingId: {
            id = R.id.item_already_money;
            // findViewById searches rootView and its descendants and returns a single match, so if
            // the layout repeats an ID only one of those views is bound.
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

            id = R.id.item_sales_title;
            // itemSalesTitle comes between itemSales and itemSelect in the alphabetical lookup
            // order, so a missing title is reported before a missing itemSelect.
            TextView itemSalesTitle = rootView.findViewById(id);
            if (itemSalesTitle == null) {
                break missingId;
            }

            id = R.id.item_select;
            // The generic findViewById infers ImageView here. A view with this ID that is not an
            // ImageView throws ClassCastException rather than the missing-view error.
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

            // The root must itself be a LinearLayout, or this cast throws ClassCastException after
            // every child check has passed.
            return new ItemSalesContract2Binding((LinearLayout) rootView, itemAlreadyMoney,
                    itemCompany, itemInvoiceType, itemNotMoney, itemNum, itemSales, itemSalesTitle,
                    itemSelect, itemShouldMoney, itemTax);
        }
        // Reports the resource name, e.g. "com.lordetix.erpstaffapp:id/item_sales_title" if only the
        // title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
