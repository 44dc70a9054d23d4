/*
 * Binds the item_hidden_acceptance_result_product layout to four TextViews under a LinearLayout
 * root. Both inflate overloads end in bind. bind looks up tv_credential_code, tv_delete, tv_name
 * and tv_product_code in that order. The private constructor runs only when all four are found;
 * otherwise a NullPointerException names the first id that was missing.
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

public final class ItemHiddenAcceptanceResultProductBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied root to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public TextView field is final and is assigned once, after bind confirmed it is
     * non-null.
     */
    @NonNull
    public final TextView tvCredentialCode;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProductCode;

    /**
     * Only bind reaches this constructor, so every argument has already passed its null check.
     */
    private ItemHiddenAcceptanceResultProductBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCredentialCode, @NonNull TextView tvDelete, @NonNull TextView tvName,
            @NonNull TextView tvProductCode) {
        this.rootView = rootView;
        this.tvCredentialCode = tvCredentialCode;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvProductCode = tvProductCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHiddenAcceptanceResultProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHiddenAcceptanceResultProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hidden_acceptance_result_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHiddenAcceptanceResultProductBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // Because each failed check breaks out at once, a root lacking both tv_delete and
        // tv_product_code reports only tv_delete.
        missingId: {
            id = R.id.tv_credential_code;
            TextView tvCredentialCode = rootView.findViewById(id);
            if (tvCredentialCode == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_product_code;
            TextView tvProductCode = rootView.findViewById(id);
            if (tvProductCode == null) {
                break missingId;
            }

            // Runs only when all four lookups succeeded; a root that is not a LinearLayout fails
            // the cast here.
            return new ItemHiddenAcceptanceResultProductBinding((LinearLayout) rootView,
                    tvCredentialCode, tvDelete, tvName, tvProductCode);
        }
        // Reached only by a break; the numeric id becomes its full resource name in the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
