/*
 * Binds the views of the activity_apply_invoice_purchase_sales_info layout to typed final fields,
 * so callers reach them without their own lookups. Either inflate overload builds the layout and
 * hands its root to bind. bind finds each required id under that root, wraps the header view in a
 * HeadWhiteBinding, and creates the instance only once every view is found. A missing id stops the
 * whole bind with a NullPointerException naming it, so a finished binding holds no null view.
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
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * instance comes from a complete lookup.
 */
public final class ActivityApplyInvoicePurchaseSalesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final RecyclerView approvalRecycle;

  @NonNull
  public final RecyclerView contractRecycle;

  @NonNull
  public final TextView department;

  /**
   * Holds the result of HeadWhiteBinding.bind on the view under R.id.head rather than that raw
   * View.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final RecyclerView invoiceDetail;

  @NonNull
  public final RecyclerView invoiceRecycle;

  @NonNull
  public final TextView invoiceTotal;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView reviewNote;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView tvCount;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private ActivityApplyInvoicePurchaseSalesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyPerson, @NonNull RecyclerView approvalRecycle,
      @NonNull RecyclerView contractRecycle, @NonNull TextView department,
      @NonNull HeadWhiteBinding head, @NonNull RecyclerView invoiceDetail,
      @NonNull RecyclerView invoiceRecycle, @NonNull TextView invoiceTotal,
      @NonNull TextView invoiceType, @NonNull TextView note, @NonNull TextView reviewNote,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tax, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.applyPerson = applyPerson;
    this.approvalRecycle = approvalRecycle;
    this.contractRecycle = contractRecycle;
    this.department = department;
    this.head = head;
    this.invoiceDetail = invoiceDetail;
    this.invoiceRecycle = invoiceRecycle;
    this.invoiceTotal = invoiceTotal;
    this.invoiceType = invoiceType;
    this.note = note;
    this.reviewNote = reviewNote;
    this.showPhotos = showPhotos;
    this.tax = tax;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoicePurchaseSalesInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_* attributes are not turned into LayoutParams, so
    // the caller must give it params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoicePurchaseSalesInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so bind gets the layout's own root and
    // not the parent; parent is still passed so LayoutParams are built for it.
    View root = inflater.inflate(R.layout.activity_apply_invoice_purchase_sales_info, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // attaching callers must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoicePurchaseSalesInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and only the first missing one is reported. Example:
      // if apply_person is found but approval_recycle is not, id still holds R.id.approval_recycle
      // at the break, and its name goes into the message.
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

      id = R.id.contract_recycle;
      RecyclerView contractRecycle = rootView.findViewById(id);
      if (contractRecycle == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.head;
      // Fetched as a plain View because it is only handed to HeadWhiteBinding.bind, whose result
      // is what the constructor receives.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.invoice_detail;
      RecyclerView invoiceDetail = rootView.findViewById(id);
      if (invoiceDetail == null) {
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

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityApplyInvoicePurchaseSalesInfoBinding((LinearLayout) rootView, applyPerson,
          approvalRecycle, contractRecycle, department, binding_head, invoiceDetail, invoiceRecycle,
          invoiceTotal, invoiceType, note, reviewNote, showPhotos, tax, tvCount);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
