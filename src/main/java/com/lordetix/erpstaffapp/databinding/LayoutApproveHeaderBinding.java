/*
 * Inflates or wraps the layout_approve_header layout and resolves its thirteen child views into
 * public final fields, so callers get typed references instead of repeated findViewById calls.
 * Both inflate overloads build a view tree and hand it to bind. bind looks up every required ID in
 * a fixed order and builds the binding only when all are present. The root must be a LinearLayout,
 * and a missing child ends in a NullPointerException naming the first ID not found. An instance
 * holds nothing but these view references and never reassigns them.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutApproveHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerRejected;

  @NonNull
  public final LinearLayout linerUser;

  @NonNull
  public final TextView reportPerson;

  @NonNull
  public final TextView reportPosition;

  @NonNull
  public final TextView reportRejected;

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

  /**
   * If the user_head view is not a CircleImageView or a subclass of it, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private LayoutApproveHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerRejected, @NonNull LinearLayout linerUser,
      @NonNull TextView reportPerson, @NonNull TextView reportPosition,
      @NonNull TextView reportRejected, @NonNull ImageView reportState,
      @NonNull TextView reportTheme, @NonNull TextView reportTime, @NonNull TextView reportTitle,
      @NonNull TextView tvReportState, @NonNull CircleImageView userHead,
      @NonNull TextView userName, @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.linerRejected = linerRejected;
    this.linerUser = linerUser;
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
   * With no parent, the layout_ attributes on the root of the layout are ignored, because there is
   * no container to build layout params from.
   */
  @NonNull
  public static LayoutApproveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, and a non-null
    // parent still supplies the layout params; bind needs that root.
    View root = inflater.inflate(R.layout.layout_approve_header, parent, false);
    // Attaching here rather than through the inflater keeps the returned view the root. Passing
    // true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApproveHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so when the block is left early this holds the ID of
    // the view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and jumps to the error path, so
    // lookups stop at the first miss. For example, if report_person is absent, id is
    // R.id.report_person and the IDs after it are never searched.
    missingId: {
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

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new LayoutApproveHeaderBinding((LinearLayout) rootView, linerRejected, linerUser,
          reportPerson, reportPosition, reportRejected, reportState, reportTheme, reportTime,
          reportTitle, tvReportState, userHead, userName, userPosition);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, so the
    // message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
