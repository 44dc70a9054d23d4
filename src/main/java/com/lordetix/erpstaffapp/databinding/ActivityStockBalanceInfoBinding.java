/*
 * Wraps the stock-balance detail layout and exposes a header binding, four LRTextView fields and
 * eleven TextViews as final public fields. Both inflate overloads end in bind, which checks
 * sixteen required IDs in a fixed order. It builds the object only when every one of them is
 * found. Otherwise it throws, naming the first missing ID. The root view is kept privately and
 * returned by getRoot.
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

public final class ActivityStockBalanceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included view with ID header, so that view's own children are
   * reached through this object rather than through the raw view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Typed as LRTextView, so the view carrying lrt_code in the layout must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final LRTextView lrtCode;

  @NonNull
  public final LRTextView lrtLocation;

  @NonNull
  public final LRTextView lrtModel;

  @NonNull
  public final LRTextView lrtUnit;

  @NonNull
  public final TextView tvBenChuMoney;

  @NonNull
  public final TextView tvBenChuNumber;

  @NonNull
  public final TextView tvBenCunMoney;

  @NonNull
  public final TextView tvBenCunNumber;

  @NonNull
  public final TextView tvChuNumber;

  @NonNull
  public final TextView tvChuTotal;

  @NonNull
  public final TextView tvMoMoney;

  @NonNull
  public final TextView tvMoNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Stores each argument unchanged. The argument order must match the call in bind: eleven
   * parameters share the type TextView, so a swapped pair would still compile but wire the wrong
   * views to the fields.
   */
  private ActivityStockBalanceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LRTextView lrtCode,
      @NonNull LRTextView lrtLocation, @NonNull LRTextView lrtModel, @NonNull LRTextView lrtUnit,
      @NonNull TextView tvBenChuMoney, @NonNull TextView tvBenChuNumber,
      @NonNull TextView tvBenCunMoney, @NonNull TextView tvBenCunNumber,
      @NonNull TextView tvChuNumber, @NonNull TextView tvChuTotal, @NonNull TextView tvMoMoney,
      @NonNull TextView tvMoNumber, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.header = header;
    this.lrtCode = lrtCode;
    this.lrtLocation = lrtLocation;
    this.lrtModel = lrtModel;
    this.lrtUnit = lrtUnit;
    this.tvBenChuMoney = tvBenChuMoney;
    this.tvBenChuNumber = tvBenChuNumber;
    this.tvBenCunMoney = tvBenCunMoney;
    this.tvBenCunNumber = tvBenCunNumber;
    this.tvChuNumber = tvChuNumber;
    this.tvChuTotal = tvChuTotal;
    this.tvMoMoney = tvMoMoney;
    this.tvMoNumber = tvMoNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor measured against any
   * container when it is created.
   */
  @NonNull
  public static ActivityStockBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_balance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBalanceInfoBinding bind(@NonNull View rootView) {
    // Runs sixteen lookups, from header through tv_type. Only the first missing view is reported,
    // even if several are absent.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Binding the included header happens before the remaining lookups. If a later view is
      // missing, this nested binding is simply dropped along with the exception.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.lrt_code;
      // findViewById returns a plain View, and the cast throws ClassCastException if the view with
      // this ID is not an LRTextView, before the null check is reached.
      LRTextView lrtCode = (LRTextView) rootView.findViewById(id);
      if (lrtCode == null) {
        break missingId;
      }

      id = R.id.lrt_location;
      LRTextView lrtLocation = (LRTextView) rootView.findViewById(id);
      if (lrtLocation == null) {
        break missingId;
      }

      id = R.id.lrt_model;
      LRTextView lrtModel = (LRTextView) rootView.findViewById(id);
      if (lrtModel == null) {
        break missingId;
      }

      id = R.id.lrt_unit;
      LRTextView lrtUnit = (LRTextView) rootView.findViewById(id);
      if (lrtUnit == null) {
        break missingId;
      }

      id = R.id.tv_ben_chu_money;
      TextView tvBenChuMoney = (TextView) rootView.findViewById(id);
      if (tvBenChuMoney == null) {
        break missingId;
      }

      id = R.id.tv_ben_chu_number;
      TextView tvBenChuNumber = (TextView) rootView.findViewById(id);
      if (tvBenChuNumber == null) {
        break missingId;
      }

      id = R.id.tv_ben_cun_money;
      TextView tvBenCunMoney = (TextView) rootView.findViewById(id);
      if (tvBenCunMoney == null) {
        break missingId;
      }

      id = R.id.tv_ben_cun_number;
      TextView tvBenCunNumber = (TextView) rootView.findViewById(id);
      if (tvBenCunNumber == null) {
        break missingId;
      }

      id = R.id.tv_chu_number;
      TextView tvChuNumber = (TextView) rootView.findViewById(id);
      if (tvChuNumber == null) {
        break missingId;
      }

      id = R.id.tv_chu_total;
      TextView tvChuTotal = (TextView) rootView.findViewById(id);
      if (tvChuTotal == null) {
        break missingId;
      }

      id = R.id.tv_mo_money;
      TextView tvMoMoney = (TextView) rootView.findViewById(id);
      if (tvMoMoney == null) {
        break missingId;
      }

      id = R.id.tv_mo_number;
      TextView tvMoNumber = (TextView) rootView.findViewById(id);
      if (tvMoNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type would throw here
      // even though every child was found.
      return new ActivityStockBalanceInfoBinding((LinearLayout) rootView, binding_header, lrtCode,
          lrtLocation, lrtModel, lrtUnit, tvBenChuMoney, tvBenChuNumber, tvBenCunMoney,
          tvBenCunNumber, tvChuNumber, tvChuTotal, tvMoMoney, tvMoNumber, tvName, tvNumber,
          tvType);
    }
    // getResourceName needs an ID known to the root's Resources. Otherwise it throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
