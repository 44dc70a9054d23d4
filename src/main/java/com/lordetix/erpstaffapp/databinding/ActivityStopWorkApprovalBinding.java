/*
 * Wraps the stop-work approval layout and holds three nested bindings, one each for the included
 * views bottom, header and top. It also holds an apply container and five TextViews. Both inflate
 * overloads end in bind, which checks nine required IDs in a fixed order. It builds the object
 * only when all of them are present; otherwise it throws, naming the first absent ID. The root is
 * returned by getRoot.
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

public final class ActivityStopWorkApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included view with ID bottom, created from that view during bind.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final TextView stopWorkDate;

  @NonNull
  public final TextView stopWorkNote;

  @NonNull
  public final TextView stopWorkReason;

  /**
   * Binding for the included view with ID top. It is built last in bind, so it exists only once
   * every other view was found.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * Stores each argument unchanged. Five TextView parameters sit side by side here, so their order
   * must match the call in bind exactly.
   */
  private ActivityStopWorkApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull TextView stopWorkDate,
      @NonNull TextView stopWorkNote, @NonNull TextView stopWorkReason,
      @NonNull LayoutApproveHeaderBinding top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.stopWorkDate = stopWorkDate;
    this.stopWorkNote = stopWorkNote;
    this.stopWorkReason = stopWorkReason;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopWorkApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added with addView, so the result is the same
   * inflated root whether or not it joins parent.
   */
  @NonNull
  public static ActivityStopWorkApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stop_work_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopWorkApprovalBinding bind(@NonNull View rootView) {
    // Checks nine IDs in this order: bottom, header, liner_apply, report_agree, report_disagree,
    // stop_work_date, stop_work_note, stop_work_reason, top. If both header and top are missing,
    // only header is reported.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The included bottom view is bound as soon as it is found. An exception from this nested
      // bind ends this method without reaching the later lookups.
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = (LinearLayout) rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = (TextView) rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = (TextView) rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      id = R.id.stop_work_date;
      TextView stopWorkDate = (TextView) rootView.findViewById(id);
      if (stopWorkDate == null) {
        break missingId;
      }

      id = R.id.stop_work_note;
      TextView stopWorkNote = (TextView) rootView.findViewById(id);
      if (stopWorkNote == null) {
        break missingId;
      }

      id = R.id.stop_work_reason;
      TextView stopWorkReason = (TextView) rootView.findViewById(id);
      if (stopWorkReason == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // top is looked up last, so the three nested bindings are built in the order bottom, header,
      // top.
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      // Needs the root to be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityStopWorkApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, reportAgree, reportDisagree, stopWorkDate, stopWorkNote,
          stopWorkReason, binding_top);
    }
    // At this point id still holds the ID set just before the failed lookup, for example
    // R.id.stop_work_note when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
