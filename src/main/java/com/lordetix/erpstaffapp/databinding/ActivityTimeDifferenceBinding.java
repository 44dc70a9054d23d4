/*
 * Binds the views of the activity_time_difference layout: a header wrapped in HeadWhiteBinding and
 * the two TextViews nowTime and systemTime. inflate builds the tree and calls bind, which checks
 * the three ids in order and throws with the resource name of the first one missing.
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

public final class ActivityTimeDifferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView nowTime;

  @NonNull
  public final TextView systemTime;

  private ActivityTimeDifferenceBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TextView nowTime, @NonNull TextView systemTime) {
    this.rootView = rootView;
    this.header = header;
    this.nowTime = nowTime;
    this.systemTime = systemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's own root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_time_difference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeDifferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Receives the header view found under this id, not rootView, and runs before now_time and
      // system_time are looked up.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.now_time;
      TextView nowTime = rootView.findViewById(id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.system_time;
      TextView systemTime = rootView.findViewById(id);
      if (systemTime == null) {
        break missingId;
      }

      // Reached only when header, now_time and system_time were all found; rootView must be a
      // LinearLayout or the cast throws.
      return new ActivityTimeDifferenceBinding((LinearLayout) rootView, binding_header, nowTime,
          systemTime);
    }
    // If, say, system_time is missing, header and now_time pass, id is left at R.id.system_time,
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
