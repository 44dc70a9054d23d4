/*
 * Binds the item_supplier_more_contacts layout, whose LinearLayout root holds seven TwoTextView
 * children. The root is exposed both through getRoot and as llConnectPerson. Inflation feeds the
 * new tree to bind. bind takes the root as llConnectPerson without a lookup, then finds the seven
 * children by id and throws for the first one missing.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemSupplierMoreContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llConnectPerson;

  @NonNull
  public final TwoTextView ttvAge;

  @NonNull
  public final TwoTextView ttvDepartment;

  @NonNull
  public final TwoTextView ttvEmail;

  @NonNull
  public final TwoTextView ttvJob;

  @NonNull
  public final TwoTextView ttvName;

  @NonNull
  public final TwoTextView ttvPhone;

  @NonNull
  public final TwoTextView ttvSex;

  /**
   * Private; bind passes the root twice, once as rootView and once as llConnectPerson.
   */
  private ItemSupplierMoreContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConnectPerson, @NonNull TwoTextView ttvAge,
      @NonNull TwoTextView ttvDepartment, @NonNull TwoTextView ttvEmail,
      @NonNull TwoTextView ttvJob, @NonNull TwoTextView ttvName, @NonNull TwoTextView ttvPhone,
      @NonNull TwoTextView ttvSex) {
    this.rootView = rootView;
    this.llConnectPerson = llConnectPerson;
    this.ttvAge = ttvAge;
    this.ttvDepartment = ttvDepartment;
    this.ttvEmail = ttvEmail;
    this.ttvJob = ttvJob;
    this.ttvName = ttvName;
    this.ttvPhone = ttvPhone;
    this.ttvSex = ttvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierMoreContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierMoreContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_supplier_more_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierMoreContactsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // No exception can name the root itself: llConnectPerson is never looked up, so only the seven
    // child ids can trigger the break.
    missingId: {
      // A cast, not a search: it throws ClassCastException at once if the root is not a
      // LinearLayout, before any child lookup runs.
      LinearLayout llConnectPerson = (LinearLayout) rootView;

      // Checks run in field order from ttv_age to ttv_sex. If ttv_email and ttv_sex are both
      // absent, the error names ttv_email.
      id = R.id.ttv_age;
      // findViewById returns the first matching view in rootView's subtree, so a repeated ttv_age
      // id binds the first match.
      TwoTextView ttvAge = rootView.findViewById(id);
      if (ttvAge == null) {
        break missingId;
      }

      id = R.id.ttv_department;
      TwoTextView ttvDepartment = rootView.findViewById(id);
      if (ttvDepartment == null) {
        break missingId;
      }

      id = R.id.ttv_email;
      TwoTextView ttvEmail = rootView.findViewById(id);
      if (ttvEmail == null) {
        break missingId;
      }

      id = R.id.ttv_job;
      TwoTextView ttvJob = rootView.findViewById(id);
      if (ttvJob == null) {
        break missingId;
      }

      id = R.id.ttv_name;
      TwoTextView ttvName = rootView.findViewById(id);
      if (ttvName == null) {
        break missingId;
      }

      id = R.id.ttv_phone;
      TwoTextView ttvPhone = rootView.findViewById(id);
      if (ttvPhone == null) {
        break missingId;
      }

      id = R.id.ttv_sex;
      TwoTextView ttvSex = rootView.findViewById(id);
      if (ttvSex == null) {
        break missingId;
      }

      // Both the root argument and llConnectPerson are the same rootView object.
      return new ItemSupplierMoreContactsBinding((LinearLayout) rootView, llConnectPerson, ttvAge,
          ttvDepartment, ttvEmail, ttvJob, ttvName, ttvPhone, ttvSex);
    }
    // Resolves the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
