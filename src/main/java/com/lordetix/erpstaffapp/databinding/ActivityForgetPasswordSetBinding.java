/*
 * Gives typed access to the views of the forgot-password-set layout: a back container, two
 * password edit fields, two image views and a register text view. inflate builds the tree from
 * R.layout.activity_forget_password_set and passes its root to bind. bind looks up the six
 * required views by id in a fixed order and either builds the instance or throws naming the first
 * missing id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityForgetPasswordSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edSurePassword;

  @NonNull
  public final ImageView ivShowOne;

  @NonNull
  public final ImageView ivShowTwo;

  @NonNull
  public final TextView register;

  private ActivityForgetPasswordSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout back, @NonNull EditText edPassword,
      @NonNull EditText edSurePassword, @NonNull ImageView ivShowOne, @NonNull ImageView ivShowTwo,
      @NonNull TextView register) {
    this.rootView = rootView;
    this.back = back;
    this.edPassword = edPassword;
    this.edSurePassword = edSurePassword;
    this.ivShowOne = ivShowOne;
    this.ivShowTwo = ivShowTwo;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout root itself; the parent, when given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_forget_password_set, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordSetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first failed lookup with id still naming that view. For
    // example, if iv_show_two is missing, id is R.id.iv_show_two and the error path reports it; a
    // full success returns from inside the block.
    missingId: {
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = rootView.findViewById(id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_sure_password;
      EditText edSurePassword = rootView.findViewById(id);
      if (edSurePassword == null) {
        break missingId;
      }

      id = R.id.iv_show_one;
      ImageView ivShowOne = rootView.findViewById(id);
      if (ivShowOne == null) {
        break missingId;
      }

      id = R.id.iv_show_two;
      ImageView ivShowTwo = rootView.findViewById(id);
      if (ivShowTwo == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, otherwise the cast throws after all lookups
      // have passed.
      return new ActivityForgetPasswordSetBinding((LinearLayout) rootView, back, edPassword,
          edSurePassword, ivShowOne, ivShowTwo, register);
    }
    // getResourceName yields the full resource name, such as package:id/ed_password, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
