/*
 * Binds the dialog_appointment_detection layout to three typed text views: appointment, company
 * and time. Both inflate overloads end in bind, which finds each view by id under the root. It
 * builds the binding only when all three are present, else throws a NullPointerException naming
 * the first absent id. getRoot exposes the LinearLayout root.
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

public final class DialogAppointmentDetectionBinding implements ViewBinding {
  /**
   * The view passed to bind, which must be a LinearLayout or the cast there fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointment;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView time;

  /**
   * Only bind constructs instances, so every field is non-null.
   */
  private DialogAppointmentDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointment, @NonNull TextView company, @NonNull TextView time) {
    this.rootView = rootView;
    this.appointment = appointment;
    this.company = company;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach.
   */
  @NonNull
  public static DialogAppointmentDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false keeps the return value as
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_appointment_detection, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentDetectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id is updated before each lookup, so the error path always knows which one failed.
    missingId: {
      id = R.id.appointment;
      TextView appointment = rootView.findViewById(id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached once appointment, company and time have all been found.
      return new DialogAppointmentDetectionBinding((LinearLayout) rootView, appointment, company,
          time);
    }
    // Example: with appointment present but company absent, id is R.id.company, the message names
    // it, and time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
