/*
 * Holds typed references to the views of the item_organization_staff layout: two ImageView and two
 * TextView children under a LinearLayout root. inflate creates the tree from the layout and hands
 * its root to bind. bind looks up the four children by ID in a fixed order and either returns the
 * holder or throws an exception naming the first missing ID.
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

public final class ItemOrganizationStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Uses the same R.id.iv_more constant as ItemOrganizationBinding; the lookup only searches this
   * tree, so the two layouts do not clash.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvStaffDuty;

  @NonNull
  public final TextView tvStaffName;

  private ItemOrganizationStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMore, @NonNull TextView tvStaffDuty, @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.tvStaffDuty = tvStaffDuty;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root for bind; parent only supplies layout
    // params and must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_organization_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationStaffBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the exception name the view that failed; e.g. a missing
    // tv_staff_duty is reported, and tv_staff_name is then never searched.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_staff_duty;
      TextView tvStaffDuty = rootView.findViewById(id);
      if (tvStaffDuty == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = rootView.findViewById(id);
      if (tvStaffName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemOrganizationStaffBinding((LinearLayout) rootView, ivHead, ivMore, tvStaffDuty,
          tvStaffName);
    }
    // Turns the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
