/*
 * Binds the item_piece_rate_wage layout, a LinearLayout holding five TextViews. inflate creates
 * the tree from that layout, attaches it to the parent only on request, and passes it to bind.
 * bind resolves item_department, item_name, item_num, item_post and item_wages in that order. It
 * constructs the binding only when all are present, and otherwise throws naming the first one
 * missing.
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

public final class ItemPieceRateWageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemDepartment;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final TextView itemPost;

    @NonNull
    public final TextView itemWages;

    /**
     * Private, so every instance comes from bind, and all five fields are non-null views under
     * rootView.
     */
    private ItemPieceRateWageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemDepartment, @NonNull TextView itemName, @NonNull TextView itemNum,
            @NonNull TextView itemPost, @NonNull TextView itemWages) {
        this.rootView = rootView;
        this.itemDepartment = itemDepartment;
        this.itemName = itemName;
        this.itemNum = itemNum;
        this.itemPost = itemPost;
        this.itemWages = itemWages;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPieceRateWageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPieceRateWageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching; parent still supplies layout params, and
        // the addView below does the attaching, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_piece_rate_wage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPieceRateWageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each step first stores the ID in id and then looks it up, so at any break id names the
        // view that was not found; for example, a missing item_post leaves id as R.id.item_post.
        missingId: {
            id = R.id.item_department;
            TextView itemDepartment = rootView.findViewById(id);
            if (itemDepartment == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_num;
            TextView itemNum = rootView.findViewById(id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.item_post;
            TextView itemPost = rootView.findViewById(id);
            if (itemPost == null) {
                break missingId;
            }

            id = R.id.item_wages;
            TextView itemWages = rootView.findViewById(id);
            if (itemWages == null) {
                break missingId;
            }

            // The cast to LinearLayout depends on the layout's root element type.
            return new ItemPieceRateWageBinding((LinearLayout) rootView, itemDepartment, itemName, itemNum, itemPost, itemWages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
