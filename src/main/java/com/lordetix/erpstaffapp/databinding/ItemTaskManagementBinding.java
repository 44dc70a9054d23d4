/*
 * Binds the item_task_management layout: ten text views under a LinearLayout root. inflate creates
 * the tree and passes it to bind, which finds each child by id and constructs the instance only
 * when none is missing. The first absent id, in the order the lookups are written, ends in a
 * NullPointerException naming its resource entry. References are final, so each instance stays
 * tied to the one tree it was bound to.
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

public final class ItemTaskManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemOpen;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemPlanTime;

  @NonNull
  public final TextView itemProject;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTeam;

  @NonNull
  public final TextView itemTime;

  /**
   * Private, so callers must go through bind or inflate, which guarantee that all ten views are
   * non-null.
   */
  private ItemTaskManagementBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNum, @NonNull TextView itemNumber, @NonNull TextView itemOpen,
      @NonNull TextView itemPerson, @NonNull TextView itemPlanTime, @NonNull TextView itemProject,
      @NonNull TextView itemState, @NonNull TextView itemTeam, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemNumber = itemNumber;
    this.itemOpen = itemOpen;
    this.itemPerson = itemPerson;
    this.itemPlanTime = itemPlanTime;
    this.itemProject = itemProject;
    this.itemState = itemState;
    this.itemTeam = itemTeam;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id tracks the lookup in progress, so the failure path below can report which view was
    // missing.
    missingId: {
      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = (TextView) rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      // item_number is its own id, separate from item_num, and the layout must contain both.
      id = R.id.item_number;
      TextView itemNumber = (TextView) rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_open;
      TextView itemOpen = (TextView) rootView.findViewById(id);
      if (itemOpen == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = (TextView) rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_plan_time;
      TextView itemPlanTime = (TextView) rootView.findViewById(id);
      if (itemPlanTime == null) {
        break missingId;
      }

      id = R.id.item_project;
      TextView itemProject = (TextView) rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_team;
      TextView itemTeam = (TextView) rootView.findViewById(id);
      if (itemTeam == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ItemTaskManagementBinding((LinearLayout) rootView, itemName, itemNum, itemNumber,
          itemOpen, itemPerson, itemPlanTime, itemProject, itemState, itemTeam, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the first four lookups succeed but item_person is absent, id still holds
    // R.id.item_person, and its resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
