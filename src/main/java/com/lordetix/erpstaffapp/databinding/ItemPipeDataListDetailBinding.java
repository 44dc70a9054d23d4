/*
 * Binds the item_pipe_data_list_detail layout, which uses the same tv_num and tv_size IDs as
 * item_pipe_data_list but is a separate layout with its own binding class. inflate builds the
 * tree, and bind resolves both TextViews under its LinearLayout root, throwing with the missing
 * ID's name if either is absent.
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

public final class ItemPipeDataListDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSize;

    private ItemPipeDataListDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
            @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPipeDataListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPipeDataListDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachment is requested, addView below does it and
        // fails if parent is null.
        View root = inflater.inflate(R.layout.item_pipe_data_list_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPipeDataListDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // tv_num is checked before tv_size, so if both are missing the message names tv_num.
        missingId: {
            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ItemPipeDataListDetailBinding((LinearLayout) rootView, tvNum, tvSize);
        }
        // Only reached through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
