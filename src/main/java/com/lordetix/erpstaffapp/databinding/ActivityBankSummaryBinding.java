/*
 * Gives typed access to the views of the activity_bank_summary layout: a list, its refresh
 * container, four total fields, and two included sections held as nested bindings. The inflate
 * methods create the tree and pass it to bind. bind checks each id in turn and builds the object
 * only when all are present; otherwise it throws, naming the first missing id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityBankSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view, found under the base_recycle id and set once in the constructor.
   */
  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LRTextView lrBalanceTotal;

  @NonNull
  public final LRTextView lrExpenditureTotal;

  @NonNull
  public final LRTextView lrIncomeTotal;

  @NonNull
  public final LRTextView lrInitialTotal;

  /**
   * Nested binding for the included empty-state section rather than the raw view.
   */
  @NonNull
  public final NoDataBinding noData;

  private ActivityBankSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull HeadWhiteBinding head, @NonNull LRTextView lrBalanceTotal,
      @NonNull LRTextView lrExpenditureTotal, @NonNull LRTextView lrIncomeTotal,
      @NonNull LRTextView lrInitialTotal, @NonNull NoDataBinding noData) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.head = head;
    this.lrBalanceTotal = lrBalanceTotal;
    this.lrExpenditureTotal = lrExpenditureTotal;
    this.lrIncomeTotal = lrIncomeTotal;
    this.lrInitialTotal = lrInitialTotal;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and only added afterwards if asked, so bind always receives the
    // layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_bank_summary, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first null breaks out with id left at that lookup's
    // value, so only one missing view is reported per call.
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

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The header is bound here, before the totals are checked, so any exception from
      // HeadWhiteBinding.bind surfaces ahead of a missing-total error.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.lr_balance_total;
      LRTextView lrBalanceTotal = rootView.findViewById(id);
      if (lrBalanceTotal == null) {
        break missingId;
      }

      id = R.id.lr_expenditure_total;
      LRTextView lrExpenditureTotal = rootView.findViewById(id);
      if (lrExpenditureTotal == null) {
        break missingId;
      }

      id = R.id.lr_income_total;
      LRTextView lrIncomeTotal = rootView.findViewById(id);
      if (lrIncomeTotal == null) {
        break missingId;
      }

      id = R.id.lr_initial_total;
      LRTextView lrInitialTotal = rootView.findViewById(id);
      if (lrInitialTotal == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Last lookup: if no_data is absent, the header has already been bound but the object is
      // still not built.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityBankSummaryBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          binding_head, lrBalanceTotal, lrExpenditureTotal, lrIncomeTotal, lrInitialTotal,
          binding_noData);
    }
    // Example: if base_refresh is missing, id equals R.id.base_refresh, the message ends with its
    // full resource name, and head and the totals are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
