/*
 * Inflates the item_notice_approval row and holds typed references to its LinearLayout root and
 * four TextViews. Both inflate overloads produce the tree and delegate to bind, which finds the
 * four children by id in order. The binding is constructed only when all four are present. If one
 * is absent, the lookup stops and a NullPointerException naming that id is thrown.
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

public final class ItemNoticeApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCuTime;

  @NonNull
  public final TextView tvLeaveName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeApprovalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCuTime,
      @NonNull TextView tvLeaveName, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCuTime = tvCuTime;
    this.tvLeaveName = tvLeaveName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it hands back the row root; the parent, when given, only
   * shapes the root's LayoutParams until the manual addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemNoticeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out with id holding the id being searched. For example, if tv_status is
    // missing after tv_cu_time and tv_leave_name were found, the message names tv_status and
    // tv_title is not checked.
    missingId: {
      id = R.id.tv_cu_time;
      TextView tvCuTime = rootView.findViewById(id);
      if (tvCuTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_name;
      TextView tvLeaveName = rootView.findViewById(id);
      if (tvLeaveName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all four children were found. The cast of the root throws a
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemNoticeApprovalBinding((LinearLayout) rootView, tvCuTime, tvLeaveName,
          tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
