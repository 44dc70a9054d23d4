/*
 * Binds the fragment_look_log_new layout: two recyclers, a refresh layout, a notRead text and an
 * included no-data block, each found by id under the root. Both inflate overloads finish in bind,
 * which checks the ids in field order and stops at the first one missing, reporting it by resource
 * name. The included block is not kept as a raw view: its root is handed to NoDataBinding.bind and
 * the resulting binding is stored.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class FragmentLookLogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Holds a nested binding for the included layout, so its children are reached through this field
   * rather than as views of this class.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView notRead;

  @NonNull
  public final RecyclerView titleRecycle;

  private FragmentLookLogNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding noData, @NonNull TextView notRead,
      @NonNull RecyclerView titleRecycle) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.noData = noData;
    this.notRead = notRead;
    this.titleRecycle = titleRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookLogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookLogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of the parent; the parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_look_log_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookLogNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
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

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Runs only after the null check above, so NoDataBinding.bind always receives an existing
      // view; any exception it throws leaves this bind unchanged.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.not_read;
      TextView notRead = rootView.findViewById(id);
      if (notRead == null) {
        break missingId;
      }

      id = R.id.title_recycle;
      RecyclerView titleRecycle = rootView.findViewById(id);
      if (titleRecycle == null) {
        break missingId;
      }

      return new FragmentLookLogNewBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          binding_noData, notRead, titleRecycle);
    }
    // Example: if only title_recycle is absent, the four earlier checks pass, id is left as
    // R.id.title_recycle, and the message ends with that id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
