/*
 * Gives typed access to the activity_make_invoice_review_e layout. inflate turns
 * R.layout.activity_make_invoice_review_e into a view tree and passes its root to bind. bind looks
 * up thirty-eight children by id in a fixed order. Only header is wrapped in a nested
 * HeadWhiteBinding. The rest are kept as thirty-one TextViews, three RecyclerViews, one EditText,
 * one BGASortableNinePhotoLayout and one BGANinePhotoLayout. If any id is not found, bind throws a
 * NullPointerException naming the first missing one, so no partly filled instance is ever
 * returned. The object only stores references and sets no text, adapters or listeners.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * All fields are final and assigned once in the private constructor, which only bind calls, after
 * every lookup has succeeded.
 */
public final class ActivityMakeInvoiceReviewEBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRecycle;

  /**
   * This uses the sortable photo layout type, unlike showPhotos, which is a plain
   * BGANinePhotoLayout; bind requests each type under its own id.
   */
  @NonNull
  public final BGASortableNinePhotoLayout fhAddPhotos;

  /**
   * This is the only field typed EditText; the lookup for R.id.fh_note asks for the same type, so
   * changing one requires changing the other.
   */
  @NonNull
  public final EditText fhNote;

  @NonNull
  public final RecyclerView fpRecycle;

  @NonNull
  public final TextView fpTotal;

  @NonNull
  public final TextView fpType;

  /**
   * This is a nested binding, not a view; it is built from the view bind finds under R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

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
  public final TextView kpBankAccount;

  @NonNull
  public final TextView kpCompany;

  @NonNull
  public final TextView kpEin;

  @NonNull
  public final TextView kpLocation;

  @NonNull
  public final TextView kpOpeningBank;

  @NonNull
  public final TextView kpPhone;

  @NonNull
  public final TextView kpTax;

  @NonNull
  public final TextView kpType;

  @NonNull
  public final RecyclerView kpcRecycle;

  @NonNull
  public final TextView kpcTotal;

  @NonNull
  public final TextView kpcType;

  @NonNull
  public final TextView note;

  /**
   * This is bound as a TextView, so only TextView members are reachable through the field,
   * whatever role it plays on screen.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * There are thirty-eight view parameters after rootView, thirty-one of them TextViews. Arguments
   * are matched only by position, so the order at bind's return must follow this list exactly; a
   * swap compiles and silently mixes up views.
   */
  private ActivityMakeInvoiceReviewEBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRecycle, @NonNull BGASortableNinePhotoLayout fhAddPhotos,
      @NonNull EditText fhNote, @NonNull RecyclerView fpRecycle, @NonNull TextView fpTotal,
      @NonNull TextView fpType, @NonNull HeadWhiteBinding header, @NonNull TextView jbAddress,
      @NonNull TextView jbAgent, @NonNull TextView jbAgentPhone, @NonNull TextView jbCompany,
      @NonNull TextView jbDesc, @NonNull TextView jbEmail, @NonNull TextView jbEndTime,
      @NonNull TextView jbLegal, @NonNull TextView jbLocation, @NonNull TextView jbNum,
      @NonNull TextView jbOfferNum, @NonNull TextView jbPerson, @NonNull TextView jbSale,
      @NonNull TextView jbSalePhone, @NonNull TextView jbStartTime, @NonNull TextView jbTime,
      @NonNull TextView jbUnit, @NonNull TextView kpBankAccount, @NonNull TextView kpCompany,
      @NonNull TextView kpEin, @NonNull TextView kpLocation, @NonNull TextView kpOpeningBank,
      @NonNull TextView kpPhone, @NonNull TextView kpTax, @NonNull TextView kpType,
      @NonNull RecyclerView kpcRecycle, @NonNull TextView kpcTotal, @NonNull TextView kpcType,
      @NonNull TextView note, @NonNull TextView save, @NonNull BGANinePhotoLayout showPhotos) {
    this.rootView = rootView;
    this.applyRecycle = applyRecycle;
    this.fhAddPhotos = fhAddPhotos;
    this.fhNote = fhNote;
    this.fpRecycle = fpRecycle;
    this.fpTotal = fpTotal;
    this.fpType = fpType;
    this.header = header;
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
    this.kpBankAccount = kpBankAccount;
    this.kpCompany = kpCompany;
    this.kpEin = kpEin;
    this.kpLocation = kpLocation;
    this.kpOpeningBank = kpOpeningBank;
    this.kpPhone = kpPhone;
    this.kpTax = kpTax;
    this.kpType = kpType;
    this.kpcRecycle = kpcRecycle;
    this.kpcTotal = kpcTotal;
    this.kpcType = kpcType;
    this.note = note;
    this.save = save;
    this.showPhotos = showPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceReviewEBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is neither attached nor given
    // layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceReviewEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent, which bind then
    // casts. Passing the parent still gives that root layout params suited to it. If
    // attachToParent is true, parent must be non-null, or addView fails on null.
    View root = inflater.inflate(R.layout.activity_make_invoice_review_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceReviewEBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Any break leaves this block before the return and runs the exception code below it. Since
    // each check breaks at the first null, later ids are never looked up.
    missingId: {
      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

      // This lookup asks for a BGASortableNinePhotoLayout. A view of another type under this id
      // throws ClassCastException instead of reaching the null check.
      id = R.id.fh_add_photos;
      BGASortableNinePhotoLayout fhAddPhotos = rootView.findViewById(id);
      if (fhAddPhotos == null) {
        break missingId;
      }

      id = R.id.fh_note;
      EditText fhNote = rootView.findViewById(id);
      if (fhNote == null) {
        break missingId;
      }

      id = R.id.fp_recycle;
      RecyclerView fpRecycle = rootView.findViewById(id);
      if (fpRecycle == null) {
        break missingId;
      }

      id = R.id.fp_total;
      TextView fpTotal = rootView.findViewById(id);
      if (fpTotal == null) {
        break missingId;
      }

      id = R.id.fp_type;
      TextView fpType = rootView.findViewById(id);
      if (fpType == null) {
        break missingId;
      }

      // The header is found as a plain View and handed straight to HeadWhiteBinding.bind. If that
      // call throws, the remaining thirty-one lookups are skipped.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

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

      // The kp ids here repeat names used by other layouts. findViewById only searches under
      // rootView, so matching ids in other layouts do not interfere.
      id = R.id.kp_bank_account;
      TextView kpBankAccount = rootView.findViewById(id);
      if (kpBankAccount == null) {
        break missingId;
      }

      id = R.id.kp_company;
      TextView kpCompany = rootView.findViewById(id);
      if (kpCompany == null) {
        break missingId;
      }

      id = R.id.kp_ein;
      TextView kpEin = rootView.findViewById(id);
      if (kpEin == null) {
        break missingId;
      }

      id = R.id.kp_location;
      TextView kpLocation = rootView.findViewById(id);
      if (kpLocation == null) {
        break missingId;
      }

      id = R.id.kp_opening_bank;
      TextView kpOpeningBank = rootView.findViewById(id);
      if (kpOpeningBank == null) {
        break missingId;
      }

      id = R.id.kp_phone;
      TextView kpPhone = rootView.findViewById(id);
      if (kpPhone == null) {
        break missingId;
      }

      id = R.id.kp_tax;
      TextView kpTax = rootView.findViewById(id);
      if (kpTax == null) {
        break missingId;
      }

      id = R.id.kp_type;
      TextView kpType = rootView.findViewById(id);
      if (kpType == null) {
        break missingId;
      }

      id = R.id.kpc_recycle;
      RecyclerView kpcRecycle = rootView.findViewById(id);
      if (kpcRecycle == null) {
        break missingId;
      }

      id = R.id.kpc_total;
      TextView kpcTotal = rootView.findViewById(id);
      if (kpcTotal == null) {
        break missingId;
      }

      id = R.id.kpc_type;
      TextView kpcType = rootView.findViewById(id);
      if (kpcType == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // show_photos is the last id checked. Reaching the return therefore means all thirty-eight
      // lookups returned non-null views.
      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      // The cast requires the root element of activity_make_invoice_review_e to be a LinearLayout,
      // matching getRoot's return type.
      return new ActivityMakeInvoiceReviewEBinding((LinearLayout) rootView, applyRecycle,
          fhAddPhotos, fhNote, fpRecycle, fpTotal, fpType, bindingHeader, jbAddress, jbAgent,
          jbAgentPhone, jbCompany, jbDesc, jbEmail, jbEndTime, jbLegal, jbLocation, jbNum,
          jbOfferNum, jbPerson, jbSale, jbSalePhone, jbStartTime, jbTime, jbUnit, kpBankAccount,
          kpCompany, kpEin, kpLocation, kpOpeningBank, kpPhone, kpTax, kpType, kpcRecycle, kpcTotal,
          kpcType, note, save, showPhotos);
    }
    // id holds the id that returned null at the break. For example, if jb_email is absent but the
    // twelve earlier lookups succeeded, id is R.id.jb_email, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
