/*
 * Holds typed references to the views of the activity_apply_invoice_sales_info layout so callers
 * can reach them without their own lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required id under the root in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names it. When every view is found, bind
 * casts the root to LinearLayout, wraps the included header with HeadWhiteBinding.bind, and passes
 * everything to the private constructor, which only stores the references that getRoot and the
 * public fields expose.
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
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * found under the same root.
 */
public final class ActivityApplyInvoiceSalesInfoBinding implements ViewBinding {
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
  public final RecyclerView contractRecycle;

  @NonNull
  public final TextView creditCode;

  @NonNull
  public final TextView department;

  /**
   * Holds the HeadWhiteBinding built from the view with id header, not that view itself.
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
  public final TextView invoiceType;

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
   * Parameters are positional and many share the type TextView or RecyclerView, so a call with
   * arguments out of order still compiles but stores views in the wrong fields; this order must
   * match the call in bind.
   */
  private ActivityApplyInvoiceSalesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView applyPerson,
      @NonNull RecyclerView approvalRecycle, @NonNull TextView bankAccount,
      @NonNull TextView company, @NonNull RecyclerView contractRecycle,
      @NonNull TextView creditCode, @NonNull TextView department, @NonNull HeadWhiteBinding header,
      @NonNull TextView invoiceNum, @NonNull RecyclerView invoiceRecycle,
      @NonNull TextView invoiceTotal, @NonNull TextView invoiceType, @NonNull TextView note,
      @NonNull TextView openingBank, @NonNull TextView phone,
      @NonNull RecyclerView reviewInvoiceRecycle, @NonNull TextView reviewNote,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tax) {
    this.rootView = rootView;
    this.address = address;
    this.applyPerson = applyPerson;
    this.approvalRecycle = approvalRecycle;
    this.bankAccount = bankAccount;
    this.company = company;
    this.contractRecycle = contractRecycle;
    this.creditCode = creditCode;
    this.department = department;
    this.header = header;
    this.invoiceNum = invoiceNum;
    this.invoiceRecycle = invoiceRecycle;
    this.invoiceTotal = invoiceTotal;
    this.invoiceType = invoiceType;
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
    // Returns the same view bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is built without layout params from any
    // parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given together with false so the inflater can turn the root's layout
    // attributes into params for that parent while leaving the adding to the step below; with a
    // null parent no such params are made.
    View root = inflater.inflate(R.layout.activity_apply_invoice_sales_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceSalesInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in id.
    int id;
    // Lookups run in field order, so when several views are missing only the first one checked is
    // reported: a layout lacking both phone and tax reports phone.
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id; a view found with this id but of another type makes the assignment throw
      // ClassCastException instead.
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

      id = R.id.contract_recycle;
      RecyclerView contractRecycle = rootView.findViewById(id);
      if (contractRecycle == null) {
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

      // The header is looked up as a plain View, so no type check happens here; only its presence
      // is required before it is handed to HeadWhiteBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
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

      id = R.id.invoice_type;
      TextView invoiceType = rootView.findViewById(id);
      if (invoiceType == null) {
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

      // Reached only when all twenty lookups succeeded; rootView must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityApplyInvoiceSalesInfoBinding((LinearLayout) rootView, address, applyPerson,
          approvalRecycle, bankAccount, company, contractRecycle, creditCode, department,
          binding_header, invoiceNum, invoiceRecycle, invoiceTotal, invoiceType, note, openingBank,
          phone, reviewInvoiceRecycle, reviewNote, showPhotos, tax);
    }
    // getResourceName gives "package:type/entry". A layout lacking tax ends with "Missing required
    // view with ID: com.lordetix.erpstaffapp:id/tax".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
