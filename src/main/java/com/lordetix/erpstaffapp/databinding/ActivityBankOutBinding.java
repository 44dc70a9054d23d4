/*
 * Binds the activity_bank_out layout with the same nine views, types and lookup order as
 * ActivityBankListBinding, so code written against one finds the same fields in the other. inflate
 * creates the tree, and bind resolves each ID and wraps the included header and empty-state
 * layouts in nested bindings. The private constructor keeps the results in final fields. The first
 * absent view makes bind throw with that view's resource name instead of returning a partly filled
 * binding.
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

public final class ActivityBankOutBinding implements ViewBinding {
  /**
   * Private; callers get the root only through getRoot.
   */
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

  private ActivityBankOutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBankOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView below attaches the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankOutBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so on a break it holds the ID of the view that was not
    // found.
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
      // The header comes from an included layout, so it is located as a View and handed to
      // HeadWhiteBinding.bind.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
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

      // All nine views were found; the root must be a LinearLayout for this cast to pass.
      return new ActivityBankOutBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          etSearchKey, binding_head, binding_noData, tvBank, tvMoney, tvSearch, tvType);
    }
    // Example: with et_search_key removed, base_recycle and base_refresh pass and id is left at
    // R.id.et_search_key. The message names that resource, and the later six IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
