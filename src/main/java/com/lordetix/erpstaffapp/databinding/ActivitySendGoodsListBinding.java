/*
 * Gives the send goods list layout typed access to its search field, date and status TextViews,
 * and two included layouts. inflate builds the tree from activity_send_goods_list and hands it to
 * bind. bind checks each id in order and wraps the header in HeadWhiteBinding and the recycle view
 * in BaseRecycleRefreshBinding. Only then does it call the private constructor. A missing id ends
 * the build with an exception naming it, so every field of a returned binding is set.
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

/**
 * Binding for activity_send_goods_list, the layout of SendGoodsListActivity. Every view is
 * required, so bind fails on the first missing id.
 */
public final class ActivitySendGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText reference; this class adds no listeners or input rules to it.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * This field is the nested binding for the included layout, so its list and refresh views are
   * reached through recycle's own fields.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to build one, and it passes only non-null views.
   */
  private ActivitySendGoodsListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull HeadWhiteBinding header, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast, the same tree the other fields belong to.
    return rootView;
  }

  @NonNull
  public static ActivitySendGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_send_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendGoodsListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      // The generic findViewById casts to EditText on assignment; a view of another class under
      // et_search throws ClassCastException.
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

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // BaseRecycleRefreshBinding.bind runs before the date and status lookups, so a fault inside
      // the included layout is reported first.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // Order decides the message: if tv_start_date and tv_status are both missing, tv_start_date
      // is named.
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivitySendGoodsListBinding((LinearLayout) rootView, etSearch, binding_header,
          binding_recycle, tvEndDate, tvStartDate, tvStatus);
    }
    // The full resource name of the failed id, such as com.lordetix.erpstaffapp:id/et_search, ends
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
