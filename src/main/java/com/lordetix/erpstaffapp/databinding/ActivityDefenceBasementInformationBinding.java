/*
 * Collects typed references to the views of the activity_defence_basement_information layout in
 * one object, with four EditText inputs among them. Either inflate overload inflates the layout
 * and forwards its root to bind. bind finds each required id beneath that root, wraps the header
 * view in a HeadWhiteBinding and passes everything to the private constructor. A missing id makes
 * bind throw and name the first id that is absent, so a binding that is returned has every field
 * set.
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

public final class ActivityDefenceBasementInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAreaSize;

    @NonNull
    public final EditText etDefenceUnitNum;

    @NonNull
    public final EditText etFixationPower;

    @NonNull
    public final EditText etMobilePowerNum;

    /**
     * A nested binding for the header rather than a view, created in bind from the view found
     * under R.id.header.
     */
    @NonNull
    public final HeadWhiteBinding header;

    @NonNull
    public final LinearLayout llDefenceBasementDesign;

    @NonNull
    public final LinearLayout llDefenseRating;

    @NonNull
    public final RecyclerView rvDefenceUnit;

    @NonNull
    public final RecyclerView rvFixationPower;

    @NonNull
    public final RecyclerView rvMobilePower;

    @NonNull
    public final TextView tvDefenceBasementDesign;

    @NonNull
    public final TextView tvDefenceUnit;

    @NonNull
    public final TextView tvDefenseRating;

    @NonNull
    public final TextView tvFixationPower;

    @NonNull
    public final TextView tvMobilePower;

    @NonNull
    public final TextView tvSave;

    /**
     * Reachable only from bind. It assigns each reference once and does nothing else, so the
     * binding keeps no state beyond these final fields.
     */
    private ActivityDefenceBasementInformationBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAreaSize, @NonNull EditText etDefenceUnitNum,
            @NonNull EditText etFixationPower, @NonNull EditText etMobilePowerNum,
            @NonNull HeadWhiteBinding header, @NonNull LinearLayout llDefenceBasementDesign,
            @NonNull LinearLayout llDefenseRating, @NonNull RecyclerView rvDefenceUnit,
            @NonNull RecyclerView rvFixationPower, @NonNull RecyclerView rvMobilePower,
            @NonNull TextView tvDefenceBasementDesign, @NonNull TextView tvDefenceUnit,
            @NonNull TextView tvDefenseRating, @NonNull TextView tvFixationPower,
            @NonNull TextView tvMobilePower, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etAreaSize = etAreaSize;
        this.etDefenceUnitNum = etDefenceUnitNum;
        this.etFixationPower = etFixationPower;
        this.etMobilePowerNum = etMobilePowerNum;
        this.header = header;
        this.llDefenceBasementDesign = llDefenceBasementDesign;
        this.llDefenseRating = llDefenseRating;
        this.rvDefenceUnit = rvDefenceUnit;
        this.rvFixationPower = rvFixationPower;
        this.rvMobilePower = rvMobilePower;
        this.tvDefenceBasementDesign = tvDefenceBasementDesign;
        this.tvDefenceUnit = tvDefenceUnit;
        this.tvDefenseRating = tvDefenseRating;
        this.tvFixationPower = tvFixationPower;
        this.tvMobilePower = tvMobilePower;
        this.tvSave = tvSave;
    }

    /**
     * Gives back the LinearLayout passed to bind, which is also the root created by inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. The caller adds the returned root
     * to a container later, if at all.
     */
    @NonNull
    public static ActivityDefenceBasementInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDefenceBasementInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the call returns the layout's own root instead of
        // parent. A parent, if one is given, still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_defence_basement_information, parent, false);
        // Attaching happens here by hand, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only if every required id resolves under rootView and rootView is a LinearLayout.
     * The checks run in field order, starting with et_area_size and ending with tv_save.
     */
    @NonNull
    public static ActivityDefenceBasementInformationBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and lands on the throw below, with id naming
        // the failed lookup. The first absent id is the one reported: if et_area_size and tv_save
        // are both missing, only et_area_size is named.
        missingId: {
            id = R.id.et_area_size;
            // The variable's type fixes the inferred type of findViewById. A view with this id
            // that is not an EditText throws ClassCastException instead of failing the null check.
            EditText etAreaSize = rootView.findViewById(R.id.et_area_size);
            if (etAreaSize == null) {
                break missingId;
            }

            id = R.id.et_defence_unit_num;
            EditText etDefenceUnitNum = rootView.findViewById(R.id.et_defence_unit_num);
            if (etDefenceUnitNum == null) {
                break missingId;
            }

            id = R.id.et_fixation_power;
            EditText etFixationPower = rootView.findViewById(R.id.et_fixation_power);
            if (etFixationPower == null) {
                break missingId;
            }

            id = R.id.et_mobile_power_num;
            EditText etMobilePowerNum = rootView.findViewById(R.id.et_mobile_power_num);
            if (etMobilePowerNum == null) {
                break missingId;
            }

            id = R.id.header;
            View header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }
            // Built only once the header view is known to exist.
            HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

            id = R.id.ll_defence_basement_design;
            LinearLayout llDefenceBasementDesign = rootView.findViewById(R.id.ll_defence_basement_design);
            if (llDefenceBasementDesign == null) {
                break missingId;
            }

            id = R.id.ll_defense_rating;
            LinearLayout llDefenseRating = rootView.findViewById(R.id.ll_defense_rating);
            if (llDefenseRating == null) {
                break missingId;
            }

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

            id = R.id.tv_defence_basement_design;
            TextView tvDefenceBasementDesign = rootView.findViewById(R.id.tv_defence_basement_design);
            if (tvDefenceBasementDesign == null) {
                break missingId;
            }

            id = R.id.tv_defence_unit;
            TextView tvDefenceUnit = rootView.findViewById(R.id.tv_defence_unit);
            if (tvDefenceUnit == null) {
                break missingId;
            }

            id = R.id.tv_defense_rating;
            TextView tvDefenseRating = rootView.findViewById(R.id.tv_defense_rating);
            if (tvDefenseRating == null) {
                break missingId;
            }

            id = R.id.tv_fixation_power;
            TextView tvFixationPower = rootView.findViewById(R.id.tv_fixation_power);
            if (tvFixationPower == null) {
                break missingId;
            }

            id = R.id.tv_mobile_power;
            TextView tvMobilePower = rootView.findViewById(R.id.tv_mobile_power);
            if (tvMobilePower == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(R.id.tv_save);
            if (tvSave == null) {
                break missingId;
            }

            // The arguments line up by position with the constructor. The three RecyclerViews
            // share a type, and so do the six TextViews, so swapping two of them would compile but
            // bind the wrong views.
            return new ActivityDefenceBasementInformationBinding((LinearLayout) rootView, etAreaSize,
                    etDefenceUnitNum, etFixationPower, etMobilePowerNum, binding_header,
                    llDefenceBasementDesign, llDefenseRating, rvDefenceUnit, rvFixationPower,
                    rvMobilePower, tvDefenceBasementDesign, tvDefenceUnit, tvDefenseRating,
                    tvFixationPower, tvMobilePower, tvSave);
        }
        // Converts the id of the first failed lookup into its package:id/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind from ever returning null, as its @NonNull annotation promises.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
