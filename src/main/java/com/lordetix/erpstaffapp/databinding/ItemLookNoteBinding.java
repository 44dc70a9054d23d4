/*
 * Wraps an inflated item_look_note row, keeping its LinearLayout root and the text views for the
 * note, its department, the person who added it and the time it was added. The inflate overloads
 * inflate item_look_note and hand the result to bind, the one path that constructs the holder.
 * bind resolves the four text views in order and throws on the first one the layout lacks, so a
 * returned holder has every field non-null.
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

public final class ItemLookNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddPerson;

  @NonNull
  public final TextView itemAddTime;

  @NonNull
  public final TextView itemDepartment;

  @NonNull
  public final TextView itemNote;

  private ItemLookNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddPerson,
      @NonNull TextView itemAddTime, @NonNull TextView itemDepartment,
      @NonNull TextView itemNote) {
    this.rootView = rootView;
    this.itemAddPerson = itemAddPerson;
    this.itemAddTime = itemAddTime;
    this.itemDepartment = itemDepartment;
    this.itemNote = itemNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the separate addView
    // attaches at most once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_look_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookNoteBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by returning a complete holder or by a break, and only the
    // break path reaches the exception below.
    missingId: {
      // Lookups run in this fixed order: person, time, department, note; if two are missing, only
      // the earlier one is reported.
      id = R.id.item_add_person;
      TextView itemAddPerson = rootView.findViewById(id);
      if (itemAddPerson == null) {
        break missingId;
      }

      id = R.id.item_add_time;
      TextView itemAddTime = rootView.findViewById(id);
      if (itemAddTime == null) {
        break missingId;
      }

      id = R.id.item_department;
      TextView itemDepartment = rootView.findViewById(id);
      if (itemDepartment == null) {
        break missingId;
      }

      id = R.id.item_note;
      TextView itemNote = rootView.findViewById(id);
      if (itemNote == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException rather than a
      // missing-view error.
      return new ItemLookNoteBinding((LinearLayout) rootView, itemAddPerson, itemAddTime,
          itemDepartment, itemNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name of the ID held when
    // the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
