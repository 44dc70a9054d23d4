/*
 * Binds the activity_add_compile_leave layout to typed fields: one EditText, a nested
 * HeadWhiteBinding, an ImageView and six TextViews, all under a LinearLayout root. Both inflate
 * methods inflate the layout resource and route its root through bind. Bind looks up the nine ids
 * in alphabetical order of the field names, wraps the head view in its own binding, and calls the
 * private constructor only when none is missing. The first null lookup ends the sequence with a
 * NullPointerException naming that id, so later ids are not checked.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddCompileLeaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final HeadWhiteBinding head;
    @NonNull
    public final ImageView imageSign;
    @NonNull
    public final TextView tvAddSign;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUser;

    /**
     * Private, so every instance comes from bind, and all nine view fields plus the root are
     * non-null.
     */
    private ActivityAddCompileLeaveBinding(@NonNull LinearLayout rootView,
        @NonNull EditText etNote, @NonNull HeadWhiteBinding head, @NonNull ImageView imageSign,
        @NonNull TextView tvAddSign, @NonNull TextView tvCancel, @NonNull TextView tvReason,
        @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.etNote = etNote;
        this.head = head;
        this.imageSign = imageSign;
        this.tvAddSign = tvAddSign;
        this.tvCancel = tvCancel;
        this.tvReason = tvReason;
        this.tvSure = tvSure;
        this.tvTime = tvTime;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCompileLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCompileLeaveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root. Adding it to parent is
        // done separately and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_compile_leave, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCompileLeaveBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.et_note;
            EditText etNote = rootView.findViewById(id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.head;
            // Checked as a plain View first, so an absent head is reported by its id before
            // HeadWhiteBinding.bind is reached.
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

            id = R.id.image_sign;
            ImageView imageSign = rootView.findViewById(id);
            if (imageSign == null) {
                break missingId;
            }

            // This id is written in camel case as tvAddSign, unlike the snake_case ids around it,
            // so an error for it reads "...:id/tvAddSign".
            id = R.id.tvAddSign;
            TextView tvAddSign = rootView.findViewById(id);
            if (tvAddSign == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root class fails here
            // with ClassCastException after all nine lookups have succeeded.
            return new ActivityAddCompileLeaveBinding((LinearLayout) rootView, etNote, binding_head,
                imageSign, tvAddSign, tvCancel, tvReason, tvSure, tvTime, tvUser);
        }
        // This names the first missing view in lookup order, for example
        // "com.lordetix.erpstaffapp:id/et_note".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
