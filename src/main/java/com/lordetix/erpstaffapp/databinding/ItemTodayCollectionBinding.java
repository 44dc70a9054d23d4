/*
 * Wraps the item_today_collection layout, a LinearLayout root with nine TextViews, and gives each
 * a typed final field. inflate builds the view tree and passes its root to bind, and bind can also
 * be called on a view inflated elsewhere. bind resolves the nine ids one after another and builds
 * the binding only when all are found, so every public field is non-null once an instance exists.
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

public final class ItemTodayCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAlreadyMoney;

    @NonNull
    public final TextView itemContractNum;

    @NonNull
    public final TextView itemCustomer;

    @NonNull
    public final TextView itemNoMoney;

    @NonNull
    public final TextView itemPaymentType;

    @NonNull
    public final TextView itemSales;

    @NonNull
    public final TextView itemShouldCode;

    @NonNull
    public final TextView itemShouldMoney;

    @NonNull
    public final TextView itemState;

    /**
     * Private: the only caller is bind, after each argument has passed its null check.
     */
    private ItemTodayCollectionBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView itemAlreadyMoney,
                                       @NonNull TextView itemContractNum, @NonNull TextView itemCustomer,
                                       @NonNull TextView itemNoMoney, @NonNull TextView itemPaymentType,
                                       @NonNull TextView itemSales, @NonNull TextView itemShouldCode,
                                       @NonNull TextView itemShouldMoney,
                                       @NonNull TextView itemState) {
        this.rootView = rootView;
        this.itemAlreadyMoney = itemAlreadyMoney;
        this.itemContractNum = itemContractNum;
        this.itemCustomer = itemCustomer;
        this.itemNoMoney = itemNoMoney;
        this.itemPaymentType = itemPaymentType;
        this.itemSales = itemSales;
        this.itemShouldCode = itemShouldCode;
        this.itemShouldMoney = itemShouldMoney;
        this.itemState = itemState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root, so the root's
        // layout_ attributes from the layout file are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the view is added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_today_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayCollectionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id left at the id that failed. For
        // example, if item_customer is absent, the first two lookups succeed and id stays
        // R.id.item_customer. Only that name reaches the message, even if later views are also
        // missing.
        missingId:
        {
            id = R.id.item_already_money;
            // findViewById searches rootView and its descendants. The generic result is cast to
            // TextView on assignment, so a view of another class under this id throws
            // ClassCastException instead.
            TextView itemAlreadyMoney = rootView.findViewById(id);
            if (itemAlreadyMoney == null) {
                break missingId;
            }

            id = R.id.item_contract_num;
            TextView itemContractNum = rootView.findViewById(id);
            if (itemContractNum == null) {
                break missingId;
            }

            id = R.id.item_customer;
            TextView itemCustomer = rootView.findViewById(id);
            if (itemCustomer == null) {
                break missingId;
            }

            id = R.id.item_no_money;
            TextView itemNoMoney = rootView.findViewById(id);
            if (itemNoMoney == null) {
                break missingId;
            }

            id = R.id.item_payment_type;
            TextView itemPaymentType = rootView.findViewById(id);
            if (itemPaymentType == null) {
                break missingId;
            }

            id = R.id.item_sales;
            TextView itemSales = rootView.findViewById(id);
            if (itemSales == null) {
                break missingId;
            }

            id = R.id.item_should_code;
            TextView itemShouldCode = rootView.findViewById(id);
            if (itemShouldCode == null) {
                break missingId;
            }

            id = R.id.item_should_money;
            TextView itemShouldMoney = rootView.findViewById(id);
            if (itemShouldMoney == null) {
                break missingId;
            }

            id = R.id.item_state;
            TextView itemState = rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so bind accepts only a root of that class; any
            // other root throws ClassCastException.
            return new ItemTodayCollectionBinding((LinearLayout) rootView, itemAlreadyMoney,
                    itemContractNum, itemCustomer, itemNoMoney, itemPaymentType, itemSales,
                    itemShouldCode, itemShouldMoney, itemState);
        }
        // Reached only through a break; the id is turned into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
