/*
 * Binds the item_apply_resume_study_undergo layout: inflate builds the view tree and passes the
 * root to bind, which finds the tvCertificate, tvDate and tvSchool TextViews and the viewLine
 * View. These are stored with the LinearLayout root. bind is the single path to an instance,
 * returning one only when all four lookups succeed and otherwise throwing NullPointerException
 * naming the missing ID.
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

public final class ItemApplyResumeStudyUndergoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSchool;

  /**
   * Looked up as a plain View, so its class in the layout is not constrained beyond being a View.
   */
  @NonNull
  public final View viewLine;

  private ItemApplyResumeStudyUndergoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCertificate, @NonNull TextView tvDate, @NonNull TextView tvSchool,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCertificate = tvCertificate;
    this.tvDate = tvDate;
    this.tvSchool = tvSchool;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyResumeStudyUndergoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyResumeStudyUndergoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that adding happens in one place below; the parent still
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_apply_resume_study_undergo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyResumeStudyUndergoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // If both tv_date and view_line were absent, the break at tv_date comes first, so only
    // R.id.tv_date reaches the message.
    missingId: {
      id = R.id.tv_certificate;
      TextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemApplyResumeStudyUndergoBinding((LinearLayout) rootView, tvCertificate, tvDate,
          tvSchool, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
