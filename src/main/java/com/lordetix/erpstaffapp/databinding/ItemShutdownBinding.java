/*
 * Holds the five TextViews of one item_shutdown row under a LinearLayout root, letting callers set
 * each line of text through a field. inflate builds the view tree, optionally attaches it, and
 * calls bind. bind either finds every child by id and constructs the instance, or throws naming
 * the first missing id.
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

public final class ItemShutdownBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives, so the layout root must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemNote;

    @NonNull
    public final TextView itemPerson;

    @NonNull
    public final TextView itemReason;

    @NonNull
    public final TextView itemState;

    @NonNull
    public final TextView itemTime;

    private ItemShutdownBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNote,
            @NonNull TextView itemPerson, @NonNull TextView itemReason, @NonNull TextView itemState,
            @NonNull TextView itemTime) {
        this.rootView = rootView;
        this.itemNote = itemNote;
        this.itemPerson = itemPerson;
        this.itemReason = itemReason;
        this.itemState = itemState;
        this.itemTime = itemTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShutdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShutdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching at inflation makes the inflater return the row root, the view bind needs
        // to search.
        View root = inflater.inflate(R.layout.item_shutdown, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShutdownBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run item_note, item_person, item_reason, item_state, item_time. If item_person
        // and item_time are both absent, only item_person is reported.
        missingId: {
            id = R.id.item_note;
            TextView itemNote = (TextView) rootView.findViewById(id);
            if (itemNote == null) {
                break missingId;
            }

            id = R.id.item_person;
            TextView itemPerson = (TextView) rootView.findViewById(id);
            if (itemPerson == null) {
                break missingId;
            }

            id = R.id.item_reason;
            TextView itemReason = (TextView) rootView.findViewById(id);
            if (itemReason == null) {
                break missingId;
            }

            id = R.id.item_state;
            TextView itemState = (TextView) rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = (TextView) rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            // Constructed only after all five lookups return a view.
            return new ItemShutdownBinding((LinearLayout) rootView, itemNote, itemPerson,
                    itemReason, itemState, itemTime);
        }
        // The reported name is the full resource name, e.g. "com.lordetix.erpstaffapp:id/item_time".
        String missingId = rootView.getResources().getResourceName(id);
        // A thrown exception, not a null, is the only failure result, so every returned binding is
        // complete.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
