/*
 * Binds the item_apply_resume_work_undergo layout: inflate builds the view tree from the resource
 * and hands its root to bind. bind finds five TextViews (tvCompany, tvDate, tvDimissionCause,
 * tvJob and tvUndergo) plus the viewLine View, and keeps them with the LinearLayout root in final
 * fields. Because the constructor is private and bind checks every lookup, each binding has all
 * six children, and a layout without one of the IDs throws NullPointerException naming it.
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

public final class ItemApplyResumeWorkUndergoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDimissionCause;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvUndergo;

  @NonNull
  public final View viewLine;

  private ItemApplyResumeWorkUndergoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompany, @NonNull TextView tvDate, @NonNull TextView tvDimissionCause,
      @NonNull TextView tvJob, @NonNull TextView tvUndergo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvDimissionCause = tvDimissionCause;
    this.tvJob = tvJob;
    this.tvUndergo = tvUndergo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyResumeWorkUndergoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyResumeWorkUndergoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root LayoutParams for that parent.
    // The addView below then attaches it when asked, and fails with NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.item_apply_resume_work_undergo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyResumeWorkUndergoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // id is overwritten before each search, so at the break it holds exactly the ID that failed.
    // For example, a missing tv_job leaves id at R.id.tv_job after three successful lookups.
    missingId: {
      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dimission_cause;
      TextView tvDimissionCause = rootView.findViewById(id);
      if (tvDimissionCause == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_undergo;
      TextView tvUndergo = rootView.findViewById(id);
      if (tvUndergo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemApplyResumeWorkUndergoBinding((LinearLayout) rootView, tvCompany, tvDate,
          tvDimissionCause, tvJob, tvUndergo, viewLine);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
