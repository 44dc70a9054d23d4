/*
 * Binds the item_attendance_group layout: four TextViews and a nested LinearLayout, item_edit,
 * held in public final fields beside the LinearLayout root. A binding is created through inflate,
 * which always ends in bind, or by calling bind on an existing view. bind resolves item_delete,
 * item_edit, item_person_num, item_title and item_type in that order. A missing id stops the
 * lookups and surfaces as a NullPointerException with that id's resource name.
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

public final class ItemAttendanceGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout itemEdit;

  @NonNull
  public final TextView itemPersonNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  private ItemAttendanceGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDelete, @NonNull LinearLayout itemEdit,
      @NonNull TextView itemPersonNum, @NonNull TextView itemTitle, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.itemPersonNum = itemPersonNum;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToParent false and adds the root itself when
   * requested. A null parent with a true flag throws NullPointerException from addView.
   */
  @NonNull
  public static ItemAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendance_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      // Declared as LinearLayout, so a view with this id of another class throws
      // ClassCastException at this assignment instead of being reported as missing.
      LinearLayout itemEdit = rootView.findViewById(id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_person_num;
      TextView itemPersonNum = rootView.findViewById(id);
      if (itemPersonNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      return new ItemAttendanceGroupBinding((LinearLayout) rootView, itemDelete, itemEdit,
          itemPersonNum, itemTitle, itemType);
    }
    // Reached only through a break, with id still set to the failed lookup, for example
    // item_person_num if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
