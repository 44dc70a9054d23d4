/*
 * Binds the item_add_sales_staff_info layout: a LinearLayout root and three TextViews under
 * item_name, item_phone and item_property. inflate creates the row detached, adds it to the parent
 * only on request and calls bind, which checks each id in turn and fails fast on the first one
 * absent.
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

public final class ItemAddSalesStaffInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPhone;

    @NonNull
    public final TextView itemProperty;

    private ItemAddSalesStaffInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
            @NonNull TextView itemPhone, @NonNull TextView itemProperty) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemPhone = itemPhone;
        this.itemProperty = itemProperty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
        // it without a cast.
        return rootView;
    }

    @NonNull
    public static ItemAddSalesStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddSalesStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_add_sales_staff_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddSalesStaffInfoBinding bind(@NonNull View rootView) {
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

            id = R.id.item_property;
            TextView itemProperty = rootView.findViewById(id);
            if (itemProperty == null) {
                break missingId;
            }

            // All three views exist here; item_property is cast to TextView, so an EditText there
            // still passes because EditText extends TextView.
            return new ItemAddSalesStaffInfoBinding((LinearLayout) rootView, itemName, itemPhone, itemProperty);
        }
        // For a layout missing only item_property, id is R.id.item_property and the message ends
        // with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
