/*
 * Wraps the item_todo_task layout, whose LinearLayout root holds four TextViews and a
 * RelativeLayout, and exposes each as a final field. inflate creates the views and hands the root
 * to bind, and bind alone can wrap an existing view. Every child is required: bind stops at the
 * first absent id and throws, so no binding is built with a null field.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemTodoTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCarryOut;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final RelativeLayout itemState;

    @NonNull
    public final TextView itemSum;

    private ItemTodoTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCarryOut,
                                @NonNull TextView itemName, @NonNull TextView itemNum,
                                @NonNull RelativeLayout itemState, @NonNull TextView itemSum) {
        this.rootView = rootView;
        this.itemCarryOut = itemCarryOut;
        this.itemName = itemName;
        this.itemNum = itemNum;
        this.itemState = itemState;
        this.itemSum = itemSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodoTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodoTaskBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attaching is done only by the addView below, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_todo_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodoTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failed view's id for the message after
        // the block.
        missingId:
        {
            id = R.id.item_carry_out;
            TextView itemCarryOut = rootView.findViewById(id);
            if (itemCarryOut == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_num;
            TextView itemNum = rootView.findViewById(id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.item_state;
            // item_state is a RelativeLayout in this layout, while the same id constant names a
            // TextView in other layouts. This works because the search is limited to this root. A
            // view of another class here throws ClassCastException on assignment.
            RelativeLayout itemState = rootView.findViewById(id);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.item_sum;
            TextView itemSum = rootView.findViewById(id);
            if (itemSum == null) {
                break missingId;
            }

            return new ItemTodoTaskBinding((LinearLayout) rootView, itemCarryOut, itemName, itemNum,
                    itemState, itemSum);
        }
        // The error names only the first missing view, even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
