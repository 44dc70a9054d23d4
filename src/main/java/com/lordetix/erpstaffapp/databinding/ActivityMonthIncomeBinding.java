/*
 * Gives typed access to the views of the activity_month_income layout: two included layouts, each
 * wrapped in its own binding, plus two text fields for the begin and end times. The inflate
 * overloads inflate the layout and then call bind. bind resolves the views in order and throws a
 * NullPointerException naming the first ID it cannot find.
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

/**
 * A view binding class for the layout 'activity_month_income.xml'.
 */
public final class ActivityMonthIncomeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * The included recycle layout is exposed as a BaseRecycleBinding, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  private ActivityMonthIncomeBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull BaseRecycleBinding recycle, @NonNull TextView tvBeginTime,
      @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.head = head;
    this.recycle = recycle;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back for bind; parent only
    // shapes its layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_month_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id set to the missing view's ID. If head and tv_endTime
    // were both absent, only head would be reported.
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
      // findViewById returns the include's root, and BaseRecycleBinding.bind resolves the views
      // inside it.
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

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

      return new ActivityMonthIncomeBinding((LinearLayout) rootView, binding_head, binding_recycle,
          tvBeginTime, tvEndTime);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
