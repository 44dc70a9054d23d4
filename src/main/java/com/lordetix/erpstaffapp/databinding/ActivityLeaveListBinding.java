/*
 * Binds the views of the activity_leave_list layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * every required id under the root in a fixed order and either builds the instance from all of
 * them or throws, naming the first id it could not find. The root must be a LinearLayout, and the
 * head and recycle entries are stored as their own binding objects rather than as raw views.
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

public final class ActivityLeaveListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the binding built from the included header view, so the header's children are reached
   * through this object rather than through a bare View.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * Also a nested binding, built from the view found under R.id.recycle.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvApplyLeave;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactLeave;

  private ActivityLeaveListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull HeadWhiteBinding head, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView tvApplyLeave, @NonNull TextView tvDepartment, @NonNull TextView tvEndDate,
      @NonNull TextView tvSection, @NonNull TextView tvStartDate, @NonNull TextView tvStatus,
      @NonNull TextView tvTransactLeave) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.head = head;
    this.recycle = recycle;
    this.tvApplyLeave = tvApplyLeave;
    this.tvDepartment = tvDepartment;
    this.tvEndDate = tvEndDate;
    this.tvSection = tvSection;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTransactLeave = tvTransactLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while leaving attachment to the next step. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_leave_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the missing view. For
    // example, if tv_end_date is absent, the first five checks pass, the sixth breaks, and id
    // holds R.id.tv_end_date.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The found view is handed to HeadWhiteBinding.bind, so the field keeps that binding rather
      // than the plain view.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_apply_leave;
      TextView tvApplyLeave = rootView.findViewById(id);
      if (tvApplyLeave == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_transact_leave;
      TextView tvTransactLeave = rootView.findViewById(id);
      if (tvTransactLeave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new ActivityLeaveListBinding((LinearLayout) rootView, etSearch, binding_head,
          binding_recycle, tvApplyLeave, tvDepartment, tvEndDate, tvSection, tvStartDate, tvStatus,
          tvTransactLeave);
    }
    // Converts the numeric id into its full resource name so the exception message is readable,
    // e.g. a package-qualified id/tv_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
