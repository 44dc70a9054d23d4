/*
 * Holds typed references to the views of the activity_pay_review_list layout: a LinearLayout root,
 * a RecyclerView and a SmartRefreshLayout, a search EditText, two TextViews and two nested
 * bindings. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child once and hands them to the private constructor. bind can also be called on a
 * view that was inflated elsewhere.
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

public final class ActivityPayReviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Despite its name, this wraps the view with id recycle as a NoDataBinding; the list itself is
   * baseRecycle.
   */
  @NonNull
  public final NoDataBinding recycle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  private ActivityPayReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull EditText etSearchKey, @NonNull HeadWhiteBinding header,
      @NonNull NoDataBinding recycle, @NonNull TextView tvSearch, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.etSearchKey = etSearchKey;
    this.header = header;
    this.recycle = recycle;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a true attachToParent adds it with addView
    // afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayReviewListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view in
    // lookup order.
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

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any exception from binding the header's own children propagates before the later ids are
      // checked.
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      NoDataBinding recycleBinding = NoDataBinding.bind(recycle);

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

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new ActivityPayReviewListBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          etSearchKey, headerBinding, recycleBinding, tvSearch, tvStatus);
    }
    // Turns the numeric id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
