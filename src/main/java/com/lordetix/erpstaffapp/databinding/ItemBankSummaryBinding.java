/*
 * Binds the item_bank_summary layout: a LinearLayout root holding five LRTextView children and one
 * plain TextView. Callers either inflate through one of the two inflate methods or pass an
 * existing root to bind; in both cases bind checks every child and builds the instance only when
 * all six are present. The fields are final, so rebinding a recycled view needs a new call to
 * bind.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemBankSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrBalance;

  @NonNull
  public final LRTextView lrBankAccount;

  @NonNull
  public final LRTextView lrExpenditure;

  @NonNull
  public final LRTextView lrIncome;

  @NonNull
  public final LRTextView lrInitial;

  @NonNull
  public final TextView tvBankName;

  /**
   * Only bind calls this, after confirming that each of the six lookups returned a view.
   */
  private ItemBankSummaryBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrBalance,
      @NonNull LRTextView lrBankAccount, @NonNull LRTextView lrExpenditure,
      @NonNull LRTextView lrIncome, @NonNull LRTextView lrInitial, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.lrBalance = lrBalance;
    this.lrBankAccount = lrBankAccount;
    this.lrExpenditure = lrExpenditure;
    this.lrIncome = lrIncome;
    this.lrInitial = lrInitial;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout root; attaching happens below by
    // hand.
    View root = inflater.inflate(R.layout.item_bank_summary, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Each lookup updates id before searching, so a break leaves id pointing at the first absent
    // view. If lr_balance through lr_initial all resolve but tv_bank_name does not, the error
    // names tv_bank_name.
    missingId: {
      id = R.id.lr_balance;
      LRTextView lrBalance = rootView.findViewById(id);
      if (lrBalance == null) {
        break missingId;
      }

      id = R.id.lr_bank_account;
      LRTextView lrBankAccount = rootView.findViewById(id);
      if (lrBankAccount == null) {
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

      id = R.id.lr_initial;
      LRTextView lrInitial = rootView.findViewById(id);
      if (lrInitial == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      // The only child bound as a plain TextView; a view with this id of an incompatible type
      // would fail the implicit cast with ClassCastException.
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemBankSummaryBinding((LinearLayout) rootView, lrBalance, lrBankAccount,
          lrExpenditure, lrIncome, lrInitial, tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
