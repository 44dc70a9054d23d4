/*
 * Binds the views of the activity_apply_invoice_sales layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each required id under that root, wraps the header view in a
 * HeadWhiteBinding, and creates the instance only once every view is found. A missing id stops the
 * whole bind with a NullPointerException naming it, so a finished binding holds no null view.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * instance comes from a complete lookup.
 */
public final class ActivityApplyInvoiceSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView company;

  @NonNull
  public final RecyclerView contractRecycle;

  @NonNull
  public final TextView creditCode;

  @NonNull
  public final TextView department;

  /**
   * The one EditText among these fields, so its getText returns an Editable without a cast, while
   * the TextView fields return a CharSequence.
   */
  @NonNull
  public final EditText edNote;

  /**
   * Holds the result of HeadWhiteBinding.bind on the view under R.id.header rather than that raw
   * View.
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
  public final TextView openingBank;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView selectInvoiceType;

  @NonNull
  public final TextView tax;

  /**
   * Typed as a LinearLayout container rather than a TextView, so bind expects a layout, not a text
   * view, under this id.
   */
  @NonNull
  public final LinearLayout upload;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private ActivityApplyInvoiceSalesBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull TextView address,
      @NonNull TextView apply, @NonNull TextView applyPerson, @NonNull TextView bankAccount,
      @NonNull TextView close, @NonNull TextView company, @NonNull RecyclerView contractRecycle,
      @NonNull TextView creditCode, @NonNull TextView department, @NonNull EditText edNote,
      @NonNull HeadWhiteBinding header, @NonNull TextView invoiceNum,
      @NonNull RecyclerView invoiceRecycle, @NonNull TextView invoiceTotal,
      @NonNull TextView openingBank, @NonNull TextView phone, @NonNull TextView selectInvoiceType,
      @NonNull TextView tax, @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.address = address;
    this.apply = apply;
    this.applyPerson = applyPerson;
    this.bankAccount = bankAccount;
    this.close = close;
    this.company = company;
    this.contractRecycle = contractRecycle;
    this.creditCode = creditCode;
    this.department = department;
    this.edNote = edNote;
    this.header = header;
    this.invoiceNum = invoiceNum;
    this.invoiceRecycle = invoiceRecycle;
    this.invoiceTotal = invoiceTotal;
    this.openingBank = openingBank;
    this.phone = phone;
    this.selectInvoiceType = selectInvoiceType;
    this.tax = tax;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_* attributes are not turned into LayoutParams, so
    // the caller must give it params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so bind gets the layout's own root and
    // not the parent; parent is still passed so LayoutParams are built for it.
    View root = inflater.inflate(R.layout.activity_apply_invoice_sales, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // attaching callers must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and only the first missing one is reported. Example:
      // if add_photos and address are found but apply is not, id holds R.id.apply at the break,
      // and its name goes into the message.
      id = R.id.add_photos;
      // findViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment and never reaches the null check.
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.bank_account;
      TextView bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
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

      id = R.id.ed_note;
      EditText edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is only handed to HeadWhiteBinding.bind, whose result
      // is what the constructor receives.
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

      id = R.id.select_invoice_type;
      TextView selectInvoiceType = rootView.findViewById(id);
      if (selectInvoiceType == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.upload;
      // Like every other lookup, a view of a different class under this id throws
      // ClassCastException here rather than being reported as missing.
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityApplyInvoiceSalesBinding((LinearLayout) rootView, addPhotos, address,
          apply, applyPerson, bankAccount, close, company, contractRecycle, creditCode, department,
          edNote, binding_header, invoiceNum, invoiceRecycle, invoiceTotal, openingBank, phone,
          selectInvoiceType, tax, upload);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
