/*
 * Gives typed references to the views of the activity_leave_exchange_info layout, so screen code
 * can use them without its own findViewById calls. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or from bind alone on a view tree that already
 * exists. bind looks up each required id in a fixed order, wraps the header include in a
 * HeadWhiteBinding and passes the results to the private constructor. After that the fields are
 * final and never change. If any required id is missing, bind returns no binding and instead
 * throws a NullPointerException that names the id.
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
import com.lordetix.erpstaffapp.view.TwoTextView;

/**
 * Each public field refers to a view inside the tree returned by getRoot, so changes made through
 * a field appear wherever that root is shown.
 */
public final class ActivityLeaveExchangeInfoBinding implements ViewBinding {
  /**
   * This is the view that was handed to bind. It is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header include is not kept as a raw view but as its HeadWhiteBinding, which bind creates.
   * Header widgets are therefore reached through this nested binding rather than by lookups on the
   * root.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * This and llLeaveExchangeInfo are typed as LinearLayout, so code can act on a whole group of
   * child views at once through one reference.
   */
  @NonNull
  public final LinearLayout llLeaveExchangeAuto;

  @NonNull
  public final LinearLayout llLeaveExchangeInfo;

  /**
   * LRTextView is the app's own view class; bind finds it by id in the same way as the plain
   * TextViews and sets nothing on it.
   */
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

  /**
   * rvLeave is found under rv_leave and is separate from rvLeaveExchange. This binding attaches no
   * adapter or layout manager to either list, so the screen code has to do that.
   */
  @NonNull
  public final RecyclerView rvLeave;

  @NonNull
  public final RecyclerView rvLeaveExchange;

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

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. Many
   * parameters share a type, so a swap in the argument order at the call in bind would still
   * compile but would bind the wrong views.
   */
  private ActivityLeaveExchangeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding head, @NonNull LinearLayout llLeaveExchangeAuto,
      @NonNull LinearLayout llLeaveExchangeInfo, @NonNull LRTextView lrApplyName,
      @NonNull LRTextView lrApplyUser, @NonNull LRTextView lrBirthday,
      @NonNull LRTextView lrContactEndTime, @NonNull LRTextView lrContactStartTime,
      @NonNull LRTextView lrExchangeName, @NonNull LRTextView lrExchangeUser,
      @NonNull LRTextView lrLastWorkTime, @NonNull LRTextView lrLeaveTime,
      @NonNull LRTextView lrNote, @NonNull LRTextView lrReason, @NonNull LRTextView lrSection,
      @NonNull LRTextView lrSex, @NonNull LRTextView lrWorkNumber,
      @NonNull LRTextView lrWorkStartTime, @NonNull LRTextView lrWorkTime,
      @NonNull RecyclerView rvLeave, @NonNull RecyclerView rvLeaveExchange,
      @NonNull TwoTextView ttFinance, @NonNull TwoTextView ttMatter,
      @NonNull TextView tvDepartment, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvState, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.head = head;
    this.llLeaveExchangeAuto = llLeaveExchangeAuto;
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
    this.rvLeave = rvLeave;
    this.rvLeaveExchange = rvLeaveExchange;
    this.ttFinance = ttFinance;
    this.ttMatter = ttMatter;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvState = tvState;
    this.tvSure = tvSure;
  }

  /**
   * Returns the same LinearLayout object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so no container supplies layout parameters
   * for the root.
   */
  @NonNull
  public static ActivityLeaveExchangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand. That way the
   * parent still supplies layout parameters, while bind receives the layout's own root instead of
   * the parent. When attachToParent is true, parent must not be null, or addView fails.
   */
  @NonNull
  public static ActivityLeaveExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leave_exchange_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, whether it came from inflate or from
   * elsewhere. findViewById searches rootView and all its descendants, so the ids may sit at any
   * depth.
   */
  @NonNull
  public static ActivityLeaveExchangeInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The header is found as a plain View and wrapped only after the null check, so
      // HeadWhiteBinding.bind never receives null.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.ll_leave_exchange_auto;
      LinearLayout llLeaveExchangeAuto = rootView.findViewById(id);
      if (llLeaveExchangeAuto == null) {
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

      id = R.id.rv_leave;
      RecyclerView rvLeave = rootView.findViewById(id);
      if (rvLeave == null) {
        break missingId;
      }

      id = R.id.rv_leave_exchange;
      // findViewById's result is cast to the declared type on assignment. A view with this id that
      // is not a RecyclerView would throw ClassCastException here, not the missing-view exception.
      RecyclerView rvLeaveExchange = rootView.findViewById(id);
      if (rvLeaveExchange == null) {
        break missingId;
      }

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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // This line is reached only when every lookup has found its view. The cast throws
      // ClassCastException if the view given to bind is not a LinearLayout, because nothing
      // earlier checks the root's type.
      return new ActivityLeaveExchangeInfoBinding((LinearLayout) rootView, binding_head,
          llLeaveExchangeAuto, llLeaveExchangeInfo, lrApplyName, lrApplyUser, lrBirthday,
          lrContactEndTime, lrContactStartTime, lrExchangeName, lrExchangeUser, lrLastWorkTime,
          lrLeaveTime, lrNote, lrReason, lrSection, lrSex, lrWorkNumber, lrWorkStartTime,
          lrWorkTime, rvLeave, rvLeaveExchange, ttFinance, ttMatter, tvDepartment, tvName, tvNote,
          tvState, tvSure);
    }
    // getResourceName turns the numeric id left behind by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, with its full resource name, such
    // as "com.lordetix.erpstaffapp:id/tv_sure". It is thrown as a NullPointerException, so code
    // catching other exception types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
