/*
 * Gives typed access to the views of the activity_other_payment_list layout: a RecyclerView, a
 * SmartRefreshLayout, an EditText, three TextViews and two included layouts held as their own
 * bindings. Both inflate methods end in bind, which resolves the eight ids in a fixed order and
 * either builds the binding through the private constructor or throws naming the first absent id.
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

public final class ActivityOtherPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Binding for the include under id bottom, made by NoDataBinding.bind; its inner views are
   * reached through it, not through this class.
   */
  @NonNull
  public final NoDataBinding bottom;

  @NonNull
  public final EditText etSearchKey;

  /**
   * Wraps the include under id header with HeadWhite4Binding, a different binding class from the
   * one the details screen uses.
   */
  @NonNull
  public final HeadWhite4Binding header;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  private ActivityOtherPaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding bottom, @NonNull EditText etSearchKey,
      @NonNull HeadWhite4Binding header, @NonNull TextView tvSearch, @NonNull TextView tvStatus,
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
  public static ActivityOtherPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachToRoot stays false so the returned view is the
    // layout's own LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_other_payment_list, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPaymentListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, which decides what is reported: if base_refresh and tv_total are
    // both absent, id is left at base_refresh and the message names it.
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

      id = R.id.bottom;
      // Fetched as a plain View because it is an include; the nested binding is built right after
      // the null check, before the later ids are checked.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      NoDataBinding binding_bottom = NoDataBinding.bind(bottom);

      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhite4Binding binding_header = HeadWhite4Binding.bind(header);

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityOtherPaymentListBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          binding_bottom, etSearchKey, binding_header, tvSearch, tvStatus, tvTotal);
    }
    // id still holds the failing lookup; getResourceName gives its full name, e.g. ending in
    // :id/tv_search, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
