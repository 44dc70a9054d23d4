/*
 * Gives typed access to the activity_wage_add_pay layout, whose root is a LinearLayout. The layout
 * holds one EditText input, two RecyclerViews, several TextViews and an included header wrapped in
 * HeadWhiteBinding. inflate builds the tree and calls bind. bind checks each id in the same order
 * as the fields and passes the results to the private constructor. The first id not found makes
 * bind throw a NullPointerException that names it, so the binding never holds a null view.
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

import com.lordetix.erpstaffapp.R;

public final class ActivityWageAddPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding; any text it returns has to be read and parsed by the
   * caller.
   */
  @NonNull
  public final EditText etGrant;

  /**
   * Nested binding for the included header, built by HeadWhiteBinding.bind inside this class's
   * bind.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvAddPay;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvShouldTotal;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnfinished;

  /**
   * Private: instances come only from bind, after every view has been found, so all fields are
   * non-null.
   */
  private ActivityWageAddPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etGrant,
      @NonNull HeadWhiteBinding head, @NonNull RecyclerView rvAccount,
      @NonNull RecyclerView rvAddPay, @NonNull TextView tvAddAccount,
      @NonNull TextView tvBankAccount, @NonNull TextView tvShouldTotal, @NonNull TextView tvSure,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUnfinished) {
    this.rootView = rootView;
    this.etGrant = etGrant;
    this.head = head;
    this.rvAccount = rvAccount;
    this.rvAddPay = rvAddPay;
    this.tvAddAccount = tvAddAccount;
    this.tvBankAccount = tvBankAccount;
    this.tvShouldTotal = tvShouldTotal;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnfinished = tvUnfinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWageAddPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root element's layout parameters are
    // not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWageAddPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. The return value is then the layout root, which bind
    // needs, and attaching is handled by the addView below.
    View root = inflater.inflate(R.layout.activity_wage_add_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWageAddPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first failure wins. If both rv_account and tv_sure are
    // absent, the error names rv_account, because the break happens before tv_sure is reached.
    missingId: {
      id = R.id.et_grant;
      EditText etGrant = (EditText) rootView.findViewById(id);
      if (etGrant == null) {
        break missingId;
      }

      id = R.id.head;
      // Checked as a plain View, so only its presence matters here; HeadWhiteBinding.bind then
      // validates the header's own children.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // An error inside HeadWhiteBinding.bind ends this method before rv_account and the later ids
      // are checked.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.rv_account;
      RecyclerView rvAccount = (RecyclerView) rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_add_pay;
      RecyclerView rvAddPay = (RecyclerView) rootView.findViewById(id);
      if (rvAddPay == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TextView tvAddAccount = (TextView) rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = (TextView) rootView.findViewById(id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_should_total;
      TextView tvShouldTotal = (TextView) rootView.findViewById(id);
      if (tvShouldTotal == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfinished;
      TextView tvUnfinished = (TextView) rootView.findViewById(id);
      if (tvUnfinished == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast requires the layout's root to
      // be a LinearLayout, or ClassCastException is thrown.
      return new ActivityWageAddPayBinding((LinearLayout) rootView, etGrant, binding_head,
          rvAccount, rvAddPay, tvAddAccount, tvBankAccount, tvShouldTotal, tvSure, tvTime, tvTitle,
          tvUnfinished);
    }
    // Reached only through a break; getResourceName gives a name such as
    // com.lordetix.erpstaffapp:id/et_grant for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
