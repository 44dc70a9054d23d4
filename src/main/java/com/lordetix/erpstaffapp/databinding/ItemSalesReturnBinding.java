/*
 * Holds one inflated item_sales_return tree: an ImageView, eleven text views and one plain View,
 * gathered by bind in field-name order. Both inflate overloads feed their fresh root to bind. A
 * binding exists only if all twelve ids are found; otherwise the first missing id is thrown as a
 * NullPointerException carrying its resource name.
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

/**
 * Binding for item_sales_return, the layout of SalesReturnListActivity. Every view is required, so
 * bind fails on the first missing id.
 */
public final class ItemSalesReturnBinding implements ViewBinding {
  /**
   * The root passed to bind, after the LinearLayout cast; getRoot returns it and every other field
   * lies inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so it is the id reported whenever it is missing, regardless of what else is
   * absent.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvRelevanceContract;

  @NonNull
  public final TextView tvReturnCode;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvReturnNumber;

  @NonNull
  public final TextView tvReturnTheme;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the layout may use any widget for view_status_line.
   */
  @NonNull
  public final View viewStatusLine;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ItemSalesReturnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvApplyRefund, @NonNull TextView tvEditInfo,
      @NonNull TextView tvRelevanceContract, @NonNull TextView tvReturnCode,
      @NonNull TextView tvReturnMoney, @NonNull TextView tvReturnNumber,
      @NonNull TextView tvReturnTheme, @NonNull TextView tvReturnType, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull View viewStatusLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvApplyRefund = tvApplyRefund;
    this.tvEditInfo = tvEditInfo;
    this.tvRelevanceContract = tvRelevanceContract;
    this.tvReturnCode = tvReturnCode;
    this.tvReturnMoney = tvReturnMoney;
    this.tvReturnNumber = tvReturnNumber;
    this.tvReturnTheme = tvReturnTheme;
    this.tvReturnType = tvReturnType;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewStatusLine = viewStatusLine;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root's layout_ attributes are not applied. Use the three-argument overload
   * with the container to keep them.
   */
  @NonNull
  public static ItemSalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_sales_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesReturnBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      // findViewById casts each match to the declared type, so iv_status on a view that is not an
      // ImageView throws ClassCastException here instead of being reported missing.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      TextView tvApplyRefund = rootView.findViewById(id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_relevance_contract;
      TextView tvRelevanceContract = rootView.findViewById(id);
      if (tvRelevanceContract == null) {
        break missingId;
      }

      id = R.id.tv_return_code;
      TextView tvReturnCode = rootView.findViewById(id);
      if (tvReturnCode == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_number;
      TextView tvReturnNumber = rootView.findViewById(id);
      if (tvReturnNumber == null) {
        break missingId;
      }

      id = R.id.tv_return_theme;
      TextView tvReturnTheme = rootView.findViewById(id);
      if (tvReturnTheme == null) {
        break missingId;
      }

      id = R.id.tv_return_type;
      TextView tvReturnType = rootView.findViewById(id);
      if (tvReturnType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // If both tv_edit_info and tv_title are absent, the lookups already stopped at tv_edit_info,
      // so tv_title is reported only on a later run once tv_edit_info exists.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The only lookup without a narrowing cast, since viewStatusLine is a View. It is also last,
      // so it is reported missing only when all eleven earlier ids exist.
      id = R.id.view_status_line;
      View viewStatusLine = rootView.findViewById(id);
      if (viewStatusLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemSalesReturnBinding((LinearLayout) rootView, ivStatus, tvApplyRefund,
          tvEditInfo, tvRelevanceContract, tvReturnCode, tvReturnMoney, tvReturnNumber,
          tvReturnTheme, tvReturnType, tvStatus, tvTitle, viewStatusLine);
    }
    // getResourceName turns the numeric id left by the break into a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
