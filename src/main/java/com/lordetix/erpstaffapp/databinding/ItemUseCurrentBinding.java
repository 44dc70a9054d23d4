/*
 * Wraps the item_use_current layout, a LinearLayout root holding four LRTextView children exposed
 * as final fields. inflate builds the views and passes the root to bind. bind resolves the four
 * ids in order and throws NullPointerException for the first one missing, so no binding exists
 * with a null field.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemUseCurrentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LRTextView lrDuty;

    @NonNull
    public final LRTextView lrPullTime;

    @NonNull
    public final LRTextView lrSection;

    @NonNull
    public final LRTextView lrUsedUserName;

    private ItemUseCurrentBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrDuty,
                                  @NonNull LRTextView lrPullTime, @NonNull LRTextView lrSection,
                                  @NonNull LRTextView lrUsedUserName) {
        this.rootView = rootView;
        this.lrDuty = lrDuty;
        this.lrPullTime = lrPullTime;
        this.lrSection = lrSection;
        this.lrUsedUserName = lrUsedUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUseCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUseCurrentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. Attaching is done on the next lines and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_use_current, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUseCurrentBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the block is left with id set to that view's id. If lr_section is
        // absent, lr_duty and lr_pull_time pass and lr_section is the one reported.
        missingId:
        {
            id = R.id.lr_duty;
            // Assignment casts the generic result to LRTextView, so a view of another class under
            // this id throws ClassCastException.
            LRTextView lrDuty = rootView.findViewById(id);
            if (lrDuty == null) {
                break missingId;
            }

            id = R.id.lr_pull_time;
            LRTextView lrPullTime = rootView.findViewById(id);
            if (lrPullTime == null) {
                break missingId;
            }

            id = R.id.lr_section;
            LRTextView lrSection = rootView.findViewById(id);
            if (lrSection == null) {
                break missingId;
            }

            id = R.id.lr_used_userName;
            LRTextView lrUsedUserName = rootView.findViewById(id);
            if (lrUsedUserName == null) {
                break missingId;
            }

            // Requires the root itself to be a LinearLayout.
            return new ItemUseCurrentBinding((LinearLayout) rootView, lrDuty, lrPullTime,
                    lrSection, lrUsedUserName);
        }
        // Only the first missing id is named, even when several children are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
