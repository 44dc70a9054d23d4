/*
 * Wraps an inflated item_rield_of_remind_details layout and exposes four TextViews as final
 * fields. It matches ItemRieldOfRemindBinding without tvDelete. Both inflate overloads end in
 * bind, which checks each view by ID and throws naming the first absent one, or else wraps the
 * root LinearLayout.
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

public final class ItemRieldOfRemindDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRieldOfRemindDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCycle,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCycle = tvCycle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRieldOfRemindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRieldOfRemindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row, not parent, which bind needs. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_rield_of_remind_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRieldOfRemindDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run cycle, name, time, title. If tv_name and tv_title are both absent, the message
      // names tv_name.
      id = R.id.tv_cycle;
      TextView tvCycle = (TextView) rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found. The root must be a LinearLayout for this cast.
      return new ItemRieldOfRemindDetailsBinding((LinearLayout) rootView, tvCycle, tvName, tvTime,
          tvTitle);
    }
    // The exception text is the fixed prefix plus a name of the form package:id/entry for the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
