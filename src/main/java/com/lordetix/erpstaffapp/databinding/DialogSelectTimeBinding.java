/*
 * Wraps the inflated dialog_select_time layout. It holds typed references to the root LinearLayout
 * and its child views, including six WheelView pickers. Both inflate overloads end in bind, which
 * looks up every child by id once and hands them to the private constructor, so the fields are
 * only ever set together. The instance keeps no other state; afterwards callers read the public
 * final fields instead of calling findViewById again.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.lordetix.erpstaffapp.R;

public final class DialogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final RelativeLayout relDate;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final WheelView secondsWheel;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final LinearLayout sure;

  @NonNull
  public final TextView time;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views from
   * successful non-null lookups.
   */
  private DialogSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull WheelView minuteWheel,
      @NonNull WheelView monthWheel, @NonNull RelativeLayout relDate,
      @NonNull RelativeLayout relTime, @NonNull WheelView secondsWheel,
      @NonNull TextView selectDate, @NonNull TextView selectTime, @NonNull LinearLayout sure,
      @NonNull TextView time, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.monthWheel = monthWheel;
    this.relDate = relDate;
    this.relTime = relTime;
    this.secondsWheel = secondsWheel;
    this.selectDate = selectDate;
    this.selectTime = selectTime;
    this.sure = sure;
    this.time = time;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and bind gets
    // this layout's root rather than the parent. Attaching is done separately below; with
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing id, so when several views are
      // absent only the first in this order (cancel before day_wheel, and so on) is reported. A
      // view that has the id but a different type fails at the assignment with a
      // ClassCastException rather than taking this path.
      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.day_wheel;
      WheelView dayWheel = rootView.findViewById(id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour_wheel;
      WheelView hourWheel = rootView.findViewById(id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.minute_wheel;
      WheelView minuteWheel = rootView.findViewById(id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.month_wheel;
      WheelView monthWheel = rootView.findViewById(id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.rel_date;
      RelativeLayout relDate = rootView.findViewById(id);
      if (relDate == null) {
        break missingId;
      }

      id = R.id.rel_time;
      RelativeLayout relTime = rootView.findViewById(id);
      if (relTime == null) {
        break missingId;
      }

      id = R.id.seconds_wheel;
      WheelView secondsWheel = rootView.findViewById(id);
      if (secondsWheel == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = rootView.findViewById(id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.sure;
      LinearLayout sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.year_wheel;
      WheelView yearWheel = rootView.findViewById(id);
      if (yearWheel == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed; the cast assumes the layout's top-level
      // view is a LinearLayout.
      return new DialogSelectTimeBinding((LinearLayout) rootView, cancel, dayWheel, hourWheel,
          minuteWheel, monthWheel, relDate, relTime, secondsWheel, selectDate, selectTime, sure,
          time, yearWheel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so for a missing
    // year_wheel the message ends in id/year_wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
