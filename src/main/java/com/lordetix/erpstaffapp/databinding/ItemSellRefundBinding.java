/*
 * Gives typed access to the views of one item_sell_refund row, whose root must be a LinearLayout,
 * so callers can fill the row without repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up nine children by id in a fixed order, then either builds
 * an instance holding all nine or throws. The fields are final and set once in the private
 * constructor, so each instance comes from a single successful bind.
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
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemSellRefundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LRTextView lrSTime;

    @NonNull
    public final LRTextView lrTheme;

    @NonNull
    public final LRTextView lrTime;

    @NonNull
    public final TwoTextView ttMoney;

    @NonNull
    public final TwoTextView ttUser;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvRecheck;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup has returned
     * a non-null view.
     */
    private ItemSellRefundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
            @NonNull LRTextView lrSTime, @NonNull LRTextView lrTheme, @NonNull LRTextView lrTime,
            @NonNull TwoTextView ttMoney, @NonNull TwoTextView ttUser,
            @NonNull TextView tvCompanyName, @NonNull TextView tvRecheck,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.lrSTime = lrSTime;
        this.lrTheme = lrTheme;
        this.lrTime = lrTime;
        this.ttMoney = ttMoney;
        this.ttUser = ttUser;
        this.tvCompanyName = tvCompanyName;
        this.tvRecheck = tvRecheck;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSellRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes are not turned into layout params,
        // because no container is known at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSellRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the row's own root rather than the parent, which
        // bind needs; attaching happens separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sell_refund, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the caller must supply a non-null parent, because the
            // method adds the root to it directly.
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing child still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Checks the nine ids in field order and stops at the first gap. For example, if lr_theme and
     * tv_status are both absent, the message names lr_theme and nothing else. Each cast assumes
     * the id belongs to the stated widget type; a mismatch throws a ClassCastException, not the
     * NullPointerException.
     */
    @NonNull
    public static ItemSellRefundBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_status;
            // findViewById searches rootView and all its descendants, so a child nested several
            // levels deep counts as present.
            ImageView ivStatus = (ImageView) rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.lr_s_time;
            LRTextView lrSTime = (LRTextView) rootView.findViewById(id);
            if (lrSTime == null) {
                break missingId;
            }

            id = R.id.lr_theme;
            LRTextView lrTheme = (LRTextView) rootView.findViewById(id);
            if (lrTheme == null) {
                break missingId;
            }

            id = R.id.lr_time;
            LRTextView lrTime = (LRTextView) rootView.findViewById(id);
            if (lrTime == null) {
                break missingId;
            }

            id = R.id.tt_money;
            TwoTextView ttMoney = (TwoTextView) rootView.findViewById(id);
            if (ttMoney == null) {
                break missingId;
            }

            id = R.id.tt_user;
            TwoTextView ttUser = (TwoTextView) rootView.findViewById(id);
            if (ttUser == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = (TextView) rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_recheck;
            TextView tvRecheck = (TextView) rootView.findViewById(id);
            if (tvRecheck == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed.
            return new ItemSellRefundBinding((LinearLayout) rootView, ivStatus, lrSTime, lrTheme,
                    lrTime, ttMoney, ttUser, tvCompanyName, tvRecheck, tvStatus);
        }
        // The message carries the full resource name, e.g. "com.lordetix.erpstaffapp:id/tv_status"
        // when only the last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never holds a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
