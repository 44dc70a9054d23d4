/*
 * Wraps the item_turnover_analyse layout, a LinearLayout root carrying seven TextViews, each kept
 * in a final field. inflate builds the views and hands the root to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up the seven ids in turn and throws
 * NullPointerException for the first one absent, so a binding exists only when all seven are
 * present.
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

public final class ItemTurnoverAnalyseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvArriveNum;

    @NonNull
    public final TextView tvArriveRate;

    @NonNull
    public final TextView tvInNum;

    @NonNull
    public final TextView tvOurRate;

    @NonNull
    public final TextView tvOutNum;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvTotalNum;

    /**
     * Called only from bind, with children already confirmed non-null.
     */
    private ItemTurnoverAnalyseBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView tvArriveNum,
                                       @NonNull TextView tvArriveRate, @NonNull TextView tvInNum,
                                       @NonNull TextView tvOurRate, @NonNull TextView tvOutNum,
                                       @NonNull TextView tvRoleName,
                                       @NonNull TextView tvTotalNum) {
        this.rootView = rootView;
        this.tvArriveNum = tvArriveNum;
        this.tvArriveRate = tvArriveRate;
        this.tvInNum = tvInNum;
        this.tvOurRate = tvOurRate;
        this.tvOutNum = tvOutNum;
        this.tvRoleName = tvRoleName;
        this.tvTotalNum = tvTotalNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTurnoverAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are made for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTurnoverAnalyseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false. The optional attach is done by addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_turnover_analyse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTurnoverAnalyseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in field order, and on the first null the block is left with id unchanged.
        // With tvOurRate missing, three lookups pass and the message names tvOurRate.
        missingId:
        {
            id = R.id.tvArriveNum;
            // The generic result is cast to TextView on assignment, so a view of another class
            // under this id throws ClassCastException.
            TextView tvArriveNum = rootView.findViewById(id);
            if (tvArriveNum == null) {
                break missingId;
            }

            id = R.id.tvArriveRate;
            TextView tvArriveRate = rootView.findViewById(id);
            if (tvArriveRate == null) {
                break missingId;
            }

            id = R.id.tvInNum;
            TextView tvInNum = rootView.findViewById(id);
            if (tvInNum == null) {
                break missingId;
            }

            id = R.id.tvOurRate;
            TextView tvOurRate = rootView.findViewById(id);
            if (tvOurRate == null) {
                break missingId;
            }

            id = R.id.tvOutNum;
            TextView tvOutNum = rootView.findViewById(id);
            if (tvOutNum == null) {
                break missingId;
            }

            id = R.id.tvRoleName;
            TextView tvRoleName = rootView.findViewById(id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = R.id.tvTotalNum;
            TextView tvTotalNum = rootView.findViewById(id);
            if (tvTotalNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout; getRoot returns it with that type.
            return new ItemTurnoverAnalyseBinding((LinearLayout) rootView, tvArriveNum,
                    tvArriveRate, tvInNum, tvOurRate, tvOutNum, tvRoleName, tvTotalNum);
        }
        // getResourceName maps the leftover id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
