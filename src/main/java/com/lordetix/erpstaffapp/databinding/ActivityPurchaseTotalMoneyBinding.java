/*
 * Inflates the activity_purchase_total_money layout, or wraps a tree already inflated from it, and
 * holds typed references to its LinearLayout root, search field, nested header and recycle
 * bindings, and five text views for start and end dates, money, money text and status. Callers use
 * inflate, which passes the new root to bind, or call bind on an existing root. bind looks up all
 * seven ids in constructor-parameter order and throws at the first one it cannot find. A binding
 * that exists therefore has every field set.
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

public final class ActivityPurchaseTotalMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyText;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way an instance is made, and it passes nine references that it
   * has already checked for null.
   */
  private ActivityPurchaseTotalMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvEndDate,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyText, @NonNull TextView tvStartDate,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.recycle = recycle;
    this.tvEndDate = tvEndDate;
    this.tvMoney = tvMoney;
    this.tvMoneyText = tvMoneyText;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseTotalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually if asked, so bind gets the layout's own root; the
    // parent still shapes the root's layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_total_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseTotalMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding bindingRecycle = BaseRecycleRefreshBinding.bind(recycle);

      // The four text lookups run in the order end date, money, money text, start date, then
      // status. This is alphabetical by id, not the order in which the views appear on screen.
      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      // findViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException at this assignment instead of reaching the null check.
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyText;
      TextView tvMoneyText = rootView.findViewById(id);
      if (tvMoneyText == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityPurchaseTotalMoneyBinding((LinearLayout) rootView, etSearch, bindingHeader,
          bindingRecycle, tvEndDate, tvMoney, tvMoneyText, tvStartDate, tvStatus);
    }
    // With tvEndDate present but tvMoney missing, id was last set to R.id.tvMoney, so the message
    // names tvMoney and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
