package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * Holds one typed reference per required view in fragment_supplier_other_detail. Every field is
 * set once, by bind, and is never null afterwards.
 */
public final class FragmentSupplierOtherDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llConnectPerson;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llPurchasePerson;

  @NonNull
  public final LinearLayout llSupplierAbout;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TwoTextView ttvAccountBank;

  @NonNull
  public final TwoTextView ttvAccountName;

  @NonNull
  public final TwoTextView ttvBankAccount;

  @NonNull
  public final TwoTextView ttvBankAddress;

  @NonNull
  public final TwoTextView ttvBankNumber;

  @NonNull
  public final TwoTextView ttvBankTel;

  @NonNull
  public final TwoTextView ttvCooperationProspect;

  @NonNull
  public final TwoTextView ttvCooperationStatus;

  @NonNull
  public final TwoTextView ttvCreditLevel;

  @NonNull
  public final TwoTextView ttvFlowUp;

  @NonNull
  public final TwoTextView ttvFollowUp;

  @NonNull
  public final TwoTextView ttvPurchaseName;

  @NonNull
  public final TwoTextView ttvPurchasePhone;

  @NonNull
  public final TwoTextView ttvRemarks;

  @NonNull
  public final TwoTextView ttvSupplierProfile;

  @NonNull
  public final TwoTextView ttvSupplierType;

  @NonNull
  public final TwoTextView ttvTaxNumber;

  @NonNull
  public final TwoTextView ttvValueAssessment;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private FragmentSupplierOtherDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llConnectPerson,
      @NonNull LinearLayout llFinance, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llPurchasePerson, @NonNull LinearLayout llSupplierAbout,
      @NonNull NestedScrollView nsvMain, @NonNull RecyclerView rvContacts,
      @NonNull RecyclerView rvList, @NonNull TwoTextView ttvAccountBank,
      @NonNull TwoTextView ttvAccountName, @NonNull TwoTextView ttvBankAccount,
      @NonNull TwoTextView ttvBankAddress, @NonNull TwoTextView ttvBankNumber,
      @NonNull TwoTextView ttvBankTel, @NonNull TwoTextView ttvCooperationProspect,
      @NonNull TwoTextView ttvCooperationStatus, @NonNull TwoTextView ttvCreditLevel,
      @NonNull TwoTextView ttvFlowUp, @NonNull TwoTextView ttvFollowUp,
      @NonNull TwoTextView ttvPurchaseName, @NonNull TwoTextView ttvPurchasePhone,
      @NonNull TwoTextView ttvRemarks, @NonNull TwoTextView ttvSupplierProfile,
      @NonNull TwoTextView ttvSupplierType, @NonNull TwoTextView ttvTaxNumber,
      @NonNull TwoTextView ttvValueAssessment) {
    this.rootView = rootView;
    this.llBusiness = llBusiness;
    this.llConnectPerson = llConnectPerson;
    this.llFinance = llFinance;
    this.llLine = llLine;
    this.llPurchasePerson = llPurchasePerson;
    this.llSupplierAbout = llSupplierAbout;
    this.nsvMain = nsvMain;
    this.rvContacts = rvContacts;
    this.rvList = rvList;
    this.ttvAccountBank = ttvAccountBank;
    this.ttvAccountName = ttvAccountName;
    this.ttvBankAccount = ttvBankAccount;
    this.ttvBankAddress = ttvBankAddress;
    this.ttvBankNumber = ttvBankNumber;
    this.ttvBankTel = ttvBankTel;
    this.ttvCooperationProspect = ttvCooperationProspect;
    this.ttvCooperationStatus = ttvCooperationStatus;
    this.ttvCreditLevel = ttvCreditLevel;
    this.ttvFlowUp = ttvFlowUp;
    this.ttvFollowUp = ttvFollowUp;
    this.ttvPurchaseName = ttvPurchaseName;
    this.ttvPurchasePhone = ttvPurchasePhone;
    this.ttvRemarks = ttvRemarks;
    this.ttvSupplierProfile = ttvSupplierProfile;
    this.ttvSupplierType = ttvSupplierType;
    this.ttvTaxNumber = ttvTaxNumber;
    this.ttvValueAssessment = ttvValueAssessment;
  }

  /**
   * This is the same object as nsvMain, because bind passes the root view for both.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentSupplierOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSupplierOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false and add by hand below, so root stays the layout's own root view.
    // Inflating with attach true would return the parent, and bind would then search the wrong
    // view. The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_supplier_other_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and throws on the first one that
   * is absent. rootView must be the NestedScrollView root of this layout.
   */
  @NonNull
  public static FragmentSupplierOtherDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the failed lookup and falls through to
    // the throw below. Only the path where every view is found returns.
    missingId: {
      id = R.id.ll_business;
      LinearLayout llBusiness = rootView.findViewById(id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_connect_person;
      LinearLayout llConnectPerson = rootView.findViewById(id);
      if (llConnectPerson == null) {
        break missingId;
      }

      id = R.id.ll_finance;
      LinearLayout llFinance = rootView.findViewById(id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_purchase_person;
      LinearLayout llPurchasePerson = rootView.findViewById(id);
      if (llPurchasePerson == null) {
        break missingId;
      }

      id = R.id.ll_supplier_about;
      LinearLayout llSupplierAbout = rootView.findViewById(id);
      if (llSupplierAbout == null) {
        break missingId;
      }

      // nsvMain is the root view itself, so it is cast rather than searched. A root of another
      // type throws ClassCastException here, before the later lookups run.
      NestedScrollView nsvMain = (NestedScrollView) rootView;

      id = R.id.rv_contacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.ttv_account_bank;
      TwoTextView ttvAccountBank = rootView.findViewById(id);
      if (ttvAccountBank == null) {
        break missingId;
      }

      id = R.id.ttv_account_name;
      TwoTextView ttvAccountName = rootView.findViewById(id);
      if (ttvAccountName == null) {
        break missingId;
      }

      id = R.id.ttv_bank_account;
      TwoTextView ttvBankAccount = rootView.findViewById(id);
      if (ttvBankAccount == null) {
        break missingId;
      }

      id = R.id.ttv_bank_address;
      TwoTextView ttvBankAddress = rootView.findViewById(id);
      if (ttvBankAddress == null) {
        break missingId;
      }

      id = R.id.ttv_bank_number;
      TwoTextView ttvBankNumber = rootView.findViewById(id);
      if (ttvBankNumber == null) {
        break missingId;
      }

      id = R.id.ttv_bank_tel;
      TwoTextView ttvBankTel = rootView.findViewById(id);
      if (ttvBankTel == null) {
        break missingId;
      }

      id = R.id.ttv_cooperation_prospect;
      TwoTextView ttvCooperationProspect = rootView.findViewById(id);
      if (ttvCooperationProspect == null) {
        break missingId;
      }

      id = R.id.ttv_cooperation_status;
      TwoTextView ttvCooperationStatus = rootView.findViewById(id);
      if (ttvCooperationStatus == null) {
        break missingId;
      }

      id = R.id.ttv_credit_level;
      TwoTextView ttvCreditLevel = rootView.findViewById(id);
      if (ttvCreditLevel == null) {
        break missingId;
      }

      // ttv_flow_up and ttv_follow_up are separate ids bound to separate fields, and each is
      // required.
      id = R.id.ttv_flow_up;
      TwoTextView ttvFlowUp = rootView.findViewById(id);
      if (ttvFlowUp == null) {
        break missingId;
      }

      id = R.id.ttv_follow_up;
      TwoTextView ttvFollowUp = rootView.findViewById(id);
      if (ttvFollowUp == null) {
        break missingId;
      }

      id = R.id.ttv_purchase_name;
      TwoTextView ttvPurchaseName = rootView.findViewById(id);
      if (ttvPurchaseName == null) {
        break missingId;
      }

      id = R.id.ttv_purchase_phone;
      TwoTextView ttvPurchasePhone = rootView.findViewById(id);
      if (ttvPurchasePhone == null) {
        break missingId;
      }

      id = R.id.ttv_remarks;
      TwoTextView ttvRemarks = rootView.findViewById(id);
      if (ttvRemarks == null) {
        break missingId;
      }

      id = R.id.ttv_supplier_profile;
      TwoTextView ttvSupplierProfile = rootView.findViewById(id);
      if (ttvSupplierProfile == null) {
        break missingId;
      }

      id = R.id.ttv_supplier_type;
      TwoTextView ttvSupplierType = rootView.findViewById(id);
      if (ttvSupplierType == null) {
        break missingId;
      }

      id = R.id.ttv_tax_number;
      TwoTextView ttvTaxNumber = rootView.findViewById(id);
      if (ttvTaxNumber == null) {
        break missingId;
      }

      id = R.id.ttv_value_assessment;
      TwoTextView ttvValueAssessment = rootView.findViewById(id);
      if (ttvValueAssessment == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as nsvMain.
      return new FragmentSupplierOtherDetailBinding((NestedScrollView) rootView, llBusiness,
          llConnectPerson, llFinance, llLine, llPurchasePerson, llSupplierAbout, nsvMain,
          rvContacts, rvList, ttvAccountBank, ttvAccountName, ttvBankAccount, ttvBankAddress,
          ttvBankNumber, ttvBankTel, ttvCooperationProspect, ttvCooperationStatus, ttvCreditLevel,
          ttvFlowUp, ttvFollowUp, ttvPurchaseName, ttvPurchasePhone, ttvRemarks, ttvSupplierProfile,
          ttvSupplierType, ttvTaxNumber, ttvValueAssessment);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
