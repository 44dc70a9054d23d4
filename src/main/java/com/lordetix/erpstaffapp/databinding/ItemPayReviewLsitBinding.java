/*
 * Binds the item_pay_review_lsit layout, whose LinearLayout root holds a ColorCircleView and ten
 * text views. inflate builds the tree from that layout, optionally appends it to a parent, and
 * passes it to bind. bind checks the eleven ids in declaration order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing id.
 * All fields are final and point into that single tree.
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
import com.lordetix.erpstaffapp.view.ColorCircleView;

/**
 * Gives typed access to the row's views; each instance is tied to the one root passed to bind.
 */
public final class ItemPayReviewLsitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's ColorCircleView, so the view with this id must be of that class or a
   * subclass for the lookup to pass.
   */
  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPaymentMoney;

  @NonNull
  public final TextView tvRelevanceContractCode;

  @NonNull
  public final TextView tvRelevanceSupplier;

  @NonNull
  public final TextView tvReviewCode;

  @NonNull
  public final TextView tvReviewName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the eleven views in the same order as the parameters; only bind calls it.
   */
  private ItemPayReviewLsitBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull TextView tvApplyName, @NonNull TextView tvDate,
      @NonNull TextView tvGo, @NonNull TextView tvPayWay, @NonNull TextView tvPaymentMoney,
      @NonNull TextView tvRelevanceContractCode, @NonNull TextView tvRelevanceSupplier,
      @NonNull TextView tvReviewCode, @NonNull TextView tvReviewName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.tvApplyName = tvApplyName;
    this.tvDate = tvDate;
    this.tvGo = tvGo;
    this.tvPayWay = tvPayWay;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvRelevanceContractCode = tvRelevanceContractCode;
    this.tvRelevanceSupplier = tvRelevanceSupplier;
    this.tvReviewCode = tvReviewCode;
    this.tvReviewName = tvReviewName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayReviewLsitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayReviewLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root, matching the
    // cast in bind.
    View root = inflater.inflate(R.layout.item_pay_review_lsit, parent, false);
    // When true, parent must not be null; the row is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayReviewLsitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ColorCircleView comes first in the checks, so a layout missing it reports ccv_point even
      // if text views are missing as well.
      id = R.id.ccv_point;
      // The generic result of findViewById is cast to ColorCircleView here; a view of another
      // class with this id throws ClassCastException.
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_payment_money;
      TextView tvPaymentMoney = rootView.findViewById(id);
      if (tvPaymentMoney == null) {
        break missingId;
      }

      id = R.id.tv_relevance_contract_code;
      TextView tvRelevanceContractCode = rootView.findViewById(id);
      if (tvRelevanceContractCode == null) {
        break missingId;
      }

      id = R.id.tv_relevance_supplier;
      TextView tvRelevanceSupplier = rootView.findViewById(id);
      if (tvRelevanceSupplier == null) {
        break missingId;
      }

      id = R.id.tv_review_code;
      TextView tvReviewCode = rootView.findViewById(id);
      if (tvReviewCode == null) {
        break missingId;
      }

      id = R.id.tv_review_name;
      TextView tvReviewName = rootView.findViewById(id);
      if (tvReviewName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the argument order must match the
      // constructor, since most parameters are TextView and a swap would still compile.
      return new ItemPayReviewLsitBinding((LinearLayout) rootView, ccvPoint, tvApplyName, tvDate,
          tvGo, tvPayWay, tvPaymentMoney, tvRelevanceContractCode, tvRelevanceSupplier, tvReviewCode,
          tvReviewName, tvStatus);
    }
    // Example: if ccv_point through tv_payment_money are present but tv_relevance_contract_code is
    // absent, id holds R.id.tv_relevance_contract_code and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so also from both inflate overloads, which call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
