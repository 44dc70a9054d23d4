/*
 * Exposes three children of a layout whose top view is a LinearLayout as final fields: a TextView,
 * an ImageView and an EditText. Each inflate overload inflates the layout and passes the root to
 * bind, which looks the children up by id in declaration order. If any child is absent, bind
 * throws with that view's resource name instead of returning a partly filled binding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemAddPayAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBankAccount;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final EditText itemGrant;

  private ItemAddPayAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBankAccount, @NonNull ImageView itemDelete,
      @NonNull EditText itemGrant) {
    this.rootView = rootView;
    this.itemBankAccount = itemBankAccount;
    this.itemDelete = itemDelete;
    this.itemGrant = itemGrant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the inflated root; parent, if given, still sets
    // the layout params.
    View root = inflater.inflate(R.layout.item_add_pay_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPayAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.item_bank_account;
      TextView itemBankAccount = rootView.findViewById(id);
      if (itemBankAccount == null) {
        break missingId;
      }

      id = R.id.item_delete;
      // The generic lookup casts to ImageView on assignment, so a view of another class under
      // item_delete throws ClassCastException instead of reaching the missing-id path.
      ImageView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_grant;
      EditText itemGrant = rootView.findViewById(id);
      if (itemGrant == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout.
      return new ItemAddPayAccountBinding((LinearLayout) rootView, itemBankAccount, itemDelete,
          itemGrant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With item_bank_account present and item_grant absent, id is R.id.item_grant when the block
    // exits, so the message names item_grant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
