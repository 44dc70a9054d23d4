/*
 * Binds the twelve TextViews of one item_should_collection row under a LinearLayout root, giving
 * callers a field per text slot. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and delegate to bind. bind looks up the twelve ids in the same order as the fields are
 * declared. If every lookup succeeds, it passes all the views to the private constructor; the
 * first missing id ends binding with a NullPointerException naming that id.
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

public final class ItemShouldCollectionBinding implements ViewBinding {
    /**
     * Kept so getRoot can return it; it is set from bind's cast of the view passed in, so the
     * layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAlreadyMoney;

    @NonNull
    public final TextView itemApply;

    @NonNull
    public final TextView itemCompany;

    @NonNull
    public final TextView itemContractNum;

    @NonNull
    public final TextView itemContractType;

    @NonNull
    public final TextView itemLook;

    @NonNull
    public final TextView itemNoMoney;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final TextView itemPaymentType;

    @NonNull
    public final TextView itemSales;

    @NonNull
    public final TextView itemShouldMoney;

    @NonNull
    public final TextView itemState;

    /**
     * Private so that instances come only from bind; every argument has already been checked for
     * null there.
     */
    private ItemShouldCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemAlreadyMoney, @NonNull TextView itemApply,
            @NonNull TextView itemCompany, @NonNull TextView itemContractNum,
            @NonNull TextView itemContractType, @NonNull TextView itemLook,
            @NonNull TextView itemNoMoney, @NonNull TextView itemNum,
            @NonNull TextView itemPaymentType, @NonNull TextView itemSales,
            @NonNull TextView itemShouldMoney, @NonNull TextView itemState) {
        this.rootView = rootView;
        this.itemAlreadyMoney = itemAlreadyMoney;
        this.itemApply = itemApply;
        this.itemCompany = itemCompany;
        this.itemContractNum = itemContractNum;
        this.itemContractType = itemContractType;
        this.itemLook = itemLook;
        this.itemNoMoney = itemNoMoney;
        this.itemNum = itemNum;
        this.itemPaymentType = itemPaymentType;
        this.itemSales = itemSales;
        this.itemShouldMoney = itemShouldMoney;
        this.itemState = itemState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShouldCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params, and no attachment is made.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShouldCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the row root itself, not the
        // parent, which bind then searches.
        View root = inflater.inflate(R.layout.item_should_collection, parent, false);
        if (attachToParent) {
            // Only runs for attachToParent true, which needs a non-null parent or throws before
            // binding.
            parent.addView(root);
        }
        // Binding follows attachment, so a layout missing a child is already inside the parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemShouldCollectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Twelve lookups run from item_already_money to item_state, and the first one that fails
        // ends the block. For example, if item_num and item_sales are both missing, the error
        // names item_num, because it is checked four steps earlier. A child present under an id
        // but of another class throws a ClassCastException at its cast instead.
        missingId: {
            id = R.id.item_already_money;
            // findViewById walks rootView and all its descendants, so nesting depth inside the row
            // does not matter.
            TextView itemAlreadyMoney = (TextView) rootView.findViewById(id);
            if (itemAlreadyMoney == null) {
                break missingId;
            }

            id = R.id.item_apply;
            TextView itemApply = (TextView) rootView.findViewById(id);
            if (itemApply == null) {
                break missingId;
            }

            id = R.id.item_company;
            TextView itemCompany = (TextView) rootView.findViewById(id);
            if (itemCompany == null) {
                break missingId;
            }

            id = R.id.item_contract_num;
            TextView itemContractNum = (TextView) rootView.findViewById(id);
            if (itemContractNum == null) {
                break missingId;
            }

            id = R.id.item_contract_type;
            TextView itemContractType = (TextView) rootView.findViewById(id);
            if (itemContractType == null) {
                break missingId;
            }

            id = R.id.item_look;
            TextView itemLook = (TextView) rootView.findViewById(id);
            if (itemLook == null) {
                break missingId;
            }

            id = R.id.item_no_money;
            TextView itemNoMoney = (TextView) rootView.findViewById(id);
            if (itemNoMoney == null) {
                break missingId;
            }

            id = R.id.item_num;
            TextView itemNum = (TextView) rootView.findViewById(id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.item_payment_type;
            TextView itemPaymentType = (TextView) rootView.findViewById(id);
            if (itemPaymentType == null) {
                break missingId;
            }

            id = R.id.item_sales;
            TextView itemSales = (TextView) rootView.findViewById(id);
            if (itemSales == null) {
                break missingId;
            }

            id = R.id.item_should_money;
            TextView itemShouldMoney = (TextView) rootView.findViewById(id);
            if (itemShouldMoney == null) {
                break missingId;
            }

            id = R.id.item_state;
            TextView itemState = (TextView) rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            // Reached only with all twelve views found; the LinearLayout cast is the last check
            // that can fail.
            return new ItemShouldCollectionBinding((LinearLayout) rootView, itemAlreadyMoney,
                    itemApply, itemCompany, itemContractNum, itemContractType, itemLook,
                    itemNoMoney, itemNum, itemPaymentType, itemSales, itemShouldMoney, itemState);
        }
        // For a missing last view the message ends with "com.lordetix.erpstaffapp:id/item_state".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a returned binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
