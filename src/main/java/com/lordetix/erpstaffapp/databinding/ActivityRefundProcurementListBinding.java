/*
 * Binds the activity_refund_procurement_list layout, which holds a RecyclerView, a
 * SmartRefreshLayout, a search EditText and two nested bindings, to typed fields. Both inflate
 * methods end in bind. bind finds the eight required views in order and turns the head and no_data
 * views into nested bindings. It builds the object only if all of them are present; otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class ActivityRefundProcurementListBinding implements ViewBinding {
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
   * Holds the nested binding made by NoDataBinding.bind from the view with the no_data id, not the
   * view itself.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as RightDrawableCenterTextView, so the view under tv_type must be of that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final RightDrawableCenterTextView tvType;

  private ActivityRefundProcurementListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding head, @NonNull NoDataBinding noData,
      @NonNull TextView tvMoney, @NonNull TextView tvSearch,
      @NonNull RightDrawableCenterTextView tvType) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.etSearchKey = etSearchKey;
    this.head = head;
    this.noData = noData;
    this.tvMoney = tvMoney;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundProcurementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundProcurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, so it always returns the inflated root, and the
    // parent only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_refund_procurement_list, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundProcurementListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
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
      // Created as soon as head is found, ahead of the no_data and tv_* checks, so it exists even
      // if a later lookup makes bind throw.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Same pattern as head, so both nested bindings are built before the last three lookups run.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RightDrawableCenterTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type shows
      // up as a ClassCastException only when no view is missing.
      return new ActivityRefundProcurementListBinding((LinearLayout) rootView, baseRecycle,
          baseRefresh, etSearchKey, binding_head, binding_noData, tvMoney, tvSearch, tvType);
    }
    // Only the first missing id is reported, for example "com.lordetix.erpstaffapp:id/base_recycle"
    // when the list is absent, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
