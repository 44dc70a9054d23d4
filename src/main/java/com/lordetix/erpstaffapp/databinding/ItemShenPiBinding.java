/*
 * Binds the views of one item_shen_pi row: bind finds seven children under a LinearLayout root and
 * holds them in final fields for direct use. Each inflate overload first inflates the layout,
 * optionally adds it to a parent, and then binds it. If any child is missing, bind throws and
 * returns nothing, so every instance has all seven views.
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

public final class ItemShenPiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExamineDate;

    @NonNull
    public final TextView tvExamineLevel;

    @NonNull
    public final TextView tvExamineName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final View viewFill;

    private ItemShenPiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull TextView tvContent, @NonNull TextView tvExamineDate,
            @NonNull TextView tvExamineLevel, @NonNull TextView tvExamineName,
            @NonNull TextView tvStatus, @NonNull View viewFill) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvExamineDate = tvExamineDate;
        this.tvExamineLevel = tvExamineLevel;
        this.tvExamineName = tvExamineName;
        this.tvStatus = tvStatus;
        this.viewFill = viewFill;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenPiBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attachment, so the caller
        // decides later where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenPiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that the inflater returns the row root instead of the
        // parent, which bind needs; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_shen_pi, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent in that case throws before
            // binding starts.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenPiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run from iv_head to view_fill. If iv_head and tv_status are both absent, only
        // iv_head is reported, because the first miss ends the block.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = (ImageView) rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_examine_date;
            TextView tvExamineDate = (TextView) rootView.findViewById(id);
            if (tvExamineDate == null) {
                break missingId;
            }

            id = R.id.tv_examine_level;
            TextView tvExamineLevel = (TextView) rootView.findViewById(id);
            if (tvExamineLevel == null) {
                break missingId;
            }

            id = R.id.tv_examine_name;
            TextView tvExamineName = (TextView) rootView.findViewById(id);
            if (tvExamineName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.view_fill;
            // No cast here, unlike the other six lookups, so this step can fail only when the id
            // is absent.
            View viewFill = rootView.findViewById(id);
            if (viewFill == null) {
                break missingId;
            }

            // The LinearLayout cast happens only at this point, after every child has been found.
            return new ItemShenPiBinding((LinearLayout) rootView, ivHead, tvContent, tvExamineDate,
                    tvExamineLevel, tvExamineName, tvStatus, viewFill);
        }
        // For a missing view_fill this yields "com.lordetix.erpstaffapp:id/view_fill".
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id into a readable name; if the id is unknown to the
        // resources, it throws Resources.NotFoundException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
