/*
 * Wraps one inflated item_sales_performance view tree and keeps direct references to its six text
 * views, so callers write to fields instead of repeating lookups. Both inflate methods end in
 * bind. bind finds every child by id under the given root, and only a complete set produces an
 * instance. The first absent id is thrown as a NullPointerException that names it.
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
 * Binding for item_sales_performance, the layout of SalesPerformanceActivity. Every view is
 * required, so bind fails on the first missing id.
 */
public final class ItemSalesPerformanceBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, kept so getRoot can hand back the whole item;
   * every other field lies inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContractCount;

  @NonNull
  public final TextView tvCustomerCount;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffSale;

  /**
   * Private, so bind is the only way to create an instance, and every field is known to be
   * non-null once one exists.
   */
  private ItemSalesPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContractCount, @NonNull TextView tvCustomerCount,
      @NonNull TextView tvOrgName, @NonNull TextView tvRank, @NonNull TextView tvStaffName,
      @NonNull TextView tvStaffSale) {
    this.rootView = rootView;
    this.tvContractCount = tvContractCount;
    this.tvCustomerCount = tvCustomerCount;
    this.tvOrgName = tvOrgName;
    this.tvRank = tvRank;
    this.tvStaffName = tvStaffName;
    this.tvStaffSale = tvStaffSale;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML have no parent to
   * build LayoutParams from and are not applied.
   */
  @NonNull
  public static ItemSalesPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_sales_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesPerformanceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants and casts the match to the
      // variable's type. An id carried by a view that is not a TextView therefore fails here with
      // a ClassCastException rather than the missing-view message.
      id = R.id.tv_contract_count;
      TextView tvContractCount = rootView.findViewById(id);
      if (tvContractCount == null) {
        break missingId;
      }

      id = R.id.tv_customer_count;
      TextView tvCustomerCount = rootView.findViewById(id);
      if (tvCustomerCount == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = rootView.findViewById(id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tv_staff_sale;
      TextView tvStaffSale = rootView.findViewById(id);
      if (tvStaffSale == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemSalesPerformanceBinding((LinearLayout) rootView, tvContractCount,
          tvCustomerCount, tvOrgName, tvRank, tvStaffName, tvStaffSale);
    }
    // getResourceName gives the package-qualified entry name, so a layout without tv_rank produces
    // a message ending in :id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
