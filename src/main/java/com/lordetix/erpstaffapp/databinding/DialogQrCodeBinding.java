/*
 * Binds the dialog_qr_code layout: a LinearLayout root, a cancel text view and an image view for a
 * code picture. Both inflate overloads inflate the layout and pass it to bind. bind checks both
 * children before building the object, so its fields are never null.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imgCode;

  /**
   * Private; instances exist only once bind has found both cancel and img_code.
   */
  private DialogQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView imgCode) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imgCode = imgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params for the root, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root, then adds it to parent if
    // requested; this needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      // Cast to LinearLayout, which throws ClassCastException for any other root. When both views
      // are missing, cancel is reported because it is checked before img_code.
      return new DialogQrCodeBinding((LinearLayout) rootView, cancel, imgCode);
    }
    // id holds whichever ID failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
