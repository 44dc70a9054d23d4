/*
 * Binds the item_reimbursement_list layout, a LinearLayout root holding seven text views, and
 * returns them as typed fields. Both inflate overloads route through bind. bind resolves each id
 * in a fixed order and throws on the first one it cannot find. Only bind constructs instances, so
 * every returned object has all seven fields set.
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

import com.lordetix.erpstaffapp.R;

public final class ItemReimbursementListBinding implements ViewBinding {
  /**
   * This is the view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemReimbursementListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccount, @NonNull TextView tvCode, @NonNull TextView tvDate,
      @NonNull TextView tvGo, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvGo = tvGo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a root that is not in any hierarchy and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build suitable layout
    // params without adding the view yet.
    View root = inflater.inflate(R.layout.item_reimbursement_list, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimbursementListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups are not tied to this layout: any tree containing these seven ids under a
    // LinearLayout root binds successfully.
    missingId: {
      id = R.id.tv_account;
      // A view found under this id but of a class other than TextView throws ClassCastException at
      // this assignment.
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // When this final lookup succeeds, all seven children exist, and the constructor below
      // receives only non-null arguments.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all children
      // were already found.
      return new ItemReimbursementListBinding((LinearLayout) rootView, tvAccount, tvCode, tvDate,
          tvGo, tvMoney, tvName, tvStatus);
    }
    // The id here always belongs to the first lookup that returned null. For example, a missing
    // tv_money gives com.lordetix.erpstaffapp:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
