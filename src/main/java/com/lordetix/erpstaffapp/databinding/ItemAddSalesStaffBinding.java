/*
 * Binds the item_add_sales_staff layout: a LinearLayout root with two EditTexts (item_name,
 * item_property), two TextViews (item_delete, item_phone) and two inner LinearLayouts
 * (item_liner_delete, item_liner_phone). Both inflate overloads funnel into bind, which looks up
 * the six views in a fixed order and builds the instance only when none is missing.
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

public final class ItemAddSalesStaffBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemDelete;

    @NonNull
    public final LinearLayout itemLinerDelete;

    @NonNull
    public final LinearLayout itemLinerPhone;

    /**
     * Here item_name must be an EditText; R.id values are shared across layouts, but the lookup is
     * scoped to this row's root, so a layout that uses item_name for a TextView does not
     * interfere.
     */
    @NonNull
    public final EditText itemName;

    @NonNull
    public final TextView itemPhone;

    @NonNull
    public final EditText itemProperty;

    /**
     * Private so instances come only from bind, which guarantees every argument is non-null.
     */
    private ItemAddSalesStaffBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDelete,
            @NonNull LinearLayout itemLinerDelete, @NonNull LinearLayout itemLinerPhone,
            @NonNull EditText itemName, @NonNull TextView itemPhone, @NonNull EditText itemProperty) {
        this.rootView = rootView;
        this.itemDelete = itemDelete;
        this.itemLinerDelete = itemLinerDelete;
        this.itemLinerPhone = itemLinerPhone;
        this.itemName = itemName;
        this.itemPhone = itemPhone;
        this.itemProperty = itemProperty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddSalesStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root are ignored; use the
        // three-argument form for rows inside a list or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddSalesStaffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_sales_staff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddSalesStaffBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.item_delete;
            // findViewById searches rootView and all its descendants, so these views may sit at
            // any depth below the root.
            TextView itemDelete = rootView.findViewById(id);
            if (itemDelete == null) {
                break missingId;
            }

            id = R.id.item_liner_delete;
            LinearLayout itemLinerDelete = rootView.findViewById(id);
            if (itemLinerDelete == null) {
                break missingId;
            }

            id = R.id.item_liner_phone;
            LinearLayout itemLinerPhone = rootView.findViewById(id);
            if (itemLinerPhone == null) {
                break missingId;
            }

            id = R.id.item_name;
            EditText itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_phone;
            TextView itemPhone = rootView.findViewById(id);
            if (itemPhone == null) {
                break missingId;
            }

            id = R.id.item_property;
            EditText itemProperty = rootView.findViewById(id);
            if (itemProperty == null) {
                break missingId;
            }

            return new ItemAddSalesStaffBinding((LinearLayout) rootView, itemDelete, itemLinerDelete,
                    itemLinerPhone, itemName, itemPhone, itemProperty);
        }
        // id holds the lookup that failed, e.g. R.id.item_phone if the first four were found, so
        // the message names that entry; getResourceName itself throws Resources.NotFoundException
        // if the id is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
