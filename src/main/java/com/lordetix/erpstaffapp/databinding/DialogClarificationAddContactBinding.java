/*
 * Gives typed access to the five views of the dialog_clarification_add_contact layout: three text
 * inputs, an ImageView and a TextView. inflate inflates the layout and passes the root to bind.
 * bind resolves each id in declaration order, then either builds the binding through the private
 * constructor or throws a NullPointerException for the first id it cannot find. All public fields
 * are final and set once.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class DialogClarificationAddContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout to fill this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private DialogClarificationAddContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJob, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivClose, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etJob = etJob;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and not attaching.
   */
  @NonNull
  public static DialogClarificationAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClarificationAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-based layout params while still
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.dialog_clarification_add_contact, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClarificationAddContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A break from any lookup leaves id on the id that was not found.
    missingId: {
      id = R.id.et_job;
      EditText etJob = rootView.findViewById(id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // All five views exist; the argument order matches the constructor's parameters.
      return new DialogClarificationAddContactBinding((LinearLayout) rootView, etJob, etName,
          etPhone, ivClose, tvSave);
    }
    // If et_job, et_name and et_phone are found but iv_close is not, id is R.id.iv_close, its name
    // goes into the message, and tv_save is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
