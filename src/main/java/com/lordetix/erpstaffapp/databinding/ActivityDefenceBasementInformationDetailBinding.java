/*
 * Wraps the views of the activity_defence_basement_information_detail layout in one object of
 * typed fields: TextViews, RecyclerViews and a header. inflate builds the layout and calls bind,
 * which resolves each required id under the root and hands the results to the private constructor.
 * getRoot returns that root afterwards. A missing id ends bind with an exception that names it.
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

public final class ActivityDefenceBasementInformationDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the header's own binding, made in bind from the view under R.id.header, not the header
     * view itself.
     */
    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final RecyclerView rvDefenceUnit;

    @NonNull
    public final RecyclerView rvFixationPower;

    @NonNull
    public final RecyclerView rvMobilePower;

    @NonNull
    public final TextView tvAreaSize;

    @NonNull
    public final TextView tvDesignCategory;

    @NonNull
    public final TextView tvFixNumber;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvProtectionRating;

    @NonNull
    public final TextView tvUnitNumber;

    /**
     * Private, so instances come only from bind, and each looked-up view has passed a null check
     * there first.
     */
    private ActivityDefenceBasementInformationDetailBinding(@NonNull LinearLayout rootView,
            @NonNull HeadWhiteBinding header, @NonNull RecyclerView rvDefenceUnit,
            @NonNull RecyclerView rvFixationPower, @NonNull RecyclerView rvMobilePower,
            @NonNull TextView tvAreaSize, @NonNull TextView tvDesignCategory,
            @NonNull TextView tvFixNumber, @NonNull TextView tvMobileNumber,
            @NonNull TextView tvProtectionRating, @NonNull TextView tvUnitNumber) {
        this.rootView = rootView;
        this.header = header;
        this.rvDefenceUnit = rvDefenceUnit;
        this.rvFixationPower = rvFixationPower;
        this.rvMobilePower = rvMobilePower;
        this.tvAreaSize = tvAreaSize;
        this.tvDesignCategory = tvDesignCategory;
        this.tvFixNumber = tvFixNumber;
        this.tvMobileNumber = tvMobileNumber;
        this.tvProtectionRating = tvProtectionRating;
        this.tvUnitNumber = tvUnitNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so nothing is attached and the root has no container to take
     * layout params from.
     */
    @NonNull
    public static ActivityDefenceBasementInformationDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDefenceBasementInformationDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the call returns the layout root, which bind needs, even when a
        // parent is given.
        View root = inflater.inflate(R.layout.activity_defence_basement_information_detail, parent, false);
        // A non-null parent is needed whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be the layout's LinearLayout root, holding every required id. The header
     * is checked first here, so a tree missing the header reports R.id.header even if other ids
     * are missing too.
     */
    @NonNull
    public static ActivityDefenceBasementInformationDetailBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // On any failed check, control leaves this block early and reaches the throw, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.header;
            View header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }
            // HeadWhiteBinding.bind runs only after the header view is confirmed present.
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            id = R.id.rv_defence_unit;
            RecyclerView rvDefenceUnit = rootView.findViewById(R.id.rv_defence_unit);
            if (rvDefenceUnit == null) {
                break missingId;
            }

            id = R.id.rv_fixation_power;
            RecyclerView rvFixationPower = rootView.findViewById(R.id.rv_fixation_power);
            if (rvFixationPower == null) {
                break missingId;
            }

            id = R.id.rv_mobile_power;
            RecyclerView rvMobilePower = rootView.findViewById(R.id.rv_mobile_power);
            if (rvMobilePower == null) {
                break missingId;
            }

            id = R.id.tv_area_size;
            TextView tvAreaSize = rootView.findViewById(R.id.tv_area_size);
            if (tvAreaSize == null) {
                break missingId;
            }

            id = R.id.tv_design_category;
            TextView tvDesignCategory = rootView.findViewById(R.id.tv_design_category);
            if (tvDesignCategory == null) {
                break missingId;
            }

            id = R.id.tv_fix_number;
            TextView tvFixNumber = rootView.findViewById(R.id.tv_fix_number);
            if (tvFixNumber == null) {
                break missingId;
            }

            id = R.id.tv_mobile_number;
            TextView tvMobileNumber = rootView.findViewById(R.id.tv_mobile_number);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tv_protection_rating;
            TextView tvProtectionRating = rootView.findViewById(R.id.tv_protection_rating);
            if (tvProtectionRating == null) {
                break missingId;
            }

            id = R.id.tv_unit_number;
            TextView tvUnitNumber = rootView.findViewById(R.id.tv_unit_number);
            if (tvUnitNumber == null) {
                break missingId;
            }

            // Positional arguments must follow the constructor's parameter order. Six TextViews
            // come in a row, so a swap among them would still compile.
            return new ActivityDefenceBasementInformationDetailBinding((LinearLayout) rootView,
                    binding_header, rvDefenceUnit, rvFixationPower, rvMobilePower, tvAreaSize,
                    tvDesignCategory, tvFixNumber, tvMobileNumber, tvProtectionRating,
                    tvUnitNumber);
        }
        // Resolves the saved id to a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
