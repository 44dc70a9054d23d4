/*
 * Gives typed access to the six views of the dialog_apply_shutdown layout: three text inputs and
 * three text views. Callers get an instance from inflate, which inflates the layout, or from bind,
 * which wraps a view tree they already hold. bind checks each id in the declared order and builds
 * the binding only when all six are present. Otherwise it throws a NullPointerException with the
 * resource name of the first missing one.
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

public final class DialogApplyShutdownBinding implements ViewBinding {
  /**
   * The layout root, handed back by getRoot; a non-LinearLayout view passed to bind fails on the
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText date;

  @NonNull
  public final EditText note;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView save;

  /**
   * Reachable only from bind, which guarantees none of these arguments is null.
   */
  private DialogApplyShutdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyPerson, @NonNull TextView cancel, @NonNull EditText date,
      @NonNull EditText note, @NonNull EditText reason, @NonNull TextView save) {
    this.rootView = rootView;
    this.applyPerson = applyPerson;
    this.cancel = cancel;
    this.date = date;
    this.note = note;
    this.reason = reason;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the inflated root has no parent-derived layout params and stays detached.
   */
  @NonNull
  public static DialogApplyShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_apply_shutdown, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyShutdownBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id tracks the lookup in progress, so the error path can name it after any break.
    missingId: {
      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Only reached after all six lookups found a view.
      return new DialogApplyShutdownBinding((LinearLayout) rootView, applyPerson, cancel, date,
          note, reason, save);
    }
    // getResourceName turns the numeric id back into its resource name, e.g. the name for
    // R.id.note if apply_person, cancel and date exist but note does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
