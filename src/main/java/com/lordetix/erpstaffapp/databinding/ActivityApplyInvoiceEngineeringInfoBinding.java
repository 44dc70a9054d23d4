/*
 * Holds typed references to the views of the activity_apply_invoice_engineering_info layout, so
 * callers reach them as fields instead of looking them up by id. Either inflate overload builds
 * the view tree from that layout and passes it to bind. bind finds each required view by id, wraps
 * the header view in its own HeadWhiteBinding, and hands all of them to the private constructor.
 * If any id cannot be found, bind throws a NullPointerException naming the first one, so a
 * returned binding has every field filled. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Instances can only come from bind, since the constructor is private; both inflate overloads
 * reach the constructor through bind as well.
 */
public final class ActivityApplyInvoiceEngineeringInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final RecyclerView approvalRecycle;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView creditCode;

  @NonNull
  public final TextView department;

  @NonNull
  public final RecyclerView fpRecycle;

  @NonNull
  public final TextView fpType;

  /**
   * Nested binding for the view with id header rather than the view itself, so that view's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView invoiceNum;

  @NonNull
  public final RecyclerView invoiceRecycle;

  @NonNull
  public final TextView invoiceTotal;

  @NonNull
  public final TextView jbAddress;

  @NonNull
  public final TextView jbAgent;

  @NonNull
  public final TextView jbAgentPhone;

  @NonNull
  public final TextView jbCompany;

  @NonNull
  public final TextView jbDesc;

  @NonNull
  public final TextView jbEmail;

  @NonNull
  public final TextView jbEndTime;

  @NonNull
  public final TextView jbLegal;

  @NonNull
  public final TextView jbLocation;

  @NonNull
  public final TextView jbNum;

  @NonNull
  public final TextView jbOfferNum;

  @NonNull
  public final TextView jbPerson;

  @NonNull
  public final TextView jbSale;

  @NonNull
  public final TextView jbSalePhone;

  @NonNull
  public final TextView jbStartTime;

  @NonNull
  public final TextView jbTime;

  @NonNull
  public final TextView jbUnit;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView openingBank;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView reviewInvoiceRecycle;

  @NonNull
  public final TextView reviewNote;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tax;

  /**
   * Stores each argument as given and makes no lookups or checks of its own, so the non-null
   * guarantee on the fields rests on bind having found every view first.
   */
  private ActivityApplyInvoiceEngineeringInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView applyPerson,
      @NonNull RecyclerView approvalRecycle, @NonNull TextView bankAccount,
      @NonNull TextView company, @NonNull TextView creditCode, @NonNull TextView department,
      @NonNull RecyclerView fpRecycle, @NonNull TextView fpType, @NonNull HeadWhiteBinding header,
      @NonNull TextView invoiceNum, @NonNull RecyclerView invoiceRecycle,
      @NonNull TextView invoiceTotal, @NonNull TextView jbAddress, @NonNull TextView jbAgent,
      @NonNull TextView jbAgentPhone, @NonNull TextView jbCompany, @NonNull TextView jbDesc,
      @NonNull TextView jbEmail, @NonNull TextView jbEndTime, @NonNull TextView jbLegal,
      @NonNull TextView jbLocation, @NonNull TextView jbNum, @NonNull TextView jbOfferNum,
      @NonNull TextView jbPerson, @NonNull TextView jbSale, @NonNull TextView jbSalePhone,
      @NonNull TextView jbStartTime, @NonNull TextView jbTime, @NonNull TextView jbUnit,
      @NonNull TextView note, @NonNull TextView openingBank, @NonNull TextView phone,
      @NonNull RecyclerView reviewInvoiceRecycle, @NonNull TextView reviewNote,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tax) {
    this.rootView = rootView;
    this.address = address;
    this.applyPerson = applyPerson;
    this.approvalRecycle = approvalRecycle;
    this.bankAccount = bankAccount;
    this.company = company;
    this.creditCode = creditCode;
    this.department = department;
    this.fpRecycle = fpRecycle;
    this.fpType = fpType;
    this.header = header;
    this.invoiceNum = invoiceNum;
    this.invoiceRecycle = invoiceRecycle;
    this.invoiceTotal = invoiceTotal;
    this.jbAddress = jbAddress;
    this.jbAgent = jbAgent;
    this.jbAgentPhone = jbAgentPhone;
    this.jbCompany = jbCompany;
    this.jbDesc = jbDesc;
    this.jbEmail = jbEmail;
    this.jbEndTime = jbEndTime;
    this.jbLegal = jbLegal;
    this.jbLocation = jbLocation;
    this.jbNum = jbNum;
    this.jbOfferNum = jbOfferNum;
    this.jbPerson = jbPerson;
    this.jbSale = jbSale;
    this.jbSalePhone = jbSalePhone;
    this.jbStartTime = jbStartTime;
    this.jbTime = jbTime;
    this.jbUnit = jbUnit;
    this.note = note;
    this.openingBank = openingBank;
    this.phone = phone;
    this.reviewInvoiceRecycle = reviewInvoiceRecycle;
    this.reviewNote = reviewNote;
    this.showPhotos = showPhotos;
    this.tax = tax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, typed as LinearLayout so callers can use
    // LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceEngineeringInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the layout's root are not resolved
    // against any container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceEngineeringInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the lines below, which keeps the returned view the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_apply_invoice_engineering_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if a required view is absent; if attachToParent was true, the root has already
    // been added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceEngineeringInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves the labelled block, id still holds the one that failed. Views are checked in the
    // order written here and only the first absent one is reported: with both address and tax
    // missing, the error names address.
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // of the layout.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.approval_recycle;
      RecyclerView approvalRecycle = rootView.findViewById(id);
      if (approvalRecycle == null) {
        break missingId;
      }

      id = R.id.bank_account;
      TextView bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.credit_code;
      TextView creditCode = rootView.findViewById(id);
      if (creditCode == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.fp_recycle;
      RecyclerView fpRecycle = rootView.findViewById(id);
      if (fpRecycle == null) {
        break missingId;
      }

      id = R.id.fp_type;
      TextView fpType = rootView.findViewById(id);
      if (fpType == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and only then handed to HeadWhiteBinding.bind; that
      // nested binding, not the view, is what goes to the constructor.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.invoice_num;
      TextView invoiceNum = rootView.findViewById(id);
      if (invoiceNum == null) {
        break missingId;
      }

      id = R.id.invoice_recycle;
      RecyclerView invoiceRecycle = rootView.findViewById(id);
      if (invoiceRecycle == null) {
        break missingId;
      }

      id = R.id.invoice_total;
      TextView invoiceTotal = rootView.findViewById(id);
      if (invoiceTotal == null) {
        break missingId;
      }

      id = R.id.jb_address;
      TextView jbAddress = rootView.findViewById(id);
      if (jbAddress == null) {
        break missingId;
      }

      id = R.id.jb_agent;
      TextView jbAgent = rootView.findViewById(id);
      if (jbAgent == null) {
        break missingId;
      }

      id = R.id.jb_agent_phone;
      TextView jbAgentPhone = rootView.findViewById(id);
      if (jbAgentPhone == null) {
        break missingId;
      }

      id = R.id.jb_company;
      TextView jbCompany = rootView.findViewById(id);
      if (jbCompany == null) {
        break missingId;
      }

      id = R.id.jb_desc;
      TextView jbDesc = rootView.findViewById(id);
      if (jbDesc == null) {
        break missingId;
      }

      id = R.id.jb_email;
      TextView jbEmail = rootView.findViewById(id);
      if (jbEmail == null) {
        break missingId;
      }

      id = R.id.jb_end_time;
      TextView jbEndTime = rootView.findViewById(id);
      if (jbEndTime == null) {
        break missingId;
      }

      id = R.id.jb_legal;
      TextView jbLegal = rootView.findViewById(id);
      if (jbLegal == null) {
        break missingId;
      }

      id = R.id.jb_location;
      TextView jbLocation = rootView.findViewById(id);
      if (jbLocation == null) {
        break missingId;
      }

      id = R.id.jb_num;
      TextView jbNum = rootView.findViewById(id);
      if (jbNum == null) {
        break missingId;
      }

      id = R.id.jb_offer_num;
      TextView jbOfferNum = rootView.findViewById(id);
      if (jbOfferNum == null) {
        break missingId;
      }

      id = R.id.jb_person;
      TextView jbPerson = rootView.findViewById(id);
      if (jbPerson == null) {
        break missingId;
      }

      id = R.id.jb_sale;
      TextView jbSale = rootView.findViewById(id);
      if (jbSale == null) {
        break missingId;
      }

      id = R.id.jb_sale_phone;
      TextView jbSalePhone = rootView.findViewById(id);
      if (jbSalePhone == null) {
        break missingId;
      }

      id = R.id.jb_start_time;
      TextView jbStartTime = rootView.findViewById(id);
      if (jbStartTime == null) {
        break missingId;
      }

      id = R.id.jb_time;
      TextView jbTime = rootView.findViewById(id);
      if (jbTime == null) {
        break missingId;
      }

      id = R.id.jb_unit;
      TextView jbUnit = rootView.findViewById(id);
      if (jbUnit == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.opening_bank;
      TextView openingBank = rootView.findViewById(id);
      if (openingBank == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.review_invoice_recycle;
      RecyclerView reviewInvoiceRecycle = rootView.findViewById(id);
      if (reviewInvoiceRecycle == null) {
        break missingId;
      }

      id = R.id.review_note;
      TextView reviewNote = rootView.findViewById(id);
      if (reviewNote == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout, which can happen when bind is called directly
      // on some other view.
      return new ActivityApplyInvoiceEngineeringInfoBinding((LinearLayout) rootView, address,
          applyPerson, approvalRecycle, bankAccount, company, creditCode, department, fpRecycle,
          fpType, binding_header, invoiceNum, invoiceRecycle, invoiceTotal, jbAddress, jbAgent,
          jbAgentPhone, jbCompany, jbDesc, jbEmail, jbEndTime, jbLegal, jbLocation, jbNum,
          jbOfferNum, jbPerson, jbSale, jbSalePhone, jbStartTime, jbTime, jbUnit, note, openingBank,
          phone, reviewInvoiceRecycle, reviewNote, showPhotos, tax);
    }
    // Turns the numeric id into its full resource name of the form package:id/tax, so the message
    // points at the layout entry rather than at an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
