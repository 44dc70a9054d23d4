/*
 * Collects the views of the item_leave_list layout into one object: five LRTextView fields and
 * three TextView fields under a LinearLayout root. Creation always goes through bind, whether it
 * is reached from inflate or called on a view the caller already has. bind checks each id in turn,
 * and a missing or mistyped view stops before any instance is made, so a live binding has every
 * field set.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemLeaveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrDepartment;

  @NonNull
  public final LRTextView lrReason;

  @NonNull
  public final LRTextView lrSection;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final LRTextView lrUser;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters follow the alphabetical field order that bind also uses, which keeps the eight
   * positional arguments aligned.
   */
  private ItemLeaveListBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrDepartment, @NonNull LRTextView lrReason,
      @NonNull LRTextView lrSection, @NonNull LRTextView lrTime, @NonNull LRTextView lrUser,
      @NonNull TextView tvCompile, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.lrDepartment = lrDepartment;
    this.lrReason = lrReason;
    this.lrSection = lrSection;
    this.lrTime = lrTime;
    this.lrUser = lrUser;
    this.tvCompile = tvCompile;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item_leave_list resource must have a LinearLayout root, or the cast at the end of bind
    // throws ClassCastException.
    View root = inflater.inflate(R.layout.item_leave_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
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

      // A view found under this id but of a class other than LRTextView throws ClassCastException
      // at this assignment instead of taking the missing-id path.
      id = R.id.lr_user;
      LRTextView lrUser = rootView.findViewById(id);
      if (lrUser == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      TextView tvCompile = rootView.findViewById(id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemLeaveListBinding((LinearLayout) rootView, lrDepartment, lrReason, lrSection,
          lrTime, lrUser, tvCompile, tvName, tvState);
    }
    // Reached only through a break, so id holds the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
