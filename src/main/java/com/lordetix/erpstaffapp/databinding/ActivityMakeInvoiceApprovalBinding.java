/*
 * Gives typed access to the activity_make_invoice_approval layout. inflate builds the tree, and
 * bind looks up twenty-one children by id under its root. Three of them (bottom, header and top)
 * have their found views passed to the bind methods of LayoutApproveBottomBinding,
 * HeadWhiteBinding and LayoutApproveHeaderBinding, and those nested bindings are stored instead of
 * the raw views. The other eighteen are kept as the widget types the lookups ask for: fourteen
 * TextViews, two RecyclerViews, one LinearLayout and one BGANinePhotoLayout. A missing id aborts
 * with a NullPointerException that names it, so a built instance has every field set.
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
 * Holds references only and attaches no listeners or adapters to any view; callers must do that
 * through the public fields.
 */
public final class ActivityMakeInvoiceApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a view; its root is the view bind found under R.id.bottom.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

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
  public final LinearLayout linerApply;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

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

  /**
   * This is a nested binding built from the view under R.id.top, the last id bind checks.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * All arguments are positional, and most share the TextView type. Swapping two in the call from
   * bind still compiles but wires the wrong views, so this order must match the one at bind's
   * return.
   */
  private ActivityMakeInvoiceApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull RecyclerView htRecycle, @NonNull TextView kpBankAccount,
      @NonNull TextView kpCompany, @NonNull TextView kpEin, @NonNull TextView kpLocation,
      @NonNull TextView kpOpeningBank, @NonNull TextView kpPhone,
      @NonNull LinearLayout linerApply, @NonNull TextView note,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView spDepartment,
      @NonNull TextView spPerson, @NonNull RecyclerView spRecycle, @NonNull TextView spTax,
      @NonNull TextView spTotal, @NonNull TextView spType,
      @NonNull LayoutApproveHeaderBinding top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.htRecycle = htRecycle;
    this.kpBankAccount = kpBankAccount;
    this.kpCompany = kpCompany;
    this.kpEin = kpEin;
    this.kpLocation = kpLocation;
    this.kpOpeningBank = kpOpeningBank;
    this.kpPhone = kpPhone;
    this.linerApply = linerApply;
    this.note = note;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.showPhotos = showPhotos;
    this.spDepartment = spDepartment;
    this.spPerson = spPerson;
    this.spRecycle = spRecycle;
    this.spTax = spTax;
    this.spTotal = spTotal;
    this.spType = spType;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeInvoiceApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the inflated root instead of the parent, so bind always
    // receives the layout's own root. Attaching is done by addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_make_invoice_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceApprovalBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A break out of this block skips the return and falls through to the exception. Only a pass
    // that finds every id reaches the constructor.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found. If it throws, the lookups after bottom
      // are never tried, and the error comes from it rather than from the message below.
      LayoutApproveBottomBinding bindingBottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // header is wrapped the same way as bottom: the nested binding is stored, and the raw View
      // is not kept.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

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

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      // show_photos must be a BGANinePhotoLayout from the photopicker library. Looking it up into
      // that type fails with ClassCastException if the layout uses another widget under this id.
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

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // top is looked up last, so its nested binding is built only after all twenty other views
      // have been found.
      LayoutApproveHeaderBinding bindingTop = LayoutApproveHeaderBinding.bind(top);

      // The cast assumes the root element of activity_make_invoice_approval is a LinearLayout,
      // matching getRoot's return type.
      return new ActivityMakeInvoiceApprovalBinding((LinearLayout) rootView, bindingBottom,
          bindingHeader, htRecycle, kpBankAccount, kpCompany, kpEin, kpLocation, kpOpeningBank,
          kpPhone, linerApply, note, reportAgree, reportDisagree, showPhotos, spDepartment,
          spPerson, spRecycle, spTax, spTotal, spType, bindingTop);
    }
    // id is the id whose lookup returned null. For example, if note is absent but every earlier
    // view exists, id equals R.id.note, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
