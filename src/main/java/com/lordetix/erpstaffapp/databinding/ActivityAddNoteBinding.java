/*
 * Binds the activity_add_note layout's five child views to final fields, including a nested
 * HeadWhiteBinding for the header. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first absent id instead of returning a partial binding.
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

public final class ActivityAddNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final EditText edNote;

  /**
   * Nested binding for the included header, built in bind from the View found under R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView time;

  private ActivityAddNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView department,
      @NonNull EditText edNote, @NonNull HeadWhiteBinding header, @NonNull TextView person,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.department = department;
    this.edNote = edNote;
    this.header = header;
    this.person = person;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_note, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.ed_note;
      EditText edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because only HeadWhiteBinding.bind uses it.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.person;
      TextView person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other view throws
      // ClassCastException before the constructor runs.
      return new ActivityAddNoteBinding((LinearLayout) rootView, department, edNote,
          binding_header, person, time);
    }
    // If both person and time are missing, person is looked up first, so its name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
