/*
 * Binds the activity_remind_message layout, whose only two bound children are included sections:
 * header, wrapped as a HeadWhiteBinding, and recycle, wrapped as a BaseRecycleRefreshBinding.
 * inflate builds the tree and calls bind. bind returns the binding when both ids resolve and
 * otherwise throws, naming the missing one.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * 提醒消息列表
 */
public final class ActivityRemindMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * This layout's recycle section is a BaseRecycleRefreshBinding, unlike the BaseRecycleBinding
   * used by the contract layouts.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivityRemindMessageBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull BaseRecycleRefreshBinding recycle) {
    this.rootView = rootView;
    this.header = header;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remind_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Reached only when the recycle view exists. If header was already missing, bind throws
      // before this id is looked up, so the message names header.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      return new ActivityRemindMessageBinding((LinearLayout) rootView, binding_header,
          binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
