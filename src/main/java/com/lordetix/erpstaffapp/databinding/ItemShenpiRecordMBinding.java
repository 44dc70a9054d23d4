/*
 * Holds the views of one item_shenpi_record_m row: an ImageView and four TextViews under a
 * LinearLayout root. inflate creates the view tree, optionally adds it to a parent, and calls
 * bind. bind finds each child by id and fails with the first missing id, so a constructed instance
 * always has every field set.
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

public final class ItemShenpiRecordMBinding implements ViewBinding {
    /**
     * The row root returned by getRoot; it comes from a cast in bind, so the layout's top element
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDealNames;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after confirming that all five children exist.
     */
    private ItemShenpiRecordMBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
            @NonNull TextView tvDate, @NonNull TextView tvDealNames, @NonNull TextView tvStatus,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvDate = tvDate;
        this.tvDealNames = tvDealNames;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenpiRecordMBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the result has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenpiRecordMBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the row's own root; attachment, if any, is done
        // separately with addView.
        View root = inflater.inflate(R.layout.item_shenpi_record_m, parent, false);
        if (attachToParent) {
            // attachToParent true assumes the parent is non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenpiRecordMBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Order is iv_status, tv_date, tv_deal_names, tv_status, tv_title. If tv_date and tv_title
        // are both absent, only tv_date is named.
        missingId: {
            id = R.id.iv_status;
            // Throws a ClassCastException instead of the NullPointerException if iv_status exists
            // but is not an ImageView.
            ImageView ivStatus = (ImageView) rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_deal_names;
            TextView tvDealNames = (TextView) rootView.findViewById(id);
            if (tvDealNames == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only once every lookup has succeeded.
            return new ItemShenpiRecordMBinding((LinearLayout) rootView, ivStatus, tvDate,
                    tvDealNames, tvStatus, tvTitle);
        }
        // The message names the resource in full, e.g. "com.lordetix.erpstaffapp:id/tv_date".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so callers never see a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
