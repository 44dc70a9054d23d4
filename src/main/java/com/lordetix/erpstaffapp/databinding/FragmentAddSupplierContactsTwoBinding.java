/*
 * Ties the views of the fragment_add_supplier_contacts_two layout to typed fields. inflate turns
 * the layout into a view tree, and bind looks up each required child by id. Only if all fifteen
 * children are found does bind build an instance holding them together with the root. The
 * constructor is private, so every instance comes from bind, and a missing child stops binding
 * with a NullPointerException that names its id. Callers keep the returned object and reach the
 * views through its public fields and getRoot.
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

public final class FragmentAddSupplierContactsTwoBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, exposed only through getRoot; bind fills it by casting the
   * view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so it stays non-null for the life of the instance.
   */
  @NonNull
  public final EditText etConditionInfo;

  @NonNull
  public final EditText etDegree;

  @NonNull
  public final EditText etDietTaboo;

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

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final TextView tvEducation;

  /**
   * Stores the views without checking them, because the null checks run in bind first; being
   * private, it is reachable only from bind within this class.
   */
  private FragmentAddSupplierContactsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConditionInfo, @NonNull EditText etDegree, @NonNull EditText etDietTaboo,
      @NonNull EditText etFamilyAddr, @NonNull EditText etFamilyPhone,
      @NonNull EditText etGraduateSchool, @NonNull EditText etHeight, @NonNull EditText etMajor,
      @NonNull EditText etNation, @NonNull EditText etNativePlace, @NonNull EditText etShape,
      @NonNull EditText etShoeSize, @NonNull EditText etWeight, @NonNull LinearLayout llEducation,
      @NonNull TextView tvEducation) {
    this.rootView = rootView;
    this.etConditionInfo = etConditionInfo;
    this.etDegree = etDegree;
    this.etDietTaboo = etDietTaboo;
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
    this.llEducation = llEducation;
    this.tvEducation = tvEducation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSupplierContactsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is built without a parent container's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSupplierContactsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the root gets layout params of the parent's type, but always with
    // attach false. Attaching by hand below keeps the value handed to bind as the layout's own
    // root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_add_supplier_contacts_two, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child throws after the root has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddSupplierContactsTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break at the first null lookup leaves this labeled block; the block can only end in that
    // break or in its return, so the code after it runs only on failure.
    missingId: {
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

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups have succeeded.
      return new FragmentAddSupplierContactsTwoBinding((LinearLayout) rootView, etConditionInfo,
          etDegree, etDietTaboo, etFamilyAddr, etFamilyPhone, etGraduateSchool, etHeight, etMajor,
          etNation, etNativePlace, etShape, etShoeSize, etWeight, llEducation, tvEducation);
    }
    // id still holds the last id tried, which is the first missing one. Example: if
    // et_condition_info is found but et_degree is not, id is R.id.et_degree at the break, the
    // message names that resource, and none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    // This path always ends in an exception, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
