/*
 * Gives typed access to the views of the activity_repertory_over_info layout: a header, five
 * LRTextView rows, two RecyclerViews and two TextViews. The inflate overloads build the view tree
 * and hand its root to bind. bind finds each required id in turn, wraps the head view in a
 * HeadWhite4Binding, and passes the results to the private constructor. Every field is final and
 * assigned once there. A lookup that returns null ends binding with a NullPointerException naming
 * the missing resource, so no partly filled instance exists.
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

public final class ActivityRepertoryOverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Parameter order must match the argument order in bind; lrSection through lrWare share one
   * type, so swapping two of them would compile yet point fields at the wrong views.
   */
  private ActivityRepertoryOverInfoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRepertoryOverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepertoryOverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_repertory_over_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepertoryOverInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The head is checked first; if it and rv_info were both absent, the exception would name
      // only head.
      id = R.id.head;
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

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new ActivityRepertoryOverInfoBinding((LinearLayout) rootView, binding_head, lrSection,
          lrTime, lrType, lrUser, lrWare, rvApproval, rvInfo, tvCode, tvRemarks);
    }
    // getResourceName turns the numeric id kept from the failed lookup into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
