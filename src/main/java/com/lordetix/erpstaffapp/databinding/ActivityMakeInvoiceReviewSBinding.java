/*
 * Wraps the view tree of the activity_make_invoice_review_s layout with one typed public field per
 * required child. It follows an inflate-then-bind path: inflate builds the views, bind finds each
 * child by id and binds the included header separately, and everything then goes to the private
 * constructor. Besides display TextViews and four RecyclerViews, it holds input views: an EditText
 * for fh_note and a sortable photo layout for fh_add_photos. Any missing id makes bind throw, so
 * an instance never holds a null field.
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

public final class ActivityMakeInvoiceReviewSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFh;

  @NonNull
  public final RecyclerView applyRecycle;

  /**
   * A BGASortableNinePhotoLayout, not the plain BGANinePhotoLayout used for showPhotos, so the two
   * photo areas are different widget classes with different APIs.
   */
  @NonNull
  public final BGASortableNinePhotoLayout fhAddPhotos;

  /**
   * Declared as EditText, so the view with id fh_note in this layout must be an EditText or a
   * subclass. A plain TextView there would make the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final EditText fhNote;

  @NonNull
  public final RecyclerView fhRecycle;

  /**
   * Nested binding for the included header; its views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RecyclerView htRecycle;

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
  public final TextView note;

  /**
   * save and addFh are plain TextViews, and nothing here attaches click handling, so any behaviour
   * must be added by the code holding the binding.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView spDepartment;

  @NonNull
  public final TextView spPerson;

  @NonNull
  public final RecyclerView spRecycle;

  @NonNull
  public final TextView spTax;

  @NonNull
  public final TextView spTotal;

  @NonNull
  public final TextView spType;

  private ActivityMakeInvoiceReviewSBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addFh, @NonNull RecyclerView applyRecycle,
      @NonNull BGASortableNinePhotoLayout fhAddPhotos, @NonNull EditText fhNote,
      @NonNull RecyclerView fhRecycle, @NonNull HeadWhiteBinding header,
      @NonNull RecyclerView htRecycle, @NonNull TextView kpBankAccount,
      @NonNull TextView kpCompany, @NonNull TextView kpEin, @NonNull TextView kpLocation,
      @NonNull TextView kpOpeningBank, @NonNull TextView kpPhone, @NonNull TextView note,
      @NonNull TextView save, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull TextView spDepartment, @NonNull TextView spPerson, @NonNull RecyclerView spRecycle,
      @NonNull TextView spTax, @NonNull TextView spTotal, @NonNull TextView spType) {
    this.rootView = rootView;
    this.addFh = addFh;
    this.applyRecycle = applyRecycle;
    this.fhAddPhotos = fhAddPhotos;
    this.fhNote = fhNote;
    this.fhRecycle = fhRecycle;
    this.header = header;
    this.htRecycle = htRecycle;
    this.kpBankAccount = kpBankAccount;
    this.kpCompany = kpCompany;
    this.kpEin = kpEin;
    this.kpLocation = kpLocation;
    this.kpOpeningBank = kpOpeningBank;
    this.kpPhone = kpPhone;
    this.note = note;
    this.save = save;
    this.showPhotos = showPhotos;
    this.spDepartment = spDepartment;
    this.spPerson = spPerson;
    this.spRecycle = spRecycle;
    this.spTax = spTax;
    this.spTotal = spTotal;
    this.spType = spType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceReviewSBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its layout_* attributes
    // are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceReviewSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by addView only when the flag is true. A true
    // flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_make_invoice_review_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceReviewSBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the code after the
    // block knows which view was missing. In this fixed order, only the first absent id is
    // reported.
    missingId: {
      id = R.id.add_fh;
      TextView addFh = rootView.findViewById(id);
      if (addFh == null) {
        break missingId;
      }

      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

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

      id = R.id.fh_recycle;
      RecyclerView fhRecycle = rootView.findViewById(id);
      if (fhRecycle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind runs its own lookups inside the header view and can throw for a
      // child missing there, before ht_recycle and the later ids are checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ht_recycle;
      RecyclerView htRecycle = rootView.findViewById(id);
      if (htRecycle == null) {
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

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.sp_department;
      TextView spDepartment = rootView.findViewById(id);
      if (spDepartment == null) {
        break missingId;
      }

      id = R.id.sp_person;
      TextView spPerson = rootView.findViewById(id);
      if (spPerson == null) {
        break missingId;
      }

      id = R.id.sp_recycle;
      RecyclerView spRecycle = rootView.findViewById(id);
      if (spRecycle == null) {
        break missingId;
      }

      id = R.id.sp_tax;
      TextView spTax = rootView.findViewById(id);
      if (spTax == null) {
        break missingId;
      }

      id = R.id.sp_total;
      TextView spTotal = rootView.findViewById(id);
      if (spTotal == null) {
        break missingId;
      }

      id = R.id.sp_type;
      TextView spType = rootView.findViewById(id);
      if (spType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException instead of the missing-id message.
      return new ActivityMakeInvoiceReviewSBinding((LinearLayout) rootView, addFh, applyRecycle,
          fhAddPhotos, fhNote, fhRecycle, binding_header, htRecycle, kpBankAccount, kpCompany,
          kpEin, kpLocation, kpOpeningBank, kpPhone, note, save, showPhotos, spDepartment,
          spPerson, spRecycle, spTax, spTotal, spType);
    }
    // For example, if every id up to note exists but save is absent, id equals R.id.save, and the
    // message names it in getResourceName's package:id/save form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
