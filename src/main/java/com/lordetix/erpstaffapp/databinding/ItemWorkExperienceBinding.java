/*
 * Gives typed access to the item_work_experience layout, a LinearLayout root with four TextViews
 * for cause, company duty, time and work experience. The inflate methods build the tree and hand
 * the root to bind. bind resolves each TextView by id and returns a binding only if all four are
 * found. Otherwise it throws a NullPointerException that names the missing view.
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

public final class ItemWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCompanyDuty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkExperience;

  private ItemWorkExperienceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCause,
      @NonNull TextView tvCompanyDuty, @NonNull TextView tvTime,
      @NonNull TextView tvWorkExperience) {
    this.rootView = rootView;
    this.tvCause = tvCause;
    this.tvCompanyDuty = tvCompanyDuty;
    this.tvTime = tvTime;
    this.tvWorkExperience = tvWorkExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by calling addView, so a true flag with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.item_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkExperienceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block. The id variable then names the view
    // that was missing, e.g. tv_time when the first two were found.
    missingId: {
      id = R.id.tv_cause;
      TextView tvCause = (TextView) rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_company_duty;
      TextView tvCompanyDuty = (TextView) rootView.findViewById(id);
      if (tvCompanyDuty == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      TextView tvWorkExperience = (TextView) rootView.findViewById(id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemWorkExperienceBinding((LinearLayout) rootView, tvCause, tvCompanyDuty, tvTime,
          tvWorkExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
