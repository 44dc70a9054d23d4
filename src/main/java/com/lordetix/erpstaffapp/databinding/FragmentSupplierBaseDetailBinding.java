/*
 * Binds the fragment_supplier_base_detail layout, whose ScrollView root holds nineteen TwoTextView
 * rows, to one public final field per row. inflate builds the tree and passes it to bind; bind
 * looks each id up under the root in the fixed order of the fields and hands all nineteen to the
 * private constructor, or throws for the first that is absent. The object keeps no other state, so
 * each binding stays tied to the tree it was bound from, and callers reach every row through these
 * fields once inflate or bind returns.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class FragmentSupplierBaseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids, ttv_actual_ontroller becoming ttvActualOntroller; renaming
   * an id in the layout needs the matching change here, in the constructor and in bind.
   */
  @NonNull
  public final TwoTextView ttvActualOntroller;

  @NonNull
  public final TwoTextView ttvCode;

  @NonNull
  public final TwoTextView ttvCompanyName;

  @NonNull
  public final TwoTextView ttvCompanyPhone;

  @NonNull
  public final TwoTextView ttvIndustry;

  @NonNull
  public final TwoTextView ttvLegalRepresentative;

  @NonNull
  public final TwoTextView ttvOrganizationCode;

  @NonNull
  public final TwoTextView ttvRegisterAddr;

  @NonNull
  public final TwoTextView ttvRegisteredCapital;

  @NonNull
  public final TwoTextView ttvShareholderInformation;

  @NonNull
  public final TwoTextView ttvShipmentsAddr;

  @NonNull
  public final TwoTextView ttvStaffNum;

  @NonNull
  public final TwoTextView ttvSupplierEmail;

  @NonNull
  public final TwoTextView ttvSupplierName;

  @NonNull
  public final TwoTextView ttvSupplierRegion;

  @NonNull
  public final TwoTextView ttvSupplierWebsite;

  @NonNull
  public final TwoTextView ttvTaxpayerIdentifier;

  @NonNull
  public final TwoTextView ttvUnifySocietyCode;

  @NonNull
  public final TwoTextView ttvWorkAddr;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null.
   */
  private FragmentSupplierBaseDetailBinding(@NonNull ScrollView rootView,
      @NonNull TwoTextView ttvActualOntroller, @NonNull TwoTextView ttvCode,
      @NonNull TwoTextView ttvCompanyName, @NonNull TwoTextView ttvCompanyPhone,
      @NonNull TwoTextView ttvIndustry, @NonNull TwoTextView ttvLegalRepresentative,
      @NonNull TwoTextView ttvOrganizationCode, @NonNull TwoTextView ttvRegisterAddr,
      @NonNull TwoTextView ttvRegisteredCapital,
      @NonNull TwoTextView ttvShareholderInformation, @NonNull TwoTextView ttvShipmentsAddr,
      @NonNull TwoTextView ttvStaffNum, @NonNull TwoTextView ttvSupplierEmail,
      @NonNull TwoTextView ttvSupplierName, @NonNull TwoTextView ttvSupplierRegion,
      @NonNull TwoTextView ttvSupplierWebsite, @NonNull TwoTextView ttvTaxpayerIdentifier,
      @NonNull TwoTextView ttvUnifySocietyCode, @NonNull TwoTextView ttvWorkAddr) {
    this.rootView = rootView;
    this.ttvActualOntroller = ttvActualOntroller;
    this.ttvCode = ttvCode;
    this.ttvCompanyName = ttvCompanyName;
    this.ttvCompanyPhone = ttvCompanyPhone;
    this.ttvIndustry = ttvIndustry;
    this.ttvLegalRepresentative = ttvLegalRepresentative;
    this.ttvOrganizationCode = ttvOrganizationCode;
    this.ttvRegisterAddr = ttvRegisterAddr;
    this.ttvRegisteredCapital = ttvRegisteredCapital;
    this.ttvShareholderInformation = ttvShareholderInformation;
    this.ttvShipmentsAddr = ttvShipmentsAddr;
    this.ttvStaffNum = ttvStaffNum;
    this.ttvSupplierEmail = ttvSupplierEmail;
    this.ttvSupplierName = ttvSupplierName;
    this.ttvSupplierRegion = ttvSupplierRegion;
    this.ttvSupplierWebsite = ttvSupplierWebsite;
    this.ttvTaxpayerIdentifier = ttvTaxpayerIdentifier;
    this.ttvUnifySocietyCode = ttvUnifySocietyCode;
    this.ttvWorkAddr = ttvWorkAddr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplierBaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller has to add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplierBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the ScrollView itself; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_supplier_base_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplierBaseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; the first null ends the block, so later ids
      // are not searched and only one missing view is reported per call.
      id = R.id.ttv_actual_ontroller;
      TwoTextView ttvActualOntroller = rootView.findViewById(id);
      if (ttvActualOntroller == null) {
        break missingId;
      }

      id = R.id.ttv_code;
      TwoTextView ttvCode = rootView.findViewById(id);
      if (ttvCode == null) {
        break missingId;
      }

      id = R.id.ttv_company_name;
      TwoTextView ttvCompanyName = rootView.findViewById(id);
      if (ttvCompanyName == null) {
        break missingId;
      }

      id = R.id.ttv_company_phone;
      TwoTextView ttvCompanyPhone = rootView.findViewById(id);
      if (ttvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.ttv_industry;
      TwoTextView ttvIndustry = rootView.findViewById(id);
      if (ttvIndustry == null) {
        break missingId;
      }

      id = R.id.ttv_legal_representative;
      TwoTextView ttvLegalRepresentative = rootView.findViewById(id);
      if (ttvLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.ttv_organization_code;
      TwoTextView ttvOrganizationCode = rootView.findViewById(id);
      if (ttvOrganizationCode == null) {
        break missingId;
      }

      id = R.id.ttv_register_addr;
      TwoTextView ttvRegisterAddr = rootView.findViewById(id);
      if (ttvRegisterAddr == null) {
        break missingId;
      }

      id = R.id.ttv_registered_capital;
      TwoTextView ttvRegisteredCapital = rootView.findViewById(id);
      if (ttvRegisteredCapital == null) {
        break missingId;
      }

      id = R.id.ttv_shareholder_information;
      TwoTextView ttvShareholderInformation = rootView.findViewById(id);
      if (ttvShareholderInformation == null) {
        break missingId;
      }

      id = R.id.ttv_shipments_addr;
      TwoTextView ttvShipmentsAddr = rootView.findViewById(id);
      if (ttvShipmentsAddr == null) {
        break missingId;
      }

      id = R.id.ttv_staff_num;
      TwoTextView ttvStaffNum = rootView.findViewById(id);
      if (ttvStaffNum == null) {
        break missingId;
      }

      id = R.id.ttv_supplier_email;
      TwoTextView ttvSupplierEmail = rootView.findViewById(id);
      if (ttvSupplierEmail == null) {
        break missingId;
      }

      id = R.id.ttv_supplier_name;
      TwoTextView ttvSupplierName = rootView.findViewById(id);
      if (ttvSupplierName == null) {
        break missingId;
      }

      id = R.id.ttv_supplier_region;
      TwoTextView ttvSupplierRegion = rootView.findViewById(id);
      if (ttvSupplierRegion == null) {
        break missingId;
      }

      id = R.id.ttv_supplier_website;
      TwoTextView ttvSupplierWebsite = rootView.findViewById(id);
      if (ttvSupplierWebsite == null) {
        break missingId;
      }

      id = R.id.ttv_taxpayer_identifier;
      TwoTextView ttvTaxpayerIdentifier = rootView.findViewById(id);
      if (ttvTaxpayerIdentifier == null) {
        break missingId;
      }

      id = R.id.ttv_unify_society_code;
      TwoTextView ttvUnifySocietyCode = rootView.findViewById(id);
      if (ttvUnifySocietyCode == null) {
        break missingId;
      }

      id = R.id.ttv_work_addr;
      TwoTextView ttvWorkAddr = rootView.findViewById(id);
      if (ttvWorkAddr == null) {
        break missingId;
      }

      // The cast requires the root view to be a ScrollView; another root type throws
      // ClassCastException here, after all nineteen lookups have succeeded.
      return new FragmentSupplierBaseDetailBinding((ScrollView) rootView, ttvActualOntroller,
          ttvCode, ttvCompanyName, ttvCompanyPhone, ttvIndustry, ttvLegalRepresentative,
          ttvOrganizationCode, ttvRegisterAddr, ttvRegisteredCapital, ttvShareholderInformation,
          ttvShipmentsAddr, ttvStaffNum, ttvSupplierEmail, ttvSupplierName, ttvSupplierRegion,
          ttvSupplierWebsite, ttvTaxpayerIdentifier, ttvUnifySocietyCode, ttvWorkAddr);
    }
    // Example: with ttv_code present but ttv_company_name absent, id still holds
    // R.id.ttv_company_name when the block is left, so that entry's full resource name goes into
    // the message; the sixteen rows after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
