/*
 * Binds the dialog_time layout, which joins a CalendarView with hour and minute WheelViews. Its
 * views are a LinearLayout root, the calendar, cancel and sure TextViews, the timeNyr and timeSf
 * TextViews, a linerSf LinearLayout and the two wheels. bind looks up the eight children by id in
 * order and builds the binding only when all are found, and inflation always ends in bind.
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

import com.contrarywind.view.WheelView;
import com.othershe.calendarview.weiget.CalendarView;
import com.lordetix.erpstaffapp.R;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView cancel;

  /**
   * A nested LinearLayout, separate from the root, which is also a LinearLayout; getRoot never
   * returns this one.
   */
  @NonNull
  public final LinearLayout linerSf;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView timeNyr;

  @NonNull
  public final TextView timeSf;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinutes;

  /**
   * Private; bind calls it only after all eight lookups succeed, so each stored reference is
   * non-null.
   */
  private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendar,
      @NonNull TextView cancel, @NonNull LinearLayout linerSf, @NonNull TextView sure,
      @NonNull TextView timeNyr, @NonNull TextView timeSf, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinutes) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancel = cancel;
    this.linerSf = linerSf;
    this.sure = sure;
    this.timeNyr = timeNyr;
    this.timeSf = timeSf;
    this.wheelHour = wheelHour;
    this.wheelMinutes = wheelMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs; the explicit
    // addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The break leaves id on the first missing view; with calendar and cancel found but liner_sf
    // missing, the throw names liner_sf and the last five ids are not looked up.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.liner_sf;
      LinearLayout linerSf = rootView.findViewById(id);
      if (linerSf == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.time_nyr;
      TextView timeNyr = rootView.findViewById(id);
      if (timeNyr == null) {
        break missingId;
      }

      id = R.id.time_sf;
      TextView timeSf = rootView.findViewById(id);
      if (timeSf == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = rootView.findViewById(id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minutes;
      WheelView wheelMinutes = rootView.findViewById(id);
      if (wheelMinutes == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; other root types throw a ClassCastException.
      return new DialogTimeBinding((LinearLayout) rootView, calendar, cancel, linerSf, sure, timeNyr,
          timeSf, wheelHour, wheelMinutes);
    }
    // getResourceName maps the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
