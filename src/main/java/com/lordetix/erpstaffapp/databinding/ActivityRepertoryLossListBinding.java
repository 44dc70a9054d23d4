/*
 * Gives typed access to the views of the activity_repertory_loss_list layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required id in
 * turn, wraps the head and recycle views in their own binding objects, and passes everything to
 * the private constructor. Every field is final and set once there. If any lookup finds nothing,
 * bind throws a NullPointerException naming that resource and no instance is returned.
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

public final class ActivityRepertoryLossListBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private ActivityRepertoryLossListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRepertoryLossListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepertoryLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params for the
    // root; attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.activity_repertory_loss_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller that asks to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepertoryLossListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first absent one is reported: if et_search and
      // tv_money were both missing, the message names only et_search.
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
      // The head and recycle fields store wrapper bindings built from the found views, not the
      // views themselves.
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

      // The cast requires the layout's root element to be a LinearLayout; if it is not, this fails
      // with ClassCastException even though every lookup succeeded.
      return new ActivityRepertoryLossListBinding((LinearLayout) rootView, cdvDialog, etSearch,
          binding_head, llMoney, binding_recycle, tvEndDate, tvMoney, tvStartDate, tvWare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
