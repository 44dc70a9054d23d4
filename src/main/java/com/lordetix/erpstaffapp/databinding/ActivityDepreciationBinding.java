/*
 * Gives typed, final references to the views of the activity_depreciation layout, so callers do
 * not repeat id lookups. Both inflate overloads inflate that layout and hand its root to bind,
 * which can also be called on a root inflated elsewhere. bind finds each required id under the
 * root and wraps the head and recycle views in their own binding types. It throws a
 * NullPointerException naming the first id it cannot find.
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.RightDrawableCenterTextView;

public final class ActivityDepreciationBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the view with id head, built only after that id was found.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * Binding for the view with id recycle, built the same way as head.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final RightDrawableCenterTextView tvSelectSection;

  private ActivityDepreciationBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvBeginTime,
      @NonNull TextView tvEndTime, @NonNull RightDrawableCenterTextView tvSelectSection) {
    this.rootView = rootView;
    this.head = head;
    this.recycle = recycle;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvSelectSection = tvSelectSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater apply the parent's layout
    // params without adding the root; the add, when requested, happens below.
    View root = inflater.inflate(R.layout.activity_depreciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepreciationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_beginTime;
      TextView tvBeginTime = rootView.findViewById(id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_section;
      RightDrawableCenterTextView tvSelectSection = rootView.findViewById(id);
      if (tvSelectSection == null) {
        break missingId;
      }

      return new ActivityDepreciationBinding((LinearLayout) rootView, binding_head,
          binding_recycle, tvBeginTime, tvEndTime, tvSelectSection);
    }
    // id still holds the last id assigned before the break, so the message names the absent view;
    // for example, a missing tv_endTime gives a message ending in id/tv_endTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
