/*
 * Binds the item_add_wifi layout: a LinearLayout root with a TextView (item_delete) and two
 * EditTexts (item_ed_mac, item_ed_name). inflate builds the row detached, attaches it only on
 * request and calls bind, which returns an instance only when all three views are found.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemAddWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemDelete;

    @NonNull
    public final EditText itemEdMac;

    @NonNull
    public final EditText itemEdName;

    private ItemAddWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDelete,
            @NonNull EditText itemEdMac, @NonNull EditText itemEdName) {
        this.rootView = rootView;
        this.itemDelete = itemDelete;
        this.itemEdMac = itemEdMac;
        this.itemEdName = itemEdName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root's layout_ attributes are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; with attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_add_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddWifiBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.item_delete;
            TextView itemDelete = rootView.findViewById(id);
            if (itemDelete == null) {
                break missingId;
            }

            id = R.id.item_ed_mac;
            // The result is cast to EditText on assignment, so a non-EditText view under
            // item_ed_mac fails with ClassCastException instead of the missing-view error.
            EditText itemEdMac = rootView.findViewById(id);
            if (itemEdMac == null) {
                break missingId;
            }

            id = R.id.item_ed_name;
            EditText itemEdName = rootView.findViewById(id);
            if (itemEdName == null) {
                break missingId;
            }

            // Every field is non-null here; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemAddWifiBinding((LinearLayout) rootView, itemDelete, itemEdMac, itemEdName);
        }
        // Example: if item_ed_name is the only absent view, the first two lookups pass and the
        // message names item_ed_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
