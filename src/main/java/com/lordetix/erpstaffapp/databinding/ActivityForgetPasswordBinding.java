/*
 * Gives typed access to the views of the forgot-password layout: a back container, two edit fields
 * and two text views. inflate builds the tree from R.layout.activity_forget_password and passes
 * its root to bind. bind finds the five required views by id in a fixed order and builds the
 * instance, or throws naming the first id it could not find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView sendCode;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout back, @NonNull EditText edCode, @NonNull EditText edPhone,
      @NonNull TextView register, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.back = back;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.register = register;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the layout root
    // that bind expects; a parent given here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control breaks out with id still set to that view's id. For
    // example, when ed_phone is absent id stays R.id.ed_phone, and the code after the block turns
    // it into the thrown message.
    missingId: {
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, back, edCode, edPhone,
          register, sendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
