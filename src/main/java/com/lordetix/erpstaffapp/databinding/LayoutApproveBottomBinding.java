/*
 * Gives typed access to the layout_approve_bottom layout: a LinearLayout root containing two inner
 * LinearLayouts and two RecyclerViews. The inflate overloads create the view tree and delegate to
 * bind. bind finds the four children by id and returns a binding only if all exist. Otherwise it
 * throws a NullPointerException naming the first missing id, so no field is ever left null.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class LayoutApproveBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerProcess;

  @NonNull
  public final LinearLayout linerProcessState;

  @NonNull
  public final RecyclerView processRecycle;

  @NonNull
  public final RecyclerView processRecycleState;

  private LayoutApproveBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerProcess, @NonNull LinearLayout linerProcessState,
      @NonNull RecyclerView processRecycle, @NonNull RecyclerView processRecycleState) {
    this.rootView = rootView;
    this.linerProcess = linerProcess;
    this.linerProcessState = linerProcessState;
    this.processRecycle = processRecycle;
    this.processRecycleState = processRecycleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApproveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size the root without attaching it. When attachToParent is
    // true, the parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.layout_approve_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApproveBottomBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; a break leaves the missing one here, e.g.
    // process_recycle when both LinearLayouts were found.
    int id;
    missingId: {
      id = R.id.liner_process;
      LinearLayout linerProcess = (LinearLayout) rootView.findViewById(id);
      if (linerProcess == null) {
        break missingId;
      }

      id = R.id.liner_process_state;
      LinearLayout linerProcessState = (LinearLayout) rootView.findViewById(id);
      if (linerProcessState == null) {
        break missingId;
      }

      id = R.id.process_recycle;
      RecyclerView processRecycle = (RecyclerView) rootView.findViewById(id);
      if (processRecycle == null) {
        break missingId;
      }

      id = R.id.process_recycle_state;
      RecyclerView processRecycleState = (RecyclerView) rootView.findViewById(id);
      if (processRecycleState == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind only accepts a view of that type as the
      // top element.
      return new LayoutApproveBottomBinding((LinearLayout) rootView, linerProcess,
          linerProcessState, processRecycle, processRecycleState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
