/*
 * Gathers the fourteen text views of one inflated item_sales_statistics tree into final fields so
 * callers can write to them without lookups. Each inflate overload ends in bind, which checks the
 * ids one by one in field-name order and builds the binding only if all fourteen are present.
 * Because the first gap aborts the rest, one run of bind reports only one missing id.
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
 * Binding for item_sales_statistics, the layout of SalesStatisticsActivity. Every view is
 * required, so bind fails on the first missing id.
 */
public final class ItemSalesStatisticsBinding implements ViewBinding {
  /**
   * Kept for getRoot; the fourteen fields point to this view's descendants, or to the view itself
   * if one of the ids is on the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractMoney;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaidInvoiceAmount;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvReceivableAmount;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTotalAfterTax;

  @NonNull
  public final TextView tvUnPaidAmount;

  @NonNull
  public final TextView tvUnPaidInvoiceAmount;

  /**
   * Private and called once per successful bind, after the last lookup passes.
   */
  private ItemSalesStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContractCode, @NonNull TextView tvContractMoney,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvPaidInvoiceAmount,
      @NonNull TextView tvPayName, @NonNull TextView tvReceivableAmount, @NonNull TextView tvSale,
      @NonNull TextView tvSign, @NonNull TextView tvTheme, @NonNull TextView tvTotalAfterTax,
      @NonNull TextView tvUnPaidAmount, @NonNull TextView tvUnPaidInvoiceAmount) {
    this.rootView = rootView;
    this.tvContractCode = tvContractCode;
    this.tvContractMoney = tvContractMoney;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidInvoiceAmount = tvPaidInvoiceAmount;
    this.tvPayName = tvPayName;
    this.tvReceivableAmount = tvReceivableAmount;
    this.tvSale = tvSale;
    this.tvSign = tvSign;
    this.tvTheme = tvTheme;
    this.tvTotalAfterTax = tvTotalAfterTax;
    this.tvUnPaidAmount = tvUnPaidAmount;
    this.tvUnPaidInvoiceAmount = tvUnPaidInvoiceAmount;
  }

  /**
   * Returns LinearLayout instead of ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ItemSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_sales_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesStatisticsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      // findViewById checks the root and then its descendants and returns the first match, so if
      // an id appears twice in the tree, the first match found is bound.
      id = R.id.tv_contract_code;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_money;
      TextView tvContractMoney = rootView.findViewById(id);
      if (tvContractMoney == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = rootView.findViewById(id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_paid_invoice_amount;
      TextView tvPaidInvoiceAmount = rootView.findViewById(id);
      if (tvPaidInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_receivable_amount;
      TextView tvReceivableAmount = rootView.findViewById(id);
      if (tvReceivableAmount == null) {
        break missingId;
      }

      // If tv_sale and tv_un_paid_amount are both absent, bind stops here at tv_sale and never
      // reaches tv_un_paid_amount, which is reported only after tv_sale is added.
      id = R.id.tv_sale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_total_after_tax;
      TextView tvTotalAfterTax = rootView.findViewById(id);
      if (tvTotalAfterTax == null) {
        break missingId;
      }

      id = R.id.tv_un_paid_amount;
      TextView tvUnPaidAmount = rootView.findViewById(id);
      if (tvUnPaidAmount == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor needs every earlier check to pass as well.
      id = R.id.tv_un_paid_invoice_amount;
      TextView tvUnPaidInvoiceAmount = rootView.findViewById(id);
      if (tvUnPaidInvoiceAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemSalesStatisticsBinding((LinearLayout) rootView, tvContractCode,
          tvContractMoney, tvCustomerName, tvDeliveryTime, tvPaidAmount, tvPaidInvoiceAmount,
          tvPayName, tvReceivableAmount, tvSale, tvSign, tvTheme, tvTotalAfterTax, tvUnPaidAmount,
          tvUnPaidInvoiceAmount);
    }
    // Resources come from the root view itself, so the name is resolved with the resources of the
    // context that inflated it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
