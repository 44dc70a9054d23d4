/*
 * Gives typed access to the five TextViews of the item_payment_info layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by ID and returns a binding only when all five are found, throwing otherwise. The binding
 * holds nothing but those view references, all pointing into the tree that getRoot returns.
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

public final class ItemPaymentInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemDesc;

    @NonNull
    public final TextView itemMoney;

    @NonNull
    public final TextView itemPaymentAmount;

    @NonNull
    public final TextView itemProportion;

    @NonNull
    public final TextView itemUncollectedAmount;

    private ItemPaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
            @NonNull TextView itemMoney, @NonNull TextView itemPaymentAmount,
            @NonNull TextView itemProportion, @NonNull TextView itemUncollectedAmount) {
        this.rootView = rootView;
        this.itemDesc = itemDesc;
        this.itemMoney = itemMoney;
        this.itemPaymentAmount = itemPaymentAmount;
        this.itemProportion = itemProportion;
        this.itemUncollectedAmount = itemUncollectedAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false in the inflater call and handled below through
        // addView, so here parent only supplies layout params; passing true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.item_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out of this block, skipping the return and reaching the throw.
        // Lookups run in order, so only the first absent ID is reported: if item_desc exists but
        // item_money does not, id stays R.id.item_money and the message names it.
        missingId: {
            id = R.id.item_desc;
            TextView itemDesc = rootView.findViewById(id);
            if (itemDesc == null) {
                break missingId;
            }

            id = R.id.item_money;
            TextView itemMoney = rootView.findViewById(id);
            if (itemMoney == null) {
                break missingId;
            }

            id = R.id.item_payment_amount;
            TextView itemPaymentAmount = rootView.findViewById(id);
            if (itemPaymentAmount == null) {
                break missingId;
            }

            id = R.id.item_proportion;
            TextView itemProportion = rootView.findViewById(id);
            if (itemProportion == null) {
                break missingId;
            }

            id = R.id.item_uncollected_amount;
            TextView itemUncollectedAmount = rootView.findViewById(id);
            if (itemUncollectedAmount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; a different root type fails here
            // with ClassCastException.
            return new ItemPaymentInfoBinding((LinearLayout) rootView, itemDesc, itemMoney, itemPaymentAmount, itemProportion, itemUncollectedAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
