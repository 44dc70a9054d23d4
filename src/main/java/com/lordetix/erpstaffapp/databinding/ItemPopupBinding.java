/*
 * Binds the item_popup layout, a LinearLayout root with a TextView and a second child typed only
 * as View. bind looks up item_title and then item_view, both required, and the inflate overloads
 * create the tree and delegate to bind.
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

public final class ItemPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTitle;

    /**
     * Held as a plain View, so any widget type carrying this ID satisfies bind, and callers need a
     * cast for widget-specific methods.
     */
    @NonNull
    public final View itemView;

    private ItemPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
            @NonNull View itemView) {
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
    public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; the addView below handles attachment and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A null from either lookup breaks to the throw with id naming that view; for example, a
        // layout lacking item_view reports R.id.item_view.
        missingId: {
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

            return new ItemPopupBinding((LinearLayout) rootView, itemTitle, itemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
