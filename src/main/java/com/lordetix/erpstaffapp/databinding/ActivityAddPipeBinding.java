/*
 * Binds the activity_add_pipe layout: a header with its own nested binding, a NestedScrollView, a
 * RecyclerView and a save TextView, all held as final fields. inflate creates the layout and
 * passes its root to bind, and bind can also be called on an existing view. bind throws a
 * NullPointerException naming the first of the four ids it cannot find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * 添加管道页面
 */
public final class ActivityAddPipeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included header, not the header View itself.
     */
    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final NestedScrollView nsvDrivePipe;

    @NonNull
    public final RecyclerView rvDrivePipe;

    @NonNull
    public final TextView tvSave;

    /**
     * Only bind calls this, and only with non-null views.
     */
    private ActivityAddPipeBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
            @NonNull NestedScrollView nsvDrivePipe, @NonNull RecyclerView rvDrivePipe, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.header = header;
        this.nsvDrivePipe = nsvDrivePipe;
        this.rvDrivePipe = rvDrivePipe;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPipeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a layout with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false so that the returned value is the layout's root, which bind
        // requires. The parent, if any, only shapes the root's LayoutParams here.
        View root = inflater.inflate(R.layout.activity_add_pipe, parent, false);
        if (attachToParent) {
            // Attachment is done after inflation, so attachToParent may be true only when parent
            // is non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPipeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order header, nsv_drive_pipe, rv_drive_pipe, tv_save. id is updated
        // before each one so the error path knows which one failed.
        missingId: {
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            id = R.id.nsv_drive_pipe;
            NestedScrollView nsvDrivePipe = rootView.findViewById(id);
            if (nsvDrivePipe == null) {
                break missingId;
            }

            id = R.id.rv_drive_pipe;
            RecyclerView rvDrivePipe = rootView.findViewById(id);
            if (rvDrivePipe == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout rooted in another view type throws
            // ClassCastException here.
            return new ActivityAddPipeBinding((LinearLayout) rootView, binding_header, nsvDrivePipe, rvDrivePipe,
                    tvSave);
        }
        // Reached only through a break. It turns the id into a resource name such as
        // "com.lordetix.erpstaffapp:id/tv_save".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
