/*
 * Binds a layout whose top view is a LinearLayout and exposes a RecyclerView and six TextViews
 * from it as final fields. Callers either inflate the layout through an inflate overload or pass
 * an existing view to bind. Both paths end in bind, which resolves each child by id in a fixed
 * order. bind constructs the holder only after every child is found and throws on the first gap.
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

import com.lordetix.erpstaffapp.R;

public final class ItemAddPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvGrant;

  @NonNull
  public final TextView tvShouldTotal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnfinished;

  private ItemAddPayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAccount,
      @NonNull TextView tvBankAccount, @NonNull TextView tvGrant, @NonNull TextView tvShouldTotal,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUnfinished) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.tvBankAccount = tvBankAccount;
    this.tvGrant = tvGrant;
    this.tvShouldTotal = tvShouldTotal;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnfinished = tvUnfinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; all seven child fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static ItemAddPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result while parent still shapes its layout params;
    // attaching follows manually.
    View root = inflater.inflate(R.layout.item_add_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.rv_account;
      // findViewById searches rootView and all its descendants, so children nested in inner
      // containers are still found; it returns null on a miss.
      RecyclerView rvAccount = rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = rootView.findViewById(id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_grant;
      TextView tvGrant = rootView.findViewById(id);
      if (tvGrant == null) {
        break missingId;
      }

      id = R.id.tv_should_total;
      TextView tvShouldTotal = rootView.findViewById(id);
      if (tvShouldTotal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfinished;
      TextView tvUnfinished = rootView.findViewById(id);
      if (tvUnfinished == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemAddPayBinding((LinearLayout) rootView, rvAccount, tvBankAccount, tvGrant,
          tvShouldTotal, tvTime, tvTitle, tvUnfinished);
    }
    // getResourceName turns the int id into a readable name for the message, e.g.
    // "com.lordetix.erpstaffapp:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: if tv_grant and tv_title were both missing, the search
    // breaks at the third lookup and the message names tv_grant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
