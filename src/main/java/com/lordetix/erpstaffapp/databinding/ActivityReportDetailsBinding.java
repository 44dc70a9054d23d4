/*
 * Gives typed access to 29 views of the activity_report_details layout: five RecyclerViews, six
 * LinearLayouts, thirteen TextViews, two LRTextViews, an ImageView, a CircleImageView and a
 * header. An inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required id in a fixed order, wraps the header view in a HeadWhiteBinding, and hands the root
 * plus the 29 results to the private constructor. Each field is final and assigned once there. One
 * missing id is enough for bind to throw a NullPointerException naming it, so no instance with an
 * unfound view is ever returned.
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

public final class ActivityReportDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, stored after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final RecyclerView fjRecycle;

  /**
   * Holds the binding built from the found header view rather than the view itself; header is the
   * only field wrapped this way in this class.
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

  @NonNull
  public final LRTextView lrPractical;

  @NonNull
  public final LRTextView lrShould;

  @NonNull
  public final RecyclerView photosRecycle;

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

  /**
   * Unlike the report_* text fields around it, report_state is looked up as an ImageView.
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
  public final TextView tvTitleTheme;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  /**
   * Private so that bind is the only caller. The 30 parameters are positional and many share a
   * type (thirteen TextViews, six LinearLayouts, five RecyclerViews). The argument list in bind
   * must keep exactly this order, because a swap compiles and silently binds a field to the wrong
   * view.
   */
  private ActivityReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull RecyclerView fjRecycle,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerApply,
      @NonNull LinearLayout linerProcess, @NonNull LinearLayout linerProcessState,
      @NonNull LinearLayout linerRejected, @NonNull LinearLayout linerUser,
      @NonNull LinearLayout llWage, @NonNull LRTextView lrPractical, @NonNull LRTextView lrShould,
      @NonNull RecyclerView photosRecycle, @NonNull RecyclerView processRecycle,
      @NonNull RecyclerView processRecycleState, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull TextView reportPerson,
      @NonNull TextView reportPosition, @NonNull TextView reportRejected,
      @NonNull ImageView reportState, @NonNull TextView reportTheme, @NonNull TextView reportTime,
      @NonNull TextView reportTitle, @NonNull TextView tvReportState,
      @NonNull TextView tvTitleTheme, @NonNull TextView tvToDetail,
      @NonNull CircleImageView userHead, @NonNull TextView userName,
      @NonNull TextView userPosition) {
    // Each argument is stored as is; no view is checked here because bind already guarantees none
    // is null.
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.fjRecycle = fjRecycle;
    this.header = header;
    this.linerApply = linerApply;
    this.linerProcess = linerProcess;
    this.linerProcessState = linerProcessState;
    this.linerRejected = linerRejected;
    this.linerUser = linerUser;
    this.llWage = llWage;
    this.lrPractical = lrPractical;
    this.lrShould = lrShould;
    this.photosRecycle = photosRecycle;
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
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only lends layout params, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_report_details, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore needs a non-null parent or this call
      // fails.
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so both inflate overloads share its checks and its
    // exception.
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks start with base_recycle and follow the order below; the first absent id is the one
      // reported, so if fj_recycle and user_name were both missing, the message names fj_recycle
      // only.
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.fj_recycle;
      RecyclerView fjRecycle = rootView.findViewById(id);
      if (fjRecycle == null) {
        break missingId;
      }

      // header is found as a plain View because the field stores the HeadWhiteBinding built from
      // it, not the view.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapping happens as soon as header is found, before the remaining lookups run.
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

      // ll_wage and the lr_* rows after it are required like every other id here; no lookup in
      // this method is optional.
      id = R.id.ll_wage;
      LinearLayout llWage = rootView.findViewById(id);
      if (llWage == null) {
        break missingId;
      }

      id = R.id.lr_practical;
      LRTextView lrPractical = rootView.findViewById(id);
      if (lrPractical == null) {
        break missingId;
      }

      id = R.id.lr_should;
      LRTextView lrShould = rootView.findViewById(id);
      if (lrShould == null) {
        break missingId;
      }

      id = R.id.photos_recycle;
      RecyclerView photosRecycle = rootView.findViewById(id);
      if (photosRecycle == null) {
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
      // findViewById is generic, so a view of another type under user_head would fail with
      // ClassCastException at this assignment rather than with the missing-view message.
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

      // Argument order here mirrors the constructor's parameter list one for one. The root is cast
      // to LinearLayout, so the layout's top element must be a LinearLayout or this throws
      // ClassCastException after all 29 lookups succeeded.
      return new ActivityReportDetailsBinding((LinearLayout) rootView, baseRecycle, fjRecycle,
          binding_header, linerApply, linerProcess, linerProcessState, linerRejected, linerUser,
          llWage, lrPractical, lrShould, photosRecycle, processRecycle, processRecycleState,
          reportAgree, reportDisagree, reportPerson, reportPosition, reportRejected, reportState,
          reportTheme, reportTime, reportTitle, tvReportState, tvTitleTheme, tvToDetail, userHead,
          userName, userPosition);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
