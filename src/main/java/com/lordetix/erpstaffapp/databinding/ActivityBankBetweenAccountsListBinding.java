/*
 * Binds the views of the activity_bank_between_accounts_list layout: a RecyclerView, a
 * SmartRefreshLayout, a search EditText, two RightDrawableCenterTextView selectors, three
 * TextViews, the included header and an included empty-state layout. The inflate overloads build
 * the tree and pass it to bind. bind resolves each child by ID in a fixed order, turns the two
 * included layouts into nested bindings, and only then calls the private constructor. The first
 * missing view stops the lookup and raises an exception naming it, so no partly filled binding is
 * returned.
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
import com.lordetix.erpstaffapp.view.RightDrawableCenterTextView;

public final class ActivityBankBetweenAccountsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * A nested binding for the included empty-state layout; this class only looks it up and sets no
   * visibility on it.
   */
  @NonNull
  public final NoDataBinding noData;

  /**
   * Typed as RightDrawableCenterTextView, so the lookup below is typed to it; a view of an
   * unrelated class under tv_in_status would fail the implicit cast from findViewById.
   */
  @NonNull
  public final RightDrawableCenterTextView tvInStatus;

  @NonNull
  public final RightDrawableCenterTextView tvOutStatus;

  @NonNull
  public final TextView tvOutTotal;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShiftToTotal;

  private ActivityBankBetweenAccountsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding head, @NonNull NoDataBinding noData,
      @NonNull RightDrawableCenterTextView tvInStatus,
      @NonNull RightDrawableCenterTextView tvOutStatus, @NonNull TextView tvOutTotal,
      @NonNull TextView tvSearch, @NonNull TextView tvShiftToTotal) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.etSearchKey = etSearchKey;
    this.head = head;
    this.noData = noData;
    this.tvInStatus = tvInStatus;
    this.tvOutStatus = tvOutStatus;
    this.tvOutTotal = tvOutTotal;
    this.tvSearch = tvSearch;
    this.tvShiftToTotal = tvShiftToTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBetweenAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBetweenAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout's own root rather than the
    // parent. Attaching, when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_between_accounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBetweenAccountsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // pointing at the view that was not found.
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

      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Unlike the direct children, the two included layouts are found as plain Views and wrapped
      // by their own bind methods before the next lookup.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.tv_in_status;
      RightDrawableCenterTextView tvInStatus = rootView.findViewById(id);
      if (tvInStatus == null) {
        break missingId;
      }

      id = R.id.tv_out_status;
      RightDrawableCenterTextView tvOutStatus = rootView.findViewById(id);
      if (tvOutStatus == null) {
        break missingId;
      }

      id = R.id.tv_out_total;
      TextView tvOutTotal = rootView.findViewById(id);
      if (tvOutTotal == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shift_to_total;
      TextView tvShiftToTotal = rootView.findViewById(id);
      if (tvShiftToTotal == null) {
        break missingId;
      }

      // All ten lookups passed. The root is cast to LinearLayout, which holds only if the layout's
      // top element is one.
      return new ActivityBankBetweenAccountsListBinding((LinearLayout) rootView, baseRecycle,
          baseRefresh, etSearchKey, binding_head, binding_noData, tvInStatus, tvOutStatus,
          tvOutTotal, tvSearch, tvShiftToTotal);
    }
    // For example, with tv_out_total deleted from the layout, the first seven lookups pass and id
    // is left at R.id.tv_out_total. The message then ends with its full resource name from
    // getResourceName, and tv_search and tv_shift_to_total are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
