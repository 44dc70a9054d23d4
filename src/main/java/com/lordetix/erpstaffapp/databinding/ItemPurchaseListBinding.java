/*
 * Holds typed references to the item_purchase_list layout: five TwoTextView fields and three
 * TextView fields under a LinearLayout root. Either inflate overload builds the tree and forwards
 * its root to bind. bind resolves the eight children in a fixed order, throws at the first missing
 * id, and otherwise fills the final fields through the private constructor.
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

public final class ItemPurchaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five ttv fields are typed TwoTextView, so a view of another class under any of their ids
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final TwoTextView ttvDeliveryTime;

  @NonNull
  public final TwoTextView ttvInvoiceName;

  @NonNull
  public final TwoTextView ttvPayName;

  @NonNull
  public final TwoTextView ttvPurchaseTime;

  @NonNull
  public final TwoTextView ttvSupplier;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurchaser;

  @NonNull
  public final TextView tvStatus;

  private ItemPurchaseListBinding(@NonNull LinearLayout rootView,
      @NonNull TwoTextView ttvDeliveryTime, @NonNull TwoTextView ttvInvoiceName,
      @NonNull TwoTextView ttvPayName, @NonNull TwoTextView ttvPurchaseTime,
      @NonNull TwoTextView ttvSupplier, @NonNull TextView tvName, @NonNull TextView tvPurchaser,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ttvDeliveryTime = ttvDeliveryTime;
    this.ttvInvoiceName = ttvInvoiceName;
    this.ttvPayName = ttvPayName;
    this.ttvPurchaseTime = ttvPurchaseTime;
    this.ttvSupplier = ttvSupplier;
    this.tvName = tvName;
    this.tvPurchaser = tvPurchaser;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view for bind, and the
    // optional parent shapes layout parameters only. Attaching happens below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sets id first, so a break leaves the failing id in place for the message. With
    // ttv_pay_name absent, the error names ttv_pay_name and the five later ids go unchecked.
    missingId: {
      id = R.id.ttv_delivery_time;
      TwoTextView ttvDeliveryTime = rootView.findViewById(id);
      if (ttvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ttv_invoice_name;
      TwoTextView ttvInvoiceName = rootView.findViewById(id);
      if (ttvInvoiceName == null) {
        break missingId;
      }

      id = R.id.ttv_pay_name;
      TwoTextView ttvPayName = rootView.findViewById(id);
      if (ttvPayName == null) {
        break missingId;
      }

      id = R.id.ttv_purchase_time;
      TwoTextView ttvPurchaseTime = rootView.findViewById(id);
      if (ttvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.ttv_supplier;
      TwoTextView ttvSupplier = rootView.findViewById(id);
      if (ttvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_purchaser;
      TextView tvPurchaser = rootView.findViewById(id);
      if (tvPurchaser == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All eight children were found here. Casting the root to LinearLayout fails with
      // ClassCastException if the layout's top view is another class.
      return new ItemPurchaseListBinding((LinearLayout) rootView, ttvDeliveryTime, ttvInvoiceName,
          ttvPayName, ttvPurchaseTime, ttvSupplier, tvName, tvPurchaser, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
