/*
 * Holds typed references to the views of the activity_apply_invoice_purchase_change layout, among
 * them editable fields, a sortable photo grid and a LinearLayout named upload. Inflating goes
 * through bind, which looks up each required view by id, binds the head view into a nested
 * HeadWhiteBinding and passes the results to the private constructor. If any view is missing, bind
 * throws a NullPointerException naming the first missing id, so a returned binding has every field
 * set.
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

public final class ActivityApplyInvoicePurchaseChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView contractRecycle;

  @NonNull
  public final TextView department;

  @NonNull
  public final EditText edNote;

  /**
   * Held as a nested binding built from the view with id head, not as that View itself.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final RecyclerView invoiceDetail;

  @NonNull
  public final RecyclerView invoiceRecycle;

  @NonNull
  public final EditText invoiceTotal;

  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final EditText selectInvoiceType;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  /**
   * bind assigns the found view straight to a LinearLayout variable, so a view of another type
   * under id upload fails there with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout upload;

  /**
   * Only stores what bind found; nothing here checks the arguments.
   */
  private ActivityApplyInvoicePurchaseChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView apply, @NonNull TextView applyPerson, @NonNull TextView close,
      @NonNull RecyclerView contractRecycle, @NonNull TextView department,
      @NonNull EditText edNote, @NonNull HeadWhiteBinding head,
      @NonNull RecyclerView invoiceDetail, @NonNull RecyclerView invoiceRecycle,
      @NonNull EditText invoiceTotal, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull EditText selectInvoiceType, @NonNull TextView tax, @NonNull TextView tvAdd,
      @NonNull TextView tvCount, @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyPerson = applyPerson;
    this.close = close;
    this.contractRecycle = contractRecycle;
    this.department = department;
    this.edNote = edNote;
    this.head = head;
    this.invoiceDetail = invoiceDetail;
    this.invoiceRecycle = invoiceRecycle;
    this.invoiceTotal = invoiceTotal;
    this.itemPhotos = itemPhotos;
    this.selectInvoiceType = selectInvoiceType;
    this.tax = tax;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoicePurchaseChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached root whose own layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoicePurchaseChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. The parent, if any, only supplies
    // layout parameters until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_apply_invoice_purchase_change, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoicePurchaseChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set just before its lookup, so after a break, id names the view that failed. For
    // example, if ed_note is absent, the lookups after it never run, and the error names ed_note
    // even when later views are also missing.
    missingId: {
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

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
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

      id = R.id.ed_note;
      EditText edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.head;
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
      EditText invoiceTotal = rootView.findViewById(id);
      if (invoiceTotal == null) {
        break missingId;
      }

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.select_invoice_type;
      EditText selectInvoiceType = rootView.findViewById(id);
      if (selectInvoiceType == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Only reached when every lookup succeeds; the cast needs the bound root to be a
      // LinearLayout.
      return new ActivityApplyInvoicePurchaseChangeBinding((LinearLayout) rootView, apply,
          applyPerson, close, contractRecycle, department, edNote, binding_head, invoiceDetail,
          invoiceRecycle, invoiceTotal, itemPhotos, selectInvoiceType, tax, tvAdd, tvCount, upload);
    }
    // The numeric id is turned into a readable name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
