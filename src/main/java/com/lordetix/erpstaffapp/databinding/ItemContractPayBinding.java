/*
 * Binds the item_contract_pay layout to nine TextView references under a LinearLayout root.
 * inflate creates the tree and passes its root to bind, which looks the ids up in a fixed order
 * from tv_go_remark to tv_yet_money. It builds the binding only if all nine are found. The first
 * absent id is turned into its resource name for a NullPointerException message.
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

/**
 * Instances come only from bind, so each public field is a non-null view that stays fixed for the
 * binding's lifetime.
 */
public final class ItemContractPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoRemark;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoMoney;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentRate;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvShouldMoney;

  @NonNull
  public final TextView tvYetMoney;

  private ItemContractPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoRemark,
      @NonNull TextView tvMoney, @NonNull TextView tvNoMoney, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentRate, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPosition, @NonNull TextView tvShouldMoney,
      @NonNull TextView tvYetMoney) {
    this.rootView = rootView;
    this.tvGoRemark = tvGoRemark;
    this.tvMoney = tvMoney;
    this.tvNoMoney = tvNoMoney;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentRate = tvPaymentRate;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPosition = tvPosition;
    this.tvShouldMoney = tvShouldMoney;
    this.tvYetMoney = tvYetMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout parameters for the root until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the inflated root, which bind needs. Attaching is
    // then done here, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_contract_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so whichever lookup fails leaves its own id behind for the
      // message.
      id = R.id.tv_go_remark;
      // findViewById searches the root and its descendants; a view with this id that is not a
      // TextView throws ClassCastException instead of the missing-view error.
      TextView tvGoRemark = rootView.findViewById(id);
      if (tvGoRemark == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no_money;
      TextView tvNoMoney = rootView.findViewById(id);
      if (tvNoMoney == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = rootView.findViewById(id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_rate;
      TextView tvPaymentRate = rootView.findViewById(id);
      if (tvPaymentRate == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_should_money;
      TextView tvShouldMoney = rootView.findViewById(id);
      if (tvShouldMoney == null) {
        break missingId;
      }

      // Example: if only tv_yet_money is absent, all eight earlier lookups still run before this
      // break fires with id set to R.id.tv_yet_money.
      id = R.id.tv_yet_money;
      TextView tvYetMoney = rootView.findViewById(id);
      if (tvYetMoney == null) {
        break missingId;
      }

      return new ItemContractPayBinding((LinearLayout) rootView, tvGoRemark, tvMoney, tvNoMoney,
          tvPaymentDate, tvPaymentRate, tvPaymentStatus, tvPosition, tvShouldMoney, tvYetMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
