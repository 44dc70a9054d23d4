/*
 * Wraps an inflated item_purchase_statistics layout, whose root is a LinearLayout, and exposes its
 * fourteen TextViews as final fields so callers do not repeat findViewById lookups. Callers either
 * use an inflate overload, which builds the view tree and passes it to bind, or call bind directly
 * on a tree they already hold. bind resolves every child id in a fixed order and constructs the
 * object only once all of them are found, so an instance never holds a null view.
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

public final class ItemPurchaseStatisticsBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the passed view to LinearLayout before storing it,
   * so it is only ever that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvNotTicket;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPaidTax;

  @NonNull
  public final TextView tvPayValueName;

  @NonNull
  public final TextView tvPayableTax;

  @NonNull
  public final TextView tvPurchaser;

  @NonNull
  public final TextView tvReceivedTicket;

  @NonNull
  public final TextView tvShouPiaoTotalAfterTax;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTotalAfterTax;

  @NonNull
  public final TextView tvUncleared;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ItemPurchaseStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvNotTicket,
      @NonNull TextView tvNumber, @NonNull TextView tvPaidTax,
      @NonNull TextView tvPayValueName, @NonNull TextView tvPayableTax,
      @NonNull TextView tvPurchaser, @NonNull TextView tvReceivedTicket,
      @NonNull TextView tvShouPiaoTotalAfterTax, @NonNull TextView tvSignDate,
      @NonNull TextView tvSupplierName, @NonNull TextView tvTheme,
      @NonNull TextView tvTotalAfterTax, @NonNull TextView tvUncleared) {
    this.rootView = rootView;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvNotTicket = tvNotTicket;
    this.tvNumber = tvNumber;
    this.tvPaidTax = tvPaidTax;
    this.tvPayValueName = tvPayValueName;
    this.tvPayableTax = tvPayableTax;
    this.tvPurchaser = tvPurchaser;
    this.tvReceivedTicket = tvReceivedTicket;
    this.tvShouPiaoTotalAfterTax = tvShouPiaoTotalAfterTax;
    this.tvSignDate = tvSignDate;
    this.tvSupplierName = tvSupplierName;
    this.tvTheme = tvTheme;
    this.tvTotalAfterTax = tvTotalAfterTax;
    this.tvUncleared = tvUncleared;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the layout's root get no
   * LayoutParams, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ItemPurchaseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout root and not parent. A non-null parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_purchase_statistics, parent, false);
    // Attaching needs a non-null parent. With attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past it to the error code. Its only
    // normal exit is the return inside, so reaching the code after the block means a view was
    // missing.
    missingId: {
      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvNotTicket;
      TextView tvNotTicket = rootView.findViewById(id);
      if (tvNotTicket == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPaidTax;
      TextView tvPaidTax = rootView.findViewById(id);
      if (tvPaidTax == null) {
        break missingId;
      }

      id = R.id.tvPayValueName;
      TextView tvPayValueName = rootView.findViewById(id);
      if (tvPayValueName == null) {
        break missingId;
      }

      id = R.id.tvPayableTax;
      TextView tvPayableTax = rootView.findViewById(id);
      if (tvPayableTax == null) {
        break missingId;
      }

      id = R.id.tvPurchaser;
      TextView tvPurchaser = rootView.findViewById(id);
      if (tvPurchaser == null) {
        break missingId;
      }

      id = R.id.tvReceivedTicket;
      TextView tvReceivedTicket = rootView.findViewById(id);
      if (tvReceivedTicket == null) {
        break missingId;
      }

      id = R.id.tvShouPiaoTotalAfterTax;
      TextView tvShouPiaoTotalAfterTax = rootView.findViewById(id);
      if (tvShouPiaoTotalAfterTax == null) {
        break missingId;
      }

      id = R.id.tvSignDate;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tvSupplierName;
      TextView tvSupplierName = rootView.findViewById(id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvTotalAfterTax;
      TextView tvTotalAfterTax = rootView.findViewById(id);
      if (tvTotalAfterTax == null) {
        break missingId;
      }

      id = R.id.tvUncleared;
      TextView tvUncleared = rootView.findViewById(id);
      if (tvUncleared == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemPurchaseStatisticsBinding((LinearLayout) rootView, tvDeliveryTime, tvNotTicket,
          tvNumber, tvPaidTax, tvPayValueName, tvPayableTax, tvPurchaser, tvReceivedTicket,
          tvShouPiaoTotalAfterTax, tvSignDate, tvSupplierName, tvTheme, tvTotalAfterTax,
          tvUncleared);
    }
    // id still holds the first id that failed, because lookups stop at the first null. If
    // tvDeliveryTime and tvNotTicket are found but tvNumber is not, id is R.id.tvNumber and the
    // remaining eleven ids are never looked up. The String may share the label's name because Java
    // keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
