/*
 * Wraps the activity_direct_payment_sales layout so callers reach its views through typed final
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required view by ID, wraps the header view in a
 * HeadWhiteBinding, and only then calls the private constructor. A binding therefore exists only
 * when every listed view was found, and its fields never change afterward. Callers either inflate
 * a fresh tree or call bind on a tree they already hold, then use getRoot as the content view.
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

public final class ActivityDirectPaymentSalesBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout and handed back by getRoot, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  /**
   * Not a plain view but the nested binding that HeadWhiteBinding.bind builds from the view with
   * ID header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Photo grid widget from the bingoogolapple photopicker library, found under ID item_photos.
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
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankAccount;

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
   * Private so that bind is the only way in; it just stores references and does no lookup or
   * checking of its own.
   */
  private ActivityDirectPaymentSalesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReason, @NonNull EditText etRemark, @NonNull HeadWhiteBinding header,
      @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull LinearLayout llPayWay,
      @NonNull LinearLayout llRefundAccount, @NonNull LinearLayout llRefundDate,
      @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llUploadingPicture,
      @NonNull TextView tvBank, @NonNull TextView tvBankAccount, @NonNull TextView tvPayWay,
      @NonNull TextView tvRefundAccount, @NonNull TextView tvRefundDate,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvSave) {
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
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvPayWay = tvPayWay;
    this.tvRefundAccount = tvRefundAccount;
    this.tvRefundDate = tvRefundDate;
    this.tvRefundMoney = tvRefundMoney;
    this.tvSave = tvSave;
  }

  /**
   * Returns LinearLayout rather than View, a covariant narrowing of the ViewBinding method, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has nothing to build
   * LayoutParams from, so the root's parent-dependent layout attributes are not applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityDirectPaymentSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectPaymentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, even when the caller asked to attach, because
    // the inflater would otherwise return the parent rather than the new root. bind needs the root
    // itself, so the parent only supplies LayoutParams here and the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_direct_payment_sales, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectPaymentSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, and a null result breaks out of this labelled
    // block, so after a break id still holds the ID that was not found. Reaching the return means
    // all sixteen views were found.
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
      // The header is checked for null as a plain View first, then handed to
      // HeadWhiteBinding.bind, whose result becomes the header field.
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

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = rootView.findViewById(id);
      if (tvBankAccount == null) {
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

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, a failure
      // separate from the missing-ID check above.
      return new ActivityDirectPaymentSalesBinding((LinearLayout) rootView, etReason, etRemark,
          binding_header, itemPhotos, llPayWay, llRefundAccount, llRefundDate, llShowPhoto,
          llUploadingPicture, tvBank, tvBankAccount, tvPayWay, tvRefundAccount, tvRefundDate,
          tvRefundMoney, tvSave);
    }
    // Example: if et_remark is missing, id still equals R.id.et_remark here, so getResourceName
    // yields its full package:type/entry name and the message ends with it. Only the first missing
    // ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
