/*
 * Binds the activity_in_storage layout, whose only required children are two included sub-layouts,
 * header and recycle, each exposed as its own binding object. inflate builds the tree and calls
 * bind, which finds both container views by ID and wraps them in order. It returns the result, or
 * throws naming the first ID it could not find.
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

public final class ActivityInStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Wraps the included view with ID recycle; widgets inside it are reached through this object's
   * own fields.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivityInStorageBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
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
  public static ActivityInStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInStorageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      // A missing header leaves the block at once, so recycle is never looked up and
      // HeadWhiteBinding.bind is never called; one failure reports exactly one ID.
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding bindingRecycle = BaseRecycleRefreshBinding.bind(recycle);

      return new ActivityInStorageBinding((LinearLayout) rootView, bindingHeader, bindingRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
