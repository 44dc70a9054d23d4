/*
 * Gives typed access to the views of the activity_attendance_settings layout. bind finds six
 * children by id, turns head and recycle into nested bindings, and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityAttendanceSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAttendance;

  @NonNull
  public final TextView attendanceGroup;

  @NonNull
  public final TextView flightManagement;

  /**
   * Two of the six fields are nested bindings rather than views: head comes from
   * HeadWhiteBinding.bind and recycle from BaseRecycleBinding.bind.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BaseRecycleBinding recycle;

  /**
   * A SmartRefreshLayout from the scwang library, kept as a direct view; it has its own id,
   * separate from recycle, so the two are looked up independently.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityAttendanceSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAttendance, @NonNull TextView attendanceGroup,
      @NonNull TextView flightManagement, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleBinding recycle, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.addAttendance = addAttendance;
    this.attendanceGroup = attendanceGroup;
    this.flightManagement = flightManagement;
    this.head = head;
    this.recycle = recycle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls parent.addView if attachToParent is true, so that
   * combination needs a non-null parent.
   */
  @NonNull
  public static ActivityAttendanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attendance_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical id order and stop at the first miss; if both flight_management
    // and head are absent, only flight_management is named.
    missingId: {
      id = R.id.add_attendance;
      TextView addAttendance = rootView.findViewById(id);
      if (addAttendance == null) {
        break missingId;
      }

      id = R.id.attendance_group;
      TextView attendanceGroup = rootView.findViewById(id);
      if (attendanceGroup == null) {
        break missingId;
      }

      id = R.id.flight_management;
      TextView flightManagement = rootView.findViewById(id);
      if (flightManagement == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      // Found as a plain View because the next line builds a BaseRecycleBinding from it; a null
      // here breaks out before that nested bind runs.
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root passed to bind to be
      // a LinearLayout.
      return new ActivityAttendanceSettingsBinding((LinearLayout) rootView, addAttendance,
          attendanceGroup, flightManagement, binding_head, binding_recycle, refresh);
    }
    // For example, a missing refresh layout is reported as "com.lordetix.erpstaffapp:id/refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
