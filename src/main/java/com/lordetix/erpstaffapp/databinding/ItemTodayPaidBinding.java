/*
 * Wraps the item_today_paid layout: a LinearLayout root plus nine TextViews exposed as final
 * fields. Two inflate overloads build the views and funnel into bind, which can also wrap an
 * existing view. bind looks up every id in a fixed order and throws a NullPointerException naming
 * the first absent one, so a returned binding never holds a null field.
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

public final class ItemTodayPaidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAlreadyMoney;

    @NonNull
    public final TextView itemCompany;

    @NonNull
    public final TextView itemMoneyState;

    @NonNull
    public final TextView itemNoMoney;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final TextView itemPayType;

    @NonNull
    public final TextView itemPerson;

    @NonNull
    public final TextView itemShouldMoney;

    @NonNull
    public final TextView itemTime;

    /**
     * Only bind calls this, and only after all nine lookups returned non-null views.
     */
    private ItemTodayPaidBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView itemAlreadyMoney,
                                 @NonNull TextView itemCompany, @NonNull TextView itemMoneyState,
                                 @NonNull TextView itemNoMoney, @NonNull TextView itemNum,
                                 @NonNull TextView itemPayType, @NonNull TextView itemPerson,
                                 @NonNull TextView itemShouldMoney, @NonNull TextView itemTime) {
        this.rootView = rootView;
        this.itemAlreadyMoney = itemAlreadyMoney;
        this.itemCompany = itemCompany;
        this.itemMoneyState = itemMoneyState;
        this.itemNoMoney = itemNoMoney;
        this.itemNum = itemNum;
        this.itemPayType = itemPayType;
        this.itemPerson = itemPerson;
        this.itemShouldMoney = itemShouldMoney;
        this.itemTime = itemTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayPaidBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayPaidBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater fit root's layout params to
        // that parent without adding it. The manual addView below does the attaching.
        View root = inflater.inflate(R.layout.item_today_paid, parent, false);
        if (attachToParent) {
            // Throws if parent is null, so callers asking to attach must supply one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayPaidBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the failed view. If
        // item_num and item_time were both missing, item_num is reported because it is checked
        // earlier.
        missingId:
        {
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

            id = R.id.item_money_state;
            TextView itemMoneyState = rootView.findViewById(id);
            if (itemMoneyState == null) {
                break missingId;
            }

            id = R.id.item_no_money;
            TextView itemNoMoney = rootView.findViewById(id);
            if (itemNoMoney == null) {
                break missingId;
            }

            // item_num, item_pay_type and several other ids here are shared with other item
            // layouts. The lookup stays inside rootView, so views in other layouts are not
            // matched.
            id = R.id.item_num;
            TextView itemNum = rootView.findViewById(id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.item_pay_type;
            TextView itemPayType = rootView.findViewById(id);
            if (itemPayType == null) {
                break missingId;
            }

            id = R.id.item_person;
            TextView itemPerson = rootView.findViewById(id);
            if (itemPerson == null) {
                break missingId;
            }

            id = R.id.item_should_money;
            TextView itemShouldMoney = rootView.findViewById(id);
            if (itemShouldMoney == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemTodayPaidBinding((LinearLayout) rootView, itemAlreadyMoney, itemCompany,
                    itemMoneyState, itemNoMoney, itemNum, itemPayType, itemPerson, itemShouldMoney,
                    itemTime);
        }
        // Builds the error text from the resource name of the id left over from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
