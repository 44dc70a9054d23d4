/*
 * Binds the item_add_shift layout: a LinearLayout root, six TextViews and three EditTexts, the
 * EditTexts being item_ed_early_time, item_ed_elastic_time and item_ed_later_time. inflate
 * inflates the row detached, optionally attaches it, then hands it to bind; bind resolves the nine
 * ids in alphabetical order and constructs the binding only when each lookup succeeds, otherwise
 * throwing with the first missing id.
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

public final class ItemAddShiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAfterWorkTime;

    @NonNull
    public final TextView itemArlyTime;

    /**
     * Bound to R.id.item_ed_early_time, distinct from item_arly_time above; bind casts it to
     * EditText, so a TextView under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final EditText itemEdEarlyTime;

    @NonNull
    public final EditText itemEdElasticTime;

    @NonNull
    public final EditText itemEdLaterTime;

    @NonNull
    public final TextView itemGoWorkTime;

    @NonNull
    public final TextView itemLaterTime;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView itemWorkingHours;

    /**
     * Private: only bind calls it, after the nine lookups, so no field is ever null.
     */
    private ItemAddShiftBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAfterWorkTime,
            @NonNull TextView itemArlyTime, @NonNull EditText itemEdEarlyTime,
            @NonNull EditText itemEdElasticTime, @NonNull EditText itemEdLaterTime,
            @NonNull TextView itemGoWorkTime, @NonNull TextView itemLaterTime, @NonNull TextView itemTitle,
            @NonNull TextView itemWorkingHours) {
        this.rootView = rootView;
        this.itemAfterWorkTime = itemAfterWorkTime;
        this.itemArlyTime = itemArlyTime;
        this.itemEdEarlyTime = itemEdEarlyTime;
        this.itemEdElasticTime = itemEdElasticTime;
        this.itemEdLaterTime = itemEdLaterTime;
        this.itemGoWorkTime = itemGoWorkTime;
        this.itemLaterTime = itemLaterTime;
        this.itemTitle = itemTitle;
        this.itemWorkingHours = itemWorkingHours;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddShiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment; the root's layout_
        // attributes are then ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddShiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the row root rather than parent,
        // which is the view bind needs to search.
        View root = inflater.inflate(R.layout.item_add_shift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddShiftBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // Leaving this block by break skips the return below, so the throw is reached only when
        // some findViewById returned null.
        missingId: {
            id = R.id.item_after_work_time;
            TextView itemAfterWorkTime = rootView.findViewById(id);
            if (itemAfterWorkTime == null) {
                break missingId;
            }

            id = R.id.item_arly_time;
            TextView itemArlyTime = rootView.findViewById(id);
            if (itemArlyTime == null) {
                break missingId;
            }

            id = R.id.item_ed_early_time;
            EditText itemEdEarlyTime = rootView.findViewById(id);
            if (itemEdEarlyTime == null) {
                break missingId;
            }

            id = R.id.item_ed_elastic_time;
            EditText itemEdElasticTime = rootView.findViewById(id);
            if (itemEdElasticTime == null) {
                break missingId;
            }

            id = R.id.item_ed_later_time;
            EditText itemEdLaterTime = rootView.findViewById(id);
            if (itemEdLaterTime == null) {
                break missingId;
            }

            id = R.id.item_go_work_time;
            TextView itemGoWorkTime = rootView.findViewById(id);
            if (itemGoWorkTime == null) {
                break missingId;
            }

            id = R.id.item_later_time;
            TextView itemLaterTime = rootView.findViewById(id);
            if (itemLaterTime == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_working_hours;
            TextView itemWorkingHours = rootView.findViewById(id);
            if (itemWorkingHours == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; a different root class throws
            // ClassCastException rather than the missing-view error.
            return new ItemAddShiftBinding((LinearLayout) rootView, itemAfterWorkTime, itemArlyTime,
                    itemEdEarlyTime, itemEdElasticTime, itemEdLaterTime, itemGoWorkTime, itemLaterTime,
                    itemTitle, itemWorkingHours);
        }
        // Example: if only item_title is missing, the first seven lookups pass, id is
        // R.id.item_title when the break happens, and the message names item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
