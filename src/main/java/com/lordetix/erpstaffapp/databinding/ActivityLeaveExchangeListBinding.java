/*
 * Gives typed references to the activity_leave_exchange_list layout: a search field, a header
 * include, a refreshable list include and five text views. inflate builds the layout and passes
 * its root to bind. bind finds each id in order, wraps the two includes in their own bindings and
 * builds the instance. If an id cannot be found, it throws a NullPointerException that names the
 * first such id.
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

public final class ActivityLeaveExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * The list is an include wrapped by BaseRecycleRefreshBinding, so its inner views are reached
   * through this nested binding rather than from the root.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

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

  /**
   * Called only from bind with every view already found, so no argument is null.
   */
  private ActivityLeaveExchangeListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvDepartment,
      @NonNull TextView tvEndDate, @NonNull TextView tvSection, @NonNull TextView tvStartDate,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.head = head;
    this.recycle = recycle;
    this.tvDepartment = tvDepartment;
    this.tvEndDate = tvEndDate;
    this.tvSection = tvSection;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root by hand, so parent supplies layout
    // parameters while bind still gets the layout's own root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_leave_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveExchangeListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in this order. For example, if both et_search and tv_status are absent, only
    // et_search is named in the exception.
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
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Both includes are wrapped only after their null checks, so neither nested bind receives
      // null.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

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

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityLeaveExchangeListBinding((LinearLayout) rootView, etSearch, binding_head,
          binding_recycle, tvDepartment, tvEndDate, tvSection, tvStartDate, tvStatus);
    }
    // getResourceName gives the full name, such as "com.lordetix.erpstaffapp:id/tv_status", and
    // the message carries it. The exception type is NullPointerException, so handlers for other
    // types will not catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
