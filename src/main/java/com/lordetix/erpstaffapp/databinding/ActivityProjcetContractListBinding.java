/*
 * Binds the activity_projcet_contract_list layout, whose root is a LinearLayout, to final fields
 * for its search EditText, its filter TextView and two nested bindings for included sections. Both
 * inflate overloads create the view tree and pass it to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves each required ID in turn and throws rather than return a
 * partly filled object.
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

public final class ActivityProjcetContractListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearchKey;

    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final BaseRecycleRefreshBinding recycle;

    @NonNull
    public final TextView tvFilter;

    private ActivityProjcetContractListBinding(@NonNull LinearLayout rootView,
                                               @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding header,
                                               @NonNull BaseRecycleRefreshBinding recycle,
                                               @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.etSearchKey = etSearchKey;
        this.header = header;
        this.recycle = recycle;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjcetContractListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null because it receives addView; inflating
     * with attachToRoot false makes the inflater return the layout root rather than the parent, so
     * bind gets the LinearLayout.
     */
    @NonNull
    public static ActivityProjcetContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_projcet_contract_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjcetContractListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID just
        // searched, so the message names the first missing view: if et_search_key is found but
        // header is not, it reports R.id.header.
        missingId: {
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
            // The included view is wrapped by HeadWhiteBinding.bind, and any exception that call
            // throws passes straight through.
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            id = R.id.recycle;
            View recycle = rootView.findViewById(id);
            if (recycle == null) {
                break missingId;
            }
            BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

            id = R.id.tv_filter;
            TextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            return new ActivityProjcetContractListBinding((LinearLayout) rootView, etSearchKey,
                    binding_header, binding_recycle, tvFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
