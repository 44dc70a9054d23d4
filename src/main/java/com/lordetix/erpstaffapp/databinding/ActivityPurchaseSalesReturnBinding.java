/*
 * Binds the activity_purchase_sales_return layout. It holds a RecyclerView inside a
 * SmartRefreshLayout, a search EditText with two TextViews, and the header and bottom layouts
 * wrapped in their own bindings. inflate builds the tree and passes it to bind, which checks all
 * seven required ids in order and throws on the first one missing.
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

public final class ActivityPurchaseSalesReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  /**
   * The SmartRefreshLayout from the scwang library. Only the reference is held here.
   */
  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Unlike the other bottom fields in this package, this one is a NoDataBinding.
   */
  @NonNull
  public final NoDataBinding bottom;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  private ActivityPurchaseSalesReturnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding bottom, @NonNull EditText etSearchKey,
      @NonNull HeadWhiteBinding header, @NonNull TextView tvSearch, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.bottom = bottom;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned. Attaching is done below, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_sales_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSalesReturnBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks to the error path after this block. Success returns from inside it.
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
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom view is wrapped at once, so the constructor gets the NoDataBinding.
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
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityPurchaseSalesReturnBinding((LinearLayout) rootView, baseRecycle,
          baseRefresh, binding_bottom, etSearchKey, binding_header, tvSearch, tvStatus);
    }
    // Names the id of the failed lookup as the resource name built from the last assigned id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
