/*
 * Binds the views of the monthly statistics layout to typed fields, so callers do not repeat id
 * lookups. Either inflate overload loads R.layout.activtiy_monthly_statistics and passes the root
 * to bind. bind looks up each required child by id in a fixed order and only then builds the
 * instance through the private constructor, so a returned binding has every field set. The root
 * must be a LinearLayout. The included header view is wrapped by HeadWhiteBinding, and its
 * children are reached through the header field.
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

public final class ActivtiyMonthlyStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete LinearLayout type
   * instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absenteeism;

  @NonNull
  public final TextView attendanceDays;

  @NonNull
  public final TextView attendanceFrequency;

  @NonNull
  public final TextView cardMissingTimes;

  @NonNull
  public final TextView cardReplacement;

  @NonNull
  public final TextView fieldPersonnel;

  /**
   * Holds a nested binding rather than a raw view; it is built in bind from the view found under
   * R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * lastMonth and nextMonth are typed as plain View, so bind accepts any widget class under those
   * ids, and callers need a cast for anything type-specific.
   */
  @NonNull
  public final View lastMonth;

  @NonNull
  public final TextView lateTimes;

  @NonNull
  public final TextView laterLength;

  @NonNull
  public final TextView leaveEarlyLength;

  @NonNull
  public final TextView leaveEarlyTimes;

  @NonNull
  public final TextView leaveLength;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView monthDetails;

  @NonNull
  public final View nextMonth;

  @NonNull
  public final TextView restDays;

  @NonNull
  public final TextView workOvertime;

  @NonNull
  public final TextView workingHours;

  /**
   * Private, so instances come only from inflate or bind, which pass it a non-null view for every
   * argument.
   */
  private ActivtiyMonthlyStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView absenteeism, @NonNull TextView attendanceDays,
      @NonNull TextView attendanceFrequency, @NonNull TextView cardMissingTimes,
      @NonNull TextView cardReplacement, @NonNull TextView fieldPersonnel,
      @NonNull HeadWhiteBinding header, @NonNull View lastMonth, @NonNull TextView lateTimes,
      @NonNull TextView laterLength, @NonNull TextView leaveEarlyLength,
      @NonNull TextView leaveEarlyTimes, @NonNull TextView leaveLength, @NonNull TextView month,
      @NonNull TextView monthDetails, @NonNull View nextMonth, @NonNull TextView restDays,
      @NonNull TextView workOvertime, @NonNull TextView workingHours) {
    this.rootView = rootView;
    this.absenteeism = absenteeism;
    this.attendanceDays = attendanceDays;
    this.attendanceFrequency = attendanceFrequency;
    this.cardMissingTimes = cardMissingTimes;
    this.cardReplacement = cardReplacement;
    this.fieldPersonnel = fieldPersonnel;
    this.header = header;
    this.lastMonth = lastMonth;
    this.lateTimes = lateTimes;
    this.laterLength = laterLength;
    this.leaveEarlyLength = leaveEarlyLength;
    this.leaveEarlyTimes = leaveEarlyTimes;
    this.leaveLength = leaveLength;
    this.month = month;
    this.monthDetails = monthDetails;
    this.nextMonth = nextMonth;
    this.restDays = restDays;
    this.workOvertime = workOvertime;
    this.workingHours = workingHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyMonthlyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the XML
    // layout_ attributes of the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyMonthlyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that layout params are built from it. The
    // inflater then returns the layout root itself rather than the parent, which is what bind
    // needs; attaching happens on the next line.
    View root = inflater.inflate(R.layout.activtiy_monthly_statistics, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument inflate always passes
    // false, so its null parent is never used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyMonthlyStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are missing the exception names the
      // first one. For example, with both month and rest_days absent, the message reports month.
      id = R.id.absenteeism;
      TextView absenteeism = rootView.findViewById(id);
      if (absenteeism == null) {
        break missingId;
      }

      id = R.id.attendance_days;
      TextView attendanceDays = rootView.findViewById(id);
      if (attendanceDays == null) {
        break missingId;
      }

      id = R.id.attendance_frequency;
      TextView attendanceFrequency = rootView.findViewById(id);
      if (attendanceFrequency == null) {
        break missingId;
      }

      id = R.id.card_missing_times;
      TextView cardMissingTimes = rootView.findViewById(id);
      if (cardMissingTimes == null) {
        break missingId;
      }

      id = R.id.card_replacement;
      TextView cardReplacement = rootView.findViewById(id);
      if (cardReplacement == null) {
        break missingId;
      }

      id = R.id.field_personnel;
      TextView fieldPersonnel = rootView.findViewById(id);
      if (fieldPersonnel == null) {
        break missingId;
      }

      id = R.id.header;
      // The null check comes before HeadWhiteBinding.bind, so that call only receives a found
      // view, and a missing include is reported under R.id.header.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.last_month;
      View lastMonth = rootView.findViewById(id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.late_times;
      TextView lateTimes = rootView.findViewById(id);
      if (lateTimes == null) {
        break missingId;
      }

      id = R.id.later_length;
      TextView laterLength = rootView.findViewById(id);
      if (laterLength == null) {
        break missingId;
      }

      id = R.id.leave_early_length;
      TextView leaveEarlyLength = rootView.findViewById(id);
      if (leaveEarlyLength == null) {
        break missingId;
      }

      id = R.id.leave_early_times;
      TextView leaveEarlyTimes = rootView.findViewById(id);
      if (leaveEarlyTimes == null) {
        break missingId;
      }

      id = R.id.leave_length;
      TextView leaveLength = rootView.findViewById(id);
      if (leaveLength == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_details;
      TextView monthDetails = rootView.findViewById(id);
      if (monthDetails == null) {
        break missingId;
      }

      id = R.id.next_month;
      View nextMonth = rootView.findViewById(id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.rest_days;
      TextView restDays = rootView.findViewById(id);
      if (restDays == null) {
        break missingId;
      }

      id = R.id.work_overtime;
      TextView workOvertime = rootView.findViewById(id);
      if (workOvertime == null) {
        break missingId;
      }

      id = R.id.working_hours;
      TextView workingHours = rootView.findViewById(id);
      if (workingHours == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of another ViewGroup class throws
      // ClassCastException here rather than a missing-view error.
      return new ActivtiyMonthlyStatisticsBinding((LinearLayout) rootView, absenteeism,
          attendanceDays, attendanceFrequency, cardMissingTimes, cardReplacement, fieldPersonnel,
          binding_header, lastMonth, lateTimes, laterLength, leaveEarlyLength, leaveEarlyTimes,
          leaveLength, month, monthDetails, nextMonth, restDays, workOvertime, workingHours);
    }
    // id still holds the last id tried, which is the one that failed. The message carries its full
    // resource name, e.g. "com.lordetix.erpstaffapp:id/month".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
