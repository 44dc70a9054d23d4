/*
 * Binds the item_payable layout, a LinearLayout holding five text views: department, payment time,
 * person, state and time. An inflate overload creates the tree and hands it to bind, or callers
 * call bind on a view already inflated from it. bind looks up the five ids in order and builds the
 * binding only when all are found, otherwise it throws a NullPointerException naming the first
 * missing id.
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
 * All fields are set once by bind through the private constructor, so each is non-null for the
 * life of the instance.
 */
public final class ItemPayableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDepartment;

  @NonNull
  public final TextView itemPayTime;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  private ItemPayableBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDepartment,
      @NonNull TextView itemPayTime, @NonNull TextView itemPerson, @NonNull TextView itemState,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemDepartment = itemDepartment;
    this.itemPayTime = itemPayTime;
    this.itemPerson = itemPerson;
    this.itemState = itemState;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayableBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives the root LayoutParams for that parent while
    // keeping the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.item_payable, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id holding the failing one.
      id = R.id.item_department;
      TextView itemDepartment = rootView.findViewById(id);
      if (itemDepartment == null) {
        break missingId;
      }

      id = R.id.item_pay_time;
      TextView itemPayTime = rootView.findViewById(id);
      if (itemPayTime == null) {
        break missingId;
      }

      // item_person also appears in other layouts; the search covers only rootView and its
      // descendants.
      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, or ClassCastException is
      // thrown after all lookups pass.
      return new ItemPayableBinding((LinearLayout) rootView, itemDepartment, itemPayTime,
          itemPerson, itemState, itemTime);
    }
    // Example: if item_department and item_pay_time exist but item_person does not, id is
    // R.id.item_person and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
