/*
 * Wraps an inflated item_return_material layout and exposes its eight TextViews as final fields.
 * The inflate overloads inflate the layout without attaching during inflation and pass it to bind.
 * bind checks every view by ID in a fixed order and throws naming the first one missing, or else
 * wraps the root LinearLayout.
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

public final class ItemReturnMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Exposed as its own view. Nothing here derives it from tvUnitPrice and tvNumber, so whoever
   * fills the row sets each value.
   */
  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so only bind creates instances, and only after all eight lookups have passed.
   */
  private ItemReturnMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvReturnDate,
      @NonNull TextView tvSpecification, @NonNull TextView tvTotalPrice, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReturnDate = tvReturnDate;
    this.tvSpecification = tvSpecification;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the row, not parent. The attaching done below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnMaterialBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message after the labeled block names the view that was
    // not found.
    int id;
    missingId: {
      // Order matters only for failures. If tv_code and tv_unit are both absent, the exception
      // names tv_code because the block exits at the first null. A view of the wrong type throws
      // ClassCastException instead.
      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_return_date;
      TextView tvReturnDate = (TextView) rootView.findViewById(id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = (TextView) rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = (TextView) rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Only reached after all eight checks pass. The root must be a LinearLayout for this cast.
      return new ItemReturnMaterialBinding((LinearLayout) rootView, tvCode, tvName, tvNumber,
          tvReturnDate, tvSpecification, tvTotalPrice, tvUnit, tvUnitPrice);
    }
    // getResourceName gives package:id/entry, for example ending in id/tv_return_date when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
