/*
 * Gives typed access to the dialog_organization_edit layout: TextViews dialogCancel, dialogSave
 * and tvTitle and an EditText dialogEd under a LinearLayout root. Either inflate overload builds
 * the tree and passes it to bind. bind finds the four children in order and stops at the first
 * missing one. It constructs the holder only after all four are found, so every public field is
 * non-null once an instance exists.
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

public final class DialogOrganizationEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final EditText dialogEd;

  @NonNull
  public final TextView dialogSave;

  @NonNull
  public final TextView tvTitle;

  private DialogOrganizationEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull EditText dialogEd, @NonNull TextView dialogSave,
      @NonNull TextView tvTitle) {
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
  public static DialogOrganizationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrganizationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for that
    // container. attachToRoot stays false so that bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.dialog_organization_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrganizationEditBinding bind(@NonNull View rootView) {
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

      return new DialogOrganizationEditBinding((LinearLayout) rootView, dialogCancel, dialogEd,
          dialogSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id carries whichever of the four lookups failed first. For instance, if dialog_save is
    // missing, the message names it and tv_title is never looked up, even if it is absent as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
