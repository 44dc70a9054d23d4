/*
 * Binds the item_apply_resume_home layout: inflate builds the view tree and passes its root to
 * bind. bind looks up five TextViews (tvAddress, tvName, tvPhone, tvRelation, tvWorkUnit) and a
 * plain View, viewLine, and stores them with the LinearLayout root. Every binding has all six
 * children set, because bind throws NullPointerException with the missing ID's name before the
 * private constructor can run.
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

public final class ItemApplyResumeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvWorkUnit;

  /**
   * Typed as View rather than TextView, so any widget class under the view_line ID satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemApplyResumeHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRelation,
      @NonNull TextView tvWorkUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelation = tvRelation;
    this.tvWorkUnit = tvWorkUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyResumeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyResumeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams but adds the view only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_resume_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyResumeHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // Each break skips the return; the order here, address first and view_line last, decides which
    // ID is reported when several are missing.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_work_unit;
      TextView tvWorkUnit = rootView.findViewById(id);
      if (tvWorkUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException if the layout's top element is
      // another class.
      return new ItemApplyResumeHomeBinding((LinearLayout) rootView, tvAddress, tvName, tvPhone,
          tvRelation, tvWorkUnit, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
