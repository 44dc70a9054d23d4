/*
 * Wraps the activity_piece_rate_wage_list layout so callers reach its search box, header, list
 * area and two text views as typed fields instead of by id. Both inflate overloads build the tree
 * and pass its root to bind, which checks every required child and either returns a filled
 * instance or throws. The private constructor leaves bind as the only way to get an instance, and
 * all fields are final.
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

public final class ActivityPieceRateWageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edSearch;

    /**
     * A nested binding rather than a bare View: bind looks up the view with id header and hands it
     * to HeadWhiteBinding.bind, so callers reach its children through this field.
     */
    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final BaseRecycleBinding recycle;

    @NonNull
    public final TextView screen;

    @NonNull
    public final TextView search;

    private ActivityPieceRateWageListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
                                             @NonNull HeadWhiteBinding header, @NonNull BaseRecycleBinding recycle,
                                             @NonNull TextView screen, @NonNull TextView search) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.header = header;
        this.recycle = recycle;
        this.screen = screen;
        this.search = search;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPieceRateWageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPieceRateWageListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is this layout's own root and
        // not the parent; attaching happens by hand below. With attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_piece_rate_wage_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPieceRateWageListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out with id still set to that view's id. If both ed_search and
        // screen are absent, only ed_search is reported.
        missingId:
        {
            id = R.id.ed_search;
            EditText edSearch = rootView.findViewById(id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            id = R.id.recycle;
            View recycle = rootView.findViewById(id);
            if (recycle == null) {
                break missingId;
            }
            BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

            id = R.id.screen;
            TextView screen = rootView.findViewById(id);
            if (screen == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here,
            // after all five lookups pass.
            return new ActivityPieceRateWageListBinding((LinearLayout) rootView, edSearch,
                    binding_header, binding_recycle, screen, search);
        }
        // Reached only through a break; getResourceName turns the int id into its readable
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
