/*
 * Wraps the activity_borrow_branch_list layout, holding typed references to its list, its refresh
 * container, the search box, three text views and two included sub-layouts. Callers either inflate
 * the layout through one of the inflate methods or pass an existing view tree to bind. Both paths
 * end in bind, which looks up every required child by ID and throws if any is absent. The
 * resulting object is immutable, and getRoot returns the LinearLayout at the top of the tree.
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

public final class ActivityBorrowBranchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Holds a nested binding built from the included view with ID bottom, not the view itself; that
   * view's own children are resolved by NoDataBinding.bind.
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

  /**
   * Private so instances come only from bind, which calls it after every lookup has found its
   * view.
   */
  private ActivityBorrowBranchListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding bottom, @NonNull EditText etSearchKey,
      @NonNull HeadWhiteBinding header, @NonNull TextView tvSearch, @NonNull TextView tvStatus,
      @NonNull TextView tvTotal) {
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
  public static ActivityBorrowBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBorrowBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for the
    // root from parent without adding it. Attaching, when asked, happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_borrow_branch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBorrowBranchListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of the labeled block, it still
    // names the view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both tv_status and
    // tv_total are absent, only tv_status reaches the error message.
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
      NoDataBinding bindingBottom = NoDataBinding.bind(bottom);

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
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBorrowBranchListBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          bindingBottom, etSearchKey, bindingHeader, tvSearch, tvStatus, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
