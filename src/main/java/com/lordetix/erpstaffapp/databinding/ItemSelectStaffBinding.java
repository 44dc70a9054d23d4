/*
 * Wraps one inflated item_select_staff row and exposes its head image, name, position text and
 * selection icon as fields. Each inflate path finishes in bind, which looks up every child by ID
 * and builds the binding only when all four are found. Otherwise it stops with an exception naming
 * the missing ID.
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

/**
 * 选择职员
 */
public final class ItemSelectStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ItemSelectStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHead,
      @NonNull TextView itemName, @NonNull TextView itemPosition,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemPosition = itemPosition;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the root only takes its layout params
    // from parent; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_select_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStaffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order decides which ID is reported. If item_head and item_name resolve but
    // item_position does not, id still holds item_position when the block breaks, so its resource
    // name goes into the message and iv_selected is never searched.
    missingId: {
      id = R.id.item_head;
      ImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSelectStaffBinding((LinearLayout) rootView, itemHead, itemName, itemPosition,
          ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
