/*
 * Gives typed access to every required view of the activity_ask_leave_approve layout. inflate
 * creates the view tree and hands its root to bind. bind finds each child by id in a fixed order,
 * wraps the included header in a HeadWhiteBinding, and only then calls the private constructor,
 * which stores them in final fields. Because construction happens only after all lookups succeed,
 * every public field is non-null once an instance exists. A missing child ends bind with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose single method getRoot is narrowed here to return a LinearLayout;
 * each public field maps to one id in the layout.
 */
public final class ActivityAskLeaveApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View: bind looks up the header view by id and stores the result
   * of HeadWhiteBinding.bind on it.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout linerProcess;

  @NonNull
  public final LinearLayout linerProcessState;

  @NonNull
  public final LinearLayout linerRejected;

  @NonNull
  public final LinearLayout linerUser;

  @NonNull
  public final RecyclerView processRecycle;

  @NonNull
  public final RecyclerView processRecycleState;

  @NonNull
  public final TextView qjHour;

  @NonNull
  public final TextView qjReason;

  @NonNull
  public final TextView qjTime;

  @NonNull
  public final TextView qjType;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final TextView reportPerson;

  @NonNull
  public final TextView reportPosition;

  @NonNull
  public final TextView reportRejected;

  /**
   * Typed as ImageView, unlike the other report fields; bind requires the report_state view to be
   * an ImageView or subclass, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final ImageView reportState;

  @NonNull
  public final TextView reportTheme;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final TextView tvReportState;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null; the
   * constructor only stores the arguments and does no lookups of its own.
   */
  private ActivityAskLeaveApproveBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull BGANinePhotoLayout itemPhotos,
      @NonNull TextView itemTitle, @NonNull LinearLayout linerApply,
      @NonNull LinearLayout linerProcess, @NonNull LinearLayout linerProcessState,
      @NonNull LinearLayout linerRejected, @NonNull LinearLayout linerUser,
      @NonNull RecyclerView processRecycle, @NonNull RecyclerView processRecycleState,
      @NonNull TextView qjHour, @NonNull TextView qjReason, @NonNull TextView qjTime,
      @NonNull TextView qjType, @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull TextView reportPerson, @NonNull TextView reportPosition,
      @NonNull TextView reportRejected, @NonNull ImageView reportState,
      @NonNull TextView reportTheme, @NonNull TextView reportTime, @NonNull TextView reportTitle,
      @NonNull TextView tvReportState, @NonNull CircleImageView userHead,
      @NonNull TextView userName, @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.itemTitle = itemTitle;
    this.linerApply = linerApply;
    this.linerProcess = linerProcess;
    this.linerProcessState = linerProcessState;
    this.linerRejected = linerRejected;
    this.linerUser = linerUser;
    this.processRecycle = processRecycle;
    this.processRecycleState = processRecycleState;
    this.qjHour = qjHour;
    this.qjReason = qjReason;
    this.qjTime = qjTime;
    this.qjType = qjType;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.reportPerson = reportPerson;
    this.reportPosition = reportPosition;
    this.reportRejected = reportRejected;
    this.reportState = reportState;
    this.reportTheme = reportTheme;
    this.reportTime = reportTime;
    this.reportTitle = reportTitle;
    this.tvReportState = tvReportState;
    this.userHead = userHead;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the view will live in a known parent.
   */
  @NonNull
  public static ActivityAskLeaveApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it; with a
   * null parent only false is usable.
   */
  @NonNull
  public static ActivityAskLeaveApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params for the root, and attaching is done separately with addView, so root
    // rather than the parent is what inflate returns and bind receives.
    View root = inflater.inflate(R.layout.activity_ask_leave_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as its root is a LinearLayout
   * and each required id is found at or below it.
   */
  @NonNull
  public static ActivityAskLeaveApproveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out and skips the return, so control falls to the
    // throw with id still set to the missing view. Lookups stop at the first miss, so if both
    // qj_time and qj_type are absent, only qj_time is reported.
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because the next line turns it into a nested binding instead of
      // storing it directly.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      // findViewById is generic, so this assignment casts the result; a view of a different class
      // under item_photos throws ClassCastException here instead of the missing-view exception.
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.liner_process;
      LinearLayout linerProcess = rootView.findViewById(id);
      if (linerProcess == null) {
        break missingId;
      }

      id = R.id.liner_process_state;
      LinearLayout linerProcessState = rootView.findViewById(id);
      if (linerProcessState == null) {
        break missingId;
      }

      id = R.id.liner_rejected;
      LinearLayout linerRejected = rootView.findViewById(id);
      if (linerRejected == null) {
        break missingId;
      }

      id = R.id.liner_user;
      LinearLayout linerUser = rootView.findViewById(id);
      if (linerUser == null) {
        break missingId;
      }

      id = R.id.process_recycle;
      RecyclerView processRecycle = rootView.findViewById(id);
      if (processRecycle == null) {
        break missingId;
      }

      id = R.id.process_recycle_state;
      RecyclerView processRecycleState = rootView.findViewById(id);
      if (processRecycleState == null) {
        break missingId;
      }

      id = R.id.qj_hour;
      TextView qjHour = rootView.findViewById(id);
      if (qjHour == null) {
        break missingId;
      }

      id = R.id.qj_reason;
      TextView qjReason = rootView.findViewById(id);
      if (qjReason == null) {
        break missingId;
      }

      id = R.id.qj_time;
      TextView qjTime = rootView.findViewById(id);
      if (qjTime == null) {
        break missingId;
      }

      id = R.id.qj_type;
      TextView qjType = rootView.findViewById(id);
      if (qjType == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      id = R.id.report_person;
      TextView reportPerson = rootView.findViewById(id);
      if (reportPerson == null) {
        break missingId;
      }

      id = R.id.report_position;
      TextView reportPosition = rootView.findViewById(id);
      if (reportPosition == null) {
        break missingId;
      }

      id = R.id.report_rejected;
      TextView reportRejected = rootView.findViewById(id);
      if (reportRejected == null) {
        break missingId;
      }

      id = R.id.report_state;
      ImageView reportState = rootView.findViewById(id);
      if (reportState == null) {
        break missingId;
      }

      id = R.id.report_theme;
      TextView reportTheme = rootView.findViewById(id);
      if (reportTheme == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = rootView.findViewById(id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = rootView.findViewById(id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_state;
      TextView tvReportState = rootView.findViewById(id);
      if (tvReportState == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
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

      // Reached only after all 27 lookups succeed. The LinearLayout cast comes last, so a root of
      // another type passes every lookup and then fails here with ClassCastException.
      return new ActivityAskLeaveApproveBinding((LinearLayout) rootView, binding_header, itemPhotos,
          itemTitle, linerApply, linerProcess, linerProcessState, linerRejected, linerUser,
          processRecycle, processRecycleState, qjHour, qjReason, qjTime, qjType, reportAgree,
          reportDisagree, reportPerson, reportPosition, reportRejected, reportState, reportTheme,
          reportTime, reportTitle, tvReportState, userHead, userName, userPosition);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing hour view
    // is reported as "com.lordetix.erpstaffapp:id/qj_hour".
    String missingId = rootView.getResources().getResourceName(id);
    // Every path out of the labeled block other than the return lands on this line, so in bind a
    // missing view surfaces as this NullPointerException rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
