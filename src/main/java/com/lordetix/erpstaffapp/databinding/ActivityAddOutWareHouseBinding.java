/*
 * Gives callers typed references to the views of the activity_add_out_ware_house layout. Callers
 * get an instance from inflate, which builds the layout and hands its root to bind, or they call
 * bind on a view already inflated from that layout. bind checks each required id under the root in
 * a fixed order and throws at the first one that is absent, so a returned instance always has
 * every field set. All references are final and fixed at construction.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * 新建出库单页面
 */
public final class ActivityAddOutWareHouseBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to LinearLayout, so a root of any other
     * type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final EditText etTheme;

    /**
     * A nested binding rather than a View, made by HeadWhiteBinding.bind from the view found under
     * R.id.head.
     */
    @NonNull
    public final HeadWhiteBinding head;

    @NonNull
    public final RecyclerView rvWare;

    @NonNull
    public final TextView tvAddWare;

    @NonNull
    public final TextView tvAddWareHouse;

    @NonNull
    public final TextView tvApplyDate;

    @NonNull
    public final TextView tvApplyDepartment;

    @NonNull
    public final TextView tvApplyUser;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWareManage;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityAddOutWareHouseBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
            @NonNull EditText etTheme, @NonNull HeadWhiteBinding head, @NonNull RecyclerView rvWare,
            @NonNull TextView tvAddWare, @NonNull TextView tvAddWareHouse, @NonNull TextView tvApplyDate,
            @NonNull TextView tvApplyDepartment, @NonNull TextView tvApplyUser, @NonNull TextView tvCancel,
            @NonNull TextView tvSure, @NonNull TextView tvType, @NonNull TextView tvWareManage) {
        this.rootView = rootView;
        this.etNote = etNote;
        this.etTheme = etTheme;
        this.head = head;
        this.rvWare = rvWare;
        this.tvAddWare = tvAddWare;
        this.tvAddWareHouse = tvAddWareHouse;
        this.tvApplyDate = tvApplyDate;
        this.tvApplyDepartment = tvApplyDepartment;
        this.tvApplyUser = tvApplyUser;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvType = tvType;
        this.tvWareManage = tvWareManage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddOutWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no container supplies LayoutParams for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddOutWareHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false. When asked to attach, LayoutInflater.inflate
        // returns the parent rather than the new view, and bind needs the layout's own root. The
        // parent is still passed so the root gets LayoutParams that fit it.
        View root = inflater.inflate(R.layout.activity_add_out_ware_house, parent, false);
        // Attaching here gives the same end result as attaching during inflation. parent must be
        // non-null in this case because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants. Lookups run in field order, so when
     * several ids are absent, the first one listed is the one reported.
     */
    @NonNull
    public static ActivityAddOutWareHouseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block to the shared error path, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.et_note;
            EditText etNote = rootView.findViewById(id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.et_theme;
            EditText etTheme = rootView.findViewById(id);
            if (etTheme == null) {
                break missingId;
            }

            id = R.id.head;
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            // The header is wrapped before the remaining lookups run. If a later lookup fails,
            // this wrapper is dropped and the exception is thrown.
            HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

            id = R.id.rv_ware;
            RecyclerView rvWare = rootView.findViewById(id);
            if (rvWare == null) {
                break missingId;
            }

            id = R.id.tv_add_ware;
            TextView tvAddWare = rootView.findViewById(id);
            if (tvAddWare == null) {
                break missingId;
            }

            id = R.id.tv_add_ware_house;
            TextView tvAddWareHouse = rootView.findViewById(id);
            if (tvAddWareHouse == null) {
                break missingId;
            }

            id = R.id.tv_apply_date;
            TextView tvApplyDate = rootView.findViewById(id);
            if (tvApplyDate == null) {
                break missingId;
            }

            id = R.id.tv_apply_department;
            TextView tvApplyDepartment = rootView.findViewById(id);
            if (tvApplyDepartment == null) {
                break missingId;
            }

            id = R.id.tv_apply_user;
            TextView tvApplyUser = rootView.findViewById(id);
            if (tvApplyUser == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_ware_manage;
            TextView tvWareManage = rootView.findViewById(id);
            if (tvWareManage == null) {
                break missingId;
            }

            // Reached only when all 13 lookups succeeded.
            return new ActivityAddOutWareHouseBinding((LinearLayout) rootView, etNote, etTheme, binding_head, rvWare,
                    tvAddWare, tvAddWareHouse, tvApplyDate, tvApplyDepartment, tvApplyUser, tvCancel, tvSure, tvType,
                    tvWareManage);
        }
        // Reached only through a break. The message names the view, for example "Missing required
        // view with ID: com.lordetix.erpstaffapp:id/et_note".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
