/*
 * Binds the activity_signature layout to typed references. inflate builds the tree, bind looks up
 * six required children by id in field order, and the private constructor stores them. A missing
 * child ends bind with a NullPointerException naming the first absent id, so a returned binding
 * has no null field.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivitySignatureBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addSign;

    @NonNull
    public final TextView alterSign;

    @NonNull
    public final TextView dialogAgree;

    /**
     * The only EditText in this binding. Reading its text or listening for changes is left to the
     * code holding the binding.
     */
    @NonNull
    public final EditText dialogOpinion;

    /**
     * A nested binding rather than a view, built in bind by passing the view with id header to
     * HeadWhiteBinding.bind.
     */
    @NonNull
    public final com.lordetix.erpstaffapp.databinding.HeadWhiteBinding header;

    @NonNull
    public final ImageView imageSign;

    private ActivitySignatureBinding(@NonNull LinearLayout rootView, @NonNull TextView addSign,
            @NonNull TextView alterSign, @NonNull TextView dialogAgree,
            @NonNull EditText dialogOpinion,
            @NonNull com.lordetix.erpstaffapp.databinding.HeadWhiteBinding header,
            @NonNull ImageView imageSign) {
        this.rootView = rootView;
        this.addSign = addSign;
        this.alterSign = alterSign;
        this.dialogAgree = dialogAgree;
        this.dialogOpinion = dialogOpinion;
        this.header = header;
        this.imageSign = imageSign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignatureBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.add_sign;
            TextView addSign = rootView.findViewById(id);
            if (addSign == null) {
                break missingId;
            }

            id = R.id.alter_sign;
            TextView alterSign = rootView.findViewById(id);
            if (alterSign == null) {
                break missingId;
            }

            id = R.id.dialog_agree;
            TextView dialogAgree = rootView.findViewById(id);
            if (dialogAgree == null) {
                break missingId;
            }

            id = R.id.dialog_opinion;
            EditText dialogOpinion = rootView.findViewById(id);
            if (dialogOpinion == null) {
                break missingId;
            }

            id = R.id.header;
            // Checked only for null here. If HeadWhiteBinding.bind then throws, its exception
            // propagates as is, with no missing-id message from this method.
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            com.lordetix.erpstaffapp.databinding.HeadWhiteBinding header =
                    com.lordetix.erpstaffapp.databinding.HeadWhiteBinding.bind(headerView);

            id = R.id.image_sign;
            ImageView imageSign = rootView.findViewById(id);
            if (imageSign == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout. A wrong root type fails with
            // ClassCastException only after all six lookups pass.
            return new ActivitySignatureBinding((LinearLayout) rootView, addSign, alterSign,
                    dialogAgree, dialogOpinion, header, imageSign);
        }
        // Names the first missing id in lookup order. For example, the message ends in
        // "com.lordetix.erpstaffapp:id/add_sign" when that lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
