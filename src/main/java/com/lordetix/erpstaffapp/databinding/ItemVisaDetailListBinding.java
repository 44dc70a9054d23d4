/*
 * Wraps one inflated item_visa_detail_list row and exposes its eight child views as fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called alone on a view that already exists. bind resolves every child once and either
 * returns a fully filled instance or throws, so an instance never has a null field. The only
 * shared state is the root passed to bind, which getRoot hands back unchanged.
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
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemVisaDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwoTextView ttvAddNum;

  @NonNull
  public final TwoTextView ttvAfterPrice;

  @NonNull
  public final TwoTextView ttvModelCode;

  @NonNull
  public final TwoTextView ttvOfferTactics;

  @NonNull
  public final TwoTextView ttvReduceNum;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ItemVisaDetailListBinding(@NonNull LinearLayout rootView, @NonNull TwoTextView ttvAddNum,
      @NonNull TwoTextView ttvAfterPrice, @NonNull TwoTextView ttvModelCode,
      @NonNull TwoTextView ttvOfferTactics, @NonNull TwoTextView ttvReduceNum,
      @NonNull TextView tvCode, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ttvAddNum = ttvAddNum;
    this.ttvAfterPrice = ttvAfterPrice;
    this.ttvModelCode = ttvModelCode;
    this.ttvOfferTactics = ttvOfferTactics;
    this.ttvReduceNum = ttvReduceNum;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisaDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisaDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent's type,
    // while false keeps the root detached so attaching is decided below.
    View root = inflater.inflate(R.layout.item_visa_detail_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here or addView throws; the
      // one-argument inflate always passes false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for by id only within rootView's own tree, so ids also used by other
   * layouts, such as tv_code and tv_title, resolve to views inside this row.
   */
  @NonNull
  public static ItemVisaDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ttv_add_num;
      TwoTextView ttvAddNum = rootView.findViewById(id);
      if (ttvAddNum == null) {
        break missingId;
      }

      id = R.id.ttv_after_price;
      TwoTextView ttvAfterPrice = rootView.findViewById(id);
      if (ttvAfterPrice == null) {
        break missingId;
      }

      // The id keeps its capital C, ttv_model_Code, while the field it fills is ttvModelCode.
      id = R.id.ttv_model_Code;
      TwoTextView ttvModelCode = rootView.findViewById(id);
      if (ttvModelCode == null) {
        break missingId;
      }

      id = R.id.ttv_offer_tactics;
      TwoTextView ttvOfferTactics = rootView.findViewById(id);
      if (ttvOfferTactics == null) {
        break missingId;
      }

      id = R.id.ttv_reduce_num;
      TwoTextView ttvReduceNum = rootView.findViewById(id);
      if (ttvReduceNum == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all eight children were found.
      return new ItemVisaDetailListBinding((LinearLayout) rootView, ttvAddNum, ttvAfterPrice,
          ttvModelCode, ttvOfferTactics, ttvReduceNum, tvCode, tvTitle, tvTotal);
    }
    // Example: if ttv_add_num is found but ttv_after_price is not, id still holds
    // R.id.ttv_after_price, and getResourceName turns it into a package:id/ttv_after_price name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
