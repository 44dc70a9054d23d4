/*
 * Gives typed access to the activity_bank_summary_info layout: a search box with its trigger text,
 * a status view, a data container, three total fields, a list, and two included sections. The
 * inflate methods build the tree and call bind. bind resolves each id in a fixed order, binds the
 * header and empty-state includes as nested bindings when it reaches them, and builds the object
 * only when every view exists. Otherwise it throws, naming the first id that was not found.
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.RightDrawableCenterTextView;

public final class ActivityBankSummaryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  /**
   * Search input, found under the et_search_key id; it is the second view bind checks, right after
   * the list.
   */
  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * Container found under the ll_data id, held with its LinearLayout type.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LRTextView lrBalanceTotal;

  @NonNull
  public final LRTextView lrExpenditureTotal;

  @NonNull
  public final LRTextView lrIncomeTotal;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView tvSearch;

  /**
   * Status view of the project's RightDrawableCenterTextView type; findViewById assigns it without
   * a cast check at the lookup itself.
   */
  @NonNull
  public final RightDrawableCenterTextView tvStatus;

  private ActivityBankSummaryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull EditText etSearchKey,
      @NonNull HeadWhiteBinding head, @NonNull LinearLayout llData,
      @NonNull LRTextView lrBalanceTotal, @NonNull LRTextView lrExpenditureTotal,
      @NonNull LRTextView lrIncomeTotal, @NonNull NoDataBinding noData,
      @NonNull TextView tvSearch, @NonNull RightDrawableCenterTextView tvStatus) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.etSearchKey = etSearchKey;
    this.head = head;
    this.llData = llData;
    this.lrBalanceTotal = lrBalanceTotal;
    this.lrExpenditureTotal = lrExpenditureTotal;
    this.lrIncomeTotal = lrIncomeTotal;
    this.noData = noData;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false returns the layout root itself, which bind requires;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bank_summary_info, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankSummaryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id holding the failing id, skipping the
    // constructor.
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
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
      // The header include is bound immediately after it is found, before ll_data and the later
      // views are checked.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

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

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // The empty-state include is bound here, so a failure in NoDataBinding.bind propagates
      // before tv_search and tv_status are checked.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RightDrawableCenterTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityBankSummaryInfoBinding((LinearLayout) rootView, baseRecycle, etSearchKey,
          binding_head, llData, lrBalanceTotal, lrExpenditureTotal, lrIncomeTotal, binding_noData,
          tvSearch, tvStatus);
    }
    // Example: if et_search_key is missing, the list has already been found, id equals
    // R.id.et_search_key, the header is never bound, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
