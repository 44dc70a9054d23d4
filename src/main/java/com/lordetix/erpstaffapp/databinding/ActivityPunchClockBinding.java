/*
 * Keeps final, typed references to the views of the activity_punch_clock layout so callers need no
 * repeated lookups. Instances come only from bind, either on an existing view tree or through
 * inflate, which builds the layout and then passes its root to bind. bind requires eleven child
 * views by id and throws a NullPointerException if any is absent. The references are fixed when
 * the binding is built and are not refreshed if the tree changes later.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPunchClockBinding implements ViewBinding {
  /**
   * The layout root: the same object passed to bind, cast to LinearLayout, and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendanceSummary;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final TextView clock;

  @NonNull
  public final TextView clockFiled;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView openLocation;

  @NonNull
  public final LinearLayout punchClock;

  @NonNull
  public final TextView punchClockDesc;

  @NonNull
  public final TextView punchClockTips;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  /**
   * Private, so every instance passes through bind, where each argument has already passed a null
   * check.
   */
  private ActivityPunchClockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceSummary, @NonNull RecyclerView baseRecycle,
      @NonNull TextView clock, @NonNull TextView clockFiled, @NonNull CircleImageView head,
      @NonNull TextView openLocation, @NonNull LinearLayout punchClock,
      @NonNull TextView punchClockDesc, @NonNull TextView punchClockTips,
      @NonNull TextView userName, @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.attendanceSummary = attendanceSummary;
    this.baseRecycle = baseRecycle;
    this.clock = clock;
    this.clockFiled = clockFiled;
    this.head = head;
    this.openLocation = openLocation;
    this.punchClock = punchClock;
    this.punchClockDesc = punchClockDesc;
    this.punchClockTips = punchClockTips;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays unattached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, which bind needs,
    // rather than the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_punch_clock, parent, false);
    // When this is true the parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchClockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block past the return and falls through to the error path, with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.attendance_summary;
      TextView attendanceSummary = rootView.findViewById(id);
      if (attendanceSummary == null) {
        break missingId;
      }

      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.clock;
      TextView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_filed;
      TextView clockFiled = rootView.findViewById(id);
      if (clockFiled == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.open_location;
      TextView openLocation = rootView.findViewById(id);
      if (openLocation == null) {
        break missingId;
      }

      id = R.id.punch_clock;
      LinearLayout punchClock = rootView.findViewById(id);
      if (punchClock == null) {
        break missingId;
      }

      id = R.id.punch_clock_desc;
      TextView punchClockDesc = rootView.findViewById(id);
      if (punchClockDesc == null) {
        break missingId;
      }

      id = R.id.punch_clock_tips;
      TextView punchClockTips = rootView.findViewById(id);
      if (punchClockTips == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = rootView.findViewById(id);
      if (userPosition == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException, even when every child is found.
      return new ActivityPunchClockBinding((LinearLayout) rootView, attendanceSummary, baseRecycle,
          clock, clockFiled, head, openLocation, punchClock, punchClockDesc, punchClockTips,
          userName, userPosition);
    }
    // getResourceName returns the package:type/entry form. For example, if clock_filed is absent,
    // the three lookups before it succeed, id is left at R.id.clock_filed, and the message ends
    // with id/clock_filed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
