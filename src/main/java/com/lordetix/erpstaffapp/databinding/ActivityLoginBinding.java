/*
 * Wraps the inflated activity_login layout with typed fields for an ImageView, two EditTexts,
 * several TextViews and a RelativeLayout. The layout has no includes, so every field is a direct
 * view reference. inflate inflates the layout and passes the root to bind. bind finds each ID in
 * field-name order and passes them to the private constructor, stopping with a
 * NullPointerException that names the first ID it cannot find. The root must be a LinearLayout for
 * the final cast.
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

/**
 * Stores only view references set once in the constructor, so an instance is valid only for the
 * view tree it was bound from.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agree;

  @NonNull
  public final TextView agreement;

  /**
   * The password and phone fields are EditText, so a view with these IDs but another class fails
   * the lookup with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView register;

  @NonNull
  public final RelativeLayout relAgree;

  @NonNull
  public final TextView tvForgetPassword;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView agree,
      @NonNull TextView agreement, @NonNull EditText edPassword, @NonNull EditText edPhone,
      @NonNull TextView login, @NonNull TextView register, @NonNull RelativeLayout relAgree,
      @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreement = agreement;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.login = login;
    this.register = register;
    this.relAgree = relAgree;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, so bind still
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup that returns null breaks out with id holding that lookup's ID. The block ends
    // in a return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.agree;
      ImageView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = rootView.findViewById(id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.rel_agree;
      RelativeLayout relAgree = rootView.findViewById(id);
      if (relAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to LinearLayout here, so
      // any other root type throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, agree, agreement, edPassword,
          edPhone, login, register, relAgree, tvForgetPassword);
    }
    // Converts the numeric ID into its package:type/entry name, for example
    // com.lordetix.erpstaffapp:id/ed_phone, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
