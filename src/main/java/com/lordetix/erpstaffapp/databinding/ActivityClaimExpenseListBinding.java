/*
 * Binds the expense-claim list layout: a search field with its trigger and status texts, a
 * refreshable list, an empty-state section and a header. Both inflate overloads end in bind. bind
 * looks up each required view in order and builds the instance only if all are found. The bottom
 * and header views are each wrapped in their own nested binding instead of being stored as raw
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityClaimExpenseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * This is a nested NoDataBinding made from the view with id bottom, so its own fields are
   * reached through this object.
   */
  @NonNull
  public final NoDataBinding bottom;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  private ActivityClaimExpenseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding bottom, @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding header,
      @NonNull TextView tvSearch, @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.bottom = bottom;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_claim_expense_list, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimExpenseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves the block with id set to the failed id. Because bottom is
    // checked third, a missing bottom means base_recycle and base_refresh were found and the five
    // later ids were never searched.
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom view is wrapped right after its null check, so NoDataBinding.bind only ever
      // receives a view that was found.
      NoDataBinding binding_bottom = NoDataBinding.bind(bottom);

      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is reached only if no lookup broke out of the block. The LinearLayout cast is applied
      // to the root only at this point.
      return new ActivityClaimExpenseListBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          binding_bottom, etSearchKey, binding_header, tvSearch, tvStatus, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
