/*
 * Binds one inflated item_sales_relevance_contract row: an ImageView, nine text views, and the
 * root itself as llContent, all gathered by bind after inflation. The root is cast early, so the
 * root type check and the missing-view checks interleave in a fixed order. Any failure aborts
 * before an instance exists.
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
 * Binding for item_sales_relevance_contract, the layout of SelectSalesRelevanceContractActivity.
 * Every view is required, so bind fails on the first missing id. llContent is the root
 * LinearLayout itself, not a looked-up child.
 */
public final class ItemSalesRelevanceContractBinding implements ViewBinding {
  /**
   * getRoot and llContent both return this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its lookup comes first, so a layout lacking iv_select is reported as a missing view even when
   * the root type is also wrong.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTheme;

  /**
   * Takes rootView and llContent as separate arguments, though bind passes the same object for
   * both.
   */
  private ItemSalesRelevanceContractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llContent, @NonNull TextView tvCode,
      @NonNull TextView tvContractStatus, @NonNull TextView tvContractType,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvPurchase,
      @NonNull TextView tvSelect, @NonNull TextView tvSupplier, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvCode = tvCode;
    this.tvContractStatus = tvContractStatus;
    this.tvContractType = tvContractType;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvPurchase = tvPurchase;
    this.tvSelect = tvSelect;
    this.tvSupplier = tvSupplier;
    this.tvTheme = tvTheme;
  }

  /**
   * Declared as LinearLayout rather than View, so callers get layout methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemSalesRelevanceContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesRelevanceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_sales_relevance_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesRelevanceContractBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is cast here, between the first and second lookups. A root of another type
      // therefore throws ClassCastException once iv_select has been found, before tv_code and the
      // rest are checked. If iv_select is also missing, the missing-view exception comes first.
      LinearLayout llContent = (LinearLayout) rootView;

      // From here on, findViewById casts each match to TextView, so an id on another widget type
      // throws ClassCastException rather than the missing-view exception.
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_status;
      TextView tvContractStatus = rootView.findViewById(id);
      if (tvContractStatus == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = rootView.findViewById(id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemSalesRelevanceContractBinding((LinearLayout) rootView, ivSelect, llContent,
          tvCode, tvContractStatus, tvContractType, tvDate, tvMoney, tvPurchase, tvSelect,
          tvSupplier, tvTheme);
    }
    // For a layout missing only tv_theme, every earlier lookup passes and the message ends with
    // the package-qualified name :id/tv_theme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
