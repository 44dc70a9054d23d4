/*
 * Binds the views of the activity_out_ware_house_list layout into final fields: a LinearLayout
 * root, a search EditText, two LinearLayouts, five TextViews and two nested bindings, head and
 * recycle. inflate produces the root and passes it to bind. bind resolves each id in order and
 * either returns a complete binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityOutWareHouseListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llType;

  /**
   * Binding for an included layout, built from the view found under R.id.recycle; that layout's
   * own views are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private; each argument comes from a successful lookup in bind.
   */
  private ActivityOutWareHouseListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding head, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llType, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView tvEndDate, @NonNull TextView tvSearch, @NonNull TextView tvStartDate,
      @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.head = head;
    this.llStatus = llStatus;
    this.llType = llType;
    this.recycle = recycle;
    this.tvEndDate = tvEndDate;
    this.tvSearch = tvSearch;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutWareHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutWareHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_out_ware_house_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ten ids, from et_search to tv_type. The two included views, head and recycle, are
   * checked for null first and only then handed to their own bind methods.
   */
  @NonNull
  public static ActivityOutWareHouseListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported below.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Built before the remaining lookups. If tv_end_date is then missing, this recycle binding
      // is discarded and the exception names id/tv_end_date.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Every required view is non-null at this point, so the fields of the new binding need no
      // further checks.
      return new ActivityOutWareHouseListBinding((LinearLayout) rootView, etSearch, binding_head,
          llStatus, llType, binding_recycle, tvEndDate, tvSearch, tvStartDate, tvStatus, tvType);
    }
    // Maps the numeric id to a name such as com.lordetix.erpstaffapp:id/ll_type for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
