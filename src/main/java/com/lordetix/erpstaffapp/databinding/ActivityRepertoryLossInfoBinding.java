/*
 * Binds the ten required views of the activity_repertory_loss_info layout to typed final fields,
 * wrapping the header view in a HeadWhite4Binding. Both inflate overloads end in bind, which alone
 * reaches the private constructor. bind walks the ids in a fixed order starting with head and
 * throws a NullPointerException naming the first one it cannot find, so an instance is only built
 * with every view present.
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

public final class ActivityRepertoryLossInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind receives it and casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built in bind from the view with id head; the other info screens in this
   * package use HeadWhiteBinding instead.
   */
  @NonNull
  public final HeadWhite4Binding head;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final LRTextView lrUser;

  @NonNull
  public final LRTextView lrWare;

  @NonNull
  public final RecyclerView rvApproval;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRemarks;

  private ActivityRepertoryLossInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhite4Binding head, @NonNull LRTextView lrSection, @NonNull LRTextView lrTime,
      @NonNull LRTextView lrType, @NonNull LRTextView lrUser, @NonNull LRTextView lrWare,
      @NonNull RecyclerView rvApproval, @NonNull RecyclerView rvInfo, @NonNull TextView tvCode,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.head = head;
    this.lrSection = lrSection;
    this.lrTime = lrTime;
    this.lrType = lrType;
    this.lrUser = lrUser;
    this.lrWare = lrWare;
    this.rvApproval = rvApproval;
    this.rvInfo = rvInfo;
    this.tvCode = tvCode;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepertoryLossInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to inflate because attachToRoot is always false
   * there; addView attaches the root afterwards when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityRepertoryLossInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repertory_loss_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the LinearLayout root of this layout; any other root type fails the cast with a
   * ClassCastException once all ten lookups pass.
   */
  @NonNull
  public static ActivityRepertoryLossInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.head;
      // Checked before HeadWhite4Binding.bind so a missing header is reported under its own id,
      // and checked first, so it is the one reported when several ids are absent.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhite4Binding binding_head = HeadWhite4Binding.bind(head);

      id = R.id.lr_section;
      LRTextView lrSection = rootView.findViewById(id);
      if (lrSection == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.lr_user;
      LRTextView lrUser = rootView.findViewById(id);
      if (lrUser == null) {
        break missingId;
      }

      id = R.id.lr_ware;
      LRTextView lrWare = rootView.findViewById(id);
      if (lrWare == null) {
        break missingId;
      }

      id = R.id.rv_approval;
      RecyclerView rvApproval = rootView.findViewById(id);
      if (rvApproval == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // tv_remarks is the last of the ten checks; getting past it is the only way to reach the
      // constructor call.
      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      return new ActivityRepertoryLossInfoBinding((LinearLayout) rootView, binding_head, lrSection,
          lrTime, lrType, lrUser, lrWare, rvApproval, rvInfo, tvCode, tvRemarks);
    }
    // If lr_ware were the first missing view, id would still hold R.id.lr_ware and getResourceName
    // would give its package:id/lr_ware name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
