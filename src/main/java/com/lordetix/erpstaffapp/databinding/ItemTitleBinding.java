/*
 * Wraps the item_title layout, whose root is a LinearLayout, and holds its two child views in
 * final fields. Instances come from inflate, which inflates the layout and hands the root to bind,
 * or from bind on a view inflated elsewhere. bind checks every required view and throws before any
 * instance exists if one is absent.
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

public final class ItemTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final View itemView;

    private ItemTitleBinding(@NonNull LinearLayout rootView,
                             @NonNull TextView itemTitle, @NonNull View itemView) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for root. Attaching
        // happens below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out of this block with id still set to that view's id.
        missingId:
        {
            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_view;
            View itemView = rootView.findViewById(id);
            if (itemView == null) {
                break missingId;
            }

            return new ItemTitleBinding((LinearLayout) rootView, itemTitle, itemView);
        }
        // getResourceName turns the numeric id into its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
