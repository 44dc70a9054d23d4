/*
 * Gathers the text inputs and yes/no label pairs of one fragment layout into a single object the
 * fragment can read directly. inflate builds the tree from the layout resource and passes its root
 * to bind. bind checks eighteen ids in a fixed order and calls the private constructor only when
 * every one is found, so a returned object is always complete. It holds no state beyond these
 * final references, and getRoot() gives the view to display.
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
 * Binding for fragment_add_supplier_contacts_three, the layout of
 * AddSupplierContactsThreeFragment. Every view is required, so bind fails on the first missing id.
 */
public final class FragmentAddSupplierContactsThreeBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot() as given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight EditText fields are only references. This class does not read, trim or check their
   * contents, for example whether et_drink_amount is numeric.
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
   * The label fields come in yes/no pairs for drink, driving licence, private car, smoke and tea.
   * Each pair is two independent TextViews, and this class holds no selection between them.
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
   * Private, so every instance comes from bind after all eighteen lookups have succeeded. The
   * arguments are stored unchecked.
   */
  private FragmentAddSupplierContactsThreeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCarColour, @NonNull EditText etCarModel, @NonNull EditText etCarPlate,
      @NonNull EditText etDrinkAmount, @NonNull EditText etDrinkType,
      @NonNull EditText etIdiosyncrasy, @NonNull EditText etSmokeType, @NonNull EditText etTeaType,
      @NonNull TextView tvDrinkNo, @NonNull TextView tvDrinkYes,
      @NonNull TextView tvDrivingLicenseNo, @NonNull TextView tvDrivingLicenseYes,
      @NonNull TextView tvPrivateCarNo, @NonNull TextView tvPrivateCarYes,
      @NonNull TextView tvSmokeNo, @NonNull TextView tvSmokeYes, @NonNull TextView tvTeaNo,
      @NonNull TextView tvTeaYes) {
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
   * Returns the same root on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes do not become LayoutParams at
   * this stage.
   */
  @NonNull
  public static FragmentAddSupplierContactsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies LayoutParams during inflation even if the view is not
   * attached. With attachToParent true it must not be null.
   */
  @NonNull
  public static FragmentAddSupplierContactsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_add_supplier_contacts_three, parent, false);
    // Attaching comes before bind, so a layout missing an id throws after the view is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. Each findViewById returns the first match, so
   * a repeated id binds only one of its copies.
   */
  @NonNull
  public static FragmentAddSupplierContactsThreeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // A null result jumps to the throw after this block. Falling through every lookup reaches the
    // return at its end.
    missingId: {
      // Lookups run alphabetically by id, matching the constructor order. For example, if both
      // et_car_plate and tv_tea_no are absent, only et_car_plate is reported.
      id = R.id.et_car_colour;
      EditText etCarColour = rootView.findViewById(id);
      if (etCarColour == null) {
        break missingId;
      }

      id = R.id.et_car_model;
      EditText etCarModel = rootView.findViewById(id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.et_car_plate;
      EditText etCarPlate = rootView.findViewById(id);
      if (etCarPlate == null) {
        break missingId;
      }

      id = R.id.et_drink_amount;
      EditText etDrinkAmount = rootView.findViewById(id);
      if (etDrinkAmount == null) {
        break missingId;
      }

      id = R.id.et_drink_type;
      EditText etDrinkType = rootView.findViewById(id);
      if (etDrinkType == null) {
        break missingId;
      }

      id = R.id.et_idiosyncrasy;
      EditText etIdiosyncrasy = rootView.findViewById(id);
      if (etIdiosyncrasy == null) {
        break missingId;
      }

      id = R.id.et_smoke_type;
      EditText etSmokeType = rootView.findViewById(id);
      if (etSmokeType == null) {
        break missingId;
      }

      id = R.id.et_tea_type;
      EditText etTeaType = rootView.findViewById(id);
      if (etTeaType == null) {
        break missingId;
      }

      id = R.id.tv_drink_no;
      TextView tvDrinkNo = rootView.findViewById(id);
      if (tvDrinkNo == null) {
        break missingId;
      }

      id = R.id.tv_drink_yes;
      TextView tvDrinkYes = rootView.findViewById(id);
      if (tvDrinkYes == null) {
        break missingId;
      }

      id = R.id.tv_driving_license_no;
      TextView tvDrivingLicenseNo = rootView.findViewById(id);
      if (tvDrivingLicenseNo == null) {
        break missingId;
      }

      id = R.id.tv_driving_license_yes;
      TextView tvDrivingLicenseYes = rootView.findViewById(id);
      if (tvDrivingLicenseYes == null) {
        break missingId;
      }

      id = R.id.tv_private_car_no;
      TextView tvPrivateCarNo = rootView.findViewById(id);
      if (tvPrivateCarNo == null) {
        break missingId;
      }

      id = R.id.tv_private_car_yes;
      TextView tvPrivateCarYes = rootView.findViewById(id);
      if (tvPrivateCarYes == null) {
        break missingId;
      }

      id = R.id.tv_smoke_no;
      TextView tvSmokeNo = rootView.findViewById(id);
      if (tvSmokeNo == null) {
        break missingId;
      }

      id = R.id.tv_smoke_yes;
      TextView tvSmokeYes = rootView.findViewById(id);
      if (tvSmokeYes == null) {
        break missingId;
      }

      id = R.id.tv_tea_no;
      TextView tvTeaNo = rootView.findViewById(id);
      if (tvTeaNo == null) {
        break missingId;
      }

      // The final lookup. Once it succeeds, every field is non-null.
      id = R.id.tv_tea_yes;
      TextView tvTeaYes = rootView.findViewById(id);
      if (tvTeaYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new FragmentAddSupplierContactsThreeBinding((LinearLayout) rootView, etCarColour,
          etCarModel, etCarPlate, etDrinkAmount, etDrinkType, etIdiosyncrasy, etSmokeType,
          etTeaType, tvDrinkNo, tvDrinkYes, tvDrivingLicenseNo, tvDrivingLicenseYes, tvPrivateCarNo,
          tvPrivateCarYes, tvSmokeNo, tvSmokeYes, tvTeaNo, tvTeaYes);
    }
    // Maps the int id to a package:id/entry name, for example one ending in id/tv_tea_yes, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a partial binding from ever being returned, so the fragment never meets
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
