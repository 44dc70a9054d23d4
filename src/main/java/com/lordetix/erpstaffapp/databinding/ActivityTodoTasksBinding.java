/*
 * Holds the views of the activity_todo_tasks layout: three RecyclerViews, four TextViews, and
 * nested bindings for the header and no_data includes. inflate builds the tree from that layout
 * and hands its root to bind. bind resolves each id in field order, wrapping the two include views
 * in their own bindings. If every view is present it builds the instance; otherwise it throws,
 * naming the first id that was missing.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityTodoTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Binding for the no_data include. bind only finds this view; showing or hiding it is left to
   * the caller.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView toDo;

  /**
   * Typed directly as RecyclerView, so callers attach the adapter and layout manager on this
   * field. bind only locates the view.
   */
  @NonNull
  public final RecyclerView toDoRecycle;

  @NonNull
  public final TextView toHistory;

  @NonNull
  public final RecyclerView toHistoryRecycle;

  @NonNull
  public final TextView toReceive;

  @NonNull
  public final RecyclerView toReceiveRecycle;

  private ActivityTodoTasksBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
      @NonNull NoDataBinding noData, @NonNull TextView receive, @NonNull TextView toDo,
      @NonNull RecyclerView toDoRecycle, @NonNull TextView toHistory,
      @NonNull RecyclerView toHistoryRecycle, @NonNull TextView toReceive,
      @NonNull RecyclerView toReceiveRecycle) {
    this.rootView = rootView;
    this.header = header;
    this.noData = noData;
    this.receive = receive;
    this.toDo = toDo;
    this.toDoRecycle = toDoRecycle;
    this.toHistory = toHistory;
    this.toHistoryRecycle = toHistoryRecycle;
    this.toReceive = toReceive;
    this.toReceiveRecycle = toReceiveRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind always receives this layout's root.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_todo_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoTasksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both include lookups come first, so a layout missing either one fails before any TextView
      // or RecyclerView is checked.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // Built only after the no_data view was found. If this call throws, the remaining lookups
      // never run.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.receive;
      TextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.to_do;
      TextView toDo = rootView.findViewById(id);
      if (toDo == null) {
        break missingId;
      }

      id = R.id.to_do_recycle;
      // findViewById is generic, so the result is cast to RecyclerView on assignment. A different
      // view type under this id throws ClassCastException rather than taking the break.
      RecyclerView toDoRecycle = rootView.findViewById(id);
      if (toDoRecycle == null) {
        break missingId;
      }

      id = R.id.to_history;
      TextView toHistory = rootView.findViewById(id);
      if (toHistory == null) {
        break missingId;
      }

      id = R.id.to_history_recycle;
      RecyclerView toHistoryRecycle = rootView.findViewById(id);
      if (toHistoryRecycle == null) {
        break missingId;
      }

      id = R.id.to_receive;
      TextView toReceive = rootView.findViewById(id);
      if (toReceive == null) {
        break missingId;
      }

      id = R.id.to_receive_recycle;
      RecyclerView toReceiveRecycle = rootView.findViewById(id);
      if (toReceiveRecycle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityTodoTasksBinding((LinearLayout) rootView, binding_header, binding_noData,
          receive, toDo, toDoRecycle, toHistory, toHistoryRecycle, toReceive, toReceiveRecycle);
    }
    // Example: if to_receive_recycle is absent, id still holds that value and the message ends in
    // id/to_receive_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
