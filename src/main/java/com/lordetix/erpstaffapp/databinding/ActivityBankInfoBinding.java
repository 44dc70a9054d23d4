/*
 * Maps the activity_bank_info layout onto typed fields: the included header, seven LRTextView
 * fields, a photo grid and three TextViews. Callers either use an inflate overload, which inflates
 * the layout and forwards the root to bind, or call bind directly on a root they already hold.
 * bind walks the IDs in a fixed sequence and turns the header into a nested HeadWhiteBinding. It
 * builds the instance only when every view exists; otherwise it throws, naming the first absent
 * ID. Every field is final, so an instance never changes after construction.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LRTextView lrBank;

  @NonNull
  public final LRTextView lrClient;

  @NonNull
  public final LRTextView lrMoney;

  @NonNull
  public final LRTextView lrSupplier;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final LRTextView lrUser;

  /**
   * A grid widget from the imported photopicker library; bind only checks that it exists and loads
   * no photos.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tvDigest;

  /**
   * Held alongside showPhotos; this class sets no text or visibility on either and leaves that to
   * the caller.
   */
  @NonNull
  public final TextView tvNoAdjunct;

  @NonNull
  public final TextView tvNote;

  private ActivityBankInfoBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull LRTextView lrBank, @NonNull LRTextView lrClient, @NonNull LRTextView lrMoney,
      @NonNull LRTextView lrSupplier, @NonNull LRTextView lrTime, @NonNull LRTextView lrType,
      @NonNull LRTextView lrUser, @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tvDigest,
      @NonNull TextView tvNoAdjunct, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.head = head;
    this.lrBank = lrBank;
    this.lrClient = lrClient;
    this.lrMoney = lrMoney;
    this.lrSupplier = lrSupplier;
    this.lrTime = lrTime;
    this.lrType = lrType;
    this.lrUser = lrUser;
    this.showPhotos = showPhotos;
    this.tvDigest = tvDigest;
    this.tvNoAdjunct = tvNoAdjunct;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case. The boolean argument only decides whether
    // addView runs afterwards, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankInfoBinding bind(@NonNull View rootView) {
    // Holds the ID under test; its value after a break is what the error message reports.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind receives the header view itself rather than rootView.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.lr_bank;
      LRTextView lrBank = rootView.findViewById(id);
      if (lrBank == null) {
        break missingId;
      }

      id = R.id.lr_client;
      LRTextView lrClient = rootView.findViewById(id);
      if (lrClient == null) {
        break missingId;
      }

      id = R.id.lr_money;
      LRTextView lrMoney = rootView.findViewById(id);
      if (lrMoney == null) {
        break missingId;
      }

      id = R.id.lr_supplier;
      LRTextView lrSupplier = rootView.findViewById(id);
      if (lrSupplier == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.lr_user;
      LRTextView lrUser = rootView.findViewById(id);
      if (lrUser == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tv_digest;
      TextView tvDigest = rootView.findViewById(id);
      if (tvDigest == null) {
        break missingId;
      }

      id = R.id.tv_no_adjunct;
      TextView tvNoAdjunct = rootView.findViewById(id);
      if (tvNoAdjunct == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // Thirteen constructor arguments are passed in the same order as the fields. The cast
      // requires the layout's top element to be a LinearLayout.
      return new ActivityBankInfoBinding((LinearLayout) rootView, binding_head, lrBank, lrClient,
          lrMoney, lrSupplier, lrTime, lrType, lrUser, showPhotos, tvDigest, tvNoAdjunct, tvNote);
    }
    // Example: a layout lacking only tv_no_adjunct passes the first ten lookups and stops with id
    // set to R.id.tv_no_adjunct, so tv_note is never searched. getResourceName turns the int into
    // the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
