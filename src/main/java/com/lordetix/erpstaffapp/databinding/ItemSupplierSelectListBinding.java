/*
 * Wraps the item_supplier_select_list layout, keeping typed references to its root, a picture
 * frame, an image and four text views. inflate builds the tree and hands it to bind. bind checks
 * each looked-up child in turn and throws with the resource name of the first one absent.
 * llContent is not looked up; it is the root itself, so it and getRoot return the same object.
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

public final class ItemSupplierSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowUp;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Private, so only bind creates instances, once all five looked-up views exist.
   */
  private ItemSupplierSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPicture, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llContent, @NonNull TextView tvCode, @NonNull TextView tvDate,
      @NonNull TextView tvFollowUp, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.flPicture = flPicture;
    this.ivPicture = ivPicture;
    this.llContent = llContent;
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
  public static ItemSupplierSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_supplier_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierSelectListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Lookups run in a fixed order, and id always holds the id of the lookup in progress.
    missingId: {
      id = R.id.fl_picture;
      FrameLayout flPicture = (FrameLayout) rootView.findViewById(id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = (ImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // No findViewById call here: the root cast to LinearLayout is reused, so this entry can
      // never be reported missing, and a root of another type throws ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_up;
      TextView tvFollowUp = (TextView) rootView.findViewById(id);
      if (tvFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = (TextView) rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // If fl_picture and iv_picture are found but tv_code is absent, the break leaves id at
      // R.id.tv_code, and the message below names that entry.
      return new ItemSupplierSelectListBinding((LinearLayout) rootView, flPicture, ivPicture,
          llContent, tvCode, tvDate, tvFollowUp, tvSupplier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
