/*
 * Binds the item_popup2 layout, a LinearLayout root containing a TextView and an ImageView. The
 * inflate overloads build the tree and pass it to bind, which resolves item_title and then
 * iv_label and throws naming the first ID not found.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemPopup2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final ImageView ivLabel;

    private ItemPopup2Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
            @NonNull ImageView ivLabel) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.ivLabel = ivLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopup2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopup2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; when attachToParent is true it must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.item_popup2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopup2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.iv_label;
            // findViewById returns the type of the assignment, so a view with this ID that is not
            // an ImageView throws ClassCastException here instead of being treated as missing.
            ImageView ivLabel = rootView.findViewById(id);
            if (ivLabel == null) {
                break missingId;
            }

            // The root cast likewise requires the layout root to be a LinearLayout.
            return new ItemPopup2Binding((LinearLayout) rootView, itemTitle, ivLabel);
        }
        // getResourceName converts id to a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
