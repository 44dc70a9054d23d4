/*
 * Binds the dialog_num layout: a TextView dialogCancel, an EditText dialogEd and a TextView
 * dialogSure inside a LinearLayout root. Instances come only from bind, reached directly or
 * through either inflate overload. bind confirms that every child exists before the private
 * constructor stores them in final fields.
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

public final class DialogNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  /**
   * dialogEd is typed EditText, so the view with ID dialog_ed must be an EditText or a subclass.
   * Otherwise the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText dialogEd;

  @NonNull
  public final TextView dialogSure;

  private DialogNumBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull EditText dialogEd, @NonNull TextView dialogSure) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogEd = dialogEd;
    this.dialogSure = dialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ed;
      EditText dialogEd = rootView.findViewById(id);
      if (dialogEd == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = rootView.findViewById(id);
      if (dialogSure == null) {
        break missingId;
      }

      return new DialogNumBinding((LinearLayout) rootView, dialogCancel, dialogEd, dialogSure);
    }
    // Runs only after a failed lookup. The lookup order cancel, edit field, confirm decides which
    // ID is reported when more than one is absent: with both dialog_ed and dialog_sure missing,
    // dialog_ed is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
