/*
 * Binds the views of the activity_put_ware_house_list layout: a search field, filter rows for
 * status and type, start and end date labels, and a refreshable list. Both inflate methods
 * delegate to bind, which resolves ten ids in order and turns two of them into nested bindings,
 * HeadWhiteBinding for the header and BaseRecycleRefreshBinding for the list. The first id not
 * found aborts binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Created only through bind, so all fields are non-null and share one view tree.
 */
public final class ActivityPutWareHouseListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etSearch;

    public final HeadWhiteBinding head;

    /**
     * Containers rather than text views; the matching tvStatus and tvType fields show the current
     * choice inside them.
     */
    public final LinearLayout llStatus;

    public final LinearLayout llType;

    /**
     * Nested binding for the refreshable list subtree; its children are reached through recycle's
     * fields, not directly from this class.
     */
    public final BaseRecycleRefreshBinding recycle;

    public final TextView tvEndDate;

    public final TextView tvSearch;

    public final TextView tvStartDate;

    public final TextView tvStatus;

    public final TextView tvType;

    /**
     * Private so that instances cannot skip the lookups and null checks in bind.
     */
    private ActivityPutWareHouseListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull HeadWhiteBinding head,
            @NonNull LinearLayout llStatus, @NonNull LinearLayout llType,
            @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvEndDate,
            @NonNull TextView tvSearch, @NonNull TextView tvStartDate, @NonNull TextView tvStatus,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.head = head;
        this.llStatus = llStatus;
        this.llType = llType;
        this.recycle = recycle;
        this.tvEndDate = tvEndDate;
        this.tvSearch = tvSearch;
        this.tvStartDate = tvStartDate;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPutWareHouseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPutWareHouseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_put_ware_house_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPutWareHouseListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.head;
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            HeadWhiteBinding headBinding = HeadWhiteBinding.bind(head);

            id = R.id.ll_status;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.recycle;
            // Found as a plain View because BaseRecycleRefreshBinding.bind, called next, builds
            // the nested binding from it.
            View recycle = rootView.findViewById(id);
            if (recycle == null) {
                break missingId;
            }
            BaseRecycleRefreshBinding recycleBinding = BaseRecycleRefreshBinding.bind(recycle);

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Runs only when all ten lookups succeeded; the root is cast to LinearLayout here.
            return new ActivityPutWareHouseListBinding((LinearLayout) rootView, etSearch, headBinding,
                llStatus, llType, recycleBinding, tvEndDate, tvSearch, tvStartDate, tvStatus,
                tvType);
        }
        // For example, a layout lacking tv_start_date yields a message ending in a name of the
        // form package:id/tv_start_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
