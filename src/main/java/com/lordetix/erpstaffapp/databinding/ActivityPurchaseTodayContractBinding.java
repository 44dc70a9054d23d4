/*
 * Inflates the activity_purchase_today_contract layout, or wraps a tree already inflated from it,
 * and exposes its LinearLayout root, search field, status text and nested header and recycle
 * bindings. Callers either call inflate, which passes the new root to bind, or call bind
 * themselves on an existing root. bind resolves the views in the same order as the constructor
 * parameters and throws on the first one it cannot find, so a returned binding never holds a null
 * reference.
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

public final class ActivityPurchaseTodayContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvStatus;

  private ActivityPurchaseTodayContractBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseTodayContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no parent layout params, ready for the
    // caller to install, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseTodayContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_today_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseTodayContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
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
      // The header id marks an included layout, so the view found here is wrapped in its own
      // binding rather than stored as a plain View.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding bindingRecycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes bind throw
      // ClassCastException here instead of the missing-view error.
      return new ActivityPurchaseTodayContractBinding((LinearLayout) rootView, etSearch,
          bindingHeader, bindingRecycle, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
