/*
 * Gives typed access to the views of the activity_select_abnormity layout. Either inflate overload
 * loads the layout unattached, adds it to a parent only on request, and passes the root to bind.
 * bind finds the head and recycle views by ID and wraps each in its own nested binding. A missing
 * ID throws a NullPointerException naming that ID, so a half-filled binding is never returned.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivitySelectAbnormityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BaseRecycleBinding recycle;

  private ActivitySelectAbnormityBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleBinding recycle) {
    this.rootView = rootView;
    this.head = head;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAbnormityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAbnormityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params here;
    // the addView below does the attach, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_select_abnormity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAbnormityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first ID not found; with head
    // present and recycle absent, the message below names recycle.
    missingId: {
      View head;
      id = R.id.head;
      head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectAbnormityBinding((LinearLayout) rootView, binding_head,
          binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
