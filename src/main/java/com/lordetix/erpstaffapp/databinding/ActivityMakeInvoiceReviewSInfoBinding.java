/*
 * Wraps the inflated activity_make_invoice_review_s_info layout in an object whose final fields
 * hold its views, so screen code reads them directly instead of looking each one up. Both inflate
 * overloads end in bind, which finds every required view by ID in a fixed order and hands them all
 * to the private constructor. bind can also be called on a view that was inflated elsewhere. The
 * included header becomes a nested HeadWhiteBinding. If any view is missing, bind throws a
 * NullPointerException naming that view's ID, so a binding never exists with an empty field.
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
 * A view binding class for the layout 'activity_make_invoice_review_s_info.xml'.
 */
public final class ActivityMakeInvoiceReviewSInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to LinearLayout, so the layout's
   * root must be one or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRecycle;

  @NonNull
  public final TextView fhNote;

  @NonNull
  public final RecyclerView fhRecycle;

  /**
   * Nested binding for the included header layout rather than a plain view, so the header's own
   * child views are reachable through it.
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

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final BGANinePhotoLayout showPhotos1;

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

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * follow the same order as the fields.
   */
  private ActivityMakeInvoiceReviewSInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRecycle, @NonNull TextView fhNote,
      @NonNull RecyclerView fhRecycle, @NonNull HeadWhiteBinding header,
      @NonNull RecyclerView htRecycle, @NonNull TextView kpBankAccount,
      @NonNull TextView kpCompany, @NonNull TextView kpEin, @NonNull TextView kpLocation,
      @NonNull TextView kpOpeningBank, @NonNull TextView kpPhone, @NonNull TextView note,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull BGANinePhotoLayout showPhotos1,
      @NonNull TextView spDepartment, @NonNull TextView spPerson, @NonNull RecyclerView spRecycle,
      @NonNull TextView spTax, @NonNull TextView spTotal, @NonNull TextView spType) {
    this.rootView = rootView;
    this.applyRecycle = applyRecycle;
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
    this.showPhotos = showPhotos;
    this.showPhotos1 = showPhotos1;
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
  public static ActivityMakeInvoiceReviewSInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceReviewSInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. attachToRoot is
    // always false so that LayoutInflater returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_make_invoice_review_s_info, parent, false);
    // The root is added to parent by hand here; parent is dereferenced in this case, so it must be
    // supplied when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceReviewSInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump to the error code below while id still holds
    // the ID that was not found. Success returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss. If fh_note and sp_type were both
      // absent, the exception names fh_note and sp_type is never searched.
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

      id = R.id.fh_recycle;
      RecyclerView fhRecycle = rootView.findViewById(id);
      if (fhRecycle == null) {
        break missingId;
      }

      id = R.id.header;
      // findViewById returns the root of the included header, typed as a plain View because its
      // contents are resolved by HeadWhiteBinding.bind on the next step.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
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

      id = R.id.show_photos;
      // findViewById is generic, so a view with this ID that was not a BGANinePhotoLayout would
      // fail the assignment with ClassCastException instead of producing null.
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.show_photos1;
      BGANinePhotoLayout showPhotos1 = rootView.findViewById(id);
      if (showPhotos1 == null) {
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

      // Reached only after every lookup above returned a view.
      return new ActivityMakeInvoiceReviewSInfoBinding((LinearLayout) rootView, applyRecycle,
          fhNote, fhRecycle, binding_header, htRecycle, kpBankAccount, kpCompany, kpEin,
          kpLocation, kpOpeningBank, kpPhone, note, showPhotos, showPhotos1, spDepartment,
          spPerson, spRecycle, spTax, spTotal, spType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so that the message
    // shows which view was missing, for example one ending in id/fh_note.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
