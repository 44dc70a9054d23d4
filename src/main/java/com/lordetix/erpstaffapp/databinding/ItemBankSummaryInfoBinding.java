/*
 * Binds the item_bank_summary_info layout, whose LinearLayout root holds eight LRTextView
 * children, to final typed fields. Both inflate methods first build the view tree without
 * attaching, optionally add it to a parent, and then call bind. bind resolves each child in a
 * fixed order and throws on the first one that is absent, so an instance exists only when the
 * layout is complete.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemBankSummaryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrBalance;

  @NonNull
  public final LRTextView lrDigest;

  @NonNull
  public final LRTextView lrExpenditure;

  @NonNull
  public final LRTextView lrIncome;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final LRTextView lrUser;

  /**
   * Private and reached only from bind, so every argument has already passed a null check.
   */
  private ItemBankSummaryInfoBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrBalance,
      @NonNull LRTextView lrDigest, @NonNull LRTextView lrExpenditure,
      @NonNull LRTextView lrIncome, @NonNull LRTextView lrName, @NonNull LRTextView lrTime,
      @NonNull LRTextView lrType, @NonNull LRTextView lrUser) {
    this.rootView = rootView;
    this.lrBalance = lrBalance;
    this.lrDigest = lrDigest;
    this.lrExpenditure = lrExpenditure;
    this.lrIncome = lrIncome;
    this.lrName = lrName;
    this.lrTime = lrTime;
    this.lrType = lrType;
    this.lrUser = lrUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns this layout's root rather than the parent;
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.item_bank_summary_info, parent, false);
    // With a null parent and a true flag, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSummaryInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // The labeled block acts as an early exit. A null from any of the eight lookups breaks to the
    // throw below with id set to that view's id; for example, a missing lr_name means lr_balance,
    // lr_digest, lr_expenditure and lr_income were found, and lr_time, lr_type and lr_user were
    // not checked.
    missingId: {
      id = R.id.lr_balance;
      LRTextView lrBalance = rootView.findViewById(id);
      if (lrBalance == null) {
        break missingId;
      }

      id = R.id.lr_digest;
      LRTextView lrDigest = rootView.findViewById(id);
      if (lrDigest == null) {
        break missingId;
      }

      id = R.id.lr_expenditure;
      LRTextView lrExpenditure = rootView.findViewById(id);
      if (lrExpenditure == null) {
        break missingId;
      }

      id = R.id.lr_income;
      LRTextView lrIncome = rootView.findViewById(id);
      if (lrIncome == null) {
        break missingId;
      }

      id = R.id.lr_name;
      LRTextView lrName = rootView.findViewById(id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.lr_user;
      LRTextView lrUser = rootView.findViewById(id);
      if (lrUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemBankSummaryInfoBinding((LinearLayout) rootView, lrBalance, lrDigest,
          lrExpenditure, lrIncome, lrName, lrTime, lrType, lrUser);
    }
    // Builds a message that names the missing view by its resource name rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
