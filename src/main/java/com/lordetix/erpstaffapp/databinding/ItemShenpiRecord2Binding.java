/*
 * Binds an item_shenpi_record2 row, six TextViews under a LinearLayout, into final fields so an
 * adapter or screen can set their text without calling findViewById. The inflate overloads create
 * the tree and delegate to bind. bind either finds all six children and builds the object, or
 * reports the first missing id in a NullPointerException.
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

public final class ItemShenpiRecord2Binding implements ViewBinding {
    /**
     * The same view that bind received, kept so getRoot can hand it to a list or container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvApplyDate;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes views that bind has already checked; the constructor only stores them.
     */
    private ItemShenpiRecord2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvApplyDate, @NonNull TextView tvCode, @NonNull TextView tvName,
            @NonNull TextView tvRemark, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvApplyDate = tvApplyDate;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenpiRecord2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container layout params; attach it
        // yourself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenpiRecord2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the row root; attaching is left to
        // the addView call below.
        View root = inflater.inflate(R.layout.item_shenpi_record2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, because attachToParent true dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenpiRecord2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // All six lookups use plain TextView casts, in order from tv_apply_date to tv_title. For
        // example, if tv_code and tv_remark are both missing, the error names tv_code.
        missingId: {
            id = R.id.tv_apply_date;
            // The search covers rootView's whole subtree, and findViewById returns the first view
            // carrying the id.
            TextView tvApplyDate = (TextView) rootView.findViewById(id);
            if (tvApplyDate == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = (TextView) rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = (TextView) rootView.findViewById(id);
            if (tvRemark == null) {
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

            // Reached only when all six views were found.
            return new ItemShenpiRecord2Binding((LinearLayout) rootView, tvApplyDate, tvCode,
                    tvName, tvRemark, tvStatus, tvTitle);
        }
        // The reported name looks like "com.lordetix.erpstaffapp:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps the @NonNull return promise: callers get either a complete binding or
        // an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
