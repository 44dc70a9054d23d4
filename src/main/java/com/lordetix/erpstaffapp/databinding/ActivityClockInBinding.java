/*
 * Maps the clock-in layout to typed fields. These are two groups of four text views with go_work
 * and after_work prefixes, a summary, user name and position, a CircleImageView, shift containers
 * with a RecyclerView, a punch clock area and an included header. The inflate methods build the
 * view tree and hand it to bind, which looks up twenty-two ids. It calls the private constructor
 * only when all of them resolve, so every public field is non-null once an instance is returned.
 * The instance holds nothing but these references, so it stays tied to the one inflated tree it
 * was bound to.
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

public final class ActivityClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterWorkCTime;

  @NonNull
  public final TextView afterWorkElastic;

  @NonNull
  public final TextView afterWorkState;

  @NonNull
  public final TextView afterWorkTime;

  @NonNull
  public final TextView attendanceSummary;

  @NonNull
  public final TextView clock;

  @NonNull
  public final TextView clockFiled;

  @NonNull
  public final TextView goWorkCTime;

  @NonNull
  public final TextView goWorkElastic;

  @NonNull
  public final TextView goWorkState;

  @NonNull
  public final TextView goWorkTime;

  @NonNull
  public final CircleImageView head;

  /**
   * A binding created from the included header view by HeadWhiteBinding.bind, not a plain View.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerAllShift;

  @NonNull
  public final LinearLayout linerNowShift;

  @NonNull
  public final TextView openLocation;

  @NonNull
  public final LinearLayout punchClock;

  @NonNull
  public final TextView punchClockDesc;

  @NonNull
  public final TextView punchClockTips;

  @NonNull
  public final RecyclerView recycleShift;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checking.
   */
  private ActivityClockInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterWorkCTime, @NonNull TextView afterWorkElastic,
      @NonNull TextView afterWorkState, @NonNull TextView afterWorkTime,
      @NonNull TextView attendanceSummary, @NonNull TextView clock, @NonNull TextView clockFiled,
      @NonNull TextView goWorkCTime, @NonNull TextView goWorkElastic, @NonNull TextView goWorkState,
      @NonNull TextView goWorkTime, @NonNull CircleImageView head,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerAllShift,
      @NonNull LinearLayout linerNowShift, @NonNull TextView openLocation,
      @NonNull LinearLayout punchClock, @NonNull TextView punchClockDesc,
      @NonNull TextView punchClockTips, @NonNull RecyclerView recycleShift,
      @NonNull TextView userName, @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.afterWorkCTime = afterWorkCTime;
    this.afterWorkElastic = afterWorkElastic;
    this.afterWorkState = afterWorkState;
    this.afterWorkTime = afterWorkTime;
    this.attendanceSummary = attendanceSummary;
    this.clock = clock;
    this.clockFiled = clockFiled;
    this.goWorkCTime = goWorkCTime;
    this.goWorkElastic = goWorkElastic;
    this.goWorkState = goWorkState;
    this.goWorkTime = goWorkTime;
    this.head = head;
    this.header = header;
    this.linerAllShift = linerAllShift;
    this.linerNowShift = linerNowShift;
    this.openLocation = openLocation;
    this.punchClock = punchClock;
    this.punchClockDesc = punchClockDesc;
    this.punchClockTips = punchClockTips;
    this.recycleShift = recycleShift;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to create LayoutParams from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yields the same tree as letting the
    // inflater attach. It still returns the layout root, whereas an attaching inflate call returns
    // the parent.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Ids are checked in order of resource name, so when several are missing only the first is
    // reported. For example, with both head and user_name absent, the message names head.
    missingId: {
      id = R.id.after_work_c_time;
      TextView afterWorkCTime = rootView.findViewById(id);
      if (afterWorkCTime == null) {
        break missingId;
      }

      id = R.id.after_work_elastic;
      TextView afterWorkElastic = rootView.findViewById(id);
      if (afterWorkElastic == null) {
        break missingId;
      }

      id = R.id.after_work_state;
      TextView afterWorkState = rootView.findViewById(id);
      if (afterWorkState == null) {
        break missingId;
      }

      id = R.id.after_work_time;
      TextView afterWorkTime = rootView.findViewById(id);
      if (afterWorkTime == null) {
        break missingId;
      }

      id = R.id.attendance_summary;
      TextView attendanceSummary = rootView.findViewById(id);
      if (attendanceSummary == null) {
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

      id = R.id.go_work_c_time;
      TextView goWorkCTime = rootView.findViewById(id);
      if (goWorkCTime == null) {
        break missingId;
      }

      id = R.id.go_work_elastic;
      TextView goWorkElastic = rootView.findViewById(id);
      if (goWorkElastic == null) {
        break missingId;
      }

      id = R.id.go_work_state;
      TextView goWorkState = rootView.findViewById(id);
      if (goWorkState == null) {
        break missingId;
      }

      id = R.id.go_work_time;
      TextView goWorkTime = rootView.findViewById(id);
      if (goWorkTime == null) {
        break missingId;
      }

      id = R.id.head;
      // The generic findViewById result is cast to CircleImageView on assignment, so a view of
      // another class with this id throws ClassCastException, not the missing-view error.
      CircleImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Bound only after the null check, so HeadWhiteBinding.bind always receives an included view
      // that exists.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_all_shift;
      LinearLayout linerAllShift = rootView.findViewById(id);
      if (linerAllShift == null) {
        break missingId;
      }

      id = R.id.liner_now_shift;
      LinearLayout linerNowShift = rootView.findViewById(id);
      if (linerNowShift == null) {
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

      id = R.id.recycle_shift;
      RecyclerView recycleShift = rootView.findViewById(id);
      if (recycleShift == null) {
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

      // Reached only when all twenty-two lookups succeeded; the cast requires the inflated root to
      // be a LinearLayout.
      return new ActivityClockInBinding((LinearLayout) rootView, afterWorkCTime, afterWorkElastic,
          afterWorkState, afterWorkTime, attendanceSummary, clock, clockFiled, goWorkCTime,
          goWorkElastic, goWorkState, goWorkTime, head, binding_header, linerAllShift,
          linerNowShift, openLocation, punchClock, punchClockDesc, punchClockTips, recycleShift,
          userName, userPosition);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
