/*
 * Binds the item_purchase_today_book_sheet layout, a LinearLayout root with seven TextViews
 * exposed as final fields. inflate creates the tree and passes it to bind, while bind on its own
 * works on a tree that already exists. Both return only after every id is found. Lookups stop at
 * the first missing id, which is named in a NullPointerException.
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

public final class ItemPurchaseTodayBookSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private. bind supplies all seven views only after checking that none is null.
   */
  private ItemPurchaseTodayBookSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvOrgName, @NonNull TextView tvPaymentName,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvStatus, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvInvoiceName = tvInvoiceName;
    this.tvOrgName = tvOrgName;
    this.tvPaymentName = tvPaymentName;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvStatus = tvStatus;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ItemPurchaseTodayBookSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseTodayBookSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the layout root itself is returned and bound.
    // A given parent is used only for LayoutParams here.
    View root = inflater.inflate(R.layout.item_purchase_today_book_sheet, parent, false);
    // Requires parent to be non-null. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseTodayBookSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Views are looked up in field order. Each id is stored before its lookup, so a break leaves
    // it pointing at the failed one.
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

      id = R.id.tvOrgName;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = rootView.findViewById(id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTime;
      TextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      // Runs only once all seven lookups succeeded. The cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new ItemPurchaseTodayBookSheetBinding((LinearLayout) rootView, tvDeliveryTime,
          tvInvoiceName, tvOrgName, tvPaymentName, tvPurchaseTime, tvStatus, tvTheme);
    }
    // If tvPaymentName is the first missing view, id equals R.id.tvPaymentName here, and
    // tvPurchaseTime, tvStatus and tvTheme are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
