/*
 * Gives typed access to the views of the activity_other_proceeds_approval layout: twelve
 * TextViews, two LinearLayouts, a BGANinePhotoLayout and three included layouts, each held as its
 * own binding. Both inflate methods end in bind, which resolves eighteen ids in order, wraps each
 * include with its binding class as soon as it is found, and passes everything to the private
 * constructor. Any absent id stops the process with an exception naming that id, so a half-built
 * binding is never returned.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Every field is final and set once by the private constructor, so a binding obtained from bind or
 * inflate has all eighteen references in place.
 */
public final class ActivityOtherProceedsApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the include under id approve_bottom, built with LayoutApproveBottomBinding.bind.
   */
  @NonNull
  public final LayoutApproveBottomBinding approveBottom;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView collectionMoney;

  /**
   * The header include here is found under id head, not header as in the other bindings, so the
   * layout must keep that id for the lookup to succeed.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final TextView jbCompany;

  @NonNull
  public final TextView jbCourse;

  @NonNull
  public final TextView jbNum;

  @NonNull
  public final TextView jbPerson;

  @NonNull
  public final TextView jbState;

  @NonNull
  public final TextView jbTime;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout linerAttachment;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * Binding for the include under id top_info, which is the last lookup in bind.
   */
  @NonNull
  public final LayoutApproveHeaderBinding topInfo;

  /**
   * Just assigns the arguments; bind is the only caller and has already null-checked each one.
   */
  private ActivityOtherProceedsApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding approveBottom, @NonNull TextView bankName,
      @NonNull TextView collectionMoney, @NonNull HeadWhiteBinding head,
      @NonNull TextView jbCompany, @NonNull TextView jbCourse, @NonNull TextView jbNum,
      @NonNull TextView jbPerson, @NonNull TextView jbState, @NonNull TextView jbTime,
      @NonNull LinearLayout linerApply, @NonNull LinearLayout linerAttachment,
      @NonNull TextView note, @NonNull TextView payType, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull LayoutApproveHeaderBinding topInfo) {
    this.rootView = rootView;
    this.approveBottom = approveBottom;
    this.bankName = bankName;
    this.collectionMoney = collectionMoney;
    this.head = head;
    this.jbCompany = jbCompany;
    this.jbCourse = jbCourse;
    this.jbNum = jbNum;
    this.jbPerson = jbPerson;
    this.jbState = jbState;
    this.jbTime = jbTime;
    this.linerApply = linerApply;
    this.linerAttachment = linerAttachment;
    this.note = note;
    this.payType = payType;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.showPhotos = showPhotos;
    this.topInfo = topInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherProceedsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherProceedsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root; with true it would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_other_proceeds_approval, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherProceedsApprovalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Which id is reported depends on lookup order: with jb_num and note both absent, the break at
    // jb_num leaves id there and note is never looked up.
    missingId: {
      id = R.id.approve_bottom;
      View approveBottom = rootView.findViewById(id);
      if (approveBottom == null) {
        break missingId;
      }
      // The include binding is created right after its null check, so it exists before any of the
      // seventeen later ids are checked.
      LayoutApproveBottomBinding binding_approveBottom = LayoutApproveBottomBinding.bind(approveBottom);

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.collection_money;
      TextView collectionMoney = rootView.findViewById(id);
      if (collectionMoney == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.jb_company;
      TextView jbCompany = rootView.findViewById(id);
      if (jbCompany == null) {
        break missingId;
      }

      id = R.id.jb_course;
      TextView jbCourse = rootView.findViewById(id);
      if (jbCourse == null) {
        break missingId;
      }

      id = R.id.jb_num;
      TextView jbNum = rootView.findViewById(id);
      if (jbNum == null) {
        break missingId;
      }

      id = R.id.jb_person;
      TextView jbPerson = rootView.findViewById(id);
      if (jbPerson == null) {
        break missingId;
      }

      id = R.id.jb_state;
      TextView jbState = rootView.findViewById(id);
      if (jbState == null) {
        break missingId;
      }

      id = R.id.jb_time;
      TextView jbTime = rootView.findViewById(id);
      if (jbTime == null) {
        break missingId;
      }

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.liner_attachment;
      LinearLayout linerAttachment = rootView.findViewById(id);
      if (linerAttachment == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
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

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.top_info;
      View topInfo = rootView.findViewById(id);
      if (topInfo == null) {
        break missingId;
      }
      // top_info is the last lookup, so its binding is only created once every other id has been
      // found.
      LayoutApproveHeaderBinding binding_topInfo = LayoutApproveHeaderBinding.bind(topInfo);

      // The cast requires the layout's top view to be a LinearLayout; a different root throws
      // ClassCastException here.
      return new ActivityOtherProceedsApprovalBinding((LinearLayout) rootView,
          binding_approveBottom, bankName, collectionMoney, binding_head, jbCompany, jbCourse,
          jbNum, jbPerson, jbState, jbTime, linerApply, linerAttachment, note, payType,
          reportAgree, reportDisagree, showPhotos, binding_topInfo);
    }
    // Reached only via a break; the int id becomes a name such as package:id/report_agree so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the fixed prefix plus that name, and bind leaves without
    // creating a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
