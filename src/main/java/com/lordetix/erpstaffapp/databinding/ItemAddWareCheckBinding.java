/*
 * Binds the item_add_ware_check layout: a LinearLayout root with two EditTexts (et_count,
 * et_note), six LRTextViews and one TextView (tv_delete). The inflate overloads create the row
 * without attaching it, add it to the parent when asked, and pass it to bind; bind resolves all
 * nine views, stopping at the first missing id, and only then calls the private constructor.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemAddWareCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * et_count and lr_count are separate ids; etCount must be an EditText and lrCount an
     * LRTextView, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final EditText etCount;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final LRTextView lrCode;

    @NonNull
    public final LRTextView lrCount;

    @NonNull
    public final LRTextView lrDifferenceCount;

    @NonNull
    public final LRTextView lrName;

    @NonNull
    public final LRTextView lrUnit;

    @NonNull
    public final LRTextView lrWare;

    @NonNull
    public final TextView tvDelete;

    /**
     * Takes views already resolved by bind; it does no checking of its own.
     */
    private ItemAddWareCheckBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
            @NonNull EditText etNote, @NonNull LRTextView lrCode, @NonNull LRTextView lrCount,
            @NonNull LRTextView lrDifferenceCount, @NonNull LRTextView lrName, @NonNull LRTextView lrUnit,
            @NonNull LRTextView lrWare, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.etCount = etCount;
        this.etNote = etNote;
        this.lrCode = lrCode;
        this.lrCount = lrCount;
        this.lrDifferenceCount = lrDifferenceCount;
        this.lrName = lrName;
        this.lrUnit = lrUnit;
        this.lrWare = lrWare;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddWareCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are dropped; rows going into a container
        // should use the overload below with that container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddWareCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies the parent's LayoutParams to the root
        // without attaching it, so this call returns the row itself.
        View root = inflater.inflate(R.layout.item_add_ware_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddWareCheckBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // The order of lookups fixes which id is reported when several are missing: et_count
        // before et_note before each lr_ id, then tv_delete.
        missingId: {
            id = R.id.et_count;
            EditText etCount = rootView.findViewById(id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = rootView.findViewById(id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.lr_code;
            LRTextView lrCode = rootView.findViewById(id);
            if (lrCode == null) {
                break missingId;
            }

            id = R.id.lr_count;
            LRTextView lrCount = rootView.findViewById(id);
            if (lrCount == null) {
                break missingId;
            }

            id = R.id.lr_difference_count;
            LRTextView lrDifferenceCount = rootView.findViewById(id);
            if (lrDifferenceCount == null) {
                break missingId;
            }

            id = R.id.lr_name;
            LRTextView lrName = rootView.findViewById(id);
            if (lrName == null) {
                break missingId;
            }

            id = R.id.lr_unit;
            LRTextView lrUnit = rootView.findViewById(id);
            if (lrUnit == null) {
                break missingId;
            }

            id = R.id.lr_ware;
            LRTextView lrWare = rootView.findViewById(id);
            if (lrWare == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            // Nine non-null views by here; the root cast still needs a LinearLayout root.
            return new ItemAddWareCheckBinding((LinearLayout) rootView, etCount, etNote, lrCode, lrCount,
                    lrDifferenceCount, lrName, lrUnit, lrWare, tvDelete);
        }
        // If lr_difference_count alone is missing, id is R.id.lr_difference_count at the break and
        // the message names it; getResourceName throws Resources.NotFoundException for an id those
        // resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
