/*
 * Wraps the activity_family_situation layout in a binding whose fields are five EditTexts, a
 * delete TextView and a HeadWhiteBinding for the header. inflate reads the layout without
 * attaching it during inflation and hands the root to bind. bind resolves address, delete, header,
 * name, phone, relationship and work_unit in that order. It builds the nested header binding as
 * soon as that view is found and throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityFamilySituationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView delete;

  /**
   * The HeadWhiteBinding made in bind from the view with id header, kept in place of the raw view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText relationship;

  @NonNull
  public final EditText workUnit;

  /**
   * Private, so instances come only from bind, with every argument already checked for null. Four
   * EditText parameters sit close together, so the order must match the call in bind.
   */
  private ActivityFamilySituationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address, @NonNull TextView delete, @NonNull HeadWhiteBinding header,
      @NonNull EditText name, @NonNull EditText phone, @NonNull EditText relationship,
      @NonNull EditText workUnit) {
    this.rootView = rootView;
    this.address = address;
    this.delete = delete;
    this.header = header;
    this.name = name;
    this.phone = phone;
    this.relationship = relationship;
    this.workUnit = workUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than parent, which keeps bind searching from the
    // right view.
    View root = inflater.inflate(R.layout.activity_family_situation, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses findViewById on rootView for each of the seven ids and needs rootView to be a
   * LinearLayout for the cast in the last step.
   */
  @NonNull
  public static ActivityFamilySituationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Only this entry is turned into a nested binding, via HeadWhiteBinding.bind, before the
      // lookups continue with name.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.relationship;
      EditText relationship = rootView.findViewById(id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.work_unit;
      EditText workUnit = rootView.findViewById(id);
      if (workUnit == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with binding_header in place of
      // the raw header view.
      return new ActivityFamilySituationBinding((LinearLayout) rootView, address, delete,
          binding_header, name, phone, relationship, workUnit);
    }
    // For a missing work_unit, id still holds R.id.work_unit, and the exception text ends in
    // com.lordetix.erpstaffapp:id/work_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
