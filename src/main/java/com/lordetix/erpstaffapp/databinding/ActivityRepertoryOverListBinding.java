/*
 * Binds the views of the activity_repertory_over_list layout to final, typed fields. Control runs
 * from an inflate overload, which builds the view tree, to bind. bind looks up nine child ids in
 * order, wraps the head and recycle views in HeadWhite5Binding and BaseRecycleRefreshBinding, and
 * calls the private constructor with the results. The constructor assigns each field once. When a
 * lookup returns null, bind throws a NullPointerException that names the missing resource instead
 * of returning a partial object.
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
import com.lordetix.erpstaffapp.view.dialog.CustomDialogView;

public final class ActivityRepertoryOverListBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind stores it only after casting it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDialogView cdvDialog;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhite5Binding head;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWare;

  private ActivityRepertoryOverListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDialogView cdvDialog, @NonNull EditText etSearch,
      @NonNull HeadWhite5Binding head, @NonNull LinearLayout llMoney,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvEndDate,
      @NonNull TextView tvMoney, @NonNull TextView tvStartDate, @NonNull TextView tvWare) {
    this.rootView = rootView;
    this.cdvDialog = cdvDialog;
    this.etSearch = etSearch;
    this.head = head;
    this.llMoney = llMoney;
    this.recycle = recycle;
    this.tvEndDate = tvEndDate;
    this.tvMoney = tvMoney;
    this.tvStartDate = tvStartDate;
    this.tvWare = tvWare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepertoryOverListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated on its own and the caller adds it to a
    // container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepertoryOverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a given parent only provides layout params here,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_repertory_over_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepertoryOverListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id a failure names: with both tv_start_date and
      // tv_ware absent, only tv_start_date is reported.
      id = R.id.cdv_dialog;
      CustomDialogView cdvDialog = rootView.findViewById(id);
      if (cdvDialog == null) {
        break missingId;
      }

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
      HeadWhite5Binding binding_head = HeadWhite5Binding.bind(head);

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_ware;
      TextView tvWare = rootView.findViewById(id);
      if (tvWare == null) {
        break missingId;
      }

      // tvEndDate, tvMoney, tvStartDate and tvWare are all TextViews, so this argument order must
      // match the constructor's parameters exactly; a swap would still compile.
      return new ActivityRepertoryOverListBinding((LinearLayout) rootView, cdvDialog, etSearch,
          binding_head, llMoney, binding_recycle, tvEndDate, tvMoney, tvStartDate, tvWare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
