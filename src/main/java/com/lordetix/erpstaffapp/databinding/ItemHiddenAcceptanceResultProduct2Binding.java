/*
 * Binds the item_hidden_acceptance_result_product2 layout to three TextViews under a LinearLayout
 * root. inflate creates the root and passes it to bind. bind resolves tv_code, tv_name and tv_num
 * in that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemHiddenAcceptanceResultProduct2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three TextView fields are final and are checked for null in bind before the constructor
     * stores them.
     */
    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private ItemHiddenAcceptanceResultProduct2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHiddenAcceptanceResultProduct2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHiddenAcceptanceResultProduct2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hidden_acceptance_result_product2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHiddenAcceptanceResultProduct2Binding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // The first null found ends the block with id still set to it; with tv_name and tv_num
        // both missing, tv_name is reported.
        missingId: {
            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast fails with ClassCastException.
            return new ItemHiddenAcceptanceResultProduct2Binding((LinearLayout) rootView, tvCode,
                    tvName, tvNum);
        }
        // The remembered id becomes its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
