/*
 * Binds the item_inspection_records_completion layout into five final TextView fields plus its
 * LinearLayout root. Callers reach it through inflate, which inflates the layout and hands the
 * root to bind, or they call bind directly on an existing view. bind searches the root's subtree
 * by id in a fixed order and builds the instance only when all five views exist, so every public
 * field is non-null afterwards.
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

/**
 * Use the {@link #inflate} method to create an instance of this class.
 */
public final class ItemInspectionRecordsCompletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAppointment;

  @NonNull
  public final TextView itemLook;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemResult;

  @NonNull
  public final TextView itemTime;

  /**
   * Private constructor; bind is the only caller, and it passes views it has already checked
   * against null.
   */
  private ItemInspectionRecordsCompletionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAppointment, @NonNull TextView itemLook, @NonNull TextView itemName,
      @NonNull TextView itemResult, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAppointment = itemAppointment;
    this.itemLook = itemLook;
    this.itemName = itemName;
    this.itemResult = itemResult;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionRecordsCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionRecordsCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; the parent only shapes the root's
    // LayoutParams, and the explicit addView below attaches it when asked. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_inspection_records_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionRecordsCompletionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is appointment, look, name, result, time. Each failure breaks out with id
    // naming that view, so with both item_look and item_time missing only item_look is reported.
    missingId: {
      id = R.id.item_appointment;
      TextView itemAppointment = rootView.findViewById(id);
      if (itemAppointment == null) {
        break missingId;
      }

      id = R.id.item_look;
      TextView itemLook = rootView.findViewById(id);
      if (itemLook == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_result;
      TextView itemResult = rootView.findViewById(id);
      if (itemResult == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemInspectionRecordsCompletionBinding((LinearLayout) rootView, itemAppointment,
          itemLook, itemName, itemResult, itemTime);
    }
    // Turns the id into its resource name for the exception text. An id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
