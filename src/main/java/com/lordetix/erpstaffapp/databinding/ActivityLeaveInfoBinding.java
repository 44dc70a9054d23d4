/*
 * Gives typed references to the views of the activity_leave_info layout: a header include, a
 * column of LRTextView rows, one RecyclerView and several TextViews. inflate builds the layout and
 * passes its root to bind. bind looks up every required id in a fixed order and hands the results
 * to the private constructor. After construction the fields are final. A tree that lacks any
 * required id produces no binding but a NullPointerException naming the first id missing in that
 * order.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityLeaveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header include is held as a HeadWhiteBinding created in bind, so header widgets are
   * reached through it rather than by lookups on the root.
   */
  @NonNull
  public final HeadWhiteBinding head;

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

  /**
   * Unlike the list include in the list screen's binding, recycle here is a plain RecyclerView
   * found directly by id. No adapter or layout manager is set on it here, so the caller must
   * provide them.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvLookInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWeakTime;

  /**
   * Only bind calls this, with every argument already null-checked. Many parameters share the
   * LRTextView or TextView type, so the argument order at the call in bind must match this list,
   * or views end up in the wrong fields without any compile error.
   */
  private ActivityLeaveInfoBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull LRTextView lrBirthday, @NonNull LRTextView lrContactEndTime,
      @NonNull LRTextView lrContactStartTime, @NonNull LRTextView lrDepartment,
      @NonNull LRTextView lrReason, @NonNull LRTextView lrSex, @NonNull LRTextView lrTime,
      @NonNull LRTextView lrWorkNumber, @NonNull LRTextView lrWorkStartTime,
      @NonNull RecyclerView recycle, @NonNull TextView tvLookInfo, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvSection, @NonNull TextView tvSure,
      @NonNull TextView tvWeakTime) {
    this.rootView = rootView;
    this.head = head;
    this.lrBirthday = lrBirthday;
    this.lrContactEndTime = lrContactEndTime;
    this.lrContactStartTime = lrContactStartTime;
    this.lrDepartment = lrDepartment;
    this.lrReason = lrReason;
    this.lrSex = lrSex;
    this.lrTime = lrTime;
    this.lrWorkNumber = lrWorkNumber;
    this.lrWorkStartTime = lrWorkStartTime;
    this.recycle = recycle;
    this.tvLookInfo = tvLookInfo;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvSection = tvSection;
    this.tvSure = tvSure;
    this.tvWeakTime = tvWeakTime;
  }

  /**
   * Returns the LinearLayout passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so no container supplies the root's layout parameters.
   */
  @NonNull
  public static ActivityLeaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so parent only supplies layout parameters and
    // the returned view is the layout's own root. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leave_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the ids may sit at any depth of the
   * tree passed in.
   */
  @NonNull
  public static ActivityLeaveInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The header is checked first. A tree missing the header therefore fails on head, even if
    // later ids are missing as well.
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Wrapped only after the null check, so HeadWhiteBinding.bind never gets null.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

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

      id = R.id.recycle;
      // The result of findViewById is cast to RecyclerView on assignment. A view with this id of
      // some other type throws ClassCastException here instead of taking the missing-view path.
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_weak_time;
      TextView tvWeakTime = rootView.findViewById(id);
      if (tvWeakTime == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeeded. The cast throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new ActivityLeaveInfoBinding((LinearLayout) rootView, binding_head, lrBirthday,
          lrContactEndTime, lrContactStartTime, lrDepartment, lrReason, lrSex, lrTime,
          lrWorkNumber, lrWorkStartTime, recycle, tvLookInfo, tvName, tvNote, tvSection, tvSure,
          tvWeakTime);
    }
    // Converts the numeric id left by the break into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, as a full resource name such as
    // "com.lordetix.erpstaffapp:id/tv_weak_time". It is thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
