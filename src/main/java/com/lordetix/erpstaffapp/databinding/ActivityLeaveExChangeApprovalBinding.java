/*
 * Binds the leave-exchange approval layout to typed fields. The fields cover applicant and
 * exchange-partner details, time rows, two TwoTextView rows, agree and disagree buttons, and the
 * nested bottom, header and top sections. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then call bind. bind finds all 30 required views in a fixed
 * order and builds the nested bindings as it goes. Only then does it pass everything to the
 * private constructor, so an instance either holds every view or is never created. A missing id
 * ends binding with a NullPointerException naming it.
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
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * 将{@link ViewBinding} 和 {@link R.layout#activity_leave_ex_change_approval}关联的布局.
 */
public final class ActivityLeaveExChangeApprovalBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout's root element must be a LinearLayout, not merely any
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottom, header and top are bindings of included sections, each built from the view under the
   * matching id by that class's own bind.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout llLeaveExchangeInfo;

  @NonNull
  public final LRTextView lrApplyName;

  @NonNull
  public final LRTextView lrApplyUser;

  @NonNull
  public final LRTextView lrBirthday;

  @NonNull
  public final LRTextView lrContactEndTime;

  @NonNull
  public final LRTextView lrContactStartTime;

  @NonNull
  public final LRTextView lrExchangeName;

  @NonNull
  public final LRTextView lrExchangeUser;

  @NonNull
  public final LRTextView lrLastWorkTime;

  @NonNull
  public final LRTextView lrLeaveTime;

  /**
   * lrNote and tvNote are different views, found under lr_note and tv_note, so changing one leaves
   * the other as it was.
   */
  @NonNull
  public final LRTextView lrNote;

  @NonNull
  public final LRTextView lrReason;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrSex;

  @NonNull
  public final LRTextView lrWorkNumber;

  @NonNull
  public final LRTextView lrWorkStartTime;

  @NonNull
  public final LRTextView lrWorkTime;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * ttFinance and ttMatter are looked up as TwoTextView; findViewById's generic result is cast at
   * assignment, so another view class under tt_finance or tt_matter would throw ClassCastException
   * in bind rather than return null.
   */
  @NonNull
  public final TwoTextView ttFinance;

  @NonNull
  public final TwoTextView ttMatter;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvState;

  /**
   * Takes 31 arguments: the root plus 30 views or bindings. Their order has to match the call at
   * the end of bind exactly, because runs of LRTextView and TextView parameters would accept a
   * swapped pair without a compile error.
   */
  private ActivityLeaveExChangeApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull ImageView imageSign, @NonNull LinearLayout linerApply,
      @NonNull LinearLayout llLeaveExchangeInfo, @NonNull LRTextView lrApplyName,
      @NonNull LRTextView lrApplyUser, @NonNull LRTextView lrBirthday,
      @NonNull LRTextView lrContactEndTime, @NonNull LRTextView lrContactStartTime,
      @NonNull LRTextView lrExchangeName, @NonNull LRTextView lrExchangeUser,
      @NonNull LRTextView lrLastWorkTime, @NonNull LRTextView lrLeaveTime,
      @NonNull LRTextView lrNote, @NonNull LRTextView lrReason, @NonNull LRTextView lrSection,
      @NonNull LRTextView lrSex, @NonNull LRTextView lrWorkNumber,
      @NonNull LRTextView lrWorkStartTime, @NonNull LRTextView lrWorkTime,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TwoTextView ttFinance,
      @NonNull TwoTextView ttMatter, @NonNull TextView tvDepartment, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.imageSign = imageSign;
    this.linerApply = linerApply;
    this.llLeaveExchangeInfo = llLeaveExchangeInfo;
    this.lrApplyName = lrApplyName;
    this.lrApplyUser = lrApplyUser;
    this.lrBirthday = lrBirthday;
    this.lrContactEndTime = lrContactEndTime;
    this.lrContactStartTime = lrContactStartTime;
    this.lrExchangeName = lrExchangeName;
    this.lrExchangeUser = lrExchangeUser;
    this.lrLastWorkTime = lrLastWorkTime;
    this.lrLeaveTime = lrLeaveTime;
    this.lrNote = lrNote;
    this.lrReason = lrReason;
    this.lrSection = lrSection;
    this.lrSex = lrSex;
    this.lrWorkNumber = lrWorkNumber;
    this.lrWorkStartTime = lrWorkStartTime;
    this.lrWorkTime = lrWorkTime;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.top = top;
    this.ttFinance = ttFinance;
    this.ttMatter = ttMatter;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvState = tvState;
  }

  /**
   * Returns the root view bind received, which contains every view referenced by the public
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes have no container to
   * resolve against and the result is unattached.
   */
  @NonNull
  public static ActivityLeaveExChangeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityLeaveExChangeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so it returns the layout's own root rather than
    // parent; parent is used only to build layout params. The manual addView below then attaches
    // the view when asked.
    View root = inflater.inflate(R.layout.activity_leave_ex_change_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and every descendant for each id, in declaration order from bottom to
   * tv_state. Only the first absent id is reported; if image_sign and tv_state were both missing,
   * the message names image_sign.
   */
  @NonNull
  public static ActivityLeaveExChangeApprovalBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // Nested bindings are built the moment their view is found, so a failure inside the bottom
      // or header section is raised before any later id is looked up.
      LayoutApproveBottomBinding bottomBinding = LayoutApproveBottomBinding.bind(bottom);
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);
      id = R.id.image_sign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }
      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }
      id = R.id.ll_leave_exchange_info;
      LinearLayout llLeaveExchangeInfo = rootView.findViewById(id);
      if (llLeaveExchangeInfo == null) {
        break missingId;
      }
      id = R.id.lr_apply_name;
      LRTextView lrApplyName = rootView.findViewById(id);
      if (lrApplyName == null) {
        break missingId;
      }
      id = R.id.lr_apply_user;
      LRTextView lrApplyUser = rootView.findViewById(id);
      if (lrApplyUser == null) {
        break missingId;
      }
      id = R.id.lr_birthday;
      LRTextView lrBirthday = rootView.findViewById(id);
      if (lrBirthday == null) {
        break missingId;
      }
      id = R.id.lr_contact_end_time;
      LRTextView lrContactEndTime = rootView.findViewById(id);
      if (lrContactEndTime == null) {
        break missingId;
      }
      id = R.id.lr_contact_start_time;
      LRTextView lrContactStartTime = rootView.findViewById(id);
      if (lrContactStartTime == null) {
        break missingId;
      }
      id = R.id.lr_exchange_name;
      LRTextView lrExchangeName = rootView.findViewById(id);
      if (lrExchangeName == null) {
        break missingId;
      }
      id = R.id.lr_exchange_user;
      LRTextView lrExchangeUser = rootView.findViewById(id);
      if (lrExchangeUser == null) {
        break missingId;
      }
      id = R.id.lr_last_work_time;
      LRTextView lrLastWorkTime = rootView.findViewById(id);
      if (lrLastWorkTime == null) {
        break missingId;
      }
      id = R.id.lr_leave_time;
      LRTextView lrLeaveTime = rootView.findViewById(id);
      if (lrLeaveTime == null) {
        break missingId;
      }
      id = R.id.lr_note;
      LRTextView lrNote = rootView.findViewById(id);
      if (lrNote == null) {
        break missingId;
      }
      id = R.id.lr_reason;
      LRTextView lrReason = rootView.findViewById(id);
      if (lrReason == null) {
        break missingId;
      }
      id = R.id.lr_section;
      LRTextView lrSection = rootView.findViewById(id);
      if (lrSection == null) {
        break missingId;
      }
      id = R.id.lr_sex;
      LRTextView lrSex = rootView.findViewById(id);
      if (lrSex == null) {
        break missingId;
      }
      id = R.id.lr_work_number;
      LRTextView lrWorkNumber = rootView.findViewById(id);
      if (lrWorkNumber == null) {
        break missingId;
      }
      id = R.id.lr_work_start_time;
      LRTextView lrWorkStartTime = rootView.findViewById(id);
      if (lrWorkStartTime == null) {
        break missingId;
      }
      id = R.id.lr_work_time;
      LRTextView lrWorkTime = rootView.findViewById(id);
      if (lrWorkTime == null) {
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
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // top is the last nested section; after it only plain views remain, each cast to its
      // declared field type by findViewById's generic return.
      LayoutApproveHeaderBinding topBinding = LayoutApproveHeaderBinding.bind(top);
      id = R.id.tt_finance;
      TwoTextView ttFinance = rootView.findViewById(id);
      if (ttFinance == null) {
        break missingId;
      }
      id = R.id.tt_matter;
      TwoTextView ttMatter = rootView.findViewById(id);
      if (ttMatter == null) {
        break missingId;
      }
      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }
      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }
      // Reached only when all 30 lookups returned non-null. The root cast can still fail with
      // ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityLeaveExChangeApprovalBinding((LinearLayout) rootView, bottomBinding,
          headerBinding, imageSign, linerApply, llLeaveExchangeInfo, lrApplyName, lrApplyUser,
          lrBirthday, lrContactEndTime, lrContactStartTime, lrExchangeName, lrExchangeUser,
          lrLastWorkTime, lrLeaveTime, lrNote, lrReason, lrSection, lrSex, lrWorkNumber,
          lrWorkStartTime, lrWorkTime, reportAgree, reportDisagree, topBinding, ttFinance, ttMatter,
          tvDepartment, tvName, tvNote, tvState);
    }
    // Only a break reaches this point, so id is the lookup that returned null. getResourceName
    // resolves it to a "package:type/entry" name such as one ending in ":id/tt_matter", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
