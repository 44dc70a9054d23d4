/*
 * Binds the item_person_distribution layout, whose LinearLayout root contains eight TextViews,
 * from tvCountNum to tvWoman. The inflate overloads create the tree and pass it to bind. bind
 * resolves all eight in declaration order and builds the binding only if every one exists. Each
 * field then refers to a view inside getRoot's tree, so setting a field's text changes that tree
 * directly.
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

public final class ItemPersonDistributionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCountNum;

    @NonNull
    public final TextView tvFifty;

    @NonNull
    public final TextView tvMan;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTen;

    @NonNull
    public final TextView tvThirty;

    @NonNull
    public final TextView tvTwenty;

    @NonNull
    public final TextView tvWoman;

    /**
     * Private, so the only path to an instance is bind, and no field can be null or belong to
     * another tree.
     */
    private ItemPersonDistributionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCountNum, @NonNull TextView tvFifty, @NonNull TextView tvMan,
            @NonNull TextView tvName, @NonNull TextView tvTen, @NonNull TextView tvThirty,
            @NonNull TextView tvTwenty, @NonNull TextView tvWoman) {
        this.rootView = rootView;
        this.tvCountNum = tvCountNum;
        this.tvFifty = tvFifty;
        this.tvMan = tvMan;
        this.tvName = tvName;
        this.tvTen = tvTen;
        this.tvThirty = tvThirty;
        this.tvTwenty = tvTwenty;
        this.tvWoman = tvWoman;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonDistributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only provides layout params at this point; attachment is a separate
        // addView step that throws on a null parent.
        View root = inflater.inflate(R.layout.item_person_distribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonDistributionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run from tvCountNum to tvWoman and stop at the first gap. If tvCountNum, tvFifty
        // and tvMan are found but tvName is not, id holds R.id.tvName when the break jumps to the
        // throw, and the remaining four are never searched.
        missingId: {
            id = R.id.tvCountNum;
            TextView tvCountNum = rootView.findViewById(id);
            if (tvCountNum == null) {
                break missingId;
            }

            id = R.id.tvFifty;
            TextView tvFifty = rootView.findViewById(id);
            if (tvFifty == null) {
                break missingId;
            }

            id = R.id.tvMan;
            TextView tvMan = rootView.findViewById(id);
            if (tvMan == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTen;
            TextView tvTen = rootView.findViewById(id);
            if (tvTen == null) {
                break missingId;
            }

            id = R.id.tvThirty;
            TextView tvThirty = rootView.findViewById(id);
            if (tvThirty == null) {
                break missingId;
            }

            id = R.id.tvTwenty;
            TextView tvTwenty = rootView.findViewById(id);
            if (tvTwenty == null) {
                break missingId;
            }

            id = R.id.tvWoman;
            TextView tvWoman = rootView.findViewById(id);
            if (tvWoman == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast requires the layout root to
            // be a LinearLayout.
            return new ItemPersonDistributionBinding((LinearLayout) rootView, tvCountNum, tvFifty,
                    tvMan, tvName, tvTen, tvThirty, tvTwenty, tvWoman);
        }
        // Converts the int ID into its resource name so the NullPointerException message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
