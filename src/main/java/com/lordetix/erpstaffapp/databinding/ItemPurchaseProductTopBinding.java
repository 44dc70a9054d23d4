/*
 * Holds typed references to the views of the item_purchase_product_top layout, so callers can fill
 * them without repeated lookups. Both inflate overloads build the layout and pass it to bind,
 * which finds ten child views by id and hands them to the private constructor. bind can also be
 * called on a view that was inflated elsewhere. The root must be a LinearLayout and every listed
 * child must exist; otherwise bind throws and never returns a partial binding. The references are
 * final, so one binding object stays tied to one inflated view tree.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ColorCircleLinearLayout;

public final class ItemPurchaseProductTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleLinearLayout ccllMedal;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductTypeName;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final View viewLine;

  private ItemPurchaseProductTopBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleLinearLayout ccllMedal, @NonNull ImageView ivMedal,
      @NonNull TextView tvCode, @NonNull TextView tvMedal, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductTypeName, @NonNull TextView tvUnitName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ccllMedal = ccllMedal;
    this.ivMedal = ivMedal;
    this.tvCode = tvCode;
    this.tvMedal = tvMedal;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductModel = tvProductModel;
    this.tvProductTypeName = tvProductTypeName;
    this.tvUnitName = tvUnitName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseProductTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent,
    // and attachment is decided just below. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_purchase_product_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseProductTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the throw below, with id still naming the view that
    // was not found. Only the first missing view in lookup order is reported.
    missingId: {
      id = R.id.ccllMedal;
      // findViewById is generic, so this assignment casts the result. A view with this id but of
      // another class fails with ClassCastException, not the missing-view error.
      ColorCircleLinearLayout ccllMedal = rootView.findViewById(id);
      if (ccllMedal == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMedal;
      TextView tvMedal = rootView.findViewById(id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductModel;
      TextView tvProductModel = rootView.findViewById(id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tvProductTypeName;
      TextView tvProductTypeName = rootView.findViewById(id);
      if (tvProductTypeName == null) {
        break missingId;
      }

      id = R.id.tvUnitName;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new ItemPurchaseProductTopBinding((LinearLayout) rootView, ccllMedal, ivMedal, tvCode,
          tvMedal, tvName, tvPrice, tvProductModel, tvProductTypeName, tvUnitName, viewLine);
    }
    // Turns the numeric id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
