/*
 * Binds the item_door_frame_inspection_list layout into one object of typed view references: two
 * LinearLayouts, four TwoTextViews and four TextViews under a LinearLayout root. Either inflate
 * overload inflates the tree and passes its root to bind. bind finds the ten children by ID and
 * builds the object only if all are present. The first absent ID ends binding with a
 * NullPointerException naming that resource.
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
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemDoorFrameInspectionListBinding implements ViewBinding {
    /**
     * Private and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final LinearLayout llStatus;

    /**
     * TwoTextView is a view class from this app; the ID must resolve to that class or the
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final TwoTextView ttvCheckingTime;

    @NonNull
    public final TwoTextView ttvCode;

    @NonNull
    public final TwoTextView ttvGroupName;

    @NonNull
    public final TwoTextView ttvToBeStatus;

    @NonNull
    public final TextView tvCheckResult;

    @NonNull
    public final TextView tvMistakeType;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRectification;

    /**
     * Private, so bind is the only caller, and the fields are final once this returns.
     */
    private ItemDoorFrameInspectionListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llResult,
            @NonNull LinearLayout llStatus, @NonNull TwoTextView ttvCheckingTime, @NonNull TwoTextView ttvCode,
            @NonNull TwoTextView ttvGroupName, @NonNull TwoTextView ttvToBeStatus, @NonNull TextView tvCheckResult,
            @NonNull TextView tvMistakeType, @NonNull TextView tvReason, @NonNull TextView tvRectification) {
        this.rootView = rootView;
        this.llResult = llResult;
        this.llStatus = llStatus;
        this.ttvCheckingTime = ttvCheckingTime;
        this.ttvCode = ttvCode;
        this.ttvGroupName = ttvGroupName;
        this.ttvToBeStatus = ttvToBeStatus;
        this.tvCheckResult = tvCheckResult;
        this.tvMistakeType = tvMistakeType;
        this.tvReason = tvReason;
        this.tvRectification = tvRectification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoorFrameInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates the tree with attach false, so root is the item's own view. Then, if asked, it adds
     * that view to parent, which must not be null in that case.
     */
    @NonNull
    public static ItemDoorFrameInspectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching still lets the root take layout params from the
        // parent's type.
        View root = inflater.inflate(R.layout.item_door_frame_inspection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the IDs in the alphabetical order of their names, searching rootView and its
     * descendants. The first null result breaks out with id set to that ID, so later absent views
     * go unreported.
     */
    @NonNull
    public static ItemDoorFrameInspectionListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any break from this labelled block skips the constructor call and goes to the error code
        // below.
        missingId: {
            id = R.id.ll_result;
            LinearLayout llResult = rootView.findViewById(id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ttv_checking_time;
            // Cast by assignment to TwoTextView; a view with this ID of another class fails here
            // instead of being reported as missing.
            TwoTextView ttvCheckingTime = rootView.findViewById(id);
            if (ttvCheckingTime == null) {
                break missingId;
            }

            id = R.id.ttv_code;
            TwoTextView ttvCode = rootView.findViewById(id);
            if (ttvCode == null) {
                break missingId;
            }

            id = R.id.ttv_group_name;
            TwoTextView ttvGroupName = rootView.findViewById(id);
            if (ttvGroupName == null) {
                break missingId;
            }

            id = R.id.ttv_to_be_status;
            TwoTextView ttvToBeStatus = rootView.findViewById(id);
            if (ttvToBeStatus == null) {
                break missingId;
            }

            id = R.id.tv_check_result;
            TextView tvCheckResult = rootView.findViewById(id);
            if (tvCheckResult == null) {
                break missingId;
            }

            id = R.id.tv_mistake_type;
            TextView tvMistakeType = rootView.findViewById(id);
            if (tvMistakeType == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_rectification;
            TextView tvRectification = rootView.findViewById(id);
            if (tvRectification == null) {
                break missingId;
            }

            // Runs only when all ten lookups found a view; the cast needs the root to be a
            // LinearLayout, or a ClassCastException is thrown.
            return new ItemDoorFrameInspectionListBinding((LinearLayout) rootView, llResult, llStatus,
                    ttvCheckingTime, ttvCode, ttvGroupName, ttvToBeStatus, tvCheckResult, tvMistakeType, tvReason,
                    tvRectification);
        }
        // getResourceName gives the package:type/entry form of the failed ID. For example, if
        // tv_reason is absent, eight lookups succeed, the ninth breaks, and the message ends in
        // ":id/tv_reason".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates out of bind and any inflate that called it, so no binding with
        // a missing view is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
