/*
 * Wraps the item_diy_control layout in an object that holds its root and eight child views as
 * final, typed fields. Both inflate overloads create the tree and call bind. bind looks up the
 * children by ID in a fixed order and calls the private constructor only when all of them are
 * found. Otherwise it throws a NullPointerException carrying the name of the first ID it could not
 * find.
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

public final class ItemDiyControlBinding implements ViewBinding {
    /**
     * Private; getRoot returns this same LinearLayout each time.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemDesc;

    @NonNull
    public final EditText itemEdMsg;

    @NonNull
    public final TextView itemEnd;

    @NonNull
    public final LinearLayout itemLinerEnd;

    @NonNull
    public final LinearLayout itemLinerStart;

    @NonNull
    public final TextView itemMust;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemStart;

    /**
     * Private, so bind is the only route to an instance, and it passes each argument only after
     * checking it for null.
     */
    private ItemDiyControlBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
            @NonNull EditText itemEdMsg, @NonNull TextView itemEnd, @NonNull LinearLayout itemLinerEnd,
            @NonNull LinearLayout itemLinerStart, @NonNull TextView itemMust, @NonNull TextView itemName,
            @NonNull TextView itemStart) {
        this.rootView = rootView;
        this.itemDesc = itemDesc;
        this.itemEdMsg = itemEdMsg;
        this.itemEnd = itemEnd;
        this.itemLinerEnd = itemLinerEnd;
        this.itemLinerStart = itemLinerStart;
        this.itemMust = itemMust;
        this.itemName = itemName;
        this.itemStart = itemStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiyControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with a null parent and no attach, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiyControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so that root is the item view itself. A given parent only
        // supplies layout params for it.
        View root = inflater.inflate(R.layout.item_diy_control, parent, false);
        // Attaching is done by hand after inflating; with attachToParent true, parent must be
        // non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the IDs in the alphabetical order of their names. The first null result breaks out
     * with id still set to that ID, and the check on the root's class happens only later, at the
     * cast.
     */
    @NonNull
    public static ItemDiyControlBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this block skips the return and leads straight to the error code below
        // it.
        missingId: {
            id = R.id.item_desc;
            TextView itemDesc = rootView.findViewById(id);
            if (itemDesc == null) {
                break missingId;
            }

            id = R.id.item_ed_msg;
            EditText itemEdMsg = rootView.findViewById(id);
            if (itemEdMsg == null) {
                break missingId;
            }

            id = R.id.item_end;
            TextView itemEnd = rootView.findViewById(id);
            if (itemEnd == null) {
                break missingId;
            }

            id = R.id.item_liner_end;
            LinearLayout itemLinerEnd = rootView.findViewById(id);
            if (itemLinerEnd == null) {
                break missingId;
            }

            id = R.id.item_liner_start;
            LinearLayout itemLinerStart = rootView.findViewById(id);
            if (itemLinerStart == null) {
                break missingId;
            }

            id = R.id.item_must;
            TextView itemMust = rootView.findViewById(id);
            if (itemMust == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_start;
            TextView itemStart = rootView.findViewById(id);
            if (itemStart == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; a root that is not a LinearLayout
            // throws a ClassCastException here.
            return new ItemDiyControlBinding((LinearLayout) rootView, itemDesc, itemEdMsg, itemEnd, itemLinerEnd,
                    itemLinerStart, itemMust, itemName, itemStart);
        }
        // For example, if item_must is absent, the five earlier lookups succeed and the sixth
        // breaks. getResourceName then yields the ID's package:type/entry name, and the message
        // ends in ":id/item_must".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
