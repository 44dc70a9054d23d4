/*
 * Gives typed access to the sales total money layout: a search field, start and end date texts, a
 * status text, one amount text, a nested header binding and a nested BaseRecycleRefreshBinding for
 * the view under R.id.recycle. Both inflate methods end in bind, which searches the seven ids in
 * order and throws a NullPointerException naming the first one absent.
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

public final class ActivitySalesTotalMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Held as a binding of its own, built by BaseRecycleRefreshBinding.bind from the view under
   * R.id.recycle, so that layout's views are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvContactAmountCollect;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  private ActivitySalesTotalMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvContactAmountCollect,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
    this.tvContactAmountCollect = tvContactAmountCollect;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesTotalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off in the inflater so bind receives the new root; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_sales_total_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesTotalMoneyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the error can name it.
    int id;
    // Search order matters for the report: with header and recycle both absent, header is named
    // because it is searched first.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      // Fetched as a plain View and passed to BaseRecycleRefreshBinding.bind only after the null
      // check.
      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tvContactAmountCollect;
      TextView tvContactAmountCollect = rootView.findViewById(id);
      if (tvContactAmountCollect == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivitySalesTotalMoneyBinding((LinearLayout) rootView, etSearch, binding_header,
          binding_recycle, tvContactAmountCollect, tvEndDate, tvStartDate, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing recycle the message ends with com.lordetix.erpstaffapp:id/recycle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
