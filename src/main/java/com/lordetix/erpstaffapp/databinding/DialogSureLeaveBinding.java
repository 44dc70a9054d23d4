/*
 * Binds the dialog_sure_leave layout: a LinearLayout root holding dialogCancel and dialogSave
 * TextViews, an EditText dialogEd and a title TextView. bind finds the four children by id in
 * order and returns the binding only if all exist; otherwise it throws naming the missing one.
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

public final class DialogSureLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  /**
   * The only editable view in this layout; like the other fields it is final and never null once
   * bind succeeds.
   */
  @NonNull
  public final EditText dialogEd;

  @NonNull
  public final TextView dialogSave;

  @NonNull
  public final TextView tvTitle;

  private DialogSureLeaveBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull EditText dialogEd, @NonNull TextView dialogSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogEd = dialogEd;
    this.dialogSave = dialogSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sure_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order dialog_cancel, dialog_ed, dialog_save, tv_title; when several
    // are missing, only the first in this order is reported.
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

      id = R.id.dialog_save;
      TextView dialogSave = rootView.findViewById(id);
      if (dialogSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws a ClassCastException here.
      return new DialogSureLeaveBinding((LinearLayout) rootView, dialogCancel, dialogEd, dialogSave,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
