/*
 * Binds the item_apply_resume layout: inflate builds the view tree from the resource and hands its
 * root to bind. bind finds six TextViews (itemDepartment, itemName, itemPhone, itemPosition,
 * itemSex and itemYear) and keeps them with the LinearLayout root in final fields. Instances come
 * only from bind through the private constructor, so each field is non-null; a layout missing any
 * of the IDs yields a NullPointerException naming that ID instead.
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

public final class ItemApplyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDepartment;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView itemSex;

  @NonNull
  public final TextView itemYear;

  private ItemApplyResumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDepartment, @NonNull TextView itemName, @NonNull TextView itemPhone,
      @NonNull TextView itemPosition, @NonNull TextView itemSex, @NonNull TextView itemYear) {
    this.rootView = rootView;
    this.itemDepartment = itemDepartment;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemPosition = itemPosition;
    this.itemSex = itemSex;
    this.itemYear = itemYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation while attaching stays manual, so with
    // attachToParent false the returned root has no parent yet.
    View root = inflater.inflate(R.layout.item_apply_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyResumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with item_phone absent,
    // item_department and item_name are found, id is left at R.id.item_phone, and control jumps to
    // the throw.
    missingId: {
      id = R.id.item_department;
      TextView itemDepartment = rootView.findViewById(id);
      if (itemDepartment == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_sex;
      TextView itemSex = rootView.findViewById(id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.item_year;
      TextView itemYear = rootView.findViewById(id);
      if (itemYear == null) {
        break missingId;
      }

      return new ItemApplyResumeBinding((LinearLayout) rootView, itemDepartment, itemName,
          itemPhone, itemPosition, itemSex, itemYear);
    }
    // getResourceName gives the full package:type/entry name for id, and the message joins it to
    // the fixed text with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
