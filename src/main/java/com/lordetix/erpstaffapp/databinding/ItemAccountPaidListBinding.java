/*
 * Binds the item_account_paid_list layout, a LinearLayout holding nine TextView children. The
 * inflate methods create the views and pass the root to bind. bind finds every child by ID and
 * builds the binding. If any child is missing, it throws instead, naming the first missing ID.
 * Callers use the final fields to fill in the texts without repeated findViewById calls.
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

public final class ItemAccountPaidListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvPayCode;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPaymentMoney;

  @NonNull
  public final TextView tvRelevanceSupplier;

  @NonNull
  public final TextView tvReviewName;

  /**
   * Private, so the only way to get an instance is through bind or inflate. That guarantees all
   * nine fields are non-null.
   */
  private ItemAccountPaidListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyDate, @NonNull TextView tvApplyName,
      @NonNull TextView tvContractCode, @NonNull TextView tvPayCode, @NonNull TextView tvPayType,
      @NonNull TextView tvPayWay, @NonNull TextView tvPaymentMoney,
      @NonNull TextView tvRelevanceSupplier, @NonNull TextView tvReviewName) {
    this.rootView = rootView;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyName = tvApplyName;
    this.tvContractCode = tvContractCode;
    this.tvPayCode = tvPayCode;
    this.tvPayType = tvPayType;
    this.tvPayWay = tvPayWay;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvRelevanceSupplier = tvRelevanceSupplier;
    this.tvReviewName = tvReviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountPaidListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. Without a parent, the inflater does not create
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountPaidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this method, not the inflater, decides whether to attach. The
    // return value is then always the inflated root. parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_account_paid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountPaidListBinding bind(@NonNull View rootView) {
    int id;
    // The break target sits just before the error path. Because id is updated before each
    // findViewById, leaving the block early keeps the ID that returned null.
    missingId: {
      id = R.id.tv_apply_date;
      TextView tvApplyDate = (TextView) rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = (TextView) rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      TextView tvContractCode = (TextView) rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_code;
      TextView tvPayCode = (TextView) rootView.findViewById(id);
      if (tvPayCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = (TextView) rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_payment_money;
      TextView tvPaymentMoney = (TextView) rootView.findViewById(id);
      if (tvPaymentMoney == null) {
        break missingId;
      }

      id = R.id.tv_relevance_supplier;
      TextView tvRelevanceSupplier = (TextView) rootView.findViewById(id);
      if (tvRelevanceSupplier == null) {
        break missingId;
      }

      // The last lookup. Reaching the line after it means every earlier lookup returned a view.
      id = R.id.tv_review_name;
      TextView tvReviewName = (TextView) rootView.findViewById(id);
      if (tvReviewName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view tree with a different root type throws
      // ClassCastException.
      return new ItemAccountPaidListBinding((LinearLayout) rootView, tvApplyDate, tvApplyName,
          tvContractCode, tvPayCode, tvPayType, tvPayWay, tvPaymentMoney, tvRelevanceSupplier,
          tvReviewName);
    }
    // Example: if tv_pay_way is the first ID not found, id is R.id.tv_pay_way, and the message
    // ends with package:id/tv_pay_way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
