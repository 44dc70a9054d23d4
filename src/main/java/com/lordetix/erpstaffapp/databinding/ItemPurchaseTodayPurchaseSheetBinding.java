/*
 * Wraps the item_purchase_today_purchase_sheet layout, keeping its eight text views as final
 * fields next to the LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * looks up each id beneath the root in a fixed order and constructs the binding only when all
 * eight are present; a missing id ends in an exception naming it. Callers reach each element
 * through a field and the row itself through getRoot.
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

public final class ItemPurchaseTodayPurchaseSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvPurchaser;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Reachable only from bind, which passes a view only after confirming it is non-null.
   */
  private ItemPurchaseTodayPurchaseSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvInvoiceName, @NonNull TextView tvName,
      @NonNull TextView tvPayName, @NonNull TextView tvPurchaseTime, @NonNull TextView tvPurchaser,
      @NonNull TextView tvStatus, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvInvoiceName = tvInvoiceName;
    this.tvName = tvName;
    this.tvPayName = tvPayName;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvPurchaser = tvPurchaser;
    this.tvStatus = tvStatus;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseTodayPurchaseSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseTodayPurchaseSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row view and not the parent. Attaching,
    // when asked for, happens in the explicit addView that follows.
    View root = inflater.inflate(R.layout.item_purchase_today_purchase_sheet, parent, false);
    // A null parent with attachToParent true makes this line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseTodayPurchaseSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported. If tvDeliveryTime and tvInvoiceName are present
    // but tv_name is not, the block is left with id equal to R.id.tv_name, and the remaining five
    // ids are never searched.
    missingId: {
      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvInvoiceName;
      TextView tvInvoiceName = rootView.findViewById(id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      // The field tvName is looked up by R.id.tv_name, so a failure here reports tv_name rather
      // than a camel-case name like the ids around it.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTime;
      TextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tvPurchaser;
      TextView tvPurchaser = rootView.findViewById(id);
      if (tvPurchaser == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPurchaseTodayPurchaseSheetBinding((LinearLayout) rootView, tvDeliveryTime,
          tvInvoiceName, tvName, tvPayName, tvPurchaseTime, tvPurchaser, tvStatus, tvSupplier);
    }
    // The id is turned into its full resource name, and the message is built from it. An id not
    // known to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
