/*
 * Wraps the view tree inflated from the activity_make_invoice_review_e_info layout, giving each
 * required child its own typed public field so callers do not repeat lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child by id, binds
 * the included header into its own HeadWhiteBinding, and only then calls the private constructor.
 * A binding either comes back fully populated or bind throws, so no field is ever null for the
 * life of the object. The root must be a LinearLayout, because bind casts it before construction.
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
 * Holds references only. It sets no text and attaches no adapters, so filling the TextViews and
 * giving the RecyclerViews adapters and layout managers is up to whoever holds the binding.
 */
public final class ActivityMakeInvoiceReviewEInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRecycle;

  @NonNull
  public final TextView fhNote;

  @NonNull
  public final RecyclerView fpRecycle;

  @NonNull
  public final TextView fpTotal;

  @NonNull
  public final TextView fpType;

  /**
   * Unlike the other fields, this is a binding rather than a view. The included header's own
   * children are reached through it, and its root is the view found under R.id.header.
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
  public final RecyclerView kpcRecycle;

  @NonNull
  public final TextView kpcTotal;

  @NonNull
  public final TextView kpcType;

  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView reviewInvoiceRecycle;

  /**
   * This and showPhotos1 are two separate nine-photo grids with different ids (show_photos and
   * show_photos1), so code that fills one does not touch the other.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final BGANinePhotoLayout showPhotos1;

  /**
   * Private, so bind is the only way to create an instance. It copies each argument into its field
   * without checks and relies on bind having already rejected nulls.
   */
  private ActivityMakeInvoiceReviewEInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRecycle, @NonNull TextView fhNote,
      @NonNull RecyclerView fpRecycle, @NonNull TextView fpTotal, @NonNull TextView fpType,
      @NonNull HeadWhiteBinding header, @NonNull TextView jbAddress, @NonNull TextView jbAgent,
      @NonNull TextView jbAgentPhone, @NonNull TextView jbCompany, @NonNull TextView jbDesc,
      @NonNull TextView jbEmail, @NonNull TextView jbEndTime, @NonNull TextView jbLegal,
      @NonNull TextView jbLocation, @NonNull TextView jbNum, @NonNull TextView jbOfferNum,
      @NonNull TextView jbPerson, @NonNull TextView jbSale, @NonNull TextView jbSalePhone,
      @NonNull TextView jbStartTime, @NonNull TextView jbTime, @NonNull TextView jbUnit,
      @NonNull TextView kpBankAccount, @NonNull TextView kpCompany, @NonNull TextView kpEin,
      @NonNull TextView kpLocation, @NonNull TextView kpOpeningBank, @NonNull TextView kpPhone,
      @NonNull RecyclerView kpcRecycle, @NonNull TextView kpcTotal, @NonNull TextView kpcType,
      @NonNull TextView note, @NonNull RecyclerView reviewInvoiceRecycle,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull BGANinePhotoLayout showPhotos1) {
    this.rootView = rootView;
    this.applyRecycle = applyRecycle;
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
    this.kpcRecycle = kpcRecycle;
    this.kpcTotal = kpcTotal;
    this.kpcType = kpcType;
    this.note = note;
    this.reviewInvoiceRecycle = reviewInvoiceRecycle;
    this.showPhotos = showPhotos;
    this.showPhotos1 = showPhotos1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call. It is the view bind received, so after
    // inflate(inflater, parent, true) it is already a child of parent.
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceReviewEInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_width and layout_height attributes are not
    // turned into LayoutParams. The caller supplies those when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceReviewEInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams of that parent's
    // type, but inflation itself never attaches. The explicit addView below does that when
    // attachToParent is true, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_make_invoice_review_e_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one missing, so only that one is reported
   * even when several are absent. findViewById searches rootView and all of its descendants, so a
   * view with a matching id nested anywhere under the root passes the check.
   */
  @NonNull
  public static ActivityMakeInvoiceReviewEInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failure. Each break leaves id holding the id
    // that just failed, and only the return inside the block avoids the throw below.
    missingId: {
      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

      id = R.id.fh_note;
      TextView fhNote = rootView.findViewById(id);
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

      id = R.id.header;
      // Fetched as a plain View because the type of the included root comes from the other layout.
      // HeadWhiteBinding.bind then runs its own lookups on it and can throw for its own missing
      // children before the remaining ids here are checked.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      id = R.id.review_invoice_recycle;
      RecyclerView reviewInvoiceRecycle = rootView.findViewById(id);
      if (reviewInvoiceRecycle == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.show_photos1;
      BGANinePhotoLayout showPhotos1 = rootView.findViewById(id);
      if (showPhotos1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type would fail here
      // with ClassCastException rather than with the missing-id message.
      return new ActivityMakeInvoiceReviewEInfoBinding((LinearLayout) rootView, applyRecycle,
          fhNote, fpRecycle, fpTotal, fpType, binding_header, jbAddress, jbAgent, jbAgentPhone,
          jbCompany, jbDesc, jbEmail, jbEndTime, jbLegal, jbLocation, jbNum, jbOfferNum, jbPerson,
          jbSale, jbSalePhone, jbStartTime, jbTime, jbUnit, kpBankAccount, kpCompany, kpEin,
          kpLocation, kpOpeningBank, kpPhone, kpcRecycle, kpcTotal, kpcType, note, reviewInvoiceRecycle,
          showPhotos, showPhotos1);
    }
    // getResourceName turns the numeric id back into a package:type/entry string. For example, if
    // apply_recycle and fh_note exist but fp_recycle does not, id was set to R.id.fp_recycle just
    // before the break, and the message ends with ":id/fp_recycle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
