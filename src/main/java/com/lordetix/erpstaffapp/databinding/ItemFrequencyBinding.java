/*
 * Creates or wraps the item_frequency layout and holds its LinearLayout root with ten child views:
 * eight TextViews and two plain Views for the top and bottom lines. Callers obtain an instance
 * only through inflate or bind. inflate builds the view tree and passes it to bind, which resolves
 * each child by ID and calls the private constructor once all ten are found. A layout lacking any
 * child makes bind throw a NullPointerException naming that ID, so every field of a returned
 * binding is non-null.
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

public final class ItemFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAfterWorkAddress;

  @NonNull
  public final TextView itemAfterWorkState;

  @NonNull
  public final TextView itemAfterWorkTime;

  /**
   * Kept as a plain View, so bind accepts whatever view type the layout uses for this ID;
   * itemTopLine is handled the same way.
   */
  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView itemExHandling;

  @NonNull
  public final TextView itemGoWorkAddress;

  @NonNull
  public final TextView itemGoWorkState;

  @NonNull
  public final TextView itemGoWorkTime;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View itemTopLine;

  private ItemFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAfterWorkAddress, @NonNull TextView itemAfterWorkState,
      @NonNull TextView itemAfterWorkTime, @NonNull View itemBottomLine,
      @NonNull TextView itemExHandling, @NonNull TextView itemGoWorkAddress,
      @NonNull TextView itemGoWorkState, @NonNull TextView itemGoWorkTime,
      @NonNull TextView itemName, @NonNull View itemTopLine) {
    this.rootView = rootView;
    this.itemAfterWorkAddress = itemAfterWorkAddress;
    this.itemAfterWorkState = itemAfterWorkState;
    this.itemAfterWorkTime = itemAfterWorkTime;
    this.itemBottomLine = itemBottomLine;
    this.itemExHandling = itemExHandling;
    this.itemGoWorkAddress = itemGoWorkAddress;
    this.itemGoWorkState = itemGoWorkState;
    this.itemGoWorkTime = itemGoWorkTime;
    this.itemName = itemName;
    this.itemTopLine = itemTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters because attachToRoot is false. Attaching is
    // left to the addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Before each search, id is set to the ID being sought, so a break leaves it on the first
    // absent child. Lookups run in alphabetical order of ID name, from item_after_work_address to
    // item_top_line, which fixes which one is reported if several are absent.
    missingId: {
      id = R.id.item_after_work_address;
      TextView itemAfterWorkAddress = (TextView) rootView.findViewById(id);
      if (itemAfterWorkAddress == null) {
        break missingId;
      }

      id = R.id.item_after_work_state;
      TextView itemAfterWorkState = (TextView) rootView.findViewById(id);
      if (itemAfterWorkState == null) {
        break missingId;
      }

      id = R.id.item_after_work_time;
      TextView itemAfterWorkTime = (TextView) rootView.findViewById(id);
      if (itemAfterWorkTime == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      // No cast here, unlike the TextView lookups, because the field type is View.
      View itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_ex_handling;
      TextView itemExHandling = (TextView) rootView.findViewById(id);
      if (itemExHandling == null) {
        break missingId;
      }

      id = R.id.item_go_work_address;
      TextView itemGoWorkAddress = (TextView) rootView.findViewById(id);
      if (itemGoWorkAddress == null) {
        break missingId;
      }

      id = R.id.item_go_work_state;
      TextView itemGoWorkState = (TextView) rootView.findViewById(id);
      if (itemGoWorkState == null) {
        break missingId;
      }

      id = R.id.item_go_work_time;
      TextView itemGoWorkTime = (TextView) rootView.findViewById(id);
      if (itemGoWorkTime == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_top_line;
      View itemTopLine = rootView.findViewById(id);
      if (itemTopLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // ten children were found.
      return new ItemFrequencyBinding((LinearLayout) rootView, itemAfterWorkAddress,
          itemAfterWorkState, itemAfterWorkTime, itemBottomLine, itemExHandling, itemGoWorkAddress,
          itemGoWorkState, itemGoWorkTime, itemName, itemTopLine);
    }
    // Converts the stored ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
