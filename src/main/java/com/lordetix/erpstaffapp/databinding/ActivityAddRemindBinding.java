/*
 * Exposes the activity_add_remind layout as typed fields covering a header include, a list, and
 * text views for times, period, staff and saving. Both inflate overloads end in bind, which
 * resolves the ids one by one and builds the instance through the private constructor. The binding
 * only holds references. A missing id makes bind throw a NullPointerException naming that id, and
 * getRoot returns the LinearLayout root for the caller to display.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header, built from the view found under the header id.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView informStaff;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView remindTime;

  @NonNull
  public final TextView repetitionPeriod;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView startTime;

  private ActivityAddRemindBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TextView informStaff,
      @NonNull RecyclerView recycle, @NonNull TextView remindTime,
      @NonNull TextView repetitionPeriod, @NonNull TextView save, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.header = header;
    this.informStaff = informStaff;
    this.recycle = recycle;
    this.remindTime = remindTime;
    this.repetitionPeriod = repetitionPeriod;
    this.save = save;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the return value as the layout root in
    // both cases. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path while id keeps the
    // failing value.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, so any exception it raises
      // surfaces before the later ids are checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.inform_staff;
      TextView informStaff = rootView.findViewById(id);
      if (informStaff == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.remind_time;
      TextView remindTime = rootView.findViewById(id);
      if (remindTime == null) {
        break missingId;
      }

      id = R.id.repetition_period;
      TextView repetitionPeriod = rootView.findViewById(id);
      if (repetitionPeriod == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast expects a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityAddRemindBinding((LinearLayout) rootView, binding_header, informStaff,
          recycle, remindTime, repetitionPeriod, save, startTime);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
