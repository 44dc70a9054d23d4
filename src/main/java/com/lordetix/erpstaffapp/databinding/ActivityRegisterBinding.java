/*
 * Binds the activity_register layout, which has a back control, two password fields and a register
 * control, to typed fields. inflate creates the view tree and hands its root to bind. bind finds
 * each of the four children by ID and builds the holder only if none is missing; otherwise it
 * throws an exception naming the first absent view.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root cast from the bound view, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edSurePassword;

  @NonNull
  public final TextView register;

  /**
   * The constructor is private, so every instance comes from bind with all four views already
   * checked as non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull EditText edPassword, @NonNull EditText edSurePassword, @NonNull TextView register) {
    this.rootView = rootView;
    this.back = back;
    this.edPassword = edPassword;
    this.edSurePassword = edSurePassword;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is dereferenced by addView.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means bind always sees the layout's own
    // root rather than the parent container.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw below, with id still set to the ID that
    // failed.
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

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, back, edPassword, edSurePassword,
          register);
    }
    // Turns the failed ID into its resource name, such as package:id/ed_sure_password, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
