/*
 * Gives typed access to the views of the activity_apply_invoice_engineering layout, with one field
 * per required view. inflate builds the view tree from that resource and hands its root to bind.
 * bind looks up each view by id in a fixed sequence, wraps the nested header in HeadWhiteBinding,
 * and either builds one holder whose fields never change or throws naming the first absent id.
 * Most fields are plain TextViews. The rest are an EditText, two RecyclerViews, a sortable photo
 * grid from the bingoogolapple photopicker library, a LinearLayout container and the header
 * binding. Callers then reach every view through these fields, starting from getRoot.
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

public final class ActivityApplyInvoiceEngineeringBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its argument to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addInvoice;

  /**
   * The only field typed from the photopicker library; the typed lookup in bind means the
   * add_photos element must be a BGASortableNinePhotoLayout or a subclass, or the assignment
   * throws ClassCastException.
   */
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
  public final TextView creditCode;

  @NonNull
  public final TextView department;

  /**
   * Declared as EditText, unlike the display fields, so callers can read what the user typed into
   * ed_note.
   */
  @NonNull
  public final EditText edNote;

  /**
   * One of two RecyclerViews held here; the binding only stores the reference, and any adapter or
   * layout manager is left to the code that uses it.
   */
  @NonNull
  public final RecyclerView fpRecycle;

  @NonNull
  public final TextView fpType;

  /**
   * Holds the header's own binding rather than a View; it is created in bind from the view found
   * at R.id.header.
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
  public final TextView openingBank;

  @NonNull
  public final TextView phone;

  /**
   * Typed as LinearLayout, not TextView, so the upload element in the layout must be a
   * LinearLayout or bind fails on the typed lookup.
   */
  @NonNull
  public final LinearLayout upload;

  /**
   * Private, so instances come only from bind, which checks each view for null before calling it.
   * After rootView come 38 view parameters in the same order as the fields and the id lookups,
   * which is alphabetical by id name.
   */
  private ActivityApplyInvoiceEngineeringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addInvoice, @NonNull BGASortableNinePhotoLayout addPhotos,
      @NonNull TextView address, @NonNull TextView apply, @NonNull TextView applyPerson,
      @NonNull TextView bankAccount, @NonNull TextView close, @NonNull TextView company,
      @NonNull TextView creditCode, @NonNull TextView department, @NonNull EditText edNote,
      @NonNull RecyclerView fpRecycle, @NonNull TextView fpType, @NonNull HeadWhiteBinding header,
      @NonNull TextView invoiceNum, @NonNull RecyclerView invoiceRecycle,
      @NonNull TextView invoiceTotal, @NonNull TextView invoiceType, @NonNull TextView jbAddress,
      @NonNull TextView jbAgent, @NonNull TextView jbAgentPhone, @NonNull TextView jbCompany,
      @NonNull TextView jbDesc, @NonNull TextView jbEmail, @NonNull TextView jbEndTime,
      @NonNull TextView jbLegal, @NonNull TextView jbLocation, @NonNull TextView jbNum,
      @NonNull TextView jbOfferNum, @NonNull TextView jbPerson, @NonNull TextView jbSale,
      @NonNull TextView jbSalePhone, @NonNull TextView jbStartTime, @NonNull TextView jbTime,
      @NonNull TextView jbUnit, @NonNull TextView openingBank, @NonNull TextView phone,
      @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.addInvoice = addInvoice;
    this.addPhotos = addPhotos;
    this.address = address;
    this.apply = apply;
    this.applyPerson = applyPerson;
    this.bankAccount = bankAccount;
    this.close = close;
    this.company = company;
    this.creditCode = creditCode;
    this.department = department;
    this.edNote = edNote;
    this.fpRecycle = fpRecycle;
    this.fpType = fpType;
    this.header = header;
    this.invoiceNum = invoiceNum;
    this.invoiceRecycle = invoiceRecycle;
    this.invoiceTotal = invoiceTotal;
    this.invoiceType = invoiceType;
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
    this.openingBank = openingBank;
    this.phone = phone;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityApplyInvoiceEngineeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceEngineeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root, not the parent; bind
    // can then cast that root to LinearLayout, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_invoice_engineering, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceEngineeringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the first view not found.
      // For example, if ed_note is missing, the ten earlier lookups succeed, id holds
      // R.id.ed_note, and the exception message ends with that entry's name.
      id = R.id.add_invoice;
      TextView addInvoice = rootView.findViewById(id);
      if (addInvoice == null) {
        break missingId;
      }

      id = R.id.add_photos;
      // findViewById infers the target type from the variable, so a view of another class under
      // add_photos throws ClassCastException here rather than NullPointerException.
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

      // fp_recycle and invoice_recycle are both looked up as RecyclerView; a missing one stops the
      // block at its own id.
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
      // Wrapped only after the null check above, so HeadWhiteBinding.bind never receives null from
      // here.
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

      // Each of the seventeen jb_ lookups follows the same pattern: the first one absent ends the
      // block with its id.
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

      id = R.id.upload;
      // The last lookup; when it passes, all 38 views after the root are known to be non-null.
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Arguments are positional and 32 of them share the TextView type. Two swapped TextView
      // arguments would still compile but would silently bind the wrong views, so this list must
      // match the constructor's order exactly. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityApplyInvoiceEngineeringBinding((LinearLayout) rootView, addInvoice,
          addPhotos, address, apply, applyPerson, bankAccount, close, company, creditCode,
          department, edNote, fpRecycle, fpType, binding_header, invoiceNum, invoiceRecycle,
          invoiceTotal, invoiceType, jbAddress, jbAgent, jbAgentPhone, jbCompany, jbDesc, jbEmail,
          jbEndTime, jbLegal, jbLocation, jbNum, jbOfferNum, jbPerson, jbSale, jbSalePhone,
          jbStartTime, jbTime, jbUnit, openingBank, phone, upload);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
