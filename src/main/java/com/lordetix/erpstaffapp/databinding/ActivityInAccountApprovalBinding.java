/*
 * Wraps the activity_in_account_approval layout in an object holding typed references to its
 * views, so callers reach each widget through a field instead of searching for it. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every required ID in a
 * fixed order and wraps the three included sub-layouts in their own binding objects. It then
 * returns a fully populated instance, or throws naming the first ID it could not find. The root
 * must be a LinearLayout, since bind casts it to one.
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

public final class ActivityInAccountApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyBooked;

  @NonNull
  public final TextView applyNum;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView booked;

  @NonNull
  public final TextView bookedTime;

  /**
   * Sub-binding built from the view with ID bottom; widgets inside that included layout are
   * reached through its fields, not through this class.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final TextView collectionAccount;

  @NonNull
  public final TextView department;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView notBooked;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final TextView shouldBooked;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * Private so that bind is the only caller; bind reaches it only after every lookup has returned
   * a view, so no field of an instance is ever null.
   */
  private ActivityInAccountApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyBooked, @NonNull TextView applyNum, @NonNull TextView applyPerson,
      @NonNull TextView applyTime, @NonNull TextView booked, @NonNull TextView bookedTime,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull TextView collectionAccount,
      @NonNull TextView department, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull TextView notBooked, @NonNull TextView note,
      @NonNull TextView payType, @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull TextView shouldBooked, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull LayoutApproveHeaderBinding top) {
    this.rootView = rootView;
    this.alreadyBooked = alreadyBooked;
    this.applyNum = applyNum;
    this.applyPerson = applyPerson;
    this.applyTime = applyTime;
    this.booked = booked;
    this.bookedTime = bookedTime;
    this.bottom = bottom;
    this.collectionAccount = collectionAccount;
    this.department = department;
    this.header = header;
    this.linerApply = linerApply;
    this.notBooked = notBooked;
    this.note = note;
    this.payType = payType;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.shouldBooked = shouldBooked;
    this.showPhotos = showPhotos;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAccountApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from the root's
    // layout attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAccountApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so the parent can still supply layout parameters while
    // addView below does any attaching. This keeps the returned view equal to the layout's own
    // root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_in_account_approval, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing-view failure leaves the inflated tree already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInAccountApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Leaving this labeled block with break skips the return, so control reaches the throw below
    // only with id holding the lookup that failed. If apply_time were absent, already_booked,
    // apply_num and apply_person would be found, the fourth lookup would break out, and the
    // message would name apply_time.
    missingId: {
      id = R.id.already_booked;
      // findViewById searches rootView and all its descendants, and the result is cast to TextView
      // on assignment, so a view with this ID but of another type raises ClassCastException
      // instead of the missing-view error.
      TextView alreadyBooked = rootView.findViewById(id);
      if (alreadyBooked == null) {
        break missingId;
      }

      id = R.id.apply_num;
      TextView applyNum = rootView.findViewById(id);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.booked;
      TextView booked = rootView.findViewById(id);
      if (booked == null) {
        break missingId;
      }

      id = R.id.booked_time;
      TextView bookedTime = rootView.findViewById(id);
      if (bookedTime == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      LayoutApproveBottomBinding bindingBottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.collection_account;
      TextView collectionAccount = rootView.findViewById(id);
      if (collectionAccount == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.not_booked;
      TextView notBooked = rootView.findViewById(id);
      if (notBooked == null) {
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

      id = R.id.should_booked;
      TextView shouldBooked = rootView.findViewById(id);
      if (shouldBooked == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding bindingTop = LayoutApproveHeaderBinding.bind(top);

      // The cast means a root that is not a LinearLayout throws ClassCastException here, after
      // every lookup has already passed.
      return new ActivityInAccountApprovalBinding((LinearLayout) rootView, alreadyBooked, applyNum,
          applyPerson, applyTime, booked, bookedTime, bindingBottom, collectionAccount, department,
          bindingHeader, linerApply, notBooked, note, payType, reportAgree, reportDisagree,
          shouldBooked, showPhotos, bindingTop);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message shows the XML name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
