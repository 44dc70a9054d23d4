/*
 * Binds the activity_account_paid layout: a RecyclerView and a SmartRefreshLayout found directly,
 * two included layouts (a no-data block and a header), a search input and three text views.
 * inflate creates the tree, and bind checks each id in turn, throwing with the first missing name
 * or returning a binding whose fields are all non-null.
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

public final class ActivityAccountPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike layouts that wrap the list in an include, this one exposes the RecyclerView and its
   * refresh layout as separate direct fields.
   */
  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * bottom is a nested binding over an included layout, so its inner views are reached through
   * NoDataBinding's own fields.
   */
  @NonNull
  public final NoDataBinding bottom;

  /**
   * An EditText, so the layout must use an EditText (or subclass) for this id or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so every instance comes from bind, after all eight lookups have passed.
   */
  private ActivityAccountPaidBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding bottom, @NonNull EditText etSearchKey,
      @NonNull HeadWhiteBinding header, @NonNull TextView tvSearch, @NonNull TextView tvStatus,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.bottom = bottom;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so root remains the inflated layout;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_account_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPaidBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so whichever check fails, the message below names that
    // exact view.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and reaching the throw;
    // this is the only path to the exception.
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(R.id.base_recycle);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(R.id.base_refresh);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }
      // Binding the include right away means a view missing inside the no-data layout fails here,
      // before etSearchKey and the later lookups run.
      NoDataBinding binding_bottom = NoDataBinding.bind(bottom);

      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(R.id.et_search_key);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }
      // The header include is bound the same way; a missing header id stops bind before tv_search
      // is looked up.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes the layout's root element type; any other
      // type throws ClassCastException here.
      return new ActivityAccountPaidBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          binding_bottom, etSearchKey, binding_header, tvSearch, tvStatus, tvTotal);
    }
    // getResourceName gives "package:id/name", so a missing tv_total yields a message ending in
    // "id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
