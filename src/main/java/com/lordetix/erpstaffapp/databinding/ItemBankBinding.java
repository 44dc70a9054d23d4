/*
 * Wraps the item_bank layout, a LinearLayout root with six LRTextView children, in typed fields so
 * callers never look the children up themselves. Both inflate overloads end in bind, which
 * resolves every child by id and stops at the first one it cannot find. An instance only holds
 * view references and never changes after construction.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrAccount;

  @NonNull
  public final LRTextView lrDigest;

  @NonNull
  public final LRTextView lrMoney;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final LRTextView lrUser;

  /**
   * Private so that bind is the only way in, and bind has already checked every argument for null.
   */
  private ItemBankBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrAccount,
      @NonNull LRTextView lrDigest, @NonNull LRTextView lrMoney, @NonNull LRTextView lrTime,
      @NonNull LRTextView lrType, @NonNull LRTextView lrUser) {
    this.rootView = rootView;
    this.lrAccount = lrAccount;
    this.lrDigest = lrDigest;
    this.lrMoney = lrMoney;
    this.lrTime = lrTime;
    this.lrType = lrType;
    this.lrUser = lrUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no container to resolve against,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // On a null lookup, control breaks out of this block with id still holding that view's id. For
    // example, if lr_account is found but lr_digest is not, the message names lr_digest and the
    // four later ids are never checked.
    missingId: {
      id = R.id.lr_account;
      LRTextView lrAccount = rootView.findViewById(id);
      if (lrAccount == null) {
        break missingId;
      }

      id = R.id.lr_digest;
      LRTextView lrDigest = rootView.findViewById(id);
      if (lrDigest == null) {
        break missingId;
      }

      id = R.id.lr_money;
      LRTextView lrMoney = rootView.findViewById(id);
      if (lrMoney == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemBankBinding((LinearLayout) rootView, lrAccount, lrDigest, lrMoney, lrTime,
          lrType, lrUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
