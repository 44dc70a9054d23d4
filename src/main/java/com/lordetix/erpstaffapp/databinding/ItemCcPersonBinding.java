/*
 * Binds the item_cc_person layout: a LinearLayout root holding two ImageViews and two TextViews
 * that bind finds by id. Inflating goes through inflate and then bind, and bind can also take a
 * tree inflated elsewhere. Each lookup must succeed, in the order head, name, position, state, or
 * bind throws with the name of the first missing id. As a result, the constructor only ever
 * receives non-null views.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemCcPersonBinding implements ViewBinding {
    /**
     * bind supplies this by casting the given view, not by an id lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 抄送人头像
     */
    @NonNull
    public final ImageView itemHead;

    /**
     * 抄送人姓名
     */
    @NonNull
    public final TextView itemName;

    /**
     * 抄送人职位
     */
    @NonNull
    public final TextView itemPosition;

    /**
     * 状态
     */
    @NonNull
    public final ImageView itemState;

    private ItemCcPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHead,
                                @NonNull TextView itemName, @NonNull TextView itemPosition, @NonNull ImageView itemState) {
        this.rootView = rootView;
        this.itemHead = itemHead;
        this.itemName = itemName;
        this.itemPosition = itemPosition;
        this.itemState = itemState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so no layout params from a container are created for
     * the root.
     */
    @NonNull
    public static ItemCcPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCcPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // If attachToParent is true with a null parent, the addView call below throws.
        View root = inflater.inflate(R.layout.item_cc_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCcPersonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup so that a break reports the right view. Each cast
        // assumes the view under that id has the declared type: an item_state that is not an
        // ImageView would fail with a ClassCastException rather than the missing-id exception.
        missingId: {
            id = R.id.item_head;
            ImageView itemHead = (ImageView) rootView.findViewById(id);
            if (itemHead == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = (TextView) rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_position;
            TextView itemPosition = (TextView) rootView.findViewById(id);
            if (itemPosition == null) {
                break missingId;
            }

            id = R.id.item_state;
            ImageView itemState = (ImageView) rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            return new ItemCcPersonBinding((LinearLayout) rootView, itemHead, itemName, itemPosition,
                    itemState);
        }
        // Reached only through a break. For example, with item_position absent, id holds
        // R.id.item_position and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
