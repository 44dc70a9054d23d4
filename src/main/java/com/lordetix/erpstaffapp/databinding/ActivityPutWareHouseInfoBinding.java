/*
 * Binds the views of the activity_put_ware_house_info layout to typed final fields for a screen
 * that only displays a record. Compared with ActivityPutWareHouseBinding, the note is a TextView
 * instead of an EditText and there is no tvToOut view. Both inflate methods funnel into bind,
 * which checks each required id in turn, wraps the header subtree in a HeadWhiteBinding and builds
 * the instance. A missing id ends in a NullPointerException that names it, so a binding is either
 * complete or never created.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

/**
 * Every public field is final and is set once by the private constructor from views that bind has
 * already found non-null.
 */
public final class ActivityPutWareHouseInfoBinding implements ViewBinding {
    /**
     * Top of the layout; bind requires the passed root to be a LinearLayout because it casts it
     * before construction.
     */
    private final LinearLayout rootView;

    /**
     * Nested binding for the included header, built from the view found under R.id.head.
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

    /**
     * Two separate lists: rvOrderInfo and rvOutInfo are found under different ids, so adapters for
     * them must be set independently.
     */
    public final RecyclerView rvOrderInfo;

    public final RecyclerView rvOutInfo;

    public final TextView tvName;

    public final TextView tvNoOrder;

    public final TextView tvNoOutInfo;

    /**
     * Read-only note display; text is set on it, not typed by the user.
     */
    public final TextView tvNote;

    public final TextView tvType;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private ActivityPutWareHouseInfoBinding(@NonNull LinearLayout rootView,
            @NonNull HeadWhiteBinding head, @NonNull LRTextView lrApplyTime,
            @NonNull LRTextView lrInspector, @NonNull LRTextView lrManagement,
            @NonNull LRTextView lrOutCode, @NonNull LRTextView lrOutStatus,
            @NonNull LRTextView lrOutTime, @NonNull LRTextView lrProposer,
            @NonNull LRTextView lrSource, @NonNull RecyclerView rvOrderInfo,
            @NonNull RecyclerView rvOutInfo, @NonNull TextView tvName, @NonNull TextView tvNoOrder,
            @NonNull TextView tvNoOutInfo, @NonNull TextView tvNote, @NonNull TextView tvType) {
        this.rootView = rootView;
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
        this.tvNote = tvNote;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPutWareHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPutWareHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens only through the addView call
        // below, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_put_ware_house_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPutWareHouseInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.head;
            // The header is found as a View and then handed to HeadWhiteBinding.bind, which builds
            // the nested binding from that subtree.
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

            // tvNote is checked as a TextView; a layout that declares this id with an unrelated
            // view type would fail at this assignment, not at the null check.
            id = R.id.tv_note;
            TextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only after all sixteen ids resolved; the order of arguments must match the
            // constructor's parameter order.
            return new ActivityPutWareHouseInfoBinding((LinearLayout) rootView, headBinding,
                lrApplyTime, lrInspector, lrManagement, lrOutCode, lrOutStatus, lrOutTime,
                lrProposer, lrSource, rvOrderInfo, rvOutInfo, tvName, tvNoOrder, tvNoOutInfo,
                tvNote, tvType);
        }
        // Converts the remembered id to its resource name. For example, a missing tv_note gives a
        // message ending in a name of the form package:id/tv_note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
