/*
 * Binds the item_gather_blueprint_remind_detail layout, a LinearLayout root, to four TextViews.
 * Both inflate overloads create the root and pass it to bind. bind finds each TextView by id and
 * builds the instance only when all four exist. Otherwise it throws a NullPointerException naming
 * the missing id.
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

public final class ItemGatherBlueprintRemindDetailBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; bind casts the root to LinearLayout before it lands here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four TextView fields are final and are set once, after bind has checked each for null.
     */
    @NonNull
    public final TextView tvCycle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemGatherBlueprintRemindDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCycle, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCycle = tvCycle;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGatherBlueprintRemindDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGatherBlueprintRemindDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gather_blueprint_remind_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGatherBlueprintRemindDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // The checks run in order tv_cycle, tv_name, tv_time, tv_title; if tv_name and tv_time are
        // both missing, only tv_name is reported.
        missingId: {
            id = R.id.tv_cycle;
            TextView tvCycle = rootView.findViewById(id);
            if (tvCycle == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemGatherBlueprintRemindDetailBinding((LinearLayout) rootView, tvCycle,
                    tvName, tvTime, tvTitle);
        }
        // Converts the remembered id into its full resource name, which the exception message
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
