/*
 * Binds the item_participating_units_details_unit layout, a LinearLayout holding three text views
 * for a contact's duty, name and telephone. Callers get an instance from inflate, or from bind on
 * a view already inflated from the layout. bind resolves tv_contact_duty, tv_contact_name and
 * tv_contact_tel in that order and throws instead of building the object if any is absent.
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

public final class ItemParticipatingUnitsDetailsUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactDuty;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactTel;

  /**
   * Called only from bind after every view was found, which is what keeps the non-null annotations
   * true.
   */
  private ItemParticipatingUnitsDetailsUnitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactDuty, @NonNull TextView tvContactName,
      @NonNull TextView tvContactTel) {
    this.rootView = rootView;
    this.tvContactDuty = tvContactDuty;
    this.tvContactName = tvContactName;
    this.tvContactTel = tvContactTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipatingUnitsDetailsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipatingUnitsDetailsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater here, so the returned view is always this layout's
    // root.
    View root = inflater.inflate(R.layout.item_participating_units_details_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipatingUnitsDetailsUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first lookup to return null ends the labeled block, and the lookups after it are not
      // performed.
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

      id = R.id.tv_contact_tel;
      TextView tvContactTel = rootView.findViewById(id);
      if (tvContactTel == null) {
        break missingId;
      }

      // All three views were found; the root cast assumes the view passed to bind is a
      // LinearLayout.
      return new ItemParticipatingUnitsDetailsUnitBinding((LinearLayout) rootView, tvContactDuty,
          tvContactName, tvContactTel);
    }
    // Turns the failing numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
