/*
 * Wraps the activity_installation_tasks_list layout, whose LinearLayout root holds two included
 * layouts, each exposed as its own nested binding rather than as a raw view. inflate builds the
 * tree and hands it to bind, which finds the header and recycle views by ID, wraps each one, and
 * throws if either is missing.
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

public final class ActivityInstallationTasksListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built by HeadWhiteBinding.bind from the view found under R.id.header.
     */
    @NonNull
    public final HeadWhiteBinding header;

    /**
     * Built by BaseRecycleRefreshBinding.bind from the view found under R.id.recycle, so the
     * list's own views are reached through this object.
     */
    @NonNull
    public final BaseRecycleRefreshBinding recycle;

    private ActivityInstallationTasksListBinding(@NonNull LinearLayout rootView,
            @NonNull HeadWhiteBinding header, @NonNull BaseRecycleRefreshBinding recycle) {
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
    public static ActivityInstallationTasksListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallationTasksListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_installation_tasks_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstallationTasksListBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently looked up, reported if it is missing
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
            BaseRecycleRefreshBinding recycleBinding = BaseRecycleRefreshBinding.bind(recycle);

            return new ActivityInstallationTasksListBinding((LinearLayout) rootView,
                    headerBinding, recycleBinding);
        }
        // Turns the ID left in id into its resource name for the message, so the error names
        // whichever view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
