/*
 * Holds direct references to the views of the activity_to_receive layout, fifteen TextViews plus a
 * nested binding for the header include, so an activity can read and set them without repeated
 * lookups. Either inflate overload builds the view tree from that layout and hands its root to
 * bind. bind looks up each required view by id, wraps the header view in a HeadWhiteBinding, and
 * calls the private constructor only when every lookup succeeded. All fields are final, so an
 * instance stays tied to the one tree that was passed to bind.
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

public final class ActivityToReceiveBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind fills it by
   * casting the root it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView demandNum;

  @NonNull
  public final TextView edSum;

  @NonNull
  public final TextView finishTime;

  /**
   * A binding for the nested view with id header, not that view itself. Its child views are
   * reached through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView producedNum;

  @NonNull
  public final TextView receiveCancel;

  @NonNull
  public final TextView receiveProcess;

  @NonNull
  public final TextView receiveSure;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskPerson;

  @NonNull
  public final TextView taskWorkbench;

  @NonNull
  public final TextView tobeProducedNum;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field refers to a
   * view found in the same tree.
   */
  private ActivityToReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView demandNum,
      @NonNull TextView edSum, @NonNull TextView finishTime, @NonNull HeadWhiteBinding header,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView producedNum,
      @NonNull TextView receiveCancel, @NonNull TextView receiveProcess,
      @NonNull TextView receiveSure, @NonNull TextView receiveTime, @NonNull TextView startTime,
      @NonNull TextView taskName, @NonNull TextView taskPerson, @NonNull TextView taskWorkbench,
      @NonNull TextView tobeProducedNum) {
    this.rootView = rootView;
    this.demandNum = demandNum;
    this.edSum = edSum;
    this.finishTime = finishTime;
    this.header = header;
    this.name = name;
    this.num = num;
    this.producedNum = producedNum;
    this.receiveCancel = receiveCancel;
    this.receiveProcess = receiveProcess;
    this.receiveSure = receiveSure;
    this.receiveTime = receiveTime;
    this.startTime = startTime;
    this.taskName = taskName;
    this.taskPerson = taskPerson;
    this.taskWorkbench = taskWorkbench;
    this.tobeProducedNum = tobeProducedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can derive layout params from it without
    // attaching. Attaching is done by hand below so that bind gets the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_to_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed.
      id = R.id.demand_num;
      TextView demandNum = rootView.findViewById(id);
      if (demandNum == null) {
        break missingId;
      }

      id = R.id.ed_sum;
      TextView edSum = rootView.findViewById(id);
      if (edSum == null) {
        break missingId;
      }

      id = R.id.finish_time;
      TextView finishTime = rootView.findViewById(id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found. If this call throws, none of the
      // later ids are checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.produced_num;
      TextView producedNum = rootView.findViewById(id);
      if (producedNum == null) {
        break missingId;
      }

      id = R.id.receive_cancel;
      TextView receiveCancel = rootView.findViewById(id);
      if (receiveCancel == null) {
        break missingId;
      }

      id = R.id.receive_process;
      TextView receiveProcess = rootView.findViewById(id);
      if (receiveProcess == null) {
        break missingId;
      }

      id = R.id.receive_sure;
      TextView receiveSure = rootView.findViewById(id);
      if (receiveSure == null) {
        break missingId;
      }

      id = R.id.receive_time;
      TextView receiveTime = rootView.findViewById(id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_person;
      TextView taskPerson = rootView.findViewById(id);
      if (taskPerson == null) {
        break missingId;
      }

      id = R.id.task_workbench;
      TextView taskWorkbench = rootView.findViewById(id);
      if (taskWorkbench == null) {
        break missingId;
      }

      id = R.id.tobe_produced_num;
      TextView tobeProducedNum = rootView.findViewById(id);
      if (tobeProducedNum == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityToReceiveBinding((LinearLayout) rootView, demandNum, edSum, finishTime,
          binding_header, name, num, producedNum, receiveCancel, receiveProcess, receiveSure,
          receiveTime, startTime, taskName, taskPerson, taskWorkbench, tobeProducedNum);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a missing header view yields a message ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
