/*
 * Wraps the fragment_add_contacts_three layout, made of eight text inputs and ten text views whose
 * ids come in paired _no and _yes forms. Each inflate path builds the tree and calls bind. bind
 * resolves all eighteen ids in a fixed order and builds the binding only if each is present. A
 * missing id ends the process with an exception naming it. The result keeps the root and every
 * child in final fields, and getRoot exposes the root as a LinearLayout.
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

public final class FragmentAddContactsThreeBinding implements ViewBinding {
    /**
     * Holds the same object bind was given, cast to LinearLayout, so the layout root must be that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every EditText field below refers to a view found under the matching et_ id. bind guarantees
     * none is null.
     */
    @NonNull
    public final EditText etCarColour;

    @NonNull
    public final EditText etCarModel;

    @NonNull
    public final EditText etCarPlate;

    @NonNull
    public final EditText etDrinkAmount;

    @NonNull
    public final EditText etDrinkType;

    @NonNull
    public final EditText etIdiosyncrasy;

    @NonNull
    public final EditText etSmokeType;

    @NonNull
    public final EditText etTeaType;

    /**
     * The ten TextView fields come in _no and _yes pairs. Within each pair bind looks up the _no
     * id first.
     */
    @NonNull
    public final TextView tvDrinkNo;

    @NonNull
    public final TextView tvDrinkYes;

    @NonNull
    public final TextView tvDrivingLicenseNo;

    @NonNull
    public final TextView tvDrivingLicenseYes;

    @NonNull
    public final TextView tvPrivateCarNo;

    @NonNull
    public final TextView tvPrivateCarYes;

    @NonNull
    public final TextView tvSmokeNo;

    @NonNull
    public final TextView tvSmokeYes;

    @NonNull
    public final TextView tvTeaNo;

    @NonNull
    public final TextView tvTeaYes;

    /**
     * The constructor does no checking of its own. It relies on bind having rejected every null
     * before calling it.
     */
    private FragmentAddContactsThreeBinding(@NonNull final LinearLayout rootView,
            @NonNull final EditText etCarColour, @NonNull final EditText etCarModel,
            @NonNull final EditText etCarPlate, @NonNull final EditText etDrinkAmount,
            @NonNull final EditText etDrinkType, @NonNull final EditText etIdiosyncrasy,
            @NonNull final EditText etSmokeType, @NonNull final EditText etTeaType,
            @NonNull final TextView tvDrinkNo, @NonNull final TextView tvDrinkYes,
            @NonNull final TextView tvDrivingLicenseNo, @NonNull final TextView tvDrivingLicenseYes,
            @NonNull final TextView tvPrivateCarNo, @NonNull final TextView tvPrivateCarYes,
            @NonNull final TextView tvSmokeNo, @NonNull final TextView tvSmokeYes,
            @NonNull final TextView tvTeaNo, @NonNull final TextView tvTeaYes) {
        this.rootView = rootView;
        this.etCarColour = etCarColour;
        this.etCarModel = etCarModel;
        this.etCarPlate = etCarPlate;
        this.etDrinkAmount = etDrinkAmount;
        this.etDrinkType = etDrinkType;
        this.etIdiosyncrasy = etIdiosyncrasy;
        this.etSmokeType = etSmokeType;
        this.etTeaType = etTeaType;
        this.tvDrinkNo = tvDrinkNo;
        this.tvDrinkYes = tvDrinkYes;
        this.tvDrivingLicenseNo = tvDrivingLicenseNo;
        this.tvDrivingLicenseYes = tvDrivingLicenseYes;
        this.tvPrivateCarNo = tvPrivateCarNo;
        this.tvPrivateCarYes = tvPrivateCarYes;
        this.tvSmokeNo = tvSmokeNo;
        this.tvSmokeYes = tvSmokeYes;
        this.tvTeaNo = tvTeaNo;
        this.tvTeaYes = tvTeaYes;
    }

    /**
     * Returns the stored root, the same object passed to bind, without any lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The caller is left to add the root to a
     * container.
     */
    @NonNull
    public static FragmentAddContactsThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called without
     * a check.
     */
    @NonNull
    public static FragmentAddContactsThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the inflater create layout params for it, and
        // the branch below attaches the root at most once.
        View root = inflater.inflate(R.layout.fragment_add_contacts_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same checks as any other, so a layout missing
        // an id throws here.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout and that holds all eighteen ids. findViewById
     * also matches the root view itself.
     */
    @NonNull
    public static FragmentAddContactsThreeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each failed check breaks out of this block with id still set, so the code after it knows
        // exactly which lookup failed.
        missingId: {
            id = R.id.et_car_colour;
            // A view with this id that is not an EditText makes the cast throw ClassCastException
            // instead of reaching the null check.
            EditText etCarColour = (EditText) rootView.findViewById(id);
            if (etCarColour == null) {
                break missingId;
            }

            id = R.id.et_car_model;
            EditText etCarModel = (EditText) rootView.findViewById(id);
            if (etCarModel == null) {
                break missingId;
            }

            id = R.id.et_car_plate;
            EditText etCarPlate = (EditText) rootView.findViewById(id);
            if (etCarPlate == null) {
                break missingId;
            }

            id = R.id.et_drink_amount;
            EditText etDrinkAmount = (EditText) rootView.findViewById(id);
            if (etDrinkAmount == null) {
                break missingId;
            }

            id = R.id.et_drink_type;
            EditText etDrinkType = (EditText) rootView.findViewById(id);
            if (etDrinkType == null) {
                break missingId;
            }

            id = R.id.et_idiosyncrasy;
            EditText etIdiosyncrasy = (EditText) rootView.findViewById(id);
            if (etIdiosyncrasy == null) {
                break missingId;
            }

            id = R.id.et_smoke_type;
            EditText etSmokeType = (EditText) rootView.findViewById(id);
            if (etSmokeType == null) {
                break missingId;
            }

            id = R.id.et_tea_type;
            EditText etTeaType = (EditText) rootView.findViewById(id);
            if (etTeaType == null) {
                break missingId;
            }

            // For example, if tv_drink_no exists but tv_drink_yes does not, the break happens on
            // the next lookup with id equal to tv_drink_yes, and the message names that id.
            id = R.id.tv_drink_no;
            TextView tvDrinkNo = (TextView) rootView.findViewById(id);
            if (tvDrinkNo == null) {
                break missingId;
            }

            id = R.id.tv_drink_yes;
            TextView tvDrinkYes = (TextView) rootView.findViewById(id);
            if (tvDrinkYes == null) {
                break missingId;
            }

            id = R.id.tv_driving_license_no;
            TextView tvDrivingLicenseNo = (TextView) rootView.findViewById(id);
            if (tvDrivingLicenseNo == null) {
                break missingId;
            }

            id = R.id.tv_driving_license_yes;
            TextView tvDrivingLicenseYes = (TextView) rootView.findViewById(id);
            if (tvDrivingLicenseYes == null) {
                break missingId;
            }

            id = R.id.tv_private_car_no;
            TextView tvPrivateCarNo = (TextView) rootView.findViewById(id);
            if (tvPrivateCarNo == null) {
                break missingId;
            }

            id = R.id.tv_private_car_yes;
            TextView tvPrivateCarYes = (TextView) rootView.findViewById(id);
            if (tvPrivateCarYes == null) {
                break missingId;
            }

            id = R.id.tv_smoke_no;
            TextView tvSmokeNo = (TextView) rootView.findViewById(id);
            if (tvSmokeNo == null) {
                break missingId;
            }

            id = R.id.tv_smoke_yes;
            TextView tvSmokeYes = (TextView) rootView.findViewById(id);
            if (tvSmokeYes == null) {
                break missingId;
            }

            // Because the tea pair is checked last, a layout missing both tv_tea_no and
            // tv_car_model reports et_car_model instead, since that lookup comes first.
            id = R.id.tv_tea_no;
            TextView tvTeaNo = (TextView) rootView.findViewById(id);
            if (tvTeaNo == null) {
                break missingId;
            }

            id = R.id.tv_tea_yes;
            TextView tvTeaYes = (TextView) rootView.findViewById(id);
            if (tvTeaYes == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned views. The cast of rootView is the
            // last step that can fail.
            return new FragmentAddContactsThreeBinding((LinearLayout) rootView, etCarColour,
                    etCarModel, etCarPlate, etDrinkAmount, etDrinkType, etIdiosyncrasy, etSmokeType,
                    etTeaType, tvDrinkNo, tvDrinkYes, tvDrivingLicenseNo, tvDrivingLicenseYes,
                    tvPrivateCarNo, tvPrivateCarYes, tvSmokeNo, tvSmokeYes, tvTeaNo, tvTeaYes);
        }
        // Converts the failing numeric id into a resource name of the form package:id/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stops construction, so callers never receive a binding with a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
