/*
 * Wraps the item_total_economic layout, a LinearLayout root with three TextViews exposed as final
 * fields. inflate builds the views and passes the root to bind. bind finds the three children in
 * order and throws NullPointerException naming the first one not found, so a returned binding has
 * no null fields.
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

public final class ItemTotalEconomicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemClinch;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final TextView itemPayType;

    /**
     * Private; only bind constructs it, after every lookup has succeeded.
     */
    private ItemTotalEconomicBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView itemClinch, @NonNull TextView itemNum,
                                     @NonNull TextView itemPayType) {
        this.rootView = rootView;
        this.itemClinch = itemClinch;
        this.itemNum = itemNum;
        this.itemPayType = itemPayType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTotalEconomicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTotalEconomicBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params. Attaching is done by hand, so attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_total_economic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTotalEconomicBinding bind(@NonNull View rootView) {
        int id;
        // If item_num is missing, item_clinch passes and id is left at R.id.item_num. The block is
        // then exited without checking item_pay_type.
        missingId:
        {
            id = R.id.item_clinch;
            TextView itemClinch = rootView.findViewById(id);
            if (itemClinch == null) {
                break missingId;
            }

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

            // Throws ClassCastException unless the root is a LinearLayout.
            return new ItemTotalEconomicBinding((LinearLayout) rootView, itemClinch, itemNum,
                    itemPayType);
        }
        // id holds the value set just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
