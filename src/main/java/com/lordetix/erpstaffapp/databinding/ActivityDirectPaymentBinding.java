/*
 * Gives typed, final references to the views of the activity_direct_payment layout: two EditText
 * inputs, a BGASortableNinePhotoLayout from the imported photopicker library, five LinearLayout
 * containers, five TextViews and the header. Both inflate overloads inflate that layout and pass
 * the root to bind, which may also be called on a root obtained elsewhere. bind resolves all
 * fourteen ids in a fixed order and wraps the header in a HeadWhiteBinding. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityDirectPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root that bind receives, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Photo grid widget from the imported library. bind fetches it by id like any other view, so the
   * layout must declare it as that class or a subclass.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llRefundAccount;

  @NonNull
  public final LinearLayout llRefundDate;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final LinearLayout llUploadingPicture;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRefundAccount;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances exist only through bind; arguments are stored as given in the final
   * fields.
   */
  private ActivityDirectPaymentBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull EditText etRemark, @NonNull HeadWhiteBinding header,
      @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull LinearLayout llPayWay,
      @NonNull LinearLayout llRefundAccount, @NonNull LinearLayout llRefundDate,
      @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llUploadingPicture,
      @NonNull TextView tvPayWay, @NonNull TextView tvRefundAccount,
      @NonNull TextView tvRefundDate, @NonNull TextView tvRefundMoney, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.etRemark = etRemark;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llPayWay = llPayWay;
    this.llRefundAccount = llRefundAccount;
    this.llRefundDate = llRefundDate;
    this.llShowPhoto = llShowPhoto;
    this.llUploadingPicture = llUploadingPicture;
    this.tvPayWay = tvPayWay;
    this.tvRefundAccount = tvRefundAccount;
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
  public static ActivityDirectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false keeps the root detached while the parent, if any, supplies its
    // layout params. The optional add below means bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_direct_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path; full success returns from
    // within it.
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
      // Fetched as a plain View because typed access comes from the HeadWhiteBinding made from it
      // next.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = rootView.findViewById(id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_refund_account;
      LinearLayout llRefundAccount = rootView.findViewById(id);
      if (llRefundAccount == null) {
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

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_refund_account;
      TextView tvRefundAccount = rootView.findViewById(id);
      if (tvRefundAccount == null) {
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
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityDirectPaymentBinding((LinearLayout) rootView, etReason, etRemark,
          binding_header, itemPhotos, llPayWay, llRefundAccount, llRefundDate, llShowPhoto,
          llUploadingPicture, tvPayWay, tvRefundAccount, tvRefundDate, tvRefundMoney, tvSave);
    }
    // id keeps the value of the failed step. For a layout lacking tv_save the message ends in
    // id/tv_save; if item_photos is missing too, only item_photos is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
