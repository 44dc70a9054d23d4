/*
 * Binds the activity_staff_contract_info layout to typed references: mostly LRTextView instances,
 * plus a header binding, a BGANinePhotoLayout and one plain TextView. inflate builds the tree and
 * passes its root to bind. bind looks up each required child by id in field order and either
 * constructs the binding or throws a NullPointerException naming the first absent id. Fields are
 * set once in the private constructor and are never null afterward, and the class writes nothing
 * into the views itself.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

/**
 * Instances come only from bind, called either directly on an existing view or through one of the
 * inflate overloads.
 */
public final class ActivityStaffContractInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a view. bind looks up the view with id head and keeps the result of
     * HeadWhiteBinding.bind on it. In this class the id is head, not header.
     */
    @NonNull
    public final com.lordetix.erpstaffapp.databinding.HeadWhiteBinding head;

    /**
     * Each LRTextView field from here on must be found as that type. A plain TextView under the
     * same id would fail in bind with ClassCastException, not with the missing-id message.
     */
    @NonNull
    public final LRTextView lrAllottedTime;

    @NonNull
    public final LRTextView lrContractCode;

    @NonNull
    public final LRTextView lrContractType;

    @NonNull
    public final LRTextView lrFirstEndTime;

    @NonNull
    public final LRTextView lrFirstStartTime;

    @NonNull
    public final LRTextView lrNowEndTime;

    @NonNull
    public final LRTextView lrNowStartTime;

    @NonNull
    public final LRTextView lrOperationDepartment;

    @NonNull
    public final LRTextView lrOperationName;

    @NonNull
    public final LRTextView lrOperationNumber;

    @NonNull
    public final LRTextView lrSignCount;

    @NonNull
    public final LRTextView lrSignTime;

    @NonNull
    public final LRTextView lrStaffDepartment;

    @NonNull
    public final LRTextView lrStaffName;

    @NonNull
    public final LRTextView lrStaffSection;

    @NonNull
    public final LRTextView lrStaffWorkNumber;

    /**
     * Typed as the photo picker library's BGANinePhotoLayout, so the layout must declare that
     * class, or a subclass of it, under show_photos.
     */
    @NonNull
    public final BGANinePhotoLayout showPhotos;

    @NonNull
    public final TextView tvState;

    /**
     * Private and unchecked: it trusts bind to pass only non-null views. Parameter order must
     * match the call in bind, since all sixteen LRTextView parameters share a type and a swap
     * would still compile.
     */
    private ActivityStaffContractInfoBinding(@NonNull LinearLayout rootView,
            @NonNull com.lordetix.erpstaffapp.databinding.HeadWhiteBinding head,
            @NonNull LRTextView lrAllottedTime, @NonNull LRTextView lrContractCode,
            @NonNull LRTextView lrContractType, @NonNull LRTextView lrFirstEndTime,
            @NonNull LRTextView lrFirstStartTime, @NonNull LRTextView lrNowEndTime,
            @NonNull LRTextView lrNowStartTime, @NonNull LRTextView lrOperationDepartment,
            @NonNull LRTextView lrOperationName, @NonNull LRTextView lrOperationNumber,
            @NonNull LRTextView lrSignCount, @NonNull LRTextView lrSignTime,
            @NonNull LRTextView lrStaffDepartment, @NonNull LRTextView lrStaffName,
            @NonNull LRTextView lrStaffSection, @NonNull LRTextView lrStaffWorkNumber,
            @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.head = head;
        this.lrAllottedTime = lrAllottedTime;
        this.lrContractCode = lrContractCode;
        this.lrContractType = lrContractType;
        this.lrFirstEndTime = lrFirstEndTime;
        this.lrFirstStartTime = lrFirstStartTime;
        this.lrNowEndTime = lrNowEndTime;
        this.lrNowStartTime = lrNowStartTime;
        this.lrOperationDepartment = lrOperationDepartment;
        this.lrOperationName = lrOperationName;
        this.lrOperationNumber = lrOperationNumber;
        this.lrSignCount = lrSignCount;
        this.lrSignTime = lrSignTime;
        this.lrStaffDepartment = lrStaffDepartment;
        this.lrStaffName = lrStaffName;
        this.lrStaffSection = lrStaffSection;
        this.lrStaffWorkNumber = lrStaffWorkNumber;
        this.showPhotos = showPhotos;
        this.tvState = tvState;
    }

    /**
     * Returns the LinearLayout that bind received, the same instance on each call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is inflated without a parent's layout
     * parameters and attached nowhere.
     */
    @NonNull
    public static ActivityStaffContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it. The
     * inflater itself is told not to attach, so attaching happens only here, and it happens before
     * bind checks the tree.
     */
    @NonNull
    public static ActivityStaffContractInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_staff_contract_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffContractInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId:
        {
            // The head lookup comes first in this class, so when head and any lr_ view are both
            // missing, the message names head.
            id = R.id.head;
            // Checked only for null. HeadWhiteBinding.bind then works on this view, and any
            // exception it throws leaves this method unchanged instead of going through the
            // missing-id message.
            View headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }
            com.lordetix.erpstaffapp.databinding.HeadWhiteBinding head =
                    com.lordetix.erpstaffapp.databinding.HeadWhiteBinding.bind(headView);

            id = R.id.lr_allotted_time;
            LRTextView lrAllottedTime = rootView.findViewById(id);
            if (lrAllottedTime == null) {
                break missingId;
            }

            id = R.id.lr_contract_code;
            LRTextView lrContractCode = rootView.findViewById(id);
            if (lrContractCode == null) {
                break missingId;
            }

            id = R.id.lr_contract_type;
            LRTextView lrContractType = rootView.findViewById(id);
            if (lrContractType == null) {
                break missingId;
            }

            id = R.id.lr_first_end_time;
            LRTextView lrFirstEndTime = rootView.findViewById(id);
            if (lrFirstEndTime == null) {
                break missingId;
            }

            id = R.id.lr_first_start_time;
            LRTextView lrFirstStartTime = rootView.findViewById(id);
            if (lrFirstStartTime == null) {
                break missingId;
            }

            id = R.id.lr_now_end_time;
            LRTextView lrNowEndTime = rootView.findViewById(id);
            if (lrNowEndTime == null) {
                break missingId;
            }

            id = R.id.lr_now_start_time;
            LRTextView lrNowStartTime = rootView.findViewById(id);
            if (lrNowStartTime == null) {
                break missingId;
            }

            id = R.id.lr_operation_department;
            LRTextView lrOperationDepartment = rootView.findViewById(id);
            if (lrOperationDepartment == null) {
                break missingId;
            }

            id = R.id.lr_operation_name;
            LRTextView lrOperationName = rootView.findViewById(id);
            if (lrOperationName == null) {
                break missingId;
            }

            id = R.id.lr_operation_number;
            LRTextView lrOperationNumber = rootView.findViewById(id);
            if (lrOperationNumber == null) {
                break missingId;
            }

            id = R.id.lr_sign_count;
            LRTextView lrSignCount = rootView.findViewById(id);
            if (lrSignCount == null) {
                break missingId;
            }

            id = R.id.lr_sign_time;
            LRTextView lrSignTime = rootView.findViewById(id);
            if (lrSignTime == null) {
                break missingId;
            }

            id = R.id.lr_staff_department;
            LRTextView lrStaffDepartment = rootView.findViewById(id);
            if (lrStaffDepartment == null) {
                break missingId;
            }

            id = R.id.lr_staff_name;
            LRTextView lrStaffName = rootView.findViewById(id);
            if (lrStaffName == null) {
                break missingId;
            }

            id = R.id.lr_staff_section;
            LRTextView lrStaffSection = rootView.findViewById(id);
            if (lrStaffSection == null) {
                break missingId;
            }

            id = R.id.lr_staff_work_number;
            LRTextView lrStaffWorkNumber = rootView.findViewById(id);
            if (lrStaffWorkNumber == null) {
                break missingId;
            }

            id = R.id.show_photos;
            BGANinePhotoLayout showPhotos = rootView.findViewById(id);
            if (showPhotos == null) {
                break missingId;
            }

            // Example: if only tv_state is absent, the first eighteen lookups succeed, the
            // nineteenth breaks with id set to tv_state, and no binding is constructed.
            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; otherwise ClassCastException is
            // thrown after all nineteen lookups pass.
            return new ActivityStaffContractInfoBinding((LinearLayout) rootView, head,
                    lrAllottedTime, lrContractCode, lrContractType, lrFirstEndTime,
                    lrFirstStartTime, lrNowEndTime, lrNowStartTime, lrOperationDepartment,
                    lrOperationName, lrOperationNumber, lrSignCount, lrSignTime,
                    lrStaffDepartment, lrStaffName, lrStaffSection, lrStaffWorkNumber,
                    showPhotos, tvState);
        }
        // Reached only through a break. The message carries the full resource name, for example
        // "com.lordetix.erpstaffapp:id/lr_sign_time" if that lookup was the first to fail.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull result of bind, so a caller holds
        // either a full binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
