/*
 * Binds the fragment_add_supplier_one layout to typed fields: seventeen EditTexts, two ImageViews,
 * two LinearLayouts and two TextViews. Control always runs inflate, then bind, then the private
 * constructor; the convenience inflate forwards to the three-argument one. bind checks the
 * twenty-three children in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. A returned instance holds non-null references to every child and to the
 * root, and these never change afterwards.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class FragmentAddSupplierOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and set only by the constructor, which bind calls after
   * confirming that each lookup returned a view.
   */
  @NonNull
  public final EditText etActualOntroller;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etLegalRepresentative;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOrganizationCode;

  @NonNull
  public final EditText etRegisterAddr;

  @NonNull
  public final EditText etRegisteredCapital;

  @NonNull
  public final EditText etShareholderInformation;

  @NonNull
  public final EditText etShipmentsAddr;

  @NonNull
  public final EditText etStaffNum;

  @NonNull
  public final EditText etSupplierEmail;

  @NonNull
  public final EditText etSupplierWebsite;

  @NonNull
  public final EditText etTaxpayerIdentifier;

  @NonNull
  public final EditText etUnifySocietyCode;

  @NonNull
  public final EditText etWorkAddr;

  /**
   * Held as ImageView; bind assigns the findViewById result to a local of this type, so a view of
   * an unrelated class under iv_take_photo fails with ClassCastException inside bind rather than
   * later.
   */
  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTakePhotoShow;

  /**
   * Typed as LinearLayout rather than as a text view; the same type rule from bind applies to it.
   */
  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final LinearLayout llSupplierRegion;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvSupplierRegion;

  /**
   * Does plain assignment only, and takes its arguments in the same order bind looks them up;
   * reordering either side requires matching the call in bind.
   */
  private FragmentAddSupplierOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etActualOntroller, @NonNull EditText etCode,
      @NonNull EditText etCompanyName, @NonNull EditText etCompanyPhone,
      @NonNull EditText etLegalRepresentative, @NonNull EditText etName,
      @NonNull EditText etOrganizationCode, @NonNull EditText etRegisterAddr,
      @NonNull EditText etRegisteredCapital, @NonNull EditText etShareholderInformation,
      @NonNull EditText etShipmentsAddr, @NonNull EditText etStaffNum,
      @NonNull EditText etSupplierEmail, @NonNull EditText etSupplierWebsite,
      @NonNull EditText etTaxpayerIdentifier, @NonNull EditText etUnifySocietyCode,
      @NonNull EditText etWorkAddr, @NonNull ImageView ivTakePhoto,
      @NonNull ImageView ivTakePhotoShow, @NonNull LinearLayout llHangye,
      @NonNull LinearLayout llSupplierRegion, @NonNull TextView tvHangye,
      @NonNull TextView tvSupplierRegion) {
    this.rootView = rootView;
    this.etActualOntroller = etActualOntroller;
    this.etCode = etCode;
    this.etCompanyName = etCompanyName;
    this.etCompanyPhone = etCompanyPhone;
    this.etLegalRepresentative = etLegalRepresentative;
    this.etName = etName;
    this.etOrganizationCode = etOrganizationCode;
    this.etRegisterAddr = etRegisterAddr;
    this.etRegisteredCapital = etRegisteredCapital;
    this.etShareholderInformation = etShareholderInformation;
    this.etShipmentsAddr = etShipmentsAddr;
    this.etStaffNum = etStaffNum;
    this.etSupplierEmail = etSupplierEmail;
    this.etSupplierWebsite = etSupplierWebsite;
    this.etTaxpayerIdentifier = etTaxpayerIdentifier;
    this.etUnifySocietyCode = etUnifySocietyCode;
    this.etWorkAddr = etWorkAddr;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTakePhotoShow = ivTakePhotoShow;
    this.llHangye = llHangye;
    this.llSupplierRegion = llSupplierRegion;
    this.tvHangye = tvHangye;
    this.tvSupplierRegion = tvSupplierRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSupplierOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and false, so no parent
    // is needed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSupplierOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false; parent only shapes the root's
    // layout params, and attaching is handled by the next step.
    View root = inflater.inflate(R.layout.fragment_add_supplier_one, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any view
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups always search the
    // layout's own tree.
    return bind(root);
  }

  @NonNull
  public static FragmentAddSupplierOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the end of this block normally is impossible because it ends in return; only a
    // break leads to the throw below it.
    missingId: {
      // findViewById searches the root and its descendants and returns null when none has the id,
      // which is the case each check handles; with duplicate ids it returns the first match it
      // finds.
      id = R.id.et_actual_ontroller;
      EditText etActualOntroller = rootView.findViewById(id);
      if (etActualOntroller == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_phone;
      EditText etCompanyPhone = rootView.findViewById(id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_legal_representative;
      EditText etLegalRepresentative = rootView.findViewById(id);
      if (etLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_organization_code;
      EditText etOrganizationCode = rootView.findViewById(id);
      if (etOrganizationCode == null) {
        break missingId;
      }

      id = R.id.et_register_addr;
      EditText etRegisterAddr = rootView.findViewById(id);
      if (etRegisterAddr == null) {
        break missingId;
      }

      id = R.id.et_registered_capital;
      EditText etRegisteredCapital = rootView.findViewById(id);
      if (etRegisteredCapital == null) {
        break missingId;
      }

      id = R.id.et_shareholder_information;
      EditText etShareholderInformation = rootView.findViewById(id);
      if (etShareholderInformation == null) {
        break missingId;
      }

      id = R.id.et_shipments_addr;
      EditText etShipmentsAddr = rootView.findViewById(id);
      if (etShipmentsAddr == null) {
        break missingId;
      }

      id = R.id.et_staff_num;
      EditText etStaffNum = rootView.findViewById(id);
      if (etStaffNum == null) {
        break missingId;
      }

      id = R.id.et_supplier_email;
      EditText etSupplierEmail = rootView.findViewById(id);
      if (etSupplierEmail == null) {
        break missingId;
      }

      id = R.id.et_supplier_website;
      EditText etSupplierWebsite = rootView.findViewById(id);
      if (etSupplierWebsite == null) {
        break missingId;
      }

      id = R.id.et_taxpayer_identifier;
      EditText etTaxpayerIdentifier = rootView.findViewById(id);
      if (etTaxpayerIdentifier == null) {
        break missingId;
      }

      id = R.id.et_unify_society_code;
      EditText etUnifySocietyCode = rootView.findViewById(id);
      if (etUnifySocietyCode == null) {
        break missingId;
      }

      id = R.id.et_work_addr;
      EditText etWorkAddr = rootView.findViewById(id);
      if (etWorkAddr == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_photo_show;
      ImageView ivTakePhotoShow = rootView.findViewById(id);
      if (ivTakePhotoShow == null) {
        break missingId;
      }

      id = R.id.ll_hangye;
      LinearLayout llHangye = rootView.findViewById(id);
      if (llHangye == null) {
        break missingId;
      }

      id = R.id.ll_supplier_region;
      LinearLayout llSupplierRegion = rootView.findViewById(id);
      if (llSupplierRegion == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_supplier_region;
      TextView tvSupplierRegion = rootView.findViewById(id);
      if (tvSupplierRegion == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout, otherwise ClassCastException
      // is thrown even though every child was found.
      return new FragmentAddSupplierOneBinding((LinearLayout) rootView, etActualOntroller, etCode,
          etCompanyName, etCompanyPhone, etLegalRepresentative, etName, etOrganizationCode,
          etRegisterAddr, etRegisteredCapital, etShareholderInformation, etShipmentsAddr,
          etStaffNum, etSupplierEmail, etSupplierWebsite, etTaxpayerIdentifier, etUnifySocietyCode,
          etWorkAddr, ivTakePhoto, ivTakePhotoShow, llHangye, llSupplierRegion, tvHangye,
          tvSupplierRegion);
    }
    // id was overwritten before every lookup, so it names the first absent child. Example: if the
    // first sixteen lookups succeed and et_work_addr is absent, id is R.id.et_work_addr and the
    // six lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; if several children are absent, the others show up
    // one at a time as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
