/*
 * Holds direct references to the views of the item_department_staff_clock_in_statistics layout: a
 * LinearLayout root and nine text views, which are the eight of the department item plus
 * tvStaffName. The two inflate overloads inflate the layout and hand the root to bind. bind checks
 * the nine ids in a fixed order, stops at the first one absent and throws naming it. Otherwise it
 * calls the private constructor, the only place the final fields are set.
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

public final class ItemDepartmentStaffClockInStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttendanceRate;

  @NonNull
  public final TextView tvHoursActual;

  @NonNull
  public final TextView tvLackNum;

  @NonNull
  public final TextView tvLeaveHours;

  @NonNull
  public final TextView tvManHour;

  @NonNull
  public final TextView tvMendCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOvertimeHours;

  @NonNull
  public final TextView tvStaffName;

  private ItemDepartmentStaffClockInStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttendanceRate, @NonNull TextView tvHoursActual,
      @NonNull TextView tvLackNum, @NonNull TextView tvLeaveHours, @NonNull TextView tvManHour,
      @NonNull TextView tvMendCount, @NonNull TextView tvName, @NonNull TextView tvOvertimeHours,
      @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.tvAttendanceRate = tvAttendanceRate;
    this.tvHoursActual = tvHoursActual;
    this.tvLackNum = tvLackNum;
    this.tvLeaveHours = tvLeaveHours;
    this.tvManHour = tvManHour;
    this.tvMendCount = tvMendCount;
    this.tvName = tvName;
    this.tvOvertimeHours = tvOvertimeHours;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentStaffClockInStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned on its own without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentStaffClockInStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Because attachToRoot is false, inflate returns the
    // item root, which bind needs, and the addView below handles attaching; that step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_department_staff_clock_in_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentStaffClockInStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id holds
    // exactly the id that failed. For example, a layout lacking only tvStaffName passes eight
    // checks, and the message names tvStaffName.
    missingId: {
      id = R.id.tvAttendanceRate;
      TextView tvAttendanceRate = rootView.findViewById(id);
      if (tvAttendanceRate == null) {
        break missingId;
      }

      id = R.id.tvHoursActual;
      TextView tvHoursActual = rootView.findViewById(id);
      if (tvHoursActual == null) {
        break missingId;
      }

      id = R.id.tvLackNum;
      TextView tvLackNum = rootView.findViewById(id);
      if (tvLackNum == null) {
        break missingId;
      }

      id = R.id.tvLeaveHours;
      TextView tvLeaveHours = rootView.findViewById(id);
      if (tvLeaveHours == null) {
        break missingId;
      }

      id = R.id.tvManHour;
      TextView tvManHour = rootView.findViewById(id);
      if (tvManHour == null) {
        break missingId;
      }

      id = R.id.tvMendCount;
      TextView tvMendCount = rootView.findViewById(id);
      if (tvMendCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOvertimeHours;
      TextView tvOvertimeHours = rootView.findViewById(id);
      if (tvOvertimeHours == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = rootView.findViewById(id);
      if (tvStaffName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even after
      // all nine views were found.
      return new ItemDepartmentStaffClockInStatisticsBinding((LinearLayout) rootView,
          tvAttendanceRate, tvHoursActual, tvLackNum, tvLeaveHours, tvManHour, tvMendCount, tvName,
          tvOvertimeHours, tvStaffName);
    }
    // The failing id is turned into its full resource name, and the exception raised is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
