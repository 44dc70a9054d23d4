/*
 * Holds direct references to the views of the item_department_clock_in_statistics layout: a
 * LinearLayout root and eight text views. Both inflate overloads inflate the layout and pass the
 * root to bind, and bind may also be called on a tree inflated elsewhere. bind finds the eight
 * text views by id, in alphabetical order of their ids, and throws naming the first missing one.
 * It is the only caller of the private constructor.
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

public final class ItemDepartmentClockInStatisticsBinding implements ViewBinding {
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

  private ItemDepartmentClockInStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttendanceRate, @NonNull TextView tvHoursActual,
      @NonNull TextView tvLackNum, @NonNull TextView tvLeaveHours, @NonNull TextView tvManHour,
      @NonNull TextView tvMendCount, @NonNull TextView tvName, @NonNull TextView tvOvertimeHours) {
    this.rootView = rootView;
    this.tvAttendanceRate = tvAttendanceRate;
    this.tvHoursActual = tvHoursActual;
    this.tvLackNum = tvLackNum;
    this.tvLeaveHours = tvLeaveHours;
    this.tvManHour = tvManHour;
    this.tvMendCount = tvMendCount;
    this.tvName = tvName;
    this.tvOvertimeHours = tvOvertimeHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentClockInStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentClockInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the root rather than the parent, and that root
    // reaches bind. Attaching is done explicitly and throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.item_department_clock_in_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentClockInStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still naming the view not found. For example, if tvLackNum is absent, the message
    // names it and the five later ids are never searched.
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

      // A root other than a LinearLayout throws ClassCastException here.
      return new ItemDepartmentClockInStatisticsBinding((LinearLayout) rootView, tvAttendanceRate,
          tvHoursActual, tvLackNum, tvLeaveHours, tvManHour, tvMendCount, tvName, tvOvertimeHours);
    }
    // The id is resolved to its resource name only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
