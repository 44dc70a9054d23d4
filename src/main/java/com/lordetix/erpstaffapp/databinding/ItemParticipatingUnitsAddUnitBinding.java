/*
 * Binds the item_participating_units_add_unit layout, giving callers three editable text fields
 * and a tv_delete text view under a LinearLayout root. inflate creates the tree, appends it to a
 * parent when asked and passes it to bind. bind looks up the four ids in order and either builds
 * the binding or throws a NullPointerException carrying the resource name of the first id it could
 * not find.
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

public final class ItemParticipatingUnitsAddUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The typed text lives in the EditText views themselves; this object only holds references to
   * them.
   */
  @NonNull
  public final EditText etContactDuty;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactTel;

  @NonNull
  public final TextView tvDelete;

  private ItemParticipatingUnitsAddUnitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactDuty, @NonNull EditText etContactName,
      @NonNull EditText etContactTel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etContactDuty = etContactDuty;
    this.etContactName = etContactName;
    this.etContactTel = etContactTel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipatingUnitsAddUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipatingUnitsAddUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_participating_units_add_unit, parent, false);
    // Adds the row after any children the parent already has; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipatingUnitsAddUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_contact_duty;
      // A view with this id that is not an EditText fails the cast on assignment with
      // ClassCastException, not with the missing-view error.
      EditText etContactDuty = rootView.findViewById(id);
      if (etContactDuty == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_tel;
      EditText etContactTel = rootView.findViewById(id);
      if (etContactTel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only the layout's top-level view.
      return new ItemParticipatingUnitsAddUnitBinding((LinearLayout) rootView, etContactDuty,
          etContactName, etContactTel, tvDelete);
    }
    // Example: with et_contact_duty and et_contact_name present and et_contact_tel absent, id is
    // R.id.et_contact_tel and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
