/*
 * Binds the dialog_permission layout: three TextViews, dialogContent, dialogLeft and dialogRight,
 * under a LinearLayout root. The inflate overloads create the views and defer to bind. bind
 * searches the root for each ID in turn and builds the holder only when all three are found.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogLeft;

  @NonNull
  public final TextView dialogRight;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogLeft, @NonNull TextView dialogRight) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogLeft = dialogLeft;
    this.dialogRight = dialogRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      // addView is skipped when attachToParent is false, so parent may be null in that case but
      // not otherwise.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_left;
      TextView dialogLeft = rootView.findViewById(id);
      if (dialogLeft == null) {
        break missingId;
      }

      id = R.id.dialog_right;
      TextView dialogRight = rootView.findViewById(id);
      if (dialogRight == null) {
        break missingId;
      }

      return new DialogPermissionBinding((LinearLayout) rootView, dialogContent, dialogLeft,
          dialogRight);
    }
    // Reached only via break, so id is the first ID not found among dialog_content, dialog_left
    // and dialog_right, checked in that order. The message pairs the fixed prefix with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
