/*
 * Binds one item_select_unit_contacts row, exposing its department, duty, name, phone and sex
 * TextViews as fields. Both inflate overloads delegate to bind, which finds the five children in a
 * fixed order. Only when all five are present does it construct the binding; otherwise it throws
 * with the first missing ID's resource name.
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

import com.lordetix.erpstaffapp.R;

/**
 * 选择单位联系人
 */
public final class ItemSelectUnitContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactDepartment;

  @NonNull
  public final TextView tvContactDuty;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactSex;

  /**
   * Private and called only from bind, so every field is set exactly once to a view that was
   * found.
   */
  private ItemSelectUnitContactsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactDepartment, @NonNull TextView tvContactDuty,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextView tvContactSex) {
    this.rootView = rootView;
    this.tvContactDepartment = tvContactDepartment;
    this.tvContactDuty = tvContactDuty;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvContactSex = tvContactSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUnitContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUnitContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_select_unit_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUnitContactsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress. For example, when tv_contact_department
    // and tv_contact_duty are found but tv_contact_name is absent, the break leaves id as
    // tv_contact_name, which is what the exception reports, and the phone and sex lookups are
    // skipped.
    missingId: {
      id = R.id.tv_contact_department;
      TextView tvContactDepartment = rootView.findViewById(id);
      if (tvContactDepartment == null) {
        break missingId;
      }

      id = R.id.tv_contact_duty;
      TextView tvContactDuty = rootView.findViewById(id);
      if (tvContactDuty == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_sex;
      TextView tvContactSex = rootView.findViewById(id);
      if (tvContactSex == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ItemSelectUnitContactsBinding((LinearLayout) rootView, tvContactDepartment,
          tvContactDuty, tvContactName, tvContactPhone, tvContactSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
