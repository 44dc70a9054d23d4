/*
 * Gives typed access to the nine TextViews of the item_purchase_records layout under a
 * LinearLayout root. Either inflate overload creates the layout and passes it to bind, which looks
 * each child up by id in a fixed order and builds the binding through the private constructor. A
 * missing child or a root of the wrong class makes bind throw, so a returned binding always has
 * every field set. Callers hold the binding and write to its fields; the binding itself sets no
 * text.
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

public final class ItemPurchaseRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvModelCode;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnit;

  private ItemPurchaseRecordsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvModelCode, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSupplier, @NonNull TextView tvTheme,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvModelCode = tvModelCode;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSupplier = tvSupplier;
    this.tvTheme = tvTheme;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and false, leaving the new root without a parent and
    // without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; it is told not to attach. Adding
    // happens below, and it throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.item_purchase_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the throw, and id then holds the id of the view
    // that was absent. Checks stop at the first gap, so later missing views go unreported.
    missingId: {
      id = R.id.tv_code;
      // The lookup searches only this root and its descendants, so the same tv_code id used in
      // other layouts cannot match here.
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_model_code;
      TextView tvModelCode = rootView.findViewById(id);
      if (tvModelCode == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast still fails with
      // ClassCastException if the bound view is not a LinearLayout.
      return new ItemPurchaseRecordsBinding((LinearLayout) rootView, tvCode, tvDate, tvModelCode,
          tvNumber, tvPrice, tvSupplier, tvTheme, tvTotalMoney, tvUnit);
    }
    // Resolves the id to its resource name, such as package:id/entry, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
