/*
 * Wraps the inflated activity_staff_contract_list layout in an object whose public final fields
 * hold its views, each looked up once by id. Either inflate overload builds the view tree and
 * hands its root to bind, which is the single place lookups happen. bind checks every required id
 * in a fixed order and stops at the first one that is absent, so a returned binding never has a
 * null field. The head and recycle fields are nested bindings built from the views found at those
 * ids, not plain views.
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
 * Instances exist only through bind, because the constructor is private; the binding keeps strong
 * references to all its views, so holding it keeps the whole inflated tree reachable.
 */
public final class ActivityStaffContractListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, handed out by getRoot; bind casts it to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Built by HeadWhite4Binding.bind from the view found at R.id.head, so it gives typed access
     * to that included subtree rather than the container view itself.
     */
    @NonNull
    public final HeadWhite4Binding head;

    @NonNull
    public final LinearLayout llOpinion;

    @NonNull
    public final LinearLayout llSelectTime;

    /**
     * Nested binding made from the view at R.id.recycle in the same way as head.
     */
    @NonNull
    public final BaseRecycleRefreshBinding recycle;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvRecheck;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSearch1;

    @NonNull
    public final TextView tvSelectTimeTitle;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvZhi;

    /**
     * Only stores what bind has already found and checked; it does no lookups or null checks of
     * its own.
     */
    private ActivityStaffContractListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull HeadWhite4Binding head,
            @NonNull LinearLayout llOpinion, @NonNull LinearLayout llSelectTime,
            @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvEndDate,
            @NonNull TextView tvRecheck, @NonNull TextView tvSearch, @NonNull TextView tvSearch1,
            @NonNull TextView tvSelectTimeTitle, @NonNull TextView tvStartDate,
            @NonNull TextView tvState, @NonNull TextView tvZhi) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.head = head;
        this.llOpinion = llOpinion;
        this.llSelectTime = llSelectTime;
        this.recycle = recycle;
        this.tvEndDate = tvEndDate;
        this.tvRecheck = tvRecheck;
        this.tvSearch = tvSearch;
        this.tvSearch1 = tvSearch1;
        this.tvSelectTimeTitle = tvSelectTimeTitle;
        this.tvStartDate = tvStartDate;
        this.tvState = tvState;
        this.tvZhi = tvZhi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffContractListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false, so the new tree is detached and the caller must add
        // getRoot() somewhere to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffContractListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the returned view is the layout's own root,
        // which bind needs. parent still lets the root's layout_ attributes become LayoutParams
        // suited to it.
        View root = inflater.inflate(R.layout.activity_staff_contract_list, parent, false);
        // Adding is done here, after inflation, rather than by the inflater; a true flag with a
        // null parent fails on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffContractListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_search;
            // findViewById searches rootView and its descendants and returns the first match, so
            // if an id appears twice the earlier view in traversal order is bound.
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.head;
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            // The nested bind runs only after the null check above, so it always receives a real
            // view.
            HeadWhite4Binding binding_head = HeadWhite4Binding.bind(head);

            id = R.id.ll_opinion;
            LinearLayout llOpinion = rootView.findViewById(id);
            if (llOpinion == null) {
                break missingId;
            }

            id = R.id.ll_select_time;
            LinearLayout llSelectTime = rootView.findViewById(id);
            if (llSelectTime == null) {
                break missingId;
            }

            id = R.id.recycle;
            View recycle = rootView.findViewById(id);
            if (recycle == null) {
                break missingId;
            }
            BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_recheck;
            TextView tvRecheck = rootView.findViewById(id);
            if (tvRecheck == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_search1;
            TextView tvSearch1 = rootView.findViewById(id);
            if (tvSearch1 == null) {
                break missingId;
            }

            id = R.id.tv_select_time_title;
            TextView tvSelectTimeTitle = rootView.findViewById(id);
            if (tvSelectTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_zhi;
            TextView tvZhi = rootView.findViewById(id);
            if (tvZhi == null) {
                break missingId;
            }

            // The cast is made only after every lookup succeeds, so a root of another type fails
            // here with ClassCastException, not with the missing-view message.
            return new ActivityStaffContractListBinding((LinearLayout) rootView, etSearch,
                    binding_head, llOpinion, llSelectTime, binding_recycle, tvEndDate, tvRecheck,
                    tvSearch, tvSearch1, tvSelectTimeTitle, tvStartDate, tvState, tvZhi);
        }
        // This is reached only when a lookup returned null, and id still holds that view's id.
        // Only the first missing view in lookup order is named, for example
        // "com.lordetix.erpstaffapp:id/tv_zhi". A layout missing several views is reported one view at
        // a time.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException from bind and from both inflate overloads;
        // nothing here catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
