/*
 * Gives typed access to the activity_wage_month layout, whose root is a LinearLayout. The layout
 * holds a SmartRefreshLayout pull-to-refresh container, an included header bound through
 * HeadWhiteBinding, an included list bound through BaseRecycleBinding, and four TextViews. bind
 * checks each id in field order and throws a NullPointerException naming the first one missing.
 * The inflate overloads build the tree and delegate to bind.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityWageMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The refresh container from the scwang SmartRefresh library; refresh and load listeners are
   * left for the caller to attach.
   */
  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * Nested binding; the list views inside the recycle include are reached through its fields.
   */
  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView tvAddPayment;

  @NonNull
  public final TextView tvApplyWage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalWage;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every view
   * has been found.
   */
  private ActivityWageMonthBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout baseRefresh, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleBinding recycle, @NonNull TextView tvAddPayment,
      @NonNull TextView tvApplyWage, @NonNull TextView tvTime, @NonNull TextView tvTotalWage) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.head = head;
    this.recycle = recycle;
    this.tvAddPayment = tvAddPayment;
    this.tvApplyWage = tvApplyWage;
    this.tvTime = tvTime;
    this.tvTotalWage = tvTotalWage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWageMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWageMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself is returned; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.activity_wage_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWageMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_refresh;
      // base_refresh is checked first, so if it is missing the error names it even when other ids
      // are absent too.
      SmartRefreshLayout baseRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind resolves the header's own children and can throw for an id inside it
      // before recycle is looked up.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // BaseRecycleBinding.bind performs the same check for the list include's contents.
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      id = R.id.tv_add_payment;
      TextView tvAddPayment = (TextView) rootView.findViewById(id);
      if (tvAddPayment == null) {
        break missingId;
      }

      id = R.id.tv_apply_wage;
      TextView tvApplyWage = (TextView) rootView.findViewById(id);
      if (tvApplyWage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_wage;
      TextView tvTotalWage = (TextView) rootView.findViewById(id);
      if (tvTotalWage == null) {
        break missingId;
      }

      // Arguments match the constructor's order. The cast to LinearLayout fails with
      // ClassCastException if the layout root has another type.
      return new ActivityWageMonthBinding((LinearLayout) rootView, baseRefresh, binding_head,
          binding_recycle, tvAddPayment, tvApplyWage, tvTime, tvTotalWage);
    }
    // getResourceName turns the failing id into a readable name for the message, for example
    // com.lordetix.erpstaffapp:id/tv_total_wage if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
