/*
 * Binds activity_change_password, giving typed access to a confirm text view, three password
 * EditTexts, the included header and three LinearLayouts whose names run low, centre and high.
 * inflate creates the tree, and bind checks each of the eight required children in field order.
 * Nothing here reads or compares the entered text; it only provides the references the screen code
 * works with.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view carrying ID confirm must be a TextView or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final EditText edNewPassword;

  /**
   * The three password fields are found only by their own IDs. Swapping those IDs in the layout
   * would swap which field is which without any error here.
   */
  @NonNull
  public final EditText edPassword;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerPasswordCentre;

  @NonNull
  public final LinearLayout linerPasswordHigh;

  @NonNull
  public final LinearLayout linerPasswordLow;

  /**
   * Private so instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull EditText edConfirmPassword, @NonNull EditText edNewPassword,
      @NonNull EditText edPassword, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerPasswordCentre, @NonNull LinearLayout linerPasswordHigh,
      @NonNull LinearLayout linerPasswordLow) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.edPassword = edPassword;
    this.header = header;
    this.linerPasswordCentre = linerPasswordCentre;
    this.linerPasswordHigh = linerPasswordHigh;
    this.linerPasswordLow = linerPasswordLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the root stays detached unless attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if both ed_new_password and header are absent,
    // the message names ed_new_password because it is checked first.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ed_confirm_password;
      EditText edConfirmPassword = rootView.findViewById(id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      EditText edNewPassword = rootView.findViewById(id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = rootView.findViewById(id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind resolves the header's own children before the three liner lookups
      // run, so a fault inside the header is reported first.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.liner_password_centre;
      LinearLayout linerPasswordCentre = rootView.findViewById(id);
      if (linerPasswordCentre == null) {
        break missingId;
      }

      id = R.id.liner_password_high;
      LinearLayout linerPasswordHigh = rootView.findViewById(id);
      if (linerPasswordHigh == null) {
        break missingId;
      }

      id = R.id.liner_password_low;
      LinearLayout linerPasswordLow = rootView.findViewById(id);
      if (linerPasswordLow == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, confirm, edConfirmPassword,
          edNewPassword, edPassword, bindingHeader, linerPasswordCentre, linerPasswordHigh,
          linerPasswordLow);
    }
    // A missing required view is reported as a NullPointerException carrying its resource name,
    // e.g. "Missing required view with ID: com.lordetix.erpstaffapp:id/ed_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
