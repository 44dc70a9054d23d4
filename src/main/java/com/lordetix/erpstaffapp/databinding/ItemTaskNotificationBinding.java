/*
 * Binds the item_task_notification layout: five text views under a LinearLayout root. inflate
 * produces the tree and passes it to bind. bind looks up each child in turn and throws with the
 * first missing id's resource name, so a returned instance always has every field set.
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

public final class ItemTaskNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLook;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemWorkbench;

  /**
   * Private, so only bind builds instances, after it has found all five views.
   */
  private ItemTaskNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLook,
      @NonNull TextView itemName, @NonNull TextView itemPerson, @NonNull TextView itemTime,
      @NonNull TextView itemWorkbench) {
    this.rootView = rootView;
    this.itemLook = itemLook;
    this.itemName = itemName;
    this.itemPerson = itemPerson;
    this.itemTime = itemTime;
    this.itemWorkbench = itemWorkbench;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only provides layout params, and the
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id records each lookup before it happens, so after a break it identifies the missing view.
    missingId: {
      id = R.id.item_look;
      TextView itemLook = (TextView) rootView.findViewById(id);
      if (itemLook == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = (TextView) rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_workbench;
      TextView itemWorkbench = (TextView) rootView.findViewById(id);
      if (itemWorkbench == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTaskNotificationBinding((LinearLayout) rootView, itemLook, itemName,
          itemPerson, itemTime, itemWorkbench);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only item_workbench is absent, the first four checks pass and the message
    // names item_workbench's resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
