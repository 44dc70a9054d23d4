/*
 * Binds R.layout.activity_sales_performance_detail: inflate builds the view tree and bind resolves
 * an EditText, two TextViews and two included sections, which are stored as HeadWhiteBinding and
 * BaseRecycleRefreshBinding. Lookups run in a fixed order, and the first missing view ends binding
 * with a NullPointerException naming that resource.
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

public final class ActivitySalesPerformanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSearch;

  private ActivitySalesPerformanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvMoney,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
    this.tvMoney = tvMoney;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below so that root remains the
    // inflated layout that bind expects.
    View root = inflater.inflate(R.layout.activity_sales_performance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesPerformanceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first missing id in this order is the one reported; with both etSearch and tvSearch
    // absent, only etSearch is named.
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
      // Built before recycle and the rest are checked, so anything this nested bind throws comes
      // first.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding bindingRecycle = BaseRecycleRefreshBinding.bind(recycle);

      // This layout's money label uses id tv_money, while ActivitySalesPerformansBinding looks up
      // tvMoney; each lookup has to match the id its own layout declares.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or this line throws a
      // ClassCastException.
      return new ActivitySalesPerformanceDetailBinding((LinearLayout) rootView, etSearch,
          bindingHeader, bindingRecycle, tvMoney, tvSearch);
    }
    // Turns the failing id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
