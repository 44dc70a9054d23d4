/*
 * Binds the activity_add_purchase_apply layout: a LinearLayout, two RecyclerViews and two
 * TextViews, all held as final fields set once in the constructor. inflate creates the layout and
 * hands its root to bind, and bind also accepts a view inflated elsewhere. The layout has no
 * header binding. bind resolves five ids and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * 新建请购单页面
 */
public final class ActivityAddPurchaseApplyBinding implements ViewBinding {
    /**
     * The root that bind received, cast to LinearLayout. getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llByStages;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final RecyclerView rvShowStages;

    @NonNull
    public final TextView tvByStages;

    @NonNull
    public final TextView tvSave;

    /**
     * Only bind calls this, once all five views are known to be non-null.
     */
    private ActivityAddPurchaseApplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llByStages,
            @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvShowStages, @NonNull TextView tvByStages,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.llByStages = llByStages;
        this.rvProduct = rvProduct;
        this.rvShowStages = rvShowStages;
        this.tvByStages = tvByStages;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPurchaseApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPurchaseApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so that inflate returns the layout root, not the parent, which is
        // what bind needs. parent still decides the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_add_purchase_apply, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since it receives the root
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPurchaseApplyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, so when several ids are absent, the earliest one
        // (ll_by_stages first) is reported.
        missingId: {
            id = R.id.ll_by_stages;
            LinearLayout llByStages = rootView.findViewById(id);
            if (llByStages == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = rootView.findViewById(id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.rv_show_stages;
            RecyclerView rvShowStages = rootView.findViewById(id);
            if (rvShowStages == null) {
                break missingId;
            }

            id = R.id.tv_by_stages;
            TextView tvByStages = rootView.findViewById(id);
            if (tvByStages == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the layout's root is another
            // view type.
            return new ActivityAddPurchaseApplyBinding((LinearLayout) rootView, llByStages, rvProduct, rvShowStages,
                    tvByStages, tvSave);
        }
        // Reached only through a break. It resolves the id to a name such as
        // "com.lordetix.erpstaffapp:id/rv_product" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
