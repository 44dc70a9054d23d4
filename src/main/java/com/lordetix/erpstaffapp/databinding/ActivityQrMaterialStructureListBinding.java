/*
 * Binds the activity_qr_material_structure_list layout, whose only named parts are a header and a
 * list section, each exposed as a nested binding rather than a single view. inflate delegates to
 * bind, which checks both ids, builds HeadWhiteBinding and BaseRecycleBinding from them, and then
 * constructs the instance; an absent id ends in a NullPointerException naming it.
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

/**
 * Produced only by bind, so header and recycle are never null on a returned instance.
 */
public final class ActivityQrMaterialStructureListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HeadWhiteBinding header;

    /**
     * Plain BaseRecycleBinding, not the refreshable variant used by
     * ActivityPutWareHouseListBinding.
     */
    public final BaseRecycleBinding recycle;

    private ActivityQrMaterialStructureListBinding(@NonNull LinearLayout rootView,
            @NonNull HeadWhiteBinding header, @NonNull BaseRecycleBinding recycle) {
        this.rootView = rootView;
        this.header = header;
        this.recycle = recycle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrMaterialStructureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrMaterialStructureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qr_material_structure_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrMaterialStructureListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

            id = R.id.recycle;
            View recycle = rootView.findViewById(id);
            if (recycle == null) {
                break missingId;
            }
            BaseRecycleBinding recycleBinding = BaseRecycleBinding.bind(recycle);

            return new ActivityQrMaterialStructureListBinding((LinearLayout) rootView, headerBinding,
                recycleBinding);
        }
        // Turns the remembered id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
