/*
 * Wraps the item_today_task layout, a LinearLayout root holding seven TextViews and one
 * CircleProgressView, each exposed as a final field. inflate produces the view tree and calls
 * bind, and bind can also wrap a view the caller inflated. bind finds all eight children in a set
 * order and throws NullPointerException for the first one missing, so fields are never null in a
 * live binding.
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
import com.lordetix.erpstaffapp.view.CircleProgressView;

public final class ItemTodayTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemLook;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemNum;

    @NonNull
    public final TextView itemPerson;

    @NonNull
    public final TextView itemPlan;

    @NonNull
    public final CircleProgressView itemProgress;

    @NonNull
    public final TextView itemTotal;

    @NonNull
    public final TextView itemWorkbench;

    /**
     * Private so that a binding can exist only once bind has found every child.
     */
    private ItemTodayTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLook,
                                 @NonNull TextView itemName, @NonNull TextView itemNum,
                                 @NonNull TextView itemPerson, @NonNull TextView itemPlan,
                                 @NonNull CircleProgressView itemProgress,
                                 @NonNull TextView itemTotal, @NonNull TextView itemWorkbench) {
        this.rootView = rootView;
        this.itemLook = itemLook;
        this.itemName = itemName;
        this.itemNum = itemNum;
        this.itemPerson = itemPerson;
        this.itemPlan = itemPlan;
        this.itemProgress = itemProgress;
        this.itemTotal = itemTotal;
        this.itemWorkbench = itemWorkbench;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root gets no layout params from its layout_ attributes, and nothing is
     * attached.
     */
    @NonNull
    public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The parent only supplies layout params, and attaching is
        // done on the next lines.
        View root = inflater.inflate(R.layout.item_today_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayTaskBinding bind(@NonNull View rootView) {
        int id;
        // Break target for failed lookups; id keeps the value of the lookup that failed. For
        // example, with item_plan missing, the lookups of item_look through item_person pass and
        // the message names item_plan.
        missingId:
        {
            id = R.id.item_look;
            TextView itemLook = rootView.findViewById(id);
            if (itemLook == null) {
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

            id = R.id.item_person;
            TextView itemPerson = rootView.findViewById(id);
            if (itemPerson == null) {
                break missingId;
            }

            id = R.id.item_plan;
            TextView itemPlan = rootView.findViewById(id);
            if (itemPlan == null) {
                break missingId;
            }

            id = R.id.item_progress;
            // The generic findViewById result is cast to CircleProgressView on assignment. A view
            // of another class with this id therefore throws ClassCastException rather than
            // reaching the null check.
            CircleProgressView itemProgress = rootView.findViewById(id);
            if (itemProgress == null) {
                break missingId;
            }

            id = R.id.item_total;
            TextView itemTotal = rootView.findViewById(id);
            if (itemTotal == null) {
                break missingId;
            }

            id = R.id.item_workbench;
            TextView itemWorkbench = rootView.findViewById(id);
            if (itemWorkbench == null) {
                break missingId;
            }

            // Casting rootView requires the root itself to be a LinearLayout.
            return new ItemTodayTaskBinding((LinearLayout) rootView, itemLook, itemName, itemNum,
                    itemPerson, itemPlan, itemProgress, itemTotal, itemWorkbench);
        }
        // Converts the numeric id to its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
