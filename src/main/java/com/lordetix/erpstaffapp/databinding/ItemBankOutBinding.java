/*
 * Gives typed access to the six LRTextView children of the item_bank_out layout, whose root is a
 * LinearLayout. Each path that builds an instance goes through bind: the inflate overloads first
 * create the view tree, and bind then checks each child id in a fixed order. Any absent child
 * stops construction with an exception that names it.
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

public final class ItemBankOutBinding implements ViewBinding {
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
   * Only reachable from bind, so every field here is known to be non-null.
   */
  private ItemBankOutBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrAccount,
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
  public static ItemBankOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is an unattached view whose root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching would make inflate return the parent
    // instead of the item root that bind expects.
    View root = inflater.inflate(R.layout.item_bank_out, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankOutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Lookups run in declaration order, and the first null jumps past the return. If lr_money is
    // missing, for instance, id holds lr_money's id when the error is built.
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

      return new ItemBankOutBinding((LinearLayout) rootView, lrAccount, lrDigest, lrMoney, lrTime,
          lrType, lrUser);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
