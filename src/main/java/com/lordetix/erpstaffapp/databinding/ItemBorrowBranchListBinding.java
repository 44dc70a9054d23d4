/*
 * Keeps the nine text views of the item_borrow_branch_list layout as public final fields, together
 * with its LinearLayout root. Both inflate overloads create the view tree and pass it to bind,
 * which is also the entry point for a tree inflated elsewhere. bind checks the nine ids one after
 * another and throws a NullPointerException naming the first id not found under the root, so a
 * constructed instance never holds a null view. The constructor is private, which leaves bind as
 * the only way to get an instance.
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

public final class ItemBorrowBranchListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the only field not found by id: bind uses the passed view itself,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBorrowCode;

  @NonNull
  public final TextView tvBorrowDate;

  @NonNull
  public final TextView tvBorrowMoney;

  @NonNull
  public final TextView tvBorrowName;

  @NonNull
  public final TextView tvBorrowWay;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvStatus;

  private ItemBorrowBranchListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvBorrowCode, @NonNull TextView tvBorrowDate,
      @NonNull TextView tvBorrowMoney, @NonNull TextView tvBorrowName,
      @NonNull TextView tvBorrowWay, @NonNull TextView tvGo, @NonNull TextView tvHandleName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvBorrowCode = tvBorrowCode;
    this.tvBorrowDate = tvBorrowDate;
    this.tvBorrowMoney = tvBorrowMoney;
    this.tvBorrowName = tvBorrowName;
    this.tvBorrowWay = tvBorrowWay;
    this.tvGo = tvGo;
    this.tvHandleName = tvHandleName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemBorrowBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBorrowBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true, the root is added with
    // addView afterwards, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_borrow_branch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBorrowBranchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go through findViewById on the root, which searches the root and its descendants. If
    // tv_account and tv_borrow_code exist but tv_borrow_date does not, the break leaves id at
    // R.id.tv_borrow_date and the remaining six ids are never searched.
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_borrow_code;
      TextView tvBorrowCode = (TextView) rootView.findViewById(id);
      if (tvBorrowCode == null) {
        break missingId;
      }

      id = R.id.tv_borrow_date;
      TextView tvBorrowDate = (TextView) rootView.findViewById(id);
      if (tvBorrowDate == null) {
        break missingId;
      }

      id = R.id.tv_borrow_money;
      TextView tvBorrowMoney = (TextView) rootView.findViewById(id);
      if (tvBorrowMoney == null) {
        break missingId;
      }

      id = R.id.tv_borrow_name;
      TextView tvBorrowName = (TextView) rootView.findViewById(id);
      if (tvBorrowName == null) {
        break missingId;
      }

      id = R.id.tv_borrow_way;
      TextView tvBorrowWay = (TextView) rootView.findViewById(id);
      if (tvBorrowWay == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_handle_name;
      TextView tvHandleName = (TextView) rootView.findViewById(id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemBorrowBranchListBinding((LinearLayout) rootView, tvAccount, tvBorrowCode,
          tvBorrowDate, tvBorrowMoney, tvBorrowName, tvBorrowWay, tvGo, tvHandleName, tvStatus);
    }
    // getResourceName turns the id left by the break into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
