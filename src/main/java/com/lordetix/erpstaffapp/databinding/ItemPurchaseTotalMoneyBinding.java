/*
 * Holds the six text views of the item_purchase_total_money layout as final fields, along with its
 * LinearLayout root. Both inflate methods produce the view tree and pass it to bind. bind searches
 * beneath the root for each id in turn and, once all six are found, hands them to the private
 * constructor. If any id is missing, no binding is built and a NullPointerException carries that
 * id's resource name.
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

public final class ItemPurchaseTotalMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPurchaser;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTotalAfterTax;

  /**
   * Private: only bind creates instances, and only after every argument has been checked for null.
   */
  private ItemPurchaseTotalMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvPurchaser, @NonNull TextView tvSignDate,
      @NonNull TextView tvSupplierName, @NonNull TextView tvTheme,
      @NonNull TextView tvTotalAfterTax) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvPurchaser = tvPurchaser;
    this.tvSignDate = tvSignDate;
    this.tvSupplierName = tvSupplierName;
    this.tvTheme = tvTheme;
    this.tvTotalAfterTax = tvTotalAfterTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseTotalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row view itself. The parent, if given, only
    // contributes layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_purchase_total_money, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseTotalMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves the block holding that id. For example, if tvNumber through
    // tvSupplierName are found but tvTheme is not, id equals R.id.tvTheme and tvTotalAfterTax is
    // never looked up.
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPurchaser;
      TextView tvPurchaser = rootView.findViewById(id);
      if (tvPurchaser == null) {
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

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemPurchaseTotalMoneyBinding((LinearLayout) rootView, tvNumber, tvPurchaser,
          tvSignDate, tvSupplierName, tvTheme, tvTotalAfterTax);
    }
    // getResourceName expands the id to its package:type/entry form for the message. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
