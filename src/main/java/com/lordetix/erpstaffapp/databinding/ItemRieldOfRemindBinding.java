/*
 * Wraps an inflated item_rield_of_remind layout and exposes five TextViews, among them tvDelete,
 * as final fields. Both inflate overloads end in bind. bind finds each view by ID in a fixed
 * order, throws naming the first absent one, and otherwise wraps the root LinearLayout.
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

public final class ItemRieldOfRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCycle;

  /**
   * ItemRieldOfRemindDetailsBinding has no tvDelete, so a layout without tv_delete cannot be bound
   * here. bind throws if tv_delete is missing.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRieldOfRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCycle,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCycle = tvCycle;
    this.tvDelete = tvDelete;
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
  public static ItemRieldOfRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRieldOfRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself for bind. addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rield_of_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRieldOfRemindBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null and leaves id on that view. For example, id is
    // tv_delete when tv_cycle was found but tv_delete was not.
    missingId: {
      id = R.id.tv_cycle;
      TextView tvCycle = (TextView) rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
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

      // All five views were found. The root must be a LinearLayout for this cast.
      return new ItemRieldOfRemindBinding((LinearLayout) rootView, tvCycle, tvDelete, tvName,
          tvTime, tvTitle);
    }
    // Turns that ID into package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
