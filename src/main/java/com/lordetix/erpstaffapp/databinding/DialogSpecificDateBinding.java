/*
 * Binds the dialog_specific_date layout: a LinearLayout root with a CalendarView, cancel and sure
 * TextViews, and a timeNyr TextView. Both inflate overloads lead into bind, which finds the four
 * children in order and constructs the binding only when none is missing.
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

public final class DialogSpecificDateBinding implements ViewBinding {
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

  private DialogSpecificDateBinding(@NonNull LinearLayout rootView,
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
  public static DialogSpecificDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecificDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, reaches bind; attaching with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.dialog_specific_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecificDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first missing child ends the block with id still naming it; a layout lacking calendar
    // fails on the first lookup, and the other three are never searched.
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

      return new DialogSpecificDateBinding((LinearLayout) rootView, calendar, cancel, sure,
          timeNyr);
    }
    // getResourceName gives the id's full name for the message, for example one ending in
    // id/time_nyr when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
