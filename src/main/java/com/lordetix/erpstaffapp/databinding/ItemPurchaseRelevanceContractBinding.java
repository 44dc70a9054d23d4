/*
 * Binds the item_purchase_relevance_contract layout: an ImageView, nine TextViews and the root
 * LinearLayout, which is also exposed as llContent. inflate creates the layout and calls bind.
 * bind finds each child by id, stops at the first one that is absent, and throws with that view's
 * resource name. When every view is found, bind returns the private constructor's result. Because
 * llContent is the root itself, changes made through llContent and through getRoot affect the same
 * object.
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

public final class ItemPurchaseRelevanceContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTheme;

  private ItemPurchaseRelevanceContractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llContent, @NonNull TextView tvCode,
      @NonNull TextView tvContractStatus, @NonNull TextView tvContractType,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvPurchase,
      @NonNull TextView tvSelect, @NonNull TextView tvSupplier, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvCode = tvCode;
    this.tvContractStatus = tvContractStatus;
    this.tvContractType = tvContractType;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvPurchase = tvPurchase;
    this.tvSelect = tvSelect;
    this.tvSupplier = tvSupplier;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseRelevanceContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and has default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseRelevanceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create suitable layout params while not attaching. The
    // attach below requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_purchase_relevance_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseRelevanceContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out jumps to the throw after the block, where id still identifies the last lookup
    // tried. That is always the first view found missing.
    missingId: {
      id = R.id.iv_select;
      // The generic findViewById result is cast on assignment. A non-ImageView with this id throws
      // ClassCastException here.
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is not reassigned and no missing-view check
      // applies. A root that is not a LinearLayout fails here with ClassCastException, before
      // tv_code is even searched.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_status;
      TextView tvContractStatus = rootView.findViewById(id);
      if (tvContractStatus == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = rootView.findViewById(id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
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

      // The root is cast again for the rootView parameter; after the earlier cast succeeds, this
      // one cannot fail.
      return new ItemPurchaseRelevanceContractBinding((LinearLayout) rootView, ivSelect, llContent,
          tvCode, tvContractStatus, tvContractType, tvDate, tvMoney, tvPurchase, tvSelect,
          tvSupplier, tvTheme);
    }
    // Looks up the resource name of the missing id for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
