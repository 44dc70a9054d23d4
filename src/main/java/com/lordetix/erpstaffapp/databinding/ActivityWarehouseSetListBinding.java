/*
 * Gives typed access to the activity_warehouse_set_list layout: a header section, a scroll
 * container and a RecyclerView. inflate creates the view tree and passes its root to bind. bind
 * checks the three children in order and either builds the binding or throws naming the first
 * absent id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityWarehouseSetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, not a plain View.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvDepository;

  private ActivityWarehouseSetListBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvDepository) {
    this.rootView = rootView;
    this.header = header;
    this.nsvContent = nsvContent;
    this.rvDepository = rvDepository;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseSetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done in the step below.
    View root = inflater.inflate(R.layout.activity_warehouse_set_list, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseSetListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The header is checked first; if it and rv_depository are both absent, the message names
      // the header.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built only after the header view is found, so the nested lookup has a real view to work
      // on.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_depository;
      RecyclerView rvDepository = rootView.findViewById(id);
      if (rvDepository == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityWarehouseSetListBinding((LinearLayout) rootView, binding_header,
          nsvContent, rvDepository);
    }
    // Only the first missing id is named, for example "com.lordetix.erpstaffapp:id/rv_depository".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
