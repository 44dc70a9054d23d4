/*
 * Binds the item_have_ticket_detail layout to three TwoTextView and three LRTextView fields, all
 * custom views from the app's view package, under a LinearLayout root. Either inflate overload
 * builds the root, optionally adds it to a parent, and hands it to bind. bind resolves all six
 * children by id under the root and passes them to the private constructor only when none is null.
 * A missing child ends the lookup with a NullPointerException naming that id, so a layout and
 * binding that drift apart fail at bind time, not later on a field access.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemHaveTicketDetailBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it holds a LinearLayout because bind casts the root view to that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All six public fields are final, set once in the constructor, and proven non-null by bind's
     * checks.
     */
    @NonNull
    public final TwoTextView itemTax;

    @NonNull
    public final TwoTextView itemTaxQuantity;

    @NonNull
    public final TwoTextView itemTaxTotal;

    @NonNull
    public final LRTextView itemTicketCode;

    @NonNull
    public final LRTextView itemTicketNumber;

    @NonNull
    public final LRTextView itemTicketType;

    /**
     * Private, so instances come only from bind after every reference has been found.
     */
    private ItemHaveTicketDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TwoTextView itemTax, @NonNull TwoTextView itemTaxQuantity,
            @NonNull TwoTextView itemTaxTotal, @NonNull LRTextView itemTicketCode,
            @NonNull LRTextView itemTicketNumber, @NonNull LRTextView itemTicketType) {
        this.rootView = rootView;
        this.itemTax = itemTax;
        this.itemTaxQuantity = itemTaxQuantity;
        this.itemTaxTotal = itemTaxTotal;
        this.itemTicketCode = itemTicketCode;
        this.itemTicketNumber = itemTicketNumber;
        this.itemTicketType = itemTicketType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHaveTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHaveTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_have_ticket_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHaveTicketDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // The three TwoTextView ids are checked before the three LRTextView ids. When several are
        // missing, the first in this order is the one reported.
        missingId: {
            id = R.id.item_tax;
            TwoTextView itemTax = rootView.findViewById(id);
            if (itemTax == null) {
                break missingId;
            }

            id = R.id.item_tax_quantity;
            TwoTextView itemTaxQuantity = rootView.findViewById(id);
            if (itemTaxQuantity == null) {
                break missingId;
            }

            id = R.id.item_tax_total;
            TwoTextView itemTaxTotal = rootView.findViewById(id);
            if (itemTaxTotal == null) {
                break missingId;
            }

            id = R.id.item_ticket_code;
            LRTextView itemTicketCode = rootView.findViewById(id);
            if (itemTicketCode == null) {
                break missingId;
            }

            id = R.id.item_ticket_number;
            LRTextView itemTicketNumber = rootView.findViewById(id);
            if (itemTicketNumber == null) {
                break missingId;
            }

            id = R.id.item_ticket_type;
            LRTextView itemTicketType = rootView.findViewById(id);
            if (itemTicketType == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the LinearLayout cast throws
            // ClassCastException for a root of another type.
            return new ItemHaveTicketDetailBinding((LinearLayout) rootView, itemTax, itemTaxQuantity,
                    itemTaxTotal, itemTicketCode, itemTicketNumber, itemTicketType);
        }
        // Reached only by a break; it turns the failing numeric id into its full resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
