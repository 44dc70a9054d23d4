/*
 * Exposes the LinearLayout root and seven children of the item_supplier_list layout: a
 * FrameLayout, an ImageView and five TextViews. Both inflate overloads pass the new tree to bind.
 * bind looks up each child by id in a set order and returns an instance only when every lookup
 * succeeds; otherwise it throws naming the first id not found.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemSupplierListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both picture fields are separate lookups on the whole root, so ivPicture binds wherever its id
   * sits in the tree, whether or not it is inside flPicture.
   */
  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowUp;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Private; instances exist only after bind has found all seven children.
   */
  private ItemSupplierListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPicture, @NonNull ImageView ivPicture, @NonNull TextView tvAssign,
      @NonNull TextView tvCode, @NonNull TextView tvDate, @NonNull TextView tvFollowUp,
      @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.flPicture = flPicture;
    this.ivPicture = ivPicture;
    this.tvAssign = tvAssign;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvFollowUp = tvFollowUp;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. The root is added by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_supplier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // If both fl_picture and tv_date are absent, the message names fl_picture, because the block
    // is left at the first failed check.
    missingId: {
      id = R.id.fl_picture;
      FrameLayout flPicture = rootView.findViewById(id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      // The declared type fixes the cast target. A view with this id that is not an ImageView
      // throws ClassCastException instead of breaking out.
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_assign;
      TextView tvAssign = rootView.findViewById(id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_up;
      TextView tvFollowUp = rootView.findViewById(id);
      if (tvFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSupplierListBinding((LinearLayout) rootView, flPicture, ivPicture, tvAssign,
          tvCode, tvDate, tvFollowUp, tvSupplier);
    }
    // Builds the error text from the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
