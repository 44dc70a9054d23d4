/*
 * Binds the item_add_project_contact_info layout to typed fields: a LinearLayout root and three
 * TextViews looked up by R.id.item_name, item_phone and item_position. Each inflate overload ends
 * in bind, which resolves all views once and either returns a filled instance or throws, so
 * callers never hold a partly bound object.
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

public final class ItemAddProjectContactInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPhone;

    @NonNull
    public final TextView itemPosition;

    private ItemAddProjectContactInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
            @NonNull TextView itemPhone, @NonNull TextView itemPosition) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemPhone = itemPhone;
        this.itemPosition = itemPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddProjectContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have nothing to be resolved against, so
        // rows meant for a container should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddProjectContactInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the row itself is returned; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_add_project_contact_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddProjectContactInfoBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_phone;
            TextView itemPhone = rootView.findViewById(id);
            if (itemPhone == null) {
                break missingId;
            }

            id = R.id.item_position;
            TextView itemPosition = rootView.findViewById(id);
            if (itemPosition == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise
            // ClassCastException; all fields are non-null by this point.
            return new ItemAddProjectContactInfoBinding((LinearLayout) rootView, itemName, itemPhone, itemPosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
