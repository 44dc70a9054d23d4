/*
 * Gives typed access to the activity_approval_center layout. inflate turns the layout into a
 * LinearLayout-rooted tree, and bind looks up eight children by id: four RelativeLayouts, a
 * RecyclerView, the included header, a LinearLayout and a TextView. It then stores them through
 * the private constructor. bind is the only way to get an instance, so all fields are non-null and
 * fixed once it returns. An absent id stops binding at the first one in lookup order and throws a
 * NullPointerException.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityApprovalCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout copyMe;

  /**
   * RecyclerView found by id function_recycle; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView functionRecycle;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RelativeLayout initiated;

  @NonNull
  public final LinearLayout linerNoData;

  @NonNull
  public final TextView noTips;

  @NonNull
  public final RelativeLayout pending;

  @NonNull
  public final RelativeLayout processed;

  private ActivityApprovalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout copyMe, @NonNull RecyclerView functionRecycle,
      @NonNull HeadWhiteBinding header, @NonNull RelativeLayout initiated,
      @NonNull LinearLayout linerNoData, @NonNull TextView noTips, @NonNull RelativeLayout pending,
      @NonNull RelativeLayout processed) {
    this.rootView = rootView;
    this.copyMe = copyMe;
    this.functionRecycle = functionRecycle;
    this.header = header;
    this.initiated = initiated;
    this.linerNoData = linerNoData;
    this.noTips = noTips;
    this.pending = pending;
    this.processed = processed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; the view is not attached yet.
    View root = inflater.inflate(R.layout.activity_approval_center, parent, false);
    if (attachToParent) {
      // The manual addView means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalCenterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path below can read the last id assigned.
    int id;
    // Lookups follow this sequence. If liner_no_data and no_tips were both absent, the break at
    // liner_no_data fires first, so only liner_no_data would be named.
    missingId: {
      id = R.id.copy_me;
      RelativeLayout copyMe = rootView.findViewById(id);
      if (copyMe == null) {
        break missingId;
      }

      id = R.id.function_recycle;
      RecyclerView functionRecycle = rootView.findViewById(id);
      if (functionRecycle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included header is checked as a plain View for presence, then handed to
      // HeadWhiteBinding for its inner views.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.initiated;
      RelativeLayout initiated = rootView.findViewById(id);
      if (initiated == null) {
        break missingId;
      }

      id = R.id.liner_no_data;
      LinearLayout linerNoData = rootView.findViewById(id);
      if (linerNoData == null) {
        break missingId;
      }

      id = R.id.no_tips;
      TextView noTips = rootView.findViewById(id);
      if (noTips == null) {
        break missingId;
      }

      id = R.id.pending;
      RelativeLayout pending = rootView.findViewById(id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.processed;
      RelativeLayout processed = rootView.findViewById(id);
      if (processed == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching getRoot's return type.
      return new ActivityApprovalCenterBinding((LinearLayout) rootView, copyMe, functionRecycle,
          binding_header, initiated, linerNoData, noTips, pending, processed);
    }
    // Turns the numeric id into its resource name, for example
    // com.lordetix.erpstaffapp:id/liner_no_data, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
