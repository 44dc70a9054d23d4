/*
 * Binds the item_person_distribute_label layout, a LinearLayout holding a text label and a second
 * view kept only as a plain View. bind looks up tvLabel and then viewIcon, and throws naming the
 * first one missing; the inflate overloads create the tree and delegate to bind.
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

public final class ItemPersonDistributeLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLabel;

    /**
     * Typed as View, so callers get no widget-specific methods, and any view type with this ID
     * satisfies bind.
     */
    @NonNull
    public final View viewIcon;

    private ItemPersonDistributeLabelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLabel, @NonNull View viewIcon) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.viewIcon = viewIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonDistributeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonDistributeLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third inflater argument is false, and attachment happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_person_distribute_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonDistributeLabelBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.tvLabel;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.viewIcon;
            // findViewById searches rootView and its descendants, so a view with this ID elsewhere
            // on the screen is never picked up.
            View viewIcon = rootView.findViewById(id);
            if (viewIcon == null) {
                break missingId;
            }

            return new ItemPersonDistributeLabelBinding((LinearLayout) rootView, tvLabel, viewIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
