/*
 * Binds the item_qr_material_list layout, whose LinearLayout root must contain a RecyclerView with
 * ID rv_material. Each inflate overload inflates the layout and passes it to bind, which finds
 * that one view and wraps it together with the root, or throws if it is absent.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemQrMaterialListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMaterial;

    private ItemQrMaterialListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMaterial) {
        this.rootView = rootView;
        this.rvMaterial = rvMaterial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQrMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQrMaterialListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only, and attaching happens through addView, so
        // attachToParent set to true needs a non-null parent.
        @NonNull View root = inflater.inflate(R.layout.item_qr_material_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQrMaterialListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_material;
            // A view under rv_material that is not a RecyclerView or a subclass fails the implicit
            // cast with ClassCastException instead of returning null.
            RecyclerView rvMaterial = rootView.findViewById(id);
            if (rvMaterial == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException even when
            // rv_material exists.
            return new ItemQrMaterialListBinding((LinearLayout) rootView, rvMaterial);
        }
        // id can only hold rv_material here, since it is the one ID checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
