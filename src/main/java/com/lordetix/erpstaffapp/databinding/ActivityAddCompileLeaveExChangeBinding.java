/*
 * Binds the activity_add_compile_leave_ex_change layout to typed fields: three EditTexts, a nested
 * HeadWhiteBinding, an ImageView and seven TextViews under a LinearLayout root. The inflate
 * methods produce the root and delegate to bind. Bind checks the twelve ids in alphabetical order
 * of field names and builds the instance through the private constructor only when all of them are
 * found. It reuses the ids et_note, head, image_sign, tvAddSign, tv_cancel, tv_sure, tv_time and
 * tv_user from the activity_add_compile_leave binding, and adds et_finance, et_matter,
 * tv_exchange_user and tv_revocation.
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

public final class ActivityAddCompileLeaveExChangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * etFinance, etMatter and etNote are the three editable fields, declared as EditText, while
     * the other text fields are plain TextView.
     */
    @NonNull
    public final EditText etFinance;
    @NonNull
    public final EditText etMatter;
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
    public final TextView tvExchangeUser;
    @NonNull
    public final TextView tvRevocation;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUser;

    /**
     * Private, so every instance comes from bind and all twelve fields are non-null; the arguments
     * follow the same alphabetical order as the lookups.
     */
    private ActivityAddCompileLeaveExChangeBinding(@NonNull LinearLayout rootView,
        @NonNull EditText etFinance, @NonNull EditText etMatter, @NonNull EditText etNote,
        @NonNull HeadWhiteBinding head, @NonNull ImageView imageSign,
        @NonNull TextView tvAddSign, @NonNull TextView tvCancel,
        @NonNull TextView tvExchangeUser, @NonNull TextView tvRevocation,
        @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.etFinance = etFinance;
        this.etMatter = etMatter;
        this.etNote = etNote;
        this.head = head;
        this.imageSign = imageSign;
        this.tvAddSign = tvAddSign;
        this.tvCancel = tvCancel;
        this.tvExchangeUser = tvExchangeUser;
        this.tvRevocation = tvRevocation;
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
    public static ActivityAddCompileLeaveExChangeBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCompileLeaveExChangeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so bind receives the layout's own root. When
        // attachToParent is true, the root is added to parent afterwards, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_add_compile_leave_ex_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCompileLeaveExChangeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.et_finance;
            EditText etFinance = rootView.findViewById(id);
            if (etFinance == null) {
                break missingId;
            }

            id = R.id.et_matter;
            EditText etMatter = rootView.findViewById(id);
            if (etMatter == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = rootView.findViewById(id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.head;
            // A missing head stops the sequence here under its own id; HeadWhiteBinding.bind is
            // called on it only when it is present.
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

            // The id is camel-case tvAddSign, so a failure here reports "...:id/tvAddSign" rather
            // than a snake_case name.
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

            id = R.id.tv_exchange_user;
            TextView tvExchangeUser = rootView.findViewById(id);
            if (tvExchangeUser == null) {
                break missingId;
            }

            id = R.id.tv_revocation;
            TextView tvRevocation = rootView.findViewById(id);
            if (tvRevocation == null) {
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

            // For example, with all twelve views present but a FrameLayout as the root, every
            // check passes and this cast throws ClassCastException instead of the missing-view
            // NullPointerException.
            return new ActivityAddCompileLeaveExChangeBinding((LinearLayout) rootView, etFinance,
                etMatter, etNote, binding_head, imageSign, tvAddSign, tvCancel, tvExchangeUser,
                tvRevocation, tvSure, tvTime, tvUser);
        }
        // id holds the failing lookup's value. The message ends with its full resource name, for
        // example "com.lordetix.erpstaffapp:id/tv_revocation".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
