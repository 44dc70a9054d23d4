/*
 * Binds the views of the activity_put_ware_house layout to typed final fields, so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated tree to bind, and both paths end in bind.
 * bind finds every required view by id, wraps the included header in a HeadWhiteBinding, and only
 * then calls the private constructor. If any id is absent, no binding is built and a
 * NullPointerException naming that id is thrown. getRoot returns the outer LinearLayout, which the
 * caller uses as the content view.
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
import com.lordetix.erpstaffapp.view.LRTextView;

/**
 * Instances come only from bind, so every field of a returned binding is non-null and points into
 * the same inflated tree.
 */
public final class ActivityPutWareHouseBinding implements ViewBinding {
    /**
     * Outer view of the layout. bind casts the given root to LinearLayout, so a tree whose top
     * view is of another type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * The only editable field in this binding; the other fields are display views, lists or the
     * header binding.
     */
    public final EditText etNote;

    /**
     * Holds a nested binding for the included header subtree rather than a raw view, so the
     * header's own children are reached through head's fields.
     */
    public final HeadWhiteBinding head;

    public final LRTextView lrApplyTime;

    public final LRTextView lrInspector;

    public final LRTextView lrManagement;

    public final LRTextView lrOutCode;

    public final LRTextView lrOutStatus;

    public final LRTextView lrOutTime;

    public final LRTextView lrProposer;

    public final LRTextView lrSource;

    public final RecyclerView rvOrderInfo;

    public final RecyclerView rvOutInfo;

    public final TextView tvName;

    public final TextView tvNoOrder;

    public final TextView tvNoOutInfo;

    public final TextView tvToOut;

    public final TextView tvType;

    /**
     * Stores the looked-up views unchanged. It is private so that the null checks in bind cannot
     * be bypassed.
     */
    private ActivityPutWareHouseBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
            @NonNull HeadWhiteBinding head, @NonNull LRTextView lrApplyTime,
            @NonNull LRTextView lrInspector, @NonNull LRTextView lrManagement,
            @NonNull LRTextView lrOutCode, @NonNull LRTextView lrOutStatus,
            @NonNull LRTextView lrOutTime, @NonNull LRTextView lrProposer,
            @NonNull LRTextView lrSource, @NonNull RecyclerView rvOrderInfo,
            @NonNull RecyclerView rvOutInfo, @NonNull TextView tvName, @NonNull TextView tvNoOrder,
            @NonNull TextView tvNoOutInfo, @NonNull TextView tvToOut, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etNote = etNote;
        this.head = head;
        this.lrApplyTime = lrApplyTime;
        this.lrInspector = lrInspector;
        this.lrManagement = lrManagement;
        this.lrOutCode = lrOutCode;
        this.lrOutStatus = lrOutStatus;
        this.lrOutTime = lrOutTime;
        this.lrProposer = lrProposer;
        this.lrSource = lrSource;
        this.rvOrderInfo = rvOrderInfo;
        this.rvOutInfo = rvOutInfo;
        this.tvName = tvName;
        this.tvNoOrder = tvNoOrder;
        this.tvNoOutInfo = tvNoOutInfo;
        this.tvToOut = tvToOut;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPutWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPutWareHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets layout parameters be resolved against
        // parent, while attaching is left to the explicit addView step below.
        View root = inflater.inflate(R.layout.activity_put_ware_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPutWareHouseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_note;
            EditText etNote = rootView.findViewById(id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.head;
            // Looked up as a plain View because its children are bound by HeadWhiteBinding.bind on
            // the next step, not by this class.
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            HeadWhiteBinding headBinding = HeadWhiteBinding.bind(head);

            id = R.id.lr_apply_time;
            LRTextView lrApplyTime = rootView.findViewById(id);
            if (lrApplyTime == null) {
                break missingId;
            }

            id = R.id.lr_inspector;
            LRTextView lrInspector = rootView.findViewById(id);
            if (lrInspector == null) {
                break missingId;
            }

            id = R.id.lr_management;
            LRTextView lrManagement = rootView.findViewById(id);
            if (lrManagement == null) {
                break missingId;
            }

            id = R.id.lr_out_code;
            LRTextView lrOutCode = rootView.findViewById(id);
            if (lrOutCode == null) {
                break missingId;
            }

            id = R.id.lr_out_status;
            LRTextView lrOutStatus = rootView.findViewById(id);
            if (lrOutStatus == null) {
                break missingId;
            }

            id = R.id.lr_out_time;
            LRTextView lrOutTime = rootView.findViewById(id);
            if (lrOutTime == null) {
                break missingId;
            }

            id = R.id.lr_proposer;
            LRTextView lrProposer = rootView.findViewById(id);
            if (lrProposer == null) {
                break missingId;
            }

            id = R.id.lr_source;
            LRTextView lrSource = rootView.findViewById(id);
            if (lrSource == null) {
                break missingId;
            }

            id = R.id.rv_order_info;
            RecyclerView rvOrderInfo = rootView.findViewById(id);
            if (rvOrderInfo == null) {
                break missingId;
            }

            id = R.id.rv_out_info;
            RecyclerView rvOutInfo = rootView.findViewById(id);
            if (rvOutInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_order;
            TextView tvNoOrder = rootView.findViewById(id);
            if (tvNoOrder == null) {
                break missingId;
            }

            id = R.id.tv_no_out_info;
            TextView tvNoOutInfo = rootView.findViewById(id);
            if (tvNoOutInfo == null) {
                break missingId;
            }

            id = R.id.tv_to_out;
            TextView tvToOut = rootView.findViewById(id);
            if (tvToOut == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view; the root is cast to
            // LinearLayout here.
            return new ActivityPutWareHouseBinding((LinearLayout) rootView, etNote, headBinding,
                lrApplyTime, lrInspector, lrManagement, lrOutCode, lrOutStatus, lrOutTime,
                lrProposer, lrSource, rvOrderInfo, rvOutInfo, tvName, tvNoOrder, tvNoOutInfo,
                tvToOut, tvType);
        }
        // getResourceName turns the int id into a readable name. For example, if lr_out_time is
        // the first view missing, the message ends in a name of the form package:id/lr_out_time.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
