/*
 * Holds typed references to the views of the dialog_select_calender layout: a LinearLayout root
 * containing a CalendarView, the cancel and sure TextViews and the time_nyr TextView. The inflate
 * overloads create the tree and hand it to bind, which checks that all four views are present
 * before building the instance through the private constructor. getRoot gives back the root for
 * use as the dialog body.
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

public final class DialogSelectCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView timeNyr;

  private DialogSelectCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendar, @NonNull TextView cancel, @NonNull TextView sure,
      @NonNull TextView timeNyr) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancel = cancel;
    this.sure = sure;
    this.timeNyr = timeNyr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, and the root keeps only the layout params its XML declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; the parent, if
    // any, only lends layout params until addView attaches it. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_select_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCalenderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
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

      // The cast assumes the layout's top view is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogSelectCalenderBinding((LinearLayout) rootView, calendar, cancel, sure,
          timeNyr);
    }
    // id is left at the failed lookup; with time_nyr absent, the message ends in its
    // package:id/time_nyr resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
