/*
 * Gives typed access to the activity_bank_list layout: a RecyclerView, a SmartRefreshLayout, a
 * search EditText, two RightDrawableCenterTextView selectors, two TextViews, and the included
 * header and empty-state layouts. inflate builds the tree, and bind resolves nine IDs in order,
 * wrapping the two included layouts in their own bindings. The private constructor stores the
 * results in final fields. A missing view aborts bind with an exception naming it, so the
 * constructor is reached only when every view is found.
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

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final EditText etSearchKey;

  /**
   * Both head and noData are nested bindings because their views come from included layouts.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RightDrawableCenterTextView tvBank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RightDrawableCenterTextView tvType;

  private ActivityBankListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding head, @NonNull NoDataBinding noData,
      @NonNull RightDrawableCenterTextView tvBank, @NonNull TextView tvMoney,
      @NonNull TextView tvSearch, @NonNull RightDrawableCenterTextView tvType) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.etSearchKey = etSearchKey;
    this.head = head;
    this.noData = noData;
    this.tvBank = tvBank;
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
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // Written before each search so that, after a break, it names the view that was not found.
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
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Each included layout is bound right after its lookup, before the next ID is tried.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.tv_bank;
      RightDrawableCenterTextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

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

      // Reached only once all nine views are non-null. The cast to LinearLayout needs the layout's
      // root element to be that type.
      return new ActivityBankListBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          etSearchKey, binding_head, binding_noData, tvBank, tvMoney, tvSearch, tvType);
    }
    // For instance, if tv_money is missing, the first five lookups pass and id stays at
    // R.id.tv_money, so tv_search and tv_type are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
