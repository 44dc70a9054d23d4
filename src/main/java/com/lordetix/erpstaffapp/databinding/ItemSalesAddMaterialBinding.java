/*
 * Binds the row layout for adding a sales material to typed fields so callers never call
 * findViewById themselves. inflate builds the views from the layout resource and hands the root to
 * bind. bind looks up two EditTexts and seven TextViews by ID and builds the binding only once all
 * nine are found. Either way every public field is set once and cannot change, and a missing view
 * stops binding with an exception that names it.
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

public final class ItemSalesAddMaterialBinding implements ViewBinding {
    /**
     * Root of the row. It is private and reached only through getRoot, so callers add or return
     * this view rather than one of its children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final EditText etUnitPrice;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ItemSalesAddMaterialBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
            @NonNull EditText etUnitPrice, @NonNull TextView tvCode, @NonNull TextView tvDelete,
            @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvTotalMoney, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etCount = etCount;
        this.etUnitPrice = etUnitPrice;
        this.tvCode = tvCode;
        this.tvDelete = tvDelete;
        this.tvModel = tvModel;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTotalMoney = tvTotalMoney;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalesAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, so use the
        // three-argument form when the row will sit inside a list or other ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalesAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates with attachToRoot false, so parent only supplies layout params and
        // the returned view is the row root itself, not the parent. Attaching happens separately
        // below so that bind still receives the row root.
        View root = inflater.inflate(R.layout.item_sales_add_material, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalesAddMaterialBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // A lookup that returns null breaks out of this labelled block, skipping the return and
        // falling through to the exception. Lookups run in alphabetical order of field name, so
        // only the first missing one is reported: if both tv_code and tv_unit are absent, the
        // message names tv_code.
        missingId: {
            id = R.id.et_count;
            EditText etCount = rootView.findViewById(id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.et_unit_price;
            EditText etUnitPrice = rootView.findViewById(id);
            if (etUnitPrice == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = rootView.findViewById(id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = rootView.findViewById(id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout. Binding any other root type throws
            // ClassCastException here once all nine children are found.
            return new ItemSalesAddMaterialBinding((LinearLayout) rootView, etCount, etUnitPrice,
                    tvCode, tvDelete, tvModel, tvName, tvTime, tvTotalMoney, tvUnit);
        }
        // getResourceName returns package:type/entry, e.g. "com.lordetix.erpstaffapp:id/et_count" when
        // et_count is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
