/*
 * Collects the fourteen text-entry views of one fragment layout into a single object, so the
 * fragment can read and fill form input without repeated lookups. inflate builds the tree from the
 * layout resource and hands its root to bind. bind resolves each id in a fixed order and only then
 * calls the private constructor, so a returned instance is always complete. The object holds only
 * these final references and getRoot() returns the view to show.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Binding for fragment_add_contacts_two, the layout of AddContactsTwoFragment. Every view is
 * required, so bind fails on the first missing id.
 */
public final class FragmentAddContactsTwoBinding implements ViewBinding {
  /**
   * The root LinearLayout, reachable only through getRoot(). It is the same view that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are EditText. This class neither reads nor checks what the user types, so empty or
   * malformed input is left to the fragment code.
   */
  @NonNull
  public final EditText etConditionInfo;

  @NonNull
  public final EditText etDegree;

  @NonNull
  public final EditText etDietTaboo;

  @NonNull
  public final EditText etEducation;

  @NonNull
  public final EditText etFamilyAddr;

  @NonNull
  public final EditText etFamilyPhone;

  @NonNull
  public final EditText etGraduateSchool;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etNativePlace;

  @NonNull
  public final EditText etShape;

  @NonNull
  public final EditText etShoeSize;

  @NonNull
  public final EditText etWeight;

  /**
   * Reachable only through bind, which has already rejected every null, so the arguments are
   * stored without further checks.
   */
  private FragmentAddContactsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConditionInfo, @NonNull EditText etDegree, @NonNull EditText etDietTaboo,
      @NonNull EditText etEducation, @NonNull EditText etFamilyAddr,
      @NonNull EditText etFamilyPhone, @NonNull EditText etGraduateSchool,
      @NonNull EditText etHeight, @NonNull EditText etMajor, @NonNull EditText etNation,
      @NonNull EditText etNativePlace, @NonNull EditText etShape, @NonNull EditText etShoeSize,
      @NonNull EditText etWeight) {
    this.rootView = rootView;
    this.etConditionInfo = etConditionInfo;
    this.etDegree = etDegree;
    this.etDietTaboo = etDietTaboo;
    this.etEducation = etEducation;
    this.etFamilyAddr = etFamilyAddr;
    this.etFamilyPhone = etFamilyPhone;
    this.etGraduateSchool = etGraduateSchool;
    this.etHeight = etHeight;
    this.etMajor = etMajor;
    this.etNation = etNation;
    this.etNativePlace = etNativePlace;
    this.etShape = etShape;
    this.etShoeSize = etShoeSize;
    this.etWeight = etWeight;
  }

  /**
   * Returns the same root on every call, which is the view a fragment would hand back as its
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes are not turned into LayoutParams during
   * inflation.
   */
  @NonNull
  public static FragmentAddContactsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build LayoutParams during inflation. Attaching is done
   * separately, so a true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentAddContactsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_add_contacts_two, parent, false);
    // Attaching happens before bind, so a missing id still throws after the view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. Each findViewById returns the first match it
   * meets, so a repeated id binds only that one copy.
   */
  @NonNull
  public static FragmentAddContactsTwoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // Any null lookup breaks out of this block to the throw at the end. Reaching the return means
    // all fourteen lookups succeeded.
    missingId: {
      // The order is alphabetical by id, the same as the constructor parameters, so the error
      // names the alphabetically first missing field, for example et_degree before et_height.
      id = R.id.et_condition_info;
      EditText etConditionInfo = rootView.findViewById(id);
      if (etConditionInfo == null) {
        break missingId;
      }

      id = R.id.et_degree;
      EditText etDegree = rootView.findViewById(id);
      if (etDegree == null) {
        break missingId;
      }

      id = R.id.et_diet_taboo;
      EditText etDietTaboo = rootView.findViewById(id);
      if (etDietTaboo == null) {
        break missingId;
      }

      id = R.id.et_education;
      EditText etEducation = rootView.findViewById(id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.et_family_addr;
      EditText etFamilyAddr = rootView.findViewById(id);
      if (etFamilyAddr == null) {
        break missingId;
      }

      id = R.id.et_family_phone;
      EditText etFamilyPhone = rootView.findViewById(id);
      if (etFamilyPhone == null) {
        break missingId;
      }

      id = R.id.et_graduate_school;
      EditText etGraduateSchool = rootView.findViewById(id);
      if (etGraduateSchool == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_major;
      EditText etMajor = rootView.findViewById(id);
      if (etMajor == null) {
        break missingId;
      }

      id = R.id.et_nation;
      EditText etNation = rootView.findViewById(id);
      if (etNation == null) {
        break missingId;
      }

      id = R.id.et_native_place;
      EditText etNativePlace = rootView.findViewById(id);
      if (etNativePlace == null) {
        break missingId;
      }

      id = R.id.et_shape;
      EditText etShape = rootView.findViewById(id);
      if (etShape == null) {
        break missingId;
      }

      id = R.id.et_shoe_size;
      EditText etShoeSize = rootView.findViewById(id);
      if (etShoeSize == null) {
        break missingId;
      }

      // The last check. After it every field is known to be non-null.
      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new FragmentAddContactsTwoBinding((LinearLayout) rootView, etConditionInfo, etDegree,
          etDietTaboo, etEducation, etFamilyAddr, etFamilyPhone, etGraduateSchool, etHeight,
          etMajor, etNation, etNativePlace, etShape, etShoeSize, etWeight);
    }
    // Converts the int id into a package:id/entry name, for example one ending in id/et_weight, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
