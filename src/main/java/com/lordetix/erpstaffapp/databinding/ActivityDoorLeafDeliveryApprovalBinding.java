/*
 * Holds typed references to the views of the activity_door_leaf_delivery_approval layout. Three of
 * them are included layouts bound through their own classes: approve_bottom as
 * LayoutApproveBottomBinding, header as HeadWhiteBinding and user as LayoutApproveHeaderBinding.
 * inflate creates the tree and calls bind, which resolves twelve ids in a fixed order and builds
 * the object only when all of them are found. The root view, the plain views and the nested
 * bindings are stored once in final fields and never reassigned.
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

/**
 * A view binding class for the layout file.
 */
@SuppressWarnings("all")
public final class ActivityDoorLeafDeliveryApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included approve_bottom layout; its inner views are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final LayoutApproveBottomBinding approveBottom;

  @NonNull
  public final TextView batchTime;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Nested binding built from the view with id user, so this field is a LayoutApproveHeaderBinding
   * rather than a View.
   */
  @NonNull
  public final LayoutApproveHeaderBinding user;

  private ActivityDoorLeafDeliveryApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding approveBottom, @NonNull TextView batchTime,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerApply,
      @NonNull RecyclerView recycle, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull TextView time, @NonNull TextView tvAdvice,
      @NonNull TextView tvTitle, @NonNull TextView tvWeight, @NonNull LayoutApproveHeaderBinding user) {
    this.rootView = rootView;
    this.approveBottom = approveBottom;
    this.batchTime = batchTime;
    this.header = header;
    this.linerApply = linerApply;
    this.recycle = recycle;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.time = time;
    this.tvAdvice = tvAdvice;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorLeafDeliveryApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller places getRoot() wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorLeafDeliveryApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself. Attaching afterwards with addView
    // gives bind the same root either way, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_door_leaf_delivery_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorLeafDeliveryApprovalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Every lookup first stores its id. A null result breaks out of this block with id still
    // naming the missing view, and no further ids are checked.
    missingId: {
      id = R.id.approve_bottom;
      View approveBottom = rootView.findViewById(id);
      if (approveBottom == null) {
        break missingId;
      }
      // Wraps the included view as soon as it is found, before the later lookups. If one of those
      // fails, this binding is dropped with the exception.
      LayoutApproveBottomBinding approveBottomBinding = LayoutApproveBottomBinding.bind(approveBottom);

      id = R.id.batch_time;
      TextView batchTime = rootView.findViewById(id);
      if (batchTime == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.user;
      View user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }
      // The last lookup. Only after it succeeds is the nested header binding for user created and
      // the instance constructed.
      LayoutApproveHeaderBinding userBinding = LayoutApproveHeaderBinding.bind(user);

      return new ActivityDoorLeafDeliveryApprovalBinding((LinearLayout) rootView,
          approveBottomBinding, batchTime, headerBinding, linerApply, recycle, reportAgree,
          reportDisagree, time, tvAdvice, tvTitle, tvWeight, userBinding);
    }
    // getResourceName maps the numeric id to its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
