/*
 * Holds typed references to the views the leave-approval layout must contain, plus binding objects
 * for three nested sections. Every instance comes from bind, either called directly or reached
 * through one of the two inflate overloads. bind looks up a fixed list of ids under one root and
 * wraps the bottom, header and top views in their own binding classes. It then passes all results
 * to the private constructor, which sets each final field once. If any required view is absent,
 * binding stops with a NullPointerException naming that id.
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

/**
 * 将{@link ViewBinding} 和 {@link R.layout#activity_leave_approval}关联的布局.
 */
public final class ActivityLeaveApprovalBinding implements ViewBinding {
  /**
   * bind stores the root view it was given here after casting it, so the layout's top element has
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottom, header and top hold binding objects rather than raw views. Each was built by that
   * class's own bind on the view found under the matching id, so the section's children are
   * reached through it.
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
  public final LRTextView lrBirthday;

  @NonNull
  public final LRTextView lrContactEndTime;

  @NonNull
  public final LRTextView lrContactStartTime;

  @NonNull
  public final LRTextView lrDepartment;

  @NonNull
  public final LRTextView lrReason;

  @NonNull
  public final LRTextView lrSex;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrWorkNumber;

  @NonNull
  public final LRTextView lrWorkStartTime;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvLookInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvWeakTime;

  /**
   * Private so that every instance passes through bind's null checks. The argument order must
   * match the call at the end of bind, because many neighbouring parameters share the type
   * LRTextView or TextView and a swap would still compile.
   */
  private ActivityLeaveApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull ImageView imageSign, @NonNull LinearLayout linerApply,
      @NonNull LRTextView lrBirthday, @NonNull LRTextView lrContactEndTime,
      @NonNull LRTextView lrContactStartTime, @NonNull LRTextView lrDepartment,
      @NonNull LRTextView lrReason, @NonNull LRTextView lrSex, @NonNull LRTextView lrTime,
      @NonNull LRTextView lrWorkNumber, @NonNull LRTextView lrWorkStartTime,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TextView tvLookInfo,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvSection,
      @NonNull TextView tvWeakTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.imageSign = imageSign;
    this.linerApply = linerApply;
    this.lrBirthday = lrBirthday;
    this.lrContactEndTime = lrContactEndTime;
    this.lrContactStartTime = lrContactStartTime;
    this.lrDepartment = lrDepartment;
    this.lrReason = lrReason;
    this.lrSex = lrSex;
    this.lrTime = lrTime;
    this.lrWorkNumber = lrWorkNumber;
    this.lrWorkStartTime = lrWorkStartTime;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.top = top;
    this.tvLookInfo = tvLookInfo;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvSection = tvSection;
    this.tvWeakTime = tvWeakTime;
  }

  /**
   * Returns the view bind received; every public field refers to a view somewhere inside this
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not resolved
   * against any container, and the view is left unattached.
   */
  @NonNull
  public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, a null parent makes
   * parent.addView throw.
   */
  @NonNull
  public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build layout params from parent
    // without attaching. Attachment is done below so that root stays the layout's own root, which
    // bind needs; inflating with true would have returned parent instead.
    View root = inflater.inflate(R.layout.activity_leave_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from bottom to tv_weak_time, and reports only the first one
   * absent; if tv_name and tv_note were both missing, the message names tv_name. findViewById
   * searches rootView and all its descendants, so a required view may sit at any depth.
   */
  @NonNull
  public static ActivityLeaveApprovalBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested binding is built at once, so any failure inside LayoutApproveBottomBinding.bind
      // surfaces here before the later ids are checked.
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
      id = R.id.lr_department;
      LRTextView lrDepartment = rootView.findViewById(id);
      if (lrDepartment == null) {
        break missingId;
      }
      id = R.id.lr_reason;
      LRTextView lrReason = rootView.findViewById(id);
      if (lrReason == null) {
        break missingId;
      }
      id = R.id.lr_sex;
      LRTextView lrSex = rootView.findViewById(id);
      if (lrSex == null) {
        break missingId;
      }
      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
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
      LayoutApproveHeaderBinding topBinding = LayoutApproveHeaderBinding.bind(top);
      id = R.id.tv_look_info;
      TextView tvLookInfo = rootView.findViewById(id);
      if (tvLookInfo == null) {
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
      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }
      id = R.id.tv_weak_time;
      TextView tvWeakTime = rootView.findViewById(id);
      if (tvWeakTime == null) {
        break missingId;
      }
      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException even after every lookup has succeeded.
      return new ActivityLeaveApprovalBinding((LinearLayout) rootView, bottomBinding, headerBinding,
          imageSign, linerApply, lrBirthday, lrContactEndTime, lrContactStartTime, lrDepartment,
          lrReason, lrSex, lrTime, lrWorkNumber, lrWorkStartTime, reportAgree, reportDisagree,
          topBinding, tvLookInfo, tvName, tvNote, tvSection, tvWeakTime);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a readable "package:type/entry" name, for example one ending in ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
