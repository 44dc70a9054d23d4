/*
 * Binds R.layout.activity_sales_order_details to typed fields: inflate builds the view tree and
 * passes it to bind, which checks each required id in turn and feeds the found views to a private
 * constructor. One child, recycle, is stored as a BaseRecycleRefreshBinding; the other children,
 * including headBack and headTitle, are looked up directly in this layout's tree. If a required
 * view is absent, bind throws with the resource name rather than returning a partial object.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivitySalesOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Binding for the section with id recycle rather than the raw view; callers reach its children
   * through it.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOverdueOrder;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStayShipments;

  @NonNull
  public final TextView tvTodayAdd;

  /**
   * Declared as plain View, as are the two fields after it, so bind checks only that these views
   * exist and callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewOverdueOrder;

  @NonNull
  public final View viewStayShipments;

  @NonNull
  public final View viewTodayAdd;

  /**
   * Private; reached only from bind after each of the thirteen lookups has found its view.
   */
  private ActivitySalesOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
      @NonNull LinearLayout llDate, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView tvEndDate, @NonNull TextView tvOverdueOrder,
      @NonNull TextView tvStartDate, @NonNull TextView tvStayShipments,
      @NonNull TextView tvTodayAdd, @NonNull View viewOverdueOrder,
      @NonNull View viewStayShipments, @NonNull View viewTodayAdd) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.llDate = llDate;
    this.recycle = recycle;
    this.tvEndDate = tvEndDate;
    this.tvOverdueOrder = tvOverdueOrder;
    this.tvStartDate = tvStartDate;
    this.tvStayShipments = tvStayShipments;
    this.tvTodayAdd = tvTodayAdd;
    this.viewOverdueOrder = viewOverdueOrder;
    this.viewStayShipments = viewStayShipments;
    this.viewTodayAdd = viewTodayAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below so that root stays the
    // inflated layout, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_sales_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order written, so with both head_title and viewTodayAdd missing the
    // message names head_title.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Nested bind runs right away, before tvEndDate and the later ids are checked, so anything
      // it throws comes first.
      BaseRecycleRefreshBinding bindingRecycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvOverdueOrder;
      TextView tvOverdueOrder = rootView.findViewById(id);
      if (tvOverdueOrder == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStayShipments;
      TextView tvStayShipments = rootView.findViewById(id);
      if (tvStayShipments == null) {
        break missingId;
      }

      id = R.id.tvTodayAdd;
      TextView tvTodayAdd = rootView.findViewById(id);
      if (tvTodayAdd == null) {
        break missingId;
      }

      id = R.id.viewOverdueOrder;
      View viewOverdueOrder = rootView.findViewById(id);
      if (viewOverdueOrder == null) {
        break missingId;
      }

      id = R.id.viewStayShipments;
      View viewStayShipments = rootView.findViewById(id);
      if (viewStayShipments == null) {
        break missingId;
      }

      id = R.id.viewTodayAdd;
      View viewTodayAdd = rootView.findViewById(id);
      if (viewTodayAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type fails here
      // with a ClassCastException.
      return new ActivitySalesOrderDetailsBinding((LinearLayout) rootView, etSearch, headBack,
          headTitle, llDate, bindingRecycle, tvEndDate, tvOverdueOrder, tvStartDate,
          tvStayShipments, tvTodayAdd, viewOverdueOrder, viewStayShipments, viewTodayAdd);
    }
    // Converts the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
