/*
 * Binds a RelativeLayout item layout with two children: a flag ImageView and a BGAImageView photo
 * from the photopicker library. inflate loads R.layout.bga_pp_item_photo_picker and passes the
 * root to bind. bind returns a binding only when both ids resolve; otherwise it throws naming the
 * first one missing.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.lordetix.erpstaffapp.R;

public final class BgaPpItemPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemPhotoPickerFlag;

  /**
   * The view under R.id.iv_item_photo_picker_photo must be a BGAImageView or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final BGAImageView ivItemPhotoPickerPhoto;

  private BgaPpItemPhotoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemPhotoPickerFlag, @NonNull BGAImageView ivItemPhotoPickerPhoto) {
    this.rootView = rootView;
    this.ivItemPhotoPickerFlag = ivItemPhotoPickerFlag;
    this.ivItemPhotoPickerPhoto = ivItemPhotoPickerPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind needs. The
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.bga_pp_item_photo_picker, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpItemPhotoPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Flag first, then photo: with both missing, the message names iv_item_photo_picker_flag.
      id = R.id.iv_item_photo_picker_flag;
      ImageView ivItemPhotoPickerFlag = rootView.findViewById(id);
      if (ivItemPhotoPickerFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_photo_picker_photo;
      BGAImageView ivItemPhotoPickerPhoto = rootView.findViewById(id);
      if (ivItemPhotoPickerPhoto == null) {
        break missingId;
      }

      // Cast of the root to RelativeLayout, reached only after both lookups succeed.
      return new BgaPpItemPhotoPickerBinding((RelativeLayout) rootView, ivItemPhotoPickerFlag,
          ivItemPhotoPickerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
