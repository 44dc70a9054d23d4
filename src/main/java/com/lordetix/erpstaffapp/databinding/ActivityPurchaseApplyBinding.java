/*
 * Holds typed references for the purchase-apply list screen: a RecyclerView, a SmartRefreshLayout
 * and a search EditText, plus two included sections that are wrapped in their own binding types.
 * inflate builds activity_purchase_apply and hands the root to bind. bind checks five ids in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityPurchaseApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Holds the result of NoDataBinding.bind on the view with id bottom, not the raw view.
   */
  @NonNull
  public final NoDataBinding bottom;

  @NonNull
  public final EditText etSearchKey;

  /**
   * Like bottom, this is built by passing the view with id header to HeadWhiteBinding.bind.
   */
  @NonNull
  public final HeadWhiteBinding header;

  private ActivityPurchaseApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding bottom, @NonNull EditText etSearchKey,
      @NonNull HeadWhiteBinding header) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.bottom = bottom;
    this.etSearchKey = etSearchKey;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; attaching happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.activity_purchase_apply, parent, false);
    // A true value requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseApplyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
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

      id = R.id.bottom;
      // The lookup is a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // This nested bind runs before et_search_key is looked up, so anything it throws surfaces
      // ahead of a missing-id error for later views.
      NoDataBinding bindingBottom = NoDataBinding.bind(bottom);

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
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPurchaseApplyBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          bindingBottom, etSearchKey, bindingHeader);
    }
    // This is reached only by a break. For example, if the search field is absent after the three
    // earlier lookups succeed, id is R.id.et_search_key and the message ends with
    // id/et_search_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
