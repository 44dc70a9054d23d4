/*
 * Binds the item_add_put_ware_house layout: a LinearLayout root with one EditText (et_count), one
 * inner LinearLayout (ll_ware), five LRTextViews and four TextViews. Callers reach it through
 * inflate, which inflates detached, optionally adds the row to a parent and then calls bind; bind
 * can also be used on a view inflated elsewhere. The private constructor is reached only from
 * bind, after every lookup has succeeded, so each public field refers to a view inside the same
 * root.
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

public final class ItemAddPutWareHouseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findViewById is generic, so the assignment in bind inserts a cast: the view with id et_count
     * must be an EditText in this layout or bind throws ClassCastException.
     */
    @NonNull
    public final EditText etCount;

    @NonNull
    public final LinearLayout llWare;

    /**
     * The lr_ ids are each cast to LRTextView the same way; a plain TextView under one of these
     * ids fails the cast.
     */
    @NonNull
    public final LRTextView lrCode;

    @NonNull
    public final LRTextView lrModel;

    @NonNull
    public final LRTextView lrName;

    @NonNull
    public final LRTextView lrPack;

    @NonNull
    public final LRTextView lrUnit;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvWarehouse;

    @NonNull
    public final TextView tvYes;

    private ItemAddPutWareHouseBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
            @NonNull LinearLayout llWare, @NonNull LRTextView lrCode, @NonNull LRTextView lrModel,
            @NonNull LRTextView lrName, @NonNull LRTextView lrPack, @NonNull LRTextView lrUnit,
            @NonNull TextView tvDelete, @NonNull TextView tvNo, @NonNull TextView tvWarehouse,
            @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.etCount = etCount;
        this.llWare = llWare;
        this.lrCode = lrCode;
        this.lrModel = lrModel;
        this.lrName = lrName;
        this.lrPack = lrPack;
        this.lrUnit = lrUnit;
        this.tvDelete = tvDelete;
        this.tvNo = tvNo;
        this.tvWarehouse = tvWarehouse;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPutWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPutWareHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its LayoutParams type interpret the root's layout_ attributes even
        // though attachToRoot is false; the row is attached only by the addView below, and only
        // when asked.
        View root = inflater.inflate(R.layout.item_add_put_ware_house, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPutWareHouseBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // The lookups run in this order, so if both lr_code and tv_yes are missing, only lr_code
        // is reported, because the first null breaks out with id still holding R.id.lr_code.
        missingId: {
            id = R.id.et_count;
            EditText etCount = rootView.findViewById(id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.ll_ware;
            LinearLayout llWare = rootView.findViewById(id);
            if (llWare == null) {
                break missingId;
            }

            id = R.id.lr_code;
            LRTextView lrCode = rootView.findViewById(id);
            if (lrCode == null) {
                break missingId;
            }

            id = R.id.lr_model;
            LRTextView lrModel = rootView.findViewById(id);
            if (lrModel == null) {
                break missingId;
            }

            id = R.id.lr_name;
            LRTextView lrName = rootView.findViewById(id);
            if (lrName == null) {
                break missingId;
            }

            id = R.id.lr_pack;
            LRTextView lrPack = rootView.findViewById(id);
            if (lrPack == null) {
                break missingId;
            }

            id = R.id.lr_unit;
            LRTextView lrUnit = rootView.findViewById(id);
            if (lrUnit == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_warehouse;
            TextView tvWarehouse = rootView.findViewById(id);
            if (tvWarehouse == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = rootView.findViewById(id);
            if (tvYes == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the root cast fails with
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ItemAddPutWareHouseBinding((LinearLayout) rootView, etCount, llWare, lrCode, lrModel, lrName,
                    lrPack, lrUnit, tvDelete, tvNo, tvWarehouse, tvYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
