/*
 * Binds the views of the activity_reissue_card_approve layout to final fields for later use by
 * whatever screen inflates it. inflate creates the view tree from a LayoutInflater and optionally
 * adds it to a parent, then delegates to bind. bind resolves twenty-six views in a fixed order and
 * turns the header view into a HeadWhiteBinding. It succeeds only if every ID is present. The
 * first missing ID stops the process and is reported by its resource name in a
 * NullPointerException, so a returned binding never holds a null view.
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
 * Construction is private and driven by bind, so every public field is non-null and final once an
 * instance exists.
 */
public final class ActivityReissueCardApproveBinding implements ViewBinding {
  /**
   * This is the layout root, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bkReason;

  @NonNull
  public final TextView bkShift;

  @NonNull
  public final TextView bkTime;

  /**
   * The header field is a nested HeadWhiteBinding built by bind from the view with ID header, not
   * the View itself.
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

  /**
   * processRecycle and processRecycleState below are two separate RecyclerViews, each looked up by
   * its own ID.
   */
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
   * reportState is an ImageView, while the similarly named tvReportState further down is a
   * TextView.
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
   * Assigns the arguments unchanged. Callers other than bind cannot reach this constructor, which
   * keeps the all-present check in one place.
   */
  private ActivityReissueCardApproveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bkReason, @NonNull TextView bkShift, @NonNull TextView bkTime,
      @NonNull HeadWhiteBinding header, @NonNull BGANinePhotoLayout itemPhotos,
      @NonNull TextView itemTitle, @NonNull LinearLayout linerApply,
      @NonNull LinearLayout linerProcess, @NonNull LinearLayout linerProcessState,
      @NonNull LinearLayout linerRejected, @NonNull LinearLayout linerUser,
      @NonNull RecyclerView processRecycle, @NonNull RecyclerView processRecycleState,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull TextView reportPerson, @NonNull TextView reportPosition,
      @NonNull TextView reportRejected, @NonNull ImageView reportState,
      @NonNull TextView reportTheme, @NonNull TextView reportTime, @NonNull TextView reportTitle,
      @NonNull TextView tvReportState, @NonNull CircleImageView userHead,
      @NonNull TextView userName, @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.bkReason = bkReason;
    this.bkShift = bkShift;
    this.bkTime = bkTime;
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
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityReissueCardApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReissueCardApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so that the root still receives layout
    // parameters built from it. Attaching by hand afterwards lets bind receive the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_reissue_card_approve, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed, so when several views are missing, only the first one in this order
   * is reported.
   */
  @NonNull
  public static ActivityReissueCardApproveBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its ID into id first. A break then leaves this block with that ID
    // ready for the error message.
    missingId: {
      id = R.id.bk_reason;
      TextView bkReason = rootView.findViewById(id);
      if (bkReason == null) {
        break missingId;
      }

      id = R.id.bk_shift;
      TextView bkShift = rootView.findViewById(id);
      if (bkShift == null) {
        break missingId;
      }

      id = R.id.bk_time;
      TextView bkTime = rootView.findViewById(id);
      if (bkTime == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created as soon as header is found, before the lookups that follow
      // it are checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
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
      // findViewById casts its result to the declared type, so a view with this ID that is not an
      // ImageView throws a ClassCastException here, not the missing-view NullPointerException.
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
      // The same typing rule applies to userHead: the view with ID user_head must be a
      // CircleImageView.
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

      // Runs only after all twenty-six lookups have succeeded. The cast to LinearLayout assumes
      // the layout root has that type.
      return new ActivityReissueCardApproveBinding((LinearLayout) rootView, bkReason, bkShift,
          bkTime, binding_header, itemPhotos, itemTitle, linerApply, linerProcess,
          linerProcessState, linerRejected, linerUser, processRecycle, processRecycleState,
          reportAgree, reportDisagree, reportPerson, reportPosition, reportRejected, reportState,
          reportTheme, reportTime, reportTitle, tvReportState, userHead, userName, userPosition);
    }
    // For example, a missing liner_rejected leaves id at R.id.liner_rejected, and the message ends
    // with its full resource name, such as com.lordetix.erpstaffapp:id/liner_rejected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
