/*
 * Gives typed access to the eleven child views of the item_leave_exchange_list layout: an image, a
 * nested LinearLayout, five LRTextView instances and four plain text views. The inflate overloads
 * build the tree from the layout resource and delegate to bind. bind resolves each id against the
 * given root in field order and either constructs the binding or throws, naming the first id it
 * could not find. Fields are public and final, so callers read them directly and never reassign
 * them, and getRoot returns the LinearLayout the binding was built on.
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

public final class ItemLeaveExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout or a subclass.
   * Otherwise the implicit cast of findViewById's generic result fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final LinearLayout llOpinion;

  /**
   * The five lr fields require LRTextView at their ids; a plain TextView there fails the typed
   * assignment in bind.
   */
  @NonNull
  public final LRTextView lrApplyUser;

  @NonNull
  public final LRTextView lrDepartment;

  @NonNull
  public final LRTextView lrExchangeUser;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvState;

  private ItemLeaveExchangeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llOpinion, @NonNull LRTextView lrApplyUser,
      @NonNull LRTextView lrDepartment, @NonNull LRTextView lrExchangeUser,
      @NonNull LRTextView lrSection, @NonNull LRTextView lrTime, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvRight, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llOpinion = llOpinion;
    this.lrApplyUser = lrApplyUser;
    this.lrDepartment = lrDepartment;
    this.lrExchangeUser = lrExchangeUser;
    this.lrSection = lrSection;
    this.lrTime = lrTime;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when no parent is known yet. The root then carries no parent-derived layout
   * params.
   */
  @NonNull
  public static ItemLeaveExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leave_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveExchangeListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Only the first missing id is reported. For example, if both lr_section and tv_state are
    // absent, the message names lr_section, because the checks stop there.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_opinion;
      LinearLayout llOpinion = rootView.findViewById(id);
      if (llOpinion == null) {
        break missingId;
      }

      id = R.id.lr_apply_user;
      LRTextView lrApplyUser = rootView.findViewById(id);
      if (lrApplyUser == null) {
        break missingId;
      }

      id = R.id.lr_department;
      LRTextView lrDepartment = rootView.findViewById(id);
      if (lrDepartment == null) {
        break missingId;
      }

      id = R.id.lr_exchange_user;
      LRTextView lrExchangeUser = rootView.findViewById(id);
      if (lrExchangeUser == null) {
        break missingId;
      }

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

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Swapping two views of the same
      // type, such as tvLeft and tvRight, would compile but bind the wrong widgets.
      return new ItemLeaveExchangeListBinding((LinearLayout) rootView, ivHeader, llOpinion,
          lrApplyUser, lrDepartment, lrExchangeUser, lrSection, lrTime, tvLeft, tvName, tvRight,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
