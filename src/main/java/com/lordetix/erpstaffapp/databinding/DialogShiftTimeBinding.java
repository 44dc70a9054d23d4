/*
 * Binds the dialog_shift_time layout: a LinearLayout root holding the cancel and sure TextViews,
 * the timeSf TextView and two WheelViews for hour and minutes. Inflation hands the root to bind,
 * which finds the five children by id in order and builds the instance only when all exist;
 * otherwise it throws naming the first missing id.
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
import com.lordetix.erpstaffapp.R;

public final class DialogShiftTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView timeSf;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinutes;

  private DialogShiftTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView sure, @NonNull TextView timeSf, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinutes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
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
  public static DialogShiftTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShiftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's root rather than parent;
    // attaching happens in the next branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shift_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShiftTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set; for example, a missing wheel_hour skips the
    // wheel_minutes lookup and reaches the throw with id equal to R.id.wheel_hour.
    missingId: {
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

      // The root must be a LinearLayout or this cast throws.
      return new DialogShiftTimeBinding((LinearLayout) rootView, cancel, sure, timeSf, wheelHour,
          wheelMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
