/*
 * Binds the activity_add_client layout, whose root is a LinearLayout, to three typed fields: a
 * FrameLayout, a nested HeadWhiteBinding and a TextView. The inflate methods build the layout and
 * pass its root to bind. Bind checks fl_content, header and tv_next in that order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddClientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout flContent;
    /**
     * A nested binding built from the view with id header, which is a different id from the head
     * used by the other bindings in this package.
     */
    @NonNull
    public final HeadWhiteBinding header;
    @NonNull
    public final TextView tvNext;

    private ActivityAddClientBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout flContent, @NonNull HeadWhiteBinding header,
        @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.header = header;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand, so root is the layout's own root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddClientBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            return new ActivityAddClientBinding((LinearLayout) rootView, flContent,
                binding_header, tvNext);
        }
        // For example, when only tv_next is absent, fl_content and header pass their checks, and
        // the message ends in id/tv_next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
