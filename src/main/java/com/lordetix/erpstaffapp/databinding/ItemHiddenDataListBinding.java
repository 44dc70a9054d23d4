/*
 * Binds the item_hidden_data_list layout to four TextViews. Unlike the other bindings here, its
 * root is a RelativeLayout. inflate builds the root and calls bind. bind checks tv_code,
 * tv_sign_yes, tv_stages and tv_submit_yes in order and constructs the binding only when every one
 * is present. Otherwise a NullPointerException names the first missing id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemHiddenDataListBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The four TextView fields are final and non-null once bind has returned.
     */
    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvSignYes;

    @NonNull
    public final TextView tvStages;

    @NonNull
    public final TextView tvSubmitYes;

    private ItemHiddenDataListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCode,
            @NonNull TextView tvSignYes, @NonNull TextView tvStages, @NonNull TextView tvSubmitYes) {
        this.rootView = rootView;
        this.tvCode = tvCode;
        this.tvSignYes = tvSignYes;
        this.tvStages = tvStages;
        this.tvSubmitYes = tvSubmitYes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHiddenDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHiddenDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hidden_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHiddenDataListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // Lookup order fixes which id is reported: with tv_sign_yes and tv_submit_yes both
        // missing, the message names tv_sign_yes.
        missingId: {
            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_sign_yes;
            TextView tvSignYes = rootView.findViewById(id);
            if (tvSignYes == null) {
                break missingId;
            }

            id = R.id.tv_stages;
            TextView tvStages = rootView.findViewById(id);
            if (tvStages == null) {
                break missingId;
            }

            id = R.id.tv_submit_yes;
            TextView tvSubmitYes = rootView.findViewById(id);
            if (tvSubmitYes == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, even when all
            // four children were found.
            return new ItemHiddenDataListBinding((RelativeLayout) rootView, tvCode, tvSignYes, tvStages,
                    tvSubmitYes);
        }
        // Reached only through a break; the failing id is turned into its full resource name for
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
