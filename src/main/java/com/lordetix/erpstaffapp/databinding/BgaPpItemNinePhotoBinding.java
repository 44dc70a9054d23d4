/*
 * Binds a RelativeLayout item layout made of a flag ImageView, a BGAImageView from the photopicker
 * library, and a TextView. inflate loads R.layout.bga_pp_item_nine_photo and hands the root to
 * bind. bind resolves the three ids in order and throws with the first missing id's resource name.
 * The binding is built only when all three are found.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.lordetix.erpstaffapp.R;

public final class BgaPpItemNinePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemNinePhotoFlag;

  /**
   * Must be a BGAImageView or a subclass; an ordinary ImageView under this id fails the assignment
   * in bind.
   */
  @NonNull
  public final BGAImageView ivItemNinePhotoPhoto;

  @NonNull
  public final TextView tvExpandRemainMask;

  private BgaPpItemNinePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemNinePhotoFlag, @NonNull BGAImageView ivItemNinePhotoPhoto,
      @NonNull TextView tvExpandRemainMask) {
    this.rootView = rootView;
    this.ivItemNinePhotoFlag = ivItemNinePhotoFlag;
    this.ivItemNinePhotoPhoto = ivItemNinePhotoPhoto;
    this.tvExpandRemainMask = tvExpandRemainMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent with attachToParent false gives the root layout params from
    // its XML attributes, while leaving the adding to the container.
    View root = inflater.inflate(R.layout.bga_pp_item_nine_photo, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpItemNinePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The flag image is checked first, so a layout missing all three views reports
      // iv_item_nine_photo_flag.
      id = R.id.iv_item_nine_photo_flag;
      ImageView ivItemNinePhotoFlag = rootView.findViewById(id);
      if (ivItemNinePhotoFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_nine_photo_photo;
      BGAImageView ivItemNinePhotoPhoto = rootView.findViewById(id);
      if (ivItemNinePhotoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_expand_remain_mask;
      TextView tvExpandRemainMask = rootView.findViewById(id);
      if (tvExpandRemainMask == null) {
        break missingId;
      }

      // The cast needs the item root to be a RelativeLayout, and it runs only after all three
      // lookups succeed.
      return new BgaPpItemNinePhotoBinding((RelativeLayout) rootView, ivItemNinePhotoFlag,
          ivItemNinePhotoPhoto, tvExpandRemainMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
