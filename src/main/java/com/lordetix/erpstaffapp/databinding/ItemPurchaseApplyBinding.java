/*
 * Gives typed access to the views of the item_purchase_apply layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and either
 * throws on the first one absent or hands all of them to the private constructor. Every field is
 * final, so a binding is fixed once bind returns.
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

public final class ItemPurchaseApplyBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be that
   * class or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final TextView tvAdvancePurchaseValue;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvTheme;

  private ItemPurchaseApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull TextView tvAdvancePurchaseValue,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvOrgName, @NonNull TextView tvPaymentName,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.tvAdvancePurchaseValue = tvAdvancePurchaseValue;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvInvoiceName = tvInvoiceName;
    this.tvOrgName = tvOrgName;
    this.tvPaymentName = tvPaymentName;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, which is what bind needs, while
    // the parent still supplies layout parameters. Attaching is done by hand afterwards, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_purchase_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below while id still holds the id just
    // tried, so only the first missing view in this order is named. If tv_delivery_time is absent,
    // tv_invoice_name and the later ids are never searched.
    missingId: {
      id = R.id.ccv_point;
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.tv_advance_purchase_value;
      TextView tvAdvancePurchaseValue = rootView.findViewById(id);
      if (tvAdvancePurchaseValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = rootView.findViewById(id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = rootView.findViewById(id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_time;
      TextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      return new ItemPurchaseApplyBinding((LinearLayout) rootView, ccvPoint, tvAdvancePurchaseValue,
          tvDeliveryTime, tvInvoiceName, tvOrgName, tvPaymentName, tvPurchaseTime, tvTheme);
    }
    // getResourceName turns the integer id into its full resource name so the exception message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
