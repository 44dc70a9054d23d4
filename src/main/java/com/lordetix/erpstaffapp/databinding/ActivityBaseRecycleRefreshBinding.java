/*
 * Gives typed access to the activity_base_recycle_refresh layout, made up of a header include and
 * a list-with-refresh include, both held as nested bindings. inflate builds the tree and calls
 * bind. bind looks up both ids in order and throws, naming whichever it fails to find first.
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

public final class ActivityBaseRecycleRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivityBaseRecycleRefreshBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBaseRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_base_recycle_refresh, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecycleRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction; id still names the failing view.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header is found, so its errors surface before recycle is checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityBaseRecycleRefreshBinding((LinearLayout) rootView, binding_header,
          binding_recycle);
    }
    // Example: if header is missing, id equals R.id.header, and recycle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
