/*
 * Gives typed access to the three text views of the item_door_delivery layout and to its
 * LinearLayout root. The inflate overloads build the tree and call bind. bind looks up each view
 * by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemDoorDeliveryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemState;

    @NonNull
    public final TextView itemTime;

    /**
     * Private, so instances come only from bind, after all three lookups have succeeded.
     */
    private ItemDoorDeliveryBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
            @NonNull TextView itemState, @NonNull TextView itemTime) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemState = itemState;
        this.itemTime = itemTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoorDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDoorDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the item root; a non-null parent still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.item_door_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoorDeliveryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves the ID that failed
        // for the error message.
        missingId: {
            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_state;
            TextView itemState = rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
            return new ItemDoorDeliveryBinding((LinearLayout) rootView, itemName, itemState, itemTime);
        }
        // For example, if item_time is missing, the first two lookups succeed, the third breaks,
        // and the message ends in ":id/item_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
