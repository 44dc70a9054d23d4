/*
 * Binds the item_contract_product_approval_product layout. bind finds five TextViews by id under a
 * LinearLayout root, in the order code, direction, model, name, number, and wraps them with the
 * root. inflate is the usual way in, but bind also accepts an existing tree. An absent id ends the
 * search and is named in a NullPointerException.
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

public final class ItemContractProductApprovalProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; only bind calls it, after all five lookups have succeeded.
   */
  private ItemContractProductApprovalProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCode, @NonNull TextView tvDirection, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDirection = tvDirection;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractProductApprovalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractProductApprovalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_contract_product_approval_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractProductApprovalProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order matters only for errors: when several ids are absent, the first in this sequence
      // is the one reported. For example, missing tv_model and tv_number yields the name of
      // tv_model.
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after all lookups.
      return new ItemContractProductApprovalProductBinding((LinearLayout) rootView, tvCode,
          tvDirection, tvModel, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
