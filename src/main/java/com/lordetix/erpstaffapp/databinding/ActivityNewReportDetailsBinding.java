/*
 * Binds the report-details screen layout to typed view references. The inflate overloads expand
 * R.layout.activity_new_report_details and pass the root to bind. bind finds each required child
 * by id, wraps the included header in its own HeadWhiteBinding, and hands every view to the
 * private constructor. Callers keep the returned object and read its public final fields or
 * getRoot(); the fields are set once in the constructor and never change afterwards. A missing id
 * stops binding with a NullPointerException naming that id, so the layout must declare every id
 * looked up here, with a matching view type.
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per looked-up view of the layout; every field is non-null because bind
 * builds an instance only after all lookups succeed.
 */
public final class ActivityNewReportDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecycle;

  /**
   * A nested binding rather than a plain view, so the header's own child views are reached through
   * this object's fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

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
  public final LinearLayout llWage;

  /**
   * Declared as the app's LRTextView; findViewById returns whatever view carries the id, so a view
   * of another class under lr_practical or lr_should fails with ClassCastException when assigned
   * in bind.
   */
  @NonNull
  public final LRTextView lrPractical;

  @NonNull
  public final LRTextView lrShould;

  @NonNull
  public final RecyclerView processRecycle;

  @NonNull
  public final RecyclerView processRecycleState;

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
  public final TextView tvTitleTheme;

  @NonNull
  public final TextView tvToDetail;

  /**
   * Avatar view from the hdodenhof CircleImageView library; the layout must use that class for
   * user_head.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field filled
   * with a view that was actually found.
   */
  private ActivityNewReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecycle, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull LinearLayout linerProcess,
      @NonNull LinearLayout linerProcessState, @NonNull LinearLayout linerRejected,
      @NonNull LinearLayout linerUser, @NonNull LinearLayout llWage,
      @NonNull LRTextView lrPractical, @NonNull LRTextView lrShould,
      @NonNull RecyclerView processRecycle, @NonNull RecyclerView processRecycleState,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull TextView reportPerson, @NonNull TextView reportPosition,
      @NonNull TextView reportRejected, @NonNull ImageView reportState,
      @NonNull TextView reportTheme, @NonNull TextView reportTime, @NonNull TextView reportTitle,
      @NonNull TextView tvReportState, @NonNull TextView tvTitleTheme, @NonNull TextView tvToDetail,
      @NonNull CircleImageView userHead, @NonNull TextView userName,
      @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.contentRecycle = contentRecycle;
    this.header = header;
    this.linerApply = linerApply;
    this.linerProcess = linerProcess;
    this.linerProcessState = linerProcessState;
    this.linerRejected = linerRejected;
    this.linerUser = linerUser;
    this.llWage = llWage;
    this.lrPractical = lrPractical;
    this.lrShould = lrShould;
    this.processRecycle = processRecycle;
    this.processRecycleState = processRecycleState;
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
    this.tvTitleTheme = tvTitleTheme;
    this.tvToDetail = tvToDetail;
    this.userHead = userHead;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityNewReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself instead of the parent; a
    // non-null parent still supplies LayoutParams for that root, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_new_report_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityNewReportDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id; on the first missing view we leave the block and report that id.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one is
    // reported; with both liner_apply and user_name absent, the message names liner_apply.
    missingId: {
      id = R.id.content_recycle;
      RecyclerView contentRecycle = rootView.findViewById(id);
      if (contentRecycle == null) {
        break missingId;
      }

      // The header is looked up as a plain View because it is turned into its nested binding
      // before the remaining lookups run.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      id = R.id.ll_wage;
      LinearLayout llWage = rootView.findViewById(id);
      if (llWage == null) {
        break missingId;
      }

      id = R.id.lr_practical;
      // The declared type of the local decides the cast, so a mismatching view here throws
      // ClassCastException instead of taking the missing-view path.
      LRTextView lrPractical = rootView.findViewById(id);
      if (lrPractical == null) {
        break missingId;
      }

      id = R.id.lr_should;
      LRTextView lrShould = rootView.findViewById(id);
      if (lrShould == null) {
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

      id = R.id.tv_title_theme;
      TextView tvTitleTheme = rootView.findViewById(id);
      if (tvTitleTheme == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = rootView.findViewById(id);
      if (tvToDetail == null) {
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

      // The root is cast only after every lookup has succeeded, so a root of the wrong type shows
      // up as ClassCastException rather than the missing-view message.
      return new ActivityNewReportDetailsBinding((LinearLayout) rootView, contentRecycle,
          binding_header, linerApply, linerProcess, linerProcessState, linerRejected, linerUser,
          llWage, lrPractical, lrShould, processRecycle, processRecycleState, reportAgree,
          reportDisagree, reportPerson, reportPosition, reportRejected, reportState, reportTheme,
          reportTime, reportTitle, tvReportState, tvTitleTheme, tvToDetail, userHead, userName,
          userPosition);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // gives the package:type/entry form, for example com.lordetix.erpstaffapp:id/report_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout missing one of the ids above fails at bind time
    // rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
