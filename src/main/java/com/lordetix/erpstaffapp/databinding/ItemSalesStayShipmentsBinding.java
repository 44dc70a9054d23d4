/*
 * Holds typed references to the root LinearLayout of the item_sales_stay_shipments layout and its
 * twelve child views: one ColorCircleView and eleven TextViews. Both inflate methods end in bind,
 * and bind can also take a view inflated elsewhere. bind finds every child by id before the
 * private constructor runs, so a binding only exists once all twelve were found; otherwise it
 * throws. The fields then point into that one view hierarchy.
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

public final class ItemSalesStayShipmentsBinding implements ViewBinding {
  /**
   * bind casts the view it gets to LinearLayout, so the layout's top element must be one, or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final TextView tvActualCount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvModelCode;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument arrives null.
   */
  private ItemSalesStayShipmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull TextView tvActualCount, @NonNull TextView tvCode,
      @NonNull TextView tvContractCode, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvMaterialCode,
      @NonNull TextView tvMaterialName, @NonNull TextView tvModelCode,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvStatus, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.tvActualCount = tvActualCount;
    this.tvCode = tvCode;
    this.tvContractCode = tvContractCode;
    this.tvCustomerName = tvCustomerName;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialName = tvMaterialName;
    this.tvModelCode = tvModelCode;
    this.tvReceiveTime = tvReceiveTime;
    this.tvStatus = tvStatus;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesStayShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped; pass a parent when the view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesStayShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false still sizes the root's layout params for that
    // container. The add below happens only on request, and it throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_sales_stay_shipments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesStayShipmentsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing id after a break; with tvCode
      // and tvStatus both absent, the block stops at R.id.tvCode and only that id is named.
      id = R.id.ccvPoint;
      // findViewById checks rootView and its descendants; a view with this id but another class
      // gives a ClassCastException here instead of a break.
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.tvActualCount;
      TextView tvActualCount = rootView.findViewById(id);
      if (tvActualCount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContractCode;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvMaterialCode;
      TextView tvMaterialCode = rootView.findViewById(id);
      if (tvMaterialCode == null) {
        break missingId;
      }

      id = R.id.tvMaterialName;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tvModelCode;
      TextView tvModelCode = rootView.findViewById(id);
      if (tvModelCode == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = rootView.findViewById(id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new ItemSalesStayShipmentsBinding((LinearLayout) rootView, ccvPoint, tvActualCount,
          tvCode, tvContractCode, tvCustomerName, tvDeliveryTime, tvMaterialCode, tvMaterialName,
          tvModelCode, tvReceiveTime, tvStatus, tvUnitName);
    }
    // getResourceName gives package:type/entry form, e.g. "com.lordetix.erpstaffapp:id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
