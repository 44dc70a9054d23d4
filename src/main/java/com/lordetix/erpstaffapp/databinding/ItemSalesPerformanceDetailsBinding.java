/*
 * Keeps the six text views of one inflated item_sales_performance_details tree so callers write to
 * fields instead of repeating lookups. Either inflate overload hands its new root to bind. bind
 * succeeds only when all six ids are present and otherwise throws for the first one missing, so a
 * half-filled binding never exists.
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
 * Binding for item_sales_performance_details, the layout of SalesPerformanceDetailActivity. Every
 * view is required, so bind fails on the first missing id.
 */
public final class ItemSalesPerformanceDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller adds or shows this view, while the fields below point into it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContractCount;

  @NonNull
  public final TextView tvCustomerCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSaleName;

  /**
   * Reached only from bind after every lookup has succeeded, so no field can hold null.
   */
  private ItemSalesPerformanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContractCount, @NonNull TextView tvCustomerCode,
      @NonNull TextView tvCustomerName, @NonNull TextView tvOrgName, @NonNull TextView tvSaleAmount,
      @NonNull TextView tvSaleName) {
    this.rootView = rootView;
    this.tvContractCount = tvContractCount;
    this.tvCustomerCode = tvCustomerCode;
    this.tvCustomerName = tvCustomerName;
    this.tvOrgName = tvOrgName;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSaleName = tvSaleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams built from its layout_ attributes. Pass
   * the container to the three-argument form to keep them.
   */
  @NonNull
  public static ItemSalesPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_sales_performance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesPerformanceDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field-name order. If tv_customer_code and tv_sale_name are both absent,
      // only tv_customer_code is named in the exception, and tv_sale_name shows up on a later run
      // once tv_customer_code exists.
      id = R.id.tv_contract_count;
      TextView tvContractCount = rootView.findViewById(id);
      if (tvContractCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_code;
      TextView tvCustomerCode = rootView.findViewById(id);
      if (tvCustomerCode == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount;
      TextView tvSaleAmount = rootView.findViewById(id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = rootView.findViewById(id);
      if (tvSaleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemSalesPerformanceDetailsBinding((LinearLayout) rootView, tvContractCount,
          tvCustomerCode, tvCustomerName, tvOrgName, tvSaleAmount, tvSaleName);
    }
    // Reached only by a break, when id still holds the failed lookup's id. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
