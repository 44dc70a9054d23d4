/*
 * Creates or wraps the item_frame_discharge layout and keeps typed references to its LinearLayout
 * root and five child views: the actual-number view is an editable EditText and the other four are
 * TextViews. Both inflate overloads end in bind, which finds every child by ID and only then calls
 * the private constructor. A returned instance therefore never holds a null view, and a layout
 * lacking any of the five makes bind throw instead.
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

public final class ItemFrameDischargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemActualNum;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemTaskNum;

  private ItemFrameDischargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemActualNum, @NonNull TextView itemModel, @NonNull TextView itemName,
      @NonNull TextView itemNumber, @NonNull TextView itemTaskNum) {
    this.rootView = rootView;
    this.itemActualNum = itemActualNum;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemTaskNum = itemTaskNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameDischargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_frame_discharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameDischargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id is set before each search, so on break it names the first absent view in the order actual
    // num, model, name, number, task num.
    missingId: {
      id = R.id.item_actual_num;
      EditText itemActualNum = (EditText) rootView.findViewById(id);
      if (itemActualNum == null) {
        break missingId;
      }

      id = R.id.item_model;
      TextView itemModel = (TextView) rootView.findViewById(id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = (TextView) rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_task_num;
      TextView itemTaskNum = (TextView) rootView.findViewById(id);
      if (itemTaskNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // five children were found.
      return new ItemFrameDischargeBinding((LinearLayout) rootView, itemActualNum, itemModel,
          itemName, itemNumber, itemTaskNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
