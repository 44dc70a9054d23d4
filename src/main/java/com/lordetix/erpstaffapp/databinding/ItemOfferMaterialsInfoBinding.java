/*
 * Holds typed references to the views of the item_offer_materials_info layout: an ImageView, a
 * LinearLayout, a nested RelativeLayout, nine TwoTextView children and a plain View, all under a
 * RelativeLayout root. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up the thirteen children in a fixed order, stopping at the first ID it cannot find. It
 * then builds the holder through the private constructor, so every public field is set once and
 * never null. Because bind does not inflate, it can also wrap a tree that was inflated elsewhere,
 * provided the root type and IDs match.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemOfferMaterialsInfoBinding implements ViewBinding {
  /**
   * Top view of the tree; getRoot returns this RelativeLayout, which is separate from the nested
   * rlOne.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMaterialsPicture;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TwoTextView ttvCode;

  @NonNull
  public final TwoTextView ttvCount;

  @NonNull
  public final TwoTextView ttvDeliveryTime;

  @NonNull
  public final TwoTextView ttvLastPrice;

  @NonNull
  public final TwoTextView ttvName;

  @NonNull
  public final TwoTextView ttvOfferTactics;

  @NonNull
  public final TwoTextView ttvProductModel;

  @NonNull
  public final TwoTextView ttvTotalPrice;

  @NonNull
  public final TwoTextView ttvUnitName;

  /**
   * Looked up only as a plain View under the ID view, so any widget type with that ID is accepted.
   */
  @NonNull
  public final View view;

  private ItemOfferMaterialsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMaterialsPicture, @NonNull LinearLayout llTwo,
      @NonNull RelativeLayout rlOne, @NonNull TwoTextView ttvCode, @NonNull TwoTextView ttvCount,
      @NonNull TwoTextView ttvDeliveryTime, @NonNull TwoTextView ttvLastPrice,
      @NonNull TwoTextView ttvName, @NonNull TwoTextView ttvOfferTactics,
      @NonNull TwoTextView ttvProductModel, @NonNull TwoTextView ttvTotalPrice,
      @NonNull TwoTextView ttvUnitName, @NonNull View view) {
    this.rootView = rootView;
    this.ivMaterialsPicture = ivMaterialsPicture;
    this.llTwo = llTwo;
    this.rlOne = rlOne;
    this.ttvCode = ttvCode;
    this.ttvCount = ttvCount;
    this.ttvDeliveryTime = ttvDeliveryTime;
    this.ttvLastPrice = ttvLastPrice;
    this.ttvName = ttvName;
    this.ttvOfferTactics = ttvOfferTactics;
    this.ttvProductModel = ttvProductModel;
    this.ttvTotalPrice = ttvTotalPrice;
    this.ttvUnitName = ttvUnitName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferMaterialsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferMaterialsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always gets the layout's own
    // root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_offer_materials_info, parent, false);
    // attachToParent true with a null parent fails at addView, since parent is used unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferMaterialsInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, it still holds the ID that was
    // not found. Lookups run in the written order, so only the first missing view is reported,
    // even if several are absent.
    missingId: {
      id = R.id.iv_materials_picture;
      ImageView ivMaterialsPicture = rootView.findViewById(id);
      if (ivMaterialsPicture == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rl_one;
      // The assignment throws ClassCastException if the view with ID rl_one is not a
      // RelativeLayout; the other typed lookups behave the same way.
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.ttv_code;
      TwoTextView ttvCode = rootView.findViewById(id);
      if (ttvCode == null) {
        break missingId;
      }

      id = R.id.ttv_count;
      TwoTextView ttvCount = rootView.findViewById(id);
      if (ttvCount == null) {
        break missingId;
      }

      id = R.id.ttv_delivery_time;
      TwoTextView ttvDeliveryTime = rootView.findViewById(id);
      if (ttvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ttv_last_price;
      TwoTextView ttvLastPrice = rootView.findViewById(id);
      if (ttvLastPrice == null) {
        break missingId;
      }

      id = R.id.ttv_name;
      TwoTextView ttvName = rootView.findViewById(id);
      if (ttvName == null) {
        break missingId;
      }

      id = R.id.ttv_offer_tactics;
      TwoTextView ttvOfferTactics = rootView.findViewById(id);
      if (ttvOfferTactics == null) {
        break missingId;
      }

      id = R.id.ttv_product_model;
      TwoTextView ttvProductModel = rootView.findViewById(id);
      if (ttvProductModel == null) {
        break missingId;
      }

      id = R.id.ttv_total_price;
      TwoTextView ttvTotalPrice = rootView.findViewById(id);
      if (ttvTotalPrice == null) {
        break missingId;
      }

      id = R.id.ttv_unit_name;
      TwoTextView ttvUnitName = rootView.findViewById(id);
      if (ttvUnitName == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById also checks rootView itself, so a root carrying the ID view would satisfy
      // this lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's top view is a RelativeLayout.
      return new ItemOfferMaterialsInfoBinding((RelativeLayout) rootView, ivMaterialsPicture, llTwo,
          rlOne, ttvCode, ttvCount, ttvDeliveryTime, ttvLastPrice, ttvName, ttvOfferTactics,
          ttvProductModel, ttvTotalPrice, ttvUnitName, view);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
