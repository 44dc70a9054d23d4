/*
 * Gives typed access to the views of the activity_attendance_summary layout, including a calendar
 * widget. inflate builds the tree and hands it to bind. bind finds eleven children by id in
 * alphabetical order, wraps head and recycle in their own bindings, and calls the private
 * constructor only when none is missing. A missing id ends bind with a NullPointerException naming
 * the first one not found.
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

import com.othershe.calendarview.weiget.CalendarView;
import com.lordetix.erpstaffapp.R;

public final class ActivityAttendanceSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absenteeismTimes;

  @NonNull
  public final TextView attendanceTimes;

  /**
   * CalendarView from com.othershe.calendarview.weiget, not android.widget.CalendarView; the
   * calendar view in the layout must be this class for bind's assignment to succeed.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView earlyTimes;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final TextView laterTimes;

  @NonNull
  public final TextView missingTimes;

  @NonNull
  public final TextView month;

  /**
   * Holds a BaseRecycleBinding that bind builds from the recycle view, not the view itself, the
   * same way ActivityAttendanceSettingsBinding handles its recycle id.
   */
  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView totalMonth;

  /**
   * Private so that only bind can build an instance, after each of the eleven lookups has returned
   * a view.
   */
  private ActivityAttendanceSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView absenteeismTimes, @NonNull TextView attendanceTimes,
      @NonNull CalendarView calendar, @NonNull TextView desc, @NonNull TextView earlyTimes,
      @NonNull HeadWhiteBinding head, @NonNull TextView laterTimes,
      @NonNull TextView missingTimes, @NonNull TextView month, @NonNull BaseRecycleBinding recycle,
      @NonNull TextView totalMonth) {
    this.rootView = rootView;
    this.absenteeismTimes = absenteeismTimes;
    this.attendanceTimes = attendanceTimes;
    this.calendar = calendar;
    this.desc = desc;
    this.earlyTimes = earlyTimes;
    this.head = head;
    this.laterTimes = laterTimes;
    this.missingTimes = missingTimes;
    this.month = month;
    this.recycle = recycle;
    this.totalMonth = totalMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to the inflater so that root comes back as the layout's own root,
   * then attaches it with addView; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attendance_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id unchanged; lookups stop there, so with both desc
    // and month absent, only desc is reported.
    missingId: {
      id = R.id.absenteeism_times;
      TextView absenteeismTimes = rootView.findViewById(id);
      if (absenteeismTimes == null) {
        break missingId;
      }

      id = R.id.attendance_times;
      TextView attendanceTimes = rootView.findViewById(id);
      if (attendanceTimes == null) {
        break missingId;
      }

      // The assignment casts the found view to the library CalendarView; a view of another class
      // with this id throws ClassCastException instead of the missing-view message.
      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.early_times;
      TextView earlyTimes = rootView.findViewById(id);
      if (earlyTimes == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.later_times;
      TextView laterTimes = rootView.findViewById(id);
      if (laterTimes == null) {
        break missingId;
      }

      id = R.id.missing_times;
      TextView missingTimes = rootView.findViewById(id);
      if (missingTimes == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // Found as a plain View so that BaseRecycleBinding.bind can be applied to it on the next
      // line.
      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      id = R.id.total_month;
      TextView totalMonth = rootView.findViewById(id);
      if (totalMonth == null) {
        break missingId;
      }

      // Built only when all lookups passed; the LinearLayout cast on the root is the last check
      // bind makes.
      return new ActivityAttendanceSummaryBinding((LinearLayout) rootView, absenteeismTimes,
          attendanceTimes, calendar, desc, earlyTimes, binding_head, laterTimes, missingTimes,
          month, binding_recycle, totalMonth);
    }
    // For example, a missing calendar is reported as "com.lordetix.erpstaffapp:id/calendar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
