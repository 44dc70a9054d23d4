/*
 * Wraps the activity_sell_refund_list layout. It exposes the RecyclerView and SmartRefreshLayout
 * directly rather than through a shared list binding, along with a search EditText, header and
 * no-data bindings, two TextViews and a RightDrawableCenterTextView. bind resolves eight IDs in
 * declaration order; head and no_data each become their own binding, and the rest are cast to
 * their widget types. A binding is returned only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing ID.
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

public final class ActivitySellRefundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library, fetched directly by the ID
   * base_refresh.
   */
  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * NoDataBinding built from the no_data view; that view's own children are reached through this
   * object.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RightDrawableCenterTextView tvType;

  private ActivitySellRefundListBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySellRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root itself; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_sell_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellRefundListBinding bind(@NonNull View rootView) {
    // Each ID is recorded before lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run base_recycle, base_refresh, et_search_key, head, no_data, tv_money, tv_search,
      // tv_type; for example, if head is absent, id is R.id.head at the break and no_data onward
      // is never searched.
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
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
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
      // Cast to the app's RightDrawableCenterTextView, so a plain TextView with this ID fails with
      // ClassCastException rather than the missing-ID error.
      RightDrawableCenterTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivitySellRefundListBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          etSearchKey, binding_head, binding_noData, tvMoney, tvSearch, tvType);
    }
    // getResourceName turns the stored int back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
