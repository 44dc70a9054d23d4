/*
 * Binds the dialog_transfer_order layout: a LinearLayout root holding cancel and submit TextViews,
 * two EditTexts num and reason, and two TextViews userId and userName. Both inflate overloads end
 * in bind, which finds the six children by id in order. It returns the binding only when all
 * exist; otherwise it throws naming the first missing one.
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

public final class DialogTransferOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * num and reason are the editable views here; the other children are TextViews.
   */
  @NonNull
  public final EditText num;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  private DialogTransferOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText num, @NonNull EditText reason, @NonNull TextView submit,
      @NonNull TextView userId, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.num = num;
    this.reason = reason;
    this.submit = submit;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transfer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // For example, if cancel, num and reason exist but submit does not, the break leaves id equal
    // to R.id.submit, and user_id and user_name are never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.num;
      EditText num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTransferOrderBinding((LinearLayout) rootView, cancel, num, reason, submit,
          userId, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException with the missing view's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
