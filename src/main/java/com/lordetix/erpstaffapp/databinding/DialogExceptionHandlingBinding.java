/*
 * Binds the dialog_exception_handling layout to three text views: dialogCancel,
 * dialogCardReplacement and dialogLeave. inflate turns the layout into a view tree and passes its
 * root to bind. bind looks up each view by id in that order and constructs the binding only if all
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

public final class DialogExceptionHandlingBinding implements ViewBinding {
  /**
   * Layout root given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogCardReplacement;

  @NonNull
  public final TextView dialogLeave;

  /**
   * Only bind constructs instances, passing views it has already checked.
   */
  private DialogExceptionHandlingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogCardReplacement,
      @NonNull TextView dialogLeave) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCardReplacement = dialogCardReplacement;
    this.dialogLeave = dialogLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static DialogExceptionHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExceptionHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attachToRoot false means the inflated
    // root comes back, not the parent.
    View root = inflater.inflate(R.layout.dialog_exception_handling, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExceptionHandlingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id names the current lookup, so after any break it points at the missing view.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_card_replacement;
      TextView dialogCardReplacement = rootView.findViewById(id);
      if (dialogCardReplacement == null) {
        break missingId;
      }

      id = R.id.dialog_leave;
      TextView dialogLeave = rootView.findViewById(id);
      if (dialogLeave == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new DialogExceptionHandlingBinding((LinearLayout) rootView, dialogCancel,
          dialogCardReplacement, dialogLeave);
    }
    // Example: dialog_cancel found, dialog_card_replacement missing, so id is
    // R.id.dialog_card_replacement, that name is reported, and dialog_leave is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
