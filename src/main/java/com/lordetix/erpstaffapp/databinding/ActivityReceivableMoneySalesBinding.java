/*
 * Wraps the activity_receivable_money_sales layout in an object with typed, final references to
 * its required views. The ids, types and lookup order match those of
 * ActivityReceivableMoneyBinding, but a different layout is inflated. Both inflate methods create
 * the layout and hand its root to bind. bind checks each view in field order, wraps the header in
 * a nested HeadWhiteBinding, and either returns a complete instance or throws on the first missing
 * view, so no field is null once an instance exists.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityReceivableMoneySalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llRefundDate;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final LinearLayout llUploadingPicture;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvSave;

  /**
   * Reachable only through bind. Arguments are matched by position, so the four TextViews must
   * stay in field order or they bind to the wrong fields.
   */
  private ActivityReceivableMoneySalesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReason, @NonNull EditText etRemark, @NonNull HeadWhiteBinding header,
      @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull LinearLayout llRefundDate,
      @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llUploadingPicture,
      @NonNull TextView tvMoney, @NonNull TextView tvRefundDate, @NonNull TextView tvRefundMoney,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llRefundDate = llRefundDate;
    this.llShowPhoto = llShowPhoto;
    this.llUploadingPicture = llUploadingPicture;
    this.tvMoney = tvMoney;
    this.tvRefundDate = tvRefundDate;
    this.tvRefundMoney = tvRefundMoney;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivableMoneySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivableMoneySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while false leaves attaching to the
    // flag check below.
    View root = inflater.inflate(R.layout.activity_receivable_money_sales, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivableMoneySalesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // On break, id names the view that was not found. For example, if everything up to
    // ll_show_photo is found but ll_uploading_picture is missing, id equals
    // R.id.ll_uploading_picture.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any exception from HeadWhiteBinding.bind leaves this method before the later lookups run.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      // A view of the wrong class under item_photos throws ClassCastException on this assignment
      // instead of being reported as missing.
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_refund_date;
      LinearLayout llRefundDate = rootView.findViewById(id);
      if (llRefundDate == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = rootView.findViewById(id);
      if (llShowPhoto == null) {
        break missingId;
      }

      id = R.id.ll_uploading_picture;
      LinearLayout llUploadingPicture = rootView.findViewById(id);
      if (llUploadingPicture == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_date;
      TextView tvRefundDate = rootView.findViewById(id);
      if (tvRefundDate == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = rootView.findViewById(id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // This is the last required lookup; past this point no local is null.
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityReceivableMoneySalesBinding((LinearLayout) rootView, etReason, etRemark,
          binding_header, itemPhotos, llRefundDate, llShowPhoto, llUploadingPicture, tvMoney,
          tvRefundDate, tvRefundMoney, tvSave);
    }
    // Produces the package:type/entry name, so the message ends in, for example,
    // id/ll_uploading_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
