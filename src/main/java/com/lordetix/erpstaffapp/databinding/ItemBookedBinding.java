/*
 * Holds direct references to the five text views of the item_booked layout, so callers can fill
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated view to bind directly. bind looks
 * up each child by its resource id in a fixed order and stops at the first one that is absent,
 * throwing an exception that carries that id's resource name. Otherwise it builds the instance
 * through the private constructor, so every field is non-null once an object exists.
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

public final class ItemBookedBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the view it is given to LinearLayout, so a root of
     * any other type fails with a ClassCastException before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 部门
     */
    @NonNull
    public final TextView itemDepartment;

    /**
     * 金额
     */
    @NonNull
    public final TextView itemMoney;

    @NonNull
    public final TextView itemPerson;

    /**
     * 状态
     */
    @NonNull
    public final TextView itemState;

    @NonNull
    public final TextView itemTime;

    private ItemBookedBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDepartment,
                              @NonNull TextView itemMoney, @NonNull TextView itemPerson, @NonNull TextView itemState,
                              @NonNull TextView itemTime) {
        this.rootView = rootView;
        this.itemDepartment = itemDepartment;
        this.itemMoney = itemMoney;
        this.itemPerson = itemPerson;
        this.itemState = itemState;
        this.itemTime = itemTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemBookedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemBookedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is told not to attach, and attaching happens below. The parent is still
        // passed so the inflater can build layout params for the root from it.
        View root = inflater.inflate(R.layout.item_booked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup so that, after a break, it still names the view that was
        // not found. The five lookups run in this order and only the first absent one is reported.
        missingId: {
            id = R.id.item_department;
            TextView itemDepartment = (TextView) rootView.findViewById(id);
            if (itemDepartment == null) {
                break missingId;
            }

            id = R.id.item_money;
            TextView itemMoney = (TextView) rootView.findViewById(id);
            if (itemMoney == null) {
                break missingId;
            }

            id = R.id.item_person;
            TextView itemPerson = (TextView) rootView.findViewById(id);
            if (itemPerson == null) {
                break missingId;
            }

            id = R.id.item_state;
            TextView itemState = (TextView) rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = (TextView) rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            return new ItemBookedBinding((LinearLayout) rootView, itemDepartment, itemMoney, itemPerson,
                    itemState, itemTime);
        }
        // Turns the numeric id into its resource name for the message. For example, a layout that
        // has item_department but lacks item_money stops at the second lookup and reports
        // item_money's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
