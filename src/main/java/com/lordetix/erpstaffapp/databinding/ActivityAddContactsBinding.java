/*
 * Wraps the activity_add_contacts layout in one object with a typed field for each required view.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * ID and stops at the first one that is absent. Otherwise it returns a binding whose getRoot is
 * the LinearLayout root.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddContactsBinding implements ViewBinding {
    public final FrameLayout flContent;
    public final HeadWhiteBinding header;
    private final LinearLayout rootView;
    public final TextView tvNext;

    private ActivityAddContactsBinding(LinearLayout rootView, FrameLayout flContent, HeadWhiteBinding header, TextView tvNext) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.header = header;
        this.tvNext = tvNext;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddContactsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddContactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so parent only supplies layout parameters. Attaching
        // happens through addView afterwards, and passing true with a null parent fails in that
        // call.
        View root = inflater.inflate(R.layout.activity_add_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddContactsBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so a failed check leaves it naming the
        // first missing view, e.g. R.id.header when only the header is absent.
        int id = R.id.fl_content;
        FrameLayout flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        if (flContent != null) {
            id = R.id.header;
            View header = rootView.findViewById(R.id.header);
            if (header != null) {
                HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);
                id = R.id.tv_next;
                TextView tvNext = (TextView) rootView.findViewById(R.id.tv_next);
                if (tvNext != null) {
                    return new ActivityAddContactsBinding((LinearLayout) rootView, flContent, binding_header, tvNext);
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message for
        // a missing header ends in id/header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
