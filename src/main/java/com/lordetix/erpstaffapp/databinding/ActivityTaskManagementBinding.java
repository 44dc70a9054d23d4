/*
 * Gives typed access to the views of the activity_task_management layout: header and recycle, each
 * wrapped in its own binding type, plus the selectName and titleName TextViews. inflate inflates
 * without attaching, optionally adds the view to a parent, then calls bind. bind finds the four
 * views by ID in a fixed order and builds the binding only when none is missing; otherwise it
 * throws with the first missing ID's resource name.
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

public final class ActivityTaskManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView selectName;

  @NonNull
  public final TextView titleName;

  private ActivityTaskManagementBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView selectName, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.header = header;
    this.recycle = recycle;
    this.selectName = selectName;
    this.titleName = titleName;
  }

  /**
   * Returns the single LinearLayout passed to bind, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated layout itself rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_task_management, parent, false);
    // A true flag requires a non-null parent; because addView runs before bind, a lookup failure
    // leaves the view already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskManagementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Built immediately after its view is found, so an exception from a later lookup discards
      // both nested bindings created so far.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.select_name;
      TextView selectName = rootView.findViewById(id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // All four lookups passed; casting the root to LinearLayout fixes the type that getRoot
      // returns and throws ClassCastException for any other root type.
      return new ActivityTaskManagementBinding((LinearLayout) rootView, binding_header,
          binding_recycle, selectName, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
