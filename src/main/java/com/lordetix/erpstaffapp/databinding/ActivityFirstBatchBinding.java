/*
 * Gives typed access to the first batch layout, whose root is a LinearLayout holding an included
 * header and an included recycler refresh block. The inflate methods create the tree and hand it
 * to bind. bind finds the two includes by id, wraps each in its own binding, and only then
 * constructs this object, throwing if either include is absent.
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

public final class ActivityFirstBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivityFirstBatchBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleRefreshBinding recycle) {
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
  public static ActivityFirstBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing include; header is
    // checked first, so if both are missing only header is reported.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding recycleBinding = BaseRecycleRefreshBinding.bind(recycle);

      // Casts the root to LinearLayout, so any other root type throws ClassCastException.
      return new ActivityFirstBatchBinding((LinearLayout) rootView, headerBinding, recycleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
