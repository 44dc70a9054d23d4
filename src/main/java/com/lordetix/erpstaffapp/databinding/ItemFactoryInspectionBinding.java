/*
 * Exposes the item_factory_inspection layout as fields: a root LinearLayout, six TextViews and two
 * nested LinearLayouts. Either inflate method produces the view tree and calls bind, which looks
 * up all eight children in a set order and builds the object through the private constructor only
 * when each one is found. A missing child stops the lookups and raises a NullPointerException
 * naming its resource id.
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

public final class ItemFactoryInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAppointment;

  @NonNull
  public final TextView itemBatch;

  @NonNull
  public final TextView itemCompany;

  /**
   * One of two children bound as LinearLayout rather than TextView; a view of another class under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout itemDetectionEdit;

  @NonNull
  public final TextView itemDetectionTime;

  @NonNull
  public final TextView itemRemindTime;

  @NonNull
  public final TextView itemSum;

  @NonNull
  public final LinearLayout linerTime;

  private ItemFactoryInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAppointment, @NonNull TextView itemBatch,
      @NonNull TextView itemCompany, @NonNull LinearLayout itemDetectionEdit,
      @NonNull TextView itemDetectionTime, @NonNull TextView itemRemindTime,
      @NonNull TextView itemSum, @NonNull LinearLayout linerTime) {
    this.rootView = rootView;
    this.itemAppointment = itemAppointment;
    this.itemBatch = itemBatch;
    this.itemCompany = itemCompany;
    this.itemDetectionEdit = itemDetectionEdit;
    this.itemDetectionTime = itemDetectionTime;
    this.itemRemindTime = itemRemindTime;
    this.itemSum = itemSum;
    this.linerTime = linerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactoryInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created detached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactoryInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, because attaching here would make inflate return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_factory_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactoryInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks stop at the first null: a break jumps past the return to the throw, with id holding
    // the failed lookup, so only that one missing view is reported even if later ones are also
    // absent.
    missingId: {
      id = R.id.item_appointment;
      TextView itemAppointment = rootView.findViewById(id);
      if (itemAppointment == null) {
        break missingId;
      }

      id = R.id.item_batch;
      TextView itemBatch = rootView.findViewById(id);
      if (itemBatch == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_detection_edit;
      LinearLayout itemDetectionEdit = rootView.findViewById(id);
      if (itemDetectionEdit == null) {
        break missingId;
      }

      id = R.id.item_detection_time;
      TextView itemDetectionTime = rootView.findViewById(id);
      if (itemDetectionTime == null) {
        break missingId;
      }

      id = R.id.item_remind_time;
      TextView itemRemindTime = rootView.findViewById(id);
      if (itemRemindTime == null) {
        break missingId;
      }

      id = R.id.item_sum;
      TextView itemSum = rootView.findViewById(id);
      if (itemSum == null) {
        break missingId;
      }

      id = R.id.liner_time;
      LinearLayout linerTime = rootView.findViewById(id);
      if (linerTime == null) {
        break missingId;
      }

      return new ItemFactoryInspectionBinding((LinearLayout) rootView, itemAppointment, itemBatch,
          itemCompany, itemDetectionEdit, itemDetectionTime, itemRemindTime, itemSum, linerTime);
    }
    // Example: if everything through item_sum is found but liner_time is not, id equals
    // R.id.liner_time and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
