/*
 * Holds typed references to the views of the activity_bank_between_accounts_info layout, so
 * callers read fields instead of repeating findViewById. Either inflate overload creates the view
 * tree and hands it to bind. bind looks up each required child by ID, wraps the included header
 * through HeadWhiteBinding, and passes everything to the private constructor. A failed lookup ends
 * the search at once and throws, so a returned binding always has every field set. getRoot returns
 * the outer LinearLayout for use as the content view.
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

public final class ActivityBankBetweenAccountsInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header layout rather than a raw View; the header's own
   * children are reached through its fields.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LRTextView lrCreateTime;

  @NonNull
  public final LRTextView lrInAccount;

  @NonNull
  public final LRTextView lrInMoney;

  @NonNull
  public final LRTextView lrOutAccount;

  @NonNull
  public final LRTextView lrOutMoney;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrUser;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tvDigest;

  @NonNull
  public final TextView tvNote;

  private ActivityBankBetweenAccountsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding head, @NonNull LRTextView lrCreateTime,
      @NonNull LRTextView lrInAccount, @NonNull LRTextView lrInMoney,
      @NonNull LRTextView lrOutAccount, @NonNull LRTextView lrOutMoney,
      @NonNull LRTextView lrTime, @NonNull LRTextView lrUser,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tvDigest, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.head = head;
    this.lrCreateTime = lrCreateTime;
    this.lrInAccount = lrInAccount;
    this.lrInMoney = lrInMoney;
    this.lrOutAccount = lrOutAccount;
    this.lrOutMoney = lrOutMoney;
    this.lrTime = lrTime;
    this.lrUser = lrUser;
    this.showPhotos = showPhotos;
    this.tvDigest = tvDigest;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the caller decides where the root goes, for example by
   * handing getRoot to setContentView.
   */
  @NonNull
  public static ActivityBankBetweenAccountsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBetweenAccountsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout params are resolved against it, but
    // attachToRoot is always false here and attaching is done by addView below instead. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bank_between_accounts_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBetweenAccountsInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last ID tried when a break
    // jumps out; that is the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The header is found as a plain View and then bound as a nested binding, since it comes
      // from an included layout.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.lr_create_time;
      LRTextView lrCreateTime = rootView.findViewById(id);
      if (lrCreateTime == null) {
        break missingId;
      }

      id = R.id.lr_in_account;
      LRTextView lrInAccount = rootView.findViewById(id);
      if (lrInAccount == null) {
        break missingId;
      }

      id = R.id.lr_in_money;
      LRTextView lrInMoney = rootView.findViewById(id);
      if (lrInMoney == null) {
        break missingId;
      }

      id = R.id.lr_out_account;
      LRTextView lrOutAccount = rootView.findViewById(id);
      if (lrOutAccount == null) {
        break missingId;
      }

      id = R.id.lr_out_money;
      LRTextView lrOutMoney = rootView.findViewById(id);
      if (lrOutMoney == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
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

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast assumes the layout's root is a
      // LinearLayout; any other root type would fail here with a ClassCastException.
      return new ActivityBankBetweenAccountsInfoBinding((LinearLayout) rootView, binding_head,
          lrCreateTime, lrInAccount, lrInMoney, lrOutAccount, lrOutMoney, lrTime, lrUser,
          showPhotos, tvDigest, tvNote);
    }
    // Example: if lr_create_time and lr_in_account are present but lr_in_money is absent, the
    // break fires with id equal to R.id.lr_in_money, so the message names that resource. Lookups
    // run in the order written, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
