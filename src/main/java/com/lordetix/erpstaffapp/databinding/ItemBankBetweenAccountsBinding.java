/*
 * Collects the seven LRTextView children of the item_bank_between_accounts layout into public
 * final fields beside its LinearLayout root. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and hand the root to bind. bind searches lr_digest, lr_in,
 * lr_in_account, lr_out, lr_out_account, lr_time and lr_user in that order and builds the binding
 * only when every one is found. Otherwise it throws NullPointerException naming the first id that
 * was absent.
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

public final class ItemBankBetweenAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrDigest;

  @NonNull
  public final LRTextView lrIn;

  @NonNull
  public final LRTextView lrInAccount;

  @NonNull
  public final LRTextView lrOut;

  @NonNull
  public final LRTextView lrOutAccount;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrUser;

  private ItemBankBetweenAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrDigest, @NonNull LRTextView lrIn, @NonNull LRTextView lrInAccount,
      @NonNull LRTextView lrOut, @NonNull LRTextView lrOutAccount, @NonNull LRTextView lrTime,
      @NonNull LRTextView lrUser) {
    this.rootView = rootView;
    this.lrDigest = lrDigest;
    this.lrIn = lrIn;
    this.lrInAccount = lrInAccount;
    this.lrOut = lrOut;
    this.lrOutAccount = lrOutAccount;
    this.lrTime = lrTime;
    this.lrUser = lrUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemBankBetweenAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBetweenAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_between_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBetweenAccountsBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the failure path can name it. With lr_in_account absent, for
    // example, lr_digest and lr_in are found, the third step breaks, and the message names
    // lr_in_account.
    int id;
    missingId: {
      id = R.id.lr_digest;
      LRTextView lrDigest = rootView.findViewById(id);
      if (lrDigest == null) {
        break missingId;
      }

      id = R.id.lr_in;
      LRTextView lrIn = rootView.findViewById(id);
      if (lrIn == null) {
        break missingId;
      }

      id = R.id.lr_in_account;
      LRTextView lrInAccount = rootView.findViewById(id);
      if (lrInAccount == null) {
        break missingId;
      }

      id = R.id.lr_out;
      LRTextView lrOut = rootView.findViewById(id);
      if (lrOut == null) {
        break missingId;
      }

      id = R.id.lr_out_account;
      LRTextView lrOutAccount = rootView.findViewById(id);
      if (lrOutAccount == null) {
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

      // All seven views exist here; the root is cast to LinearLayout, which fails with
      // ClassCastException for other root types.
      return new ItemBankBetweenAccountsBinding((LinearLayout) rootView, lrDigest, lrIn,
          lrInAccount, lrOut, lrOutAccount, lrTime, lrUser);
    }
    // getResourceName maps the numeric id to a string, for example one ending in id/lr_out, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
