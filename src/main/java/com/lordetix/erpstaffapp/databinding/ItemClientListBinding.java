/*
 * Binds the item_client_list layout, whose root must be a RelativeLayout, to typed references.
 * inflate creates the tree and hands its root to bind, which looks up five children by id in order
 * and reuses the root itself as rlContent. The first absent id ends the lookups and is reported by
 * name in a NullPointerException.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemClientListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Holds the same object that getRoot returns; bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvStatus;

  private ItemClientListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPicture,
      @NonNull ImageView ivPicture, @NonNull RelativeLayout rlContent, @NonNull TextView tvAddress,
      @NonNull TextView tvCode, @NonNull TextView tvCompanyName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flPicture = flPicture;
    this.ivPicture = ivPicture;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvCompanyName = tvCompanyName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so that bind gets the inflated root; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A view found under this id but of another type fails with ClassCastException at the
      // assignment, not with the missing-view message.
      id = R.id.fl_picture;
      FrameLayout flPicture = rootView.findViewById(id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // This cast runs after fl_picture and iv_picture are found but before tv_address is looked
      // up. A root that is not a RelativeLayout therefore throws ClassCastException here, even
      // when a later id would also be missing.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemClientListBinding((RelativeLayout) rootView, flPicture, ivPicture, rlContent,
          tvAddress, tvCode, tvCompanyName, tvStatus);
    }
    // id holds the value set just before the failed lookup; for example, when tv_code is absent it
    // is R.id.tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
