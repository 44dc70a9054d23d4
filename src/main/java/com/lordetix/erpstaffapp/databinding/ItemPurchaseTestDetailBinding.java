/*
 * Binds the item_purchase_test_detail layout: a LinearLayout root holding a CircleProgressView, a
 * RelativeLayout, a LinearLayout and sixteen TextViews, each exposed as a final field. inflate
 * builds the tree from the layout resource and passes it to bind, and bind can also be called
 * alone on an existing tree. bind looks up all nineteen ids in a fixed order, stops at the first
 * one that is absent and throws an exception naming it, and otherwise builds the instance, so no
 * field is ever null. Each view in the layout must be of its field's declared class, because the
 * result of findViewById is cast to that type.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.CircleProgressView;

public final class ItemPurchaseTestDetailBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view class from the project itself. The assignment in bind casts the found view, so the
   * layout must declare this class or a subclass under cpv_pass.
   */
  @NonNull
  public final CircleProgressView cpvPass;

  /**
   * Typed as RelativeLayout. The view under fl_label_one must be a RelativeLayout or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flLabelOne;

  @NonNull
  public final LinearLayout llZhijianOne;

  @NonNull
  public final TextView tvBadNumber;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvHuanhuoCause;

  @NonNull
  public final TextView tvHuanhuoNumber;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPunishMoney;

  @NonNull
  public final TextView tvQualityName;

  @NonNull
  public final TextView tvQualityNumber;

  @NonNull
  public final TextView tvQualityTime;

  @NonNull
  public final TextView tvRangbuCause;

  @NonNull
  public final TextView tvRangbuNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTuihuoCause;

  @NonNull
  public final TextView tvTuihuoMoney;

  @NonNull
  public final TextView tvTuihuoNum;

  /**
   * Private, and called only by bind, which supplies all nineteen views in field order after
   * checking each for null.
   */
  private ItemPurchaseTestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView cpvPass, @NonNull RelativeLayout flLabelOne,
      @NonNull LinearLayout llZhijianOne, @NonNull TextView tvBadNumber,
      @NonNull TextView tvGoodNumber, @NonNull TextView tvHuanhuoCause,
      @NonNull TextView tvHuanhuoNumber, @NonNull TextView tvLabelTwo,
      @NonNull TextView tvPercent, @NonNull TextView tvPunishMoney,
      @NonNull TextView tvQualityName, @NonNull TextView tvQualityNumber,
      @NonNull TextView tvQualityTime, @NonNull TextView tvRangbuCause,
      @NonNull TextView tvRangbuNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvTuihuoCause, @NonNull TextView tvTuihuoMoney,
      @NonNull TextView tvTuihuoNum) {
    this.rootView = rootView;
    this.cpvPass = cpvPass;
    this.flLabelOne = flLabelOne;
    this.llZhijianOne = llZhijianOne;
    this.tvBadNumber = tvBadNumber;
    this.tvGoodNumber = tvGoodNumber;
    this.tvHuanhuoCause = tvHuanhuoCause;
    this.tvHuanhuoNumber = tvHuanhuoNumber;
    this.tvLabelTwo = tvLabelTwo;
    this.tvPercent = tvPercent;
    this.tvPunishMoney = tvPunishMoney;
    this.tvQualityName = tvQualityName;
    this.tvQualityNumber = tvQualityNumber;
    this.tvQualityTime = tvQualityTime;
    this.tvRangbuCause = tvRangbuCause;
    this.tvRangbuNumber = tvRangbuNumber;
    this.tvStatus = tvStatus;
    this.tvTuihuoCause = tvTuihuoCause;
    this.tvTuihuoMoney = tvTuihuoMoney;
    this.tvTuihuoNum = tvTuihuoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemPurchaseTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in both cases, so the inflated root is returned. A given parent
    // only shapes its LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.item_purchase_test_detail, parent, false);
    // This branch needs a non-null parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseTestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps to the error code after this block. The return inside is the only way out
    // that skips it.
    missingId: {
      // Lookups run in field order. When several views are missing, only the first in this
      // sequence is reported.
      id = R.id.cpv_pass;
      // findViewById is generic, so a view of another class under cpv_pass fails here with
      // ClassCastException rather than through the missing-view path.
      CircleProgressView cpvPass = rootView.findViewById(id);
      if (cpvPass == null) {
        break missingId;
      }

      id = R.id.fl_label_one;
      RelativeLayout flLabelOne = rootView.findViewById(id);
      if (flLabelOne == null) {
        break missingId;
      }

      id = R.id.ll_zhijian_one;
      LinearLayout llZhijianOne = rootView.findViewById(id);
      if (llZhijianOne == null) {
        break missingId;
      }

      id = R.id.tv_bad_number;
      TextView tvBadNumber = rootView.findViewById(id);
      if (tvBadNumber == null) {
        break missingId;
      }

      id = R.id.tv_good_number;
      TextView tvGoodNumber = rootView.findViewById(id);
      if (tvGoodNumber == null) {
        break missingId;
      }

      id = R.id.tv_huanhuo_cause;
      TextView tvHuanhuoCause = rootView.findViewById(id);
      if (tvHuanhuoCause == null) {
        break missingId;
      }

      id = R.id.tv_huanhuo_number;
      TextView tvHuanhuoNumber = rootView.findViewById(id);
      if (tvHuanhuoNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_two;
      TextView tvLabelTwo = rootView.findViewById(id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_punish_money;
      TextView tvPunishMoney = rootView.findViewById(id);
      if (tvPunishMoney == null) {
        break missingId;
      }

      id = R.id.tv_quality_name;
      TextView tvQualityName = rootView.findViewById(id);
      if (tvQualityName == null) {
        break missingId;
      }

      id = R.id.tv_quality_number;
      TextView tvQualityNumber = rootView.findViewById(id);
      if (tvQualityNumber == null) {
        break missingId;
      }

      id = R.id.tv_quality_time;
      TextView tvQualityTime = rootView.findViewById(id);
      if (tvQualityTime == null) {
        break missingId;
      }

      id = R.id.tv_rangbu_cause;
      TextView tvRangbuCause = rootView.findViewById(id);
      if (tvRangbuCause == null) {
        break missingId;
      }

      id = R.id.tv_rangbu_number;
      TextView tvRangbuNumber = rootView.findViewById(id);
      if (tvRangbuNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo_cause;
      TextView tvTuihuoCause = rootView.findViewById(id);
      if (tvTuihuoCause == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo_money;
      TextView tvTuihuoMoney = rootView.findViewById(id);
      if (tvTuihuoMoney == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo_num;
      TextView tvTuihuoNum = rootView.findViewById(id);
      if (tvTuihuoNum == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views.
      return new ItemPurchaseTestDetailBinding((LinearLayout) rootView, cpvPass, flLabelOne,
          llZhijianOne, tvBadNumber, tvGoodNumber, tvHuanhuoCause, tvHuanhuoNumber, tvLabelTwo,
          tvPercent, tvPunishMoney, tvQualityName, tvQualityNumber, tvQualityTime, tvRangbuCause,
          tvRangbuNumber, tvStatus, tvTuihuoCause, tvTuihuoMoney, tvTuihuoNum);
    }
    // Suppose cpv_pass, fl_label_one and ll_zhijian_one are found but tv_bad_number is not. Then
    // id is R.id.tv_bad_number here, its resource name goes into the message, and the remaining
    // fifteen ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload also get this exception, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
