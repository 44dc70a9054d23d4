/*
 * Creates or wraps the item_frame_discharge_info layout and holds its LinearLayout root plus five
 * TextViews under the same IDs as the discharge item, with the actual-number view read-only rather
 * than an EditText. inflate always ends in bind, and bind reaches the private constructor only
 * after all five lookups succeed, so each field of a returned instance is non-null.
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

public final class ItemFrameDischargeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a TextView, so the cast in bind also accepts an EditText at this ID, since
   * EditText extends TextView.
   */
  @NonNull
  public final TextView itemActualNum;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemTaskNum;

  private ItemFrameDischargeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemActualNum, @NonNull TextView itemModel, @NonNull TextView itemName,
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
  public static ItemFrameDischargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameDischargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent supplies layout parameters without the
    // view being attached. When attachToParent is true the view is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_frame_discharge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameDischargeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Because id is assigned before every findViewById, the break leaves it holding the first
    // unresolved ID, checked in the order actual num, model, name, number, task num.
    missingId: {
      id = R.id.item_actual_num;
      TextView itemActualNum = (TextView) rootView.findViewById(id);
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

      return new ItemFrameDischargeInfoBinding((LinearLayout) rootView, itemActualNum, itemModel,
          itemName, itemNumber, itemTaskNum);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
