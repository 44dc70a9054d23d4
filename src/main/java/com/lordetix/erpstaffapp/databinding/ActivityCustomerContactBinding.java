/*
 * Gives typed access to the views of the customer contact layout: a RecyclerView inside a
 * SmartRefreshLayout, a search EditText, a WaveSideBarView, an included layout bound as
 * NoDataBinding and an included header bound as HeadWhite2Binding. Both inflate overloads end in
 * bind, which checks the six ids in order and either returns a fully populated instance or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.WaveSideBarView;

public final class ActivityCustomerContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView baseRecycle;

    @NonNull
    public final SmartRefreshLayout baseRefresh;

    /**
     * Holds the binding of the included layout under the bottom id, not a plain view; its own
     * views are reached through this field.
     */
    @NonNull
    public final NoDataBinding bottom;

    @NonNull
    public final EditText etSearchKey;

    @NonNull
    public final HeadWhite2Binding header;

    @NonNull
    public final WaveSideBarView waveSide;

    private ActivityCustomerContactBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
            @NonNull NoDataBinding bottom, @NonNull EditText etSearchKey,
            @NonNull HeadWhite2Binding header, @NonNull WaveSideBarView waveSide) {
        this.rootView = rootView;
        this.baseRecycle = baseRecycle;
        this.baseRefresh = baseRefresh;
        this.bottom = bottom;
        this.etSearchKey = etSearchKey;
        this.header = header;
        this.waveSide = waveSide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent, while bind still receives the root itself.
        View root = inflater.inflate(R.layout.activity_customer_contact, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView on null throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerContactBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The order decides only which id is reported: if both base_refresh and wave_side are
        // absent, the break at base_refresh fires first and the message names that id.
        missingId: {
            id = R.id.base_recycle;
            RecyclerView baseRecycle = rootView.findViewById(id);
            if (baseRecycle == null) {
                break missingId;
            }

            id = R.id.base_refresh;
            SmartRefreshLayout baseRefresh = rootView.findViewById(id);
            if (baseRefresh == null) {
                break missingId;
            }

            id = R.id.bottom;
            View bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }
            NoDataBinding binding_bottom = NoDataBinding.bind(bottom);

            id = R.id.et_search_key;
            EditText etSearchKey = rootView.findViewById(id);
            if (etSearchKey == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhite2Binding binding_header = HeadWhite2Binding.bind(header);

            id = R.id.wave_side;
            WaveSideBarView waveSide = rootView.findViewById(id);
            if (waveSide == null) {
                break missingId;
            }

            // Reached only after all six lookups pass; the root is cast here, so a root that is
            // not a LinearLayout throws ClassCastException.
            return new ActivityCustomerContactBinding((LinearLayout) rootView, baseRecycle,
                    baseRefresh, binding_bottom, etSearchKey, binding_header, waveSide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
