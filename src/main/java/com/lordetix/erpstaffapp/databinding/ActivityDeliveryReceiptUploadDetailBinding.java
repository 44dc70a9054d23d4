/*
 * Holds typed references to the twelve views of the activity_delivery_receipt_upload_detail
 * layout, whose root is a RelativeLayout. The inflate methods inflate that layout and pass the
 * root to bind, which finds each id under the root in a fixed order. bind builds an instance only
 * when all twelve are found, and otherwise throws a NullPointerException that names the first
 * missing id. Unlike the other bindings here, this one has no nested binding, and the title views
 * head_back and head_title are held directly as plain views.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityDeliveryReceiptUploadDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is set only if the root passed to bind can be cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  /**
   * A BGANinePhotoLayout, which is a different class from the sortable photo layout held under the
   * same item_photos id in the upload binding.
   */
  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments are stored
   * as given, with no checks.
   */
  private ActivityDeliveryReceiptUploadDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
      @NonNull BGANinePhotoLayout itemPhotos, @NonNull ImageView ivOne, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llYes,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvProjectName, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.itemPhotos = itemPhotos;
    this.ivOne = ivOne;
    this.llNo = llNo;
    this.llShowPhoto = llShowPhoto;
    this.llYes = llYes;
    this.rlTitle = rlTitle;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvProjectName = tvProjectName;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityDeliveryReceiptUploadDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryReceiptUploadDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only supplies layout parameters, and the
    // attach step below is explicit.
    View root = inflater.inflate(R.layout.activity_delivery_receipt_upload_detail, parent, false);
    // Attaching needs a non-null parent, because addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryReceiptUploadDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id set to the id just tried, which skips the return at
    // the end of the block.
    missingId: {
      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If head_title and tv_reason are both missing, only
      // head_title is reported, because head_title is looked up earlier.
      id = R.id.item_photos;
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = rootView.findViewById(id);
      if (llShowPhoto == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = rootView.findViewById(id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast fails with a ClassCastException
      // unless the root is a RelativeLayout.
      return new ActivityDeliveryReceiptUploadDetailBinding((RelativeLayout) rootView, headBack,
          headTitle, itemPhotos, ivOne, llNo, llShowPhoto, llYes, rlTitle, tvDate, tvName,
          tvProjectName, tvReason);
    }
    // Turns the failing id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
