/*
 * Gives typed access to the views of the activity_out_account layout: ten TextViews, a
 * BGANinePhotoLayout under id enclosure and an included header held as a HeadWhiteBinding. Both
 * inflate methods create the tree and end in bind; bind resolves the twelve ids in order and
 * either returns a complete binding through the private constructor or throws with the first
 * absent id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Built only by bind, so once an instance exists each of its twelve public fields refers to a
 * found view or binding.
 */
public final class ActivityOutAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView associatedEmployees;

  @NonNull
  public final TextView billingSummary;

  /**
   * Photo grid found under id enclosure, not show_photos as in the other bindings; the layout must
   * keep that id for bind to succeed.
   */
  @NonNull
  public final BGANinePhotoLayout enclosure;

  /**
   * Binding for the include under id header, built with HeadWhiteBinding.bind rather than kept as
   * a raw view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noImage;

  @NonNull
  public final TextView outgoingAmount;

  @NonNull
  public final TextView outgoingLedger;

  @NonNull
  public final TextView relatedCustomers;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView statementDate;

  @NonNull
  public final TextView supplier;

  private ActivityOutAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView associatedEmployees, @NonNull TextView billingSummary,
      @NonNull BGANinePhotoLayout enclosure, @NonNull HeadWhiteBinding header, @NonNull TextView name,
      @NonNull TextView noImage, @NonNull TextView outgoingAmount, @NonNull TextView outgoingLedger,
      @NonNull TextView relatedCustomers, @NonNull TextView remarks, @NonNull TextView statementDate,
      @NonNull TextView supplier) {
    this.rootView = rootView;
    this.associatedEmployees = associatedEmployees;
    this.billingSummary = billingSummary;
    this.enclosure = enclosure;
    this.header = header;
    this.name = name;
    this.noImage = noImage;
    this.outgoingAmount = outgoingAmount;
    this.outgoingLedger = outgoingLedger;
    this.relatedCustomers = relatedCustomers;
    this.remarks = remarks;
    this.statementDate = statementDate;
    this.supplier = supplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's LinearLayout root and not the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_out_account, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order fixes what gets reported: if associated_employees and supplier are both absent,
    // the break at associated_employees leaves id there and the rest are skipped.
    missingId: {
      id = R.id.associated_employees;
      TextView associatedEmployees = rootView.findViewById(id);
      if (associatedEmployees == null) {
        break missingId;
      }

      id = R.id.billing_summary;
      TextView billingSummary = rootView.findViewById(id);
      if (billingSummary == null) {
        break missingId;
      }

      id = R.id.enclosure;
      BGANinePhotoLayout enclosure = rootView.findViewById(id);
      if (enclosure == null) {
        break missingId;
      }

      id = R.id.header;
      // An include, so it is fetched as a View and wrapped by HeadWhiteBinding.bind only after the
      // null check.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_image;
      TextView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.outgoing_amount;
      TextView outgoingAmount = rootView.findViewById(id);
      if (outgoingAmount == null) {
        break missingId;
      }

      id = R.id.outgoing_ledger;
      TextView outgoingLedger = rootView.findViewById(id);
      if (outgoingLedger == null) {
        break missingId;
      }

      id = R.id.related_customers;
      TextView relatedCustomers = rootView.findViewById(id);
      if (relatedCustomers == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.statement_date;
      TextView statementDate = rootView.findViewById(id);
      if (statementDate == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = rootView.findViewById(id);
      if (supplier == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityOutAccountBinding((LinearLayout) rootView, associatedEmployees,
          billingSummary, enclosure, binding_header, name, noImage, outgoingAmount, outgoingLedger,
          relatedCustomers, remarks, statementDate, supplier);
    }
    // id still holds the failed lookup; getResourceName expands it to a name such as
    // package:id/no_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws the fixed prefix plus that name as a NullPointerException, so no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
