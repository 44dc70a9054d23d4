/*
 * Binds the activity_register_code layout to typed fields: a back control, code and phone inputs,
 * a register control and a send-code control. inflate builds the views and passes the root to
 * bind. bind resolves the five children by ID in a fixed order and constructs the holder only when
 * every one is found. At the first missing ID it throws an exception carrying that ID's resource
 * name.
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

public final class ActivityRegisterCodeBinding implements ViewBinding {
  /**
   * The root cast from the bound view, so the layout's top element must be a LinearLayout.
   */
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

  /**
   * The constructor is private, so instances are made only by bind once all five views have been
   * found.
   */
  private ActivityRegisterCodeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull EditText edCode, @NonNull EditText edPhone, @NonNull TextView register,
      @NonNull TextView sendCode) {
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
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding explicitly, keeps the return value the layout's
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the throw below. id then tells which view was
    // missing; if send_code alone were absent, id would end as R.id.send_code.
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

      // Only reached when no lookup failed. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityRegisterCodeBinding((LinearLayout) rootView, back, edCode, edPhone,
          register, sendCode);
    }
    // getResourceName throws Resources.NotFoundException if the ID does not belong to the app's
    // resources, so this path needs a valid ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
