/*
 * Gives typed access to the child views of the activity_bank_out_info layout. Both inflate methods
 * build the view tree and then call bind, or bind can be called directly on an existing tree. bind
 * looks up each child by id in a fixed order and wraps the header include in its own
 * HeadWhiteBinding. It builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding stays tied to the tree it was built from.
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

public final class ActivityBankOutInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included header, not the header view itself.
   */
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

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tvDigest;

  @NonNull
  public final TextView tvNoAdjunct;

  @NonNull
  public final TextView tvNote;

  private ActivityBankOutInfoBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull LRTextView lrBank, @NonNull LRTextView lrClient, @NonNull LRTextView lrMoney,
      @NonNull LRTextView lrSupplier, @NonNull LRTextView lrTime, @NonNull LRTextView lrType,
      @NonNull LRTextView lrUser, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull TextView tvDigest, @NonNull TextView tvNoAdjunct, @NonNull TextView tvNote) {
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
  public static ActivityBankOutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes get no parent
    // to apply to, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankOutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent's type but still return the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_bank_out_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankOutInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, so anything thrown by HeadWhiteBinding.bind
      // propagates before the remaining ids are checked.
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityBankOutInfoBinding((LinearLayout) rootView, binding_head, lrBank,
          lrClient, lrMoney, lrSupplier, lrTime, lrType, lrUser, showPhotos, tvDigest, tvNoAdjunct,
          tvNote);
    }
    // Example: if every view before tv_digest is found but tv_digest is absent, id equals
    // R.id.tv_digest, the message ends with the full resource name ending in id/tv_digest, and
    // tv_no_adjunct and tv_note are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
