/*
 * Wraps an inflated item_return_record_purchase layout and exposes a status ImageView and seven
 * TextViews as final fields. Both inflate overloads end in bind. bind looks each view up by ID in
 * a fixed order, throws naming the first absent one, and otherwise wraps the root LinearLayout.
 * Instances exist only through bind.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemReturnRecordPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field that is not a TextView. The view with ID iv_status must be an ImageView or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * Exposed as a plain TextView. Nothing here sets listeners, so any click handling is attached by
   * the caller.
   */
  @NonNull
  public final TextView tvAgainApply;

  @NonNull
  public final TextView tvBankCount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvStatus;

  private ItemReturnRecordPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvAgainApply, @NonNull TextView tvBankCount,
      @NonNull TextView tvCode, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvPayWay, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvAgainApply = tvAgainApply;
    this.tvBankCount = tvBankCount;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvPayWay = tvPayWay;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row for bind, with parent only giving
    // layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_return_record_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnRecordPurchaseBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which the message after the block uses to name the missing view.
    int id;
    missingId: {
      // iv_status is checked first, so its absence is reported even if later TextViews are also
      // missing.
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_again_apply;
      TextView tvAgainApply = (TextView) rootView.findViewById(id);
      if (tvAgainApply == null) {
        break missingId;
      }

      id = R.id.tv_bank_count;
      TextView tvBankCount = (TextView) rootView.findViewById(id);
      if (tvBankCount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = (TextView) rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemReturnRecordPurchaseBinding((LinearLayout) rootView, ivStatus, tvAgainApply,
          tvBankCount, tvCode, tvDate, tvMoney, tvPayWay, tvStatus);
    }
    // Yields package:id/entry, so a missing tv_pay_way gives a message ending in id/tv_pay_way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
