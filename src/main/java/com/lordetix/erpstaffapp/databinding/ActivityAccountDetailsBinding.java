/*
 * Binds the activity_account_details layout: an included header, a RecyclerView found directly,
 * and three text views for balance, income and spending. bind looks them up in order and throws on
 * the first missing id, otherwise returning one object of references; inflate only creates the
 * tree and delegates to bind.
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

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header is a nested binding; its own views are reached through its fields, not through this
   * class.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * A RecyclerView found directly in this layout, not wrapped in an include binding as recycle is
   * in some of the other screens.
   */
  @NonNull
  public final RecyclerView recycle;

  /**
   * The three total fields are plain TextViews; what they display is set by the code that uses
   * this binding.
   */
  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalSpending;

  private ActivityAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull RecyclerView recycle,
      @NonNull TextView totalBalance, @NonNull TextView totalIncome,
      @NonNull TextView totalSpending) {
    this.rootView = rootView;
    this.header = header;
    this.recycle = recycle;
    this.totalBalance = totalBalance;
    this.totalIncome = totalIncome;
    this.totalSpending = totalSpending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the inflated view for
    // bind; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so a failed check leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }
      // Binding the include at once means a view missing inside the header layout fails during
      // this lookup, ahead of recycle and the totals.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // rather than reaching the null check.
      RecyclerView recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = rootView.findViewById(R.id.total_balance);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_income;
      TextView totalIncome = rootView.findViewById(R.id.total_income);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.total_spending;
      TextView totalSpending = rootView.findViewById(R.id.total_spending);
      if (totalSpending == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type in the layout fails here.
      return new ActivityAccountDetailsBinding((LinearLayout) rootView, binding_header, recycle,
          totalBalance, totalIncome, totalSpending);
    }
    // Turns the numeric id into a readable "package:id/name", e.g. a message ending in
    // "id/total_income" when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
