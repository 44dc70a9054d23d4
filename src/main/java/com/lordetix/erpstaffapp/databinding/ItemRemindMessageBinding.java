/*
 * Binds the item_remind_message layout. It exposes a ColorCircleView from the app's own view
 * package and four text views under a LinearLayout root. The two inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each child by id in a fixed order and builds
 * the instance only when all five are found. The instance only refers to those views. It neither
 * copies nor tracks their content.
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
import com.lordetix.erpstaffapp.view.ColorCircleView;

public final class ItemRemindMessageBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view object given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemRemindMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root ends up detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent passed here only contributes layout params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_remind_message, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent makes this call fail on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ccv_point;
      // If the view under ccv_point is not a ColorCircleView, the cast in this assignment throws
      // ClassCastException before the null check.
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the fifth and final lookup. Reaching the return means none of the five was null.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all children were found.
      return new ItemRemindMessageBinding((LinearLayout) rootView, ccvPoint, tvContent, tvDate,
          tvStatus, tvTitle);
    }
    // The resource name has the package:type/entry form. For example, a missing tv_status gives
    // com.lordetix.erpstaffapp:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
