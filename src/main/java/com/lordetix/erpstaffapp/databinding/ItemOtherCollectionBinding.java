/*
 * Gives typed access to the nine child views of the item_other_collection layout, so callers skip
 * their own lookups. Either inflate overload builds the layout and passes its root to bind. Bind
 * finds each required child by ID and hands them all to the private constructor, and keeps the
 * root for getRoot. Every reference is final, so one instance stays tied to the single view tree
 * it was bound from. A missing child makes bind throw, so a partly filled binding is never
 * returned.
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

public final class ItemOtherCollectionBinding implements ViewBinding {
  /**
   * Root of the bound tree. Bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlter;

  @NonNull
  public final TextView itemApplyPerson;

  @NonNull
  public final TextView itemCustomer;

  @NonNull
  public final TextView itemDelete;

  /**
   * Only child held as a LinearLayout rather than a TextView. Because findViewById's generic
   * result is cast on assignment, the element with this ID must really be a LinearLayout, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemOtherCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAlter,
      @NonNull TextView itemApplyPerson, @NonNull TextView itemCustomer,
      @NonNull TextView itemDelete, @NonNull LinearLayout itemLiner, @NonNull TextView itemMoney,
      @NonNull TextView itemNum, @NonNull TextView itemState, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAlter = itemAlter;
    this.itemApplyPerson = itemApplyPerson;
    this.itemCustomer = itemCustomer;
    this.itemDelete = itemDelete;
    this.itemLiner = itemLiner;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemState = itemState;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_other_collection, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherCollectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one ID is ever reported.
      // For example, if item_alter is found but item_apply_person is not, id is left at
      // R.id.item_apply_person and the later seven are never searched.
      id = R.id.item_alter;
      TextView itemAlter = rootView.findViewById(id);
      if (itemAlter == null) {
        break missingId;
      }

      id = R.id.item_apply_person;
      TextView itemApplyPerson = rootView.findViewById(id);
      if (itemApplyPerson == null) {
        break missingId;
      }

      id = R.id.item_customer;
      TextView itemCustomer = rootView.findViewById(id);
      if (itemCustomer == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_liner;
      LinearLayout itemLiner = rootView.findViewById(id);
      if (itemLiner == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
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

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemOtherCollectionBinding((LinearLayout) rootView, itemAlter, itemApplyPerson,
          itemCustomer, itemDelete, itemLiner, itemMoney, itemNum, itemState, itemTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
