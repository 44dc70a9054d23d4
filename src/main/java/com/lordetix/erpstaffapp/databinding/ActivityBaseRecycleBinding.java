/*
 * Gives typed access to the activity_base_recycle layout, which holds exactly two includes: a
 * header and a list-with-refresh section, each kept as a nested binding. The inflate methods build
 * the tree and call bind. bind resolves both in order and throws, naming the first missing id.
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

public final class ActivityBaseRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivityBaseRecycleBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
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
  public static ActivityBaseRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_base_recycle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecycleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing include breaks out of this block, leaving id at the failing lookup.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before recycle is even looked up.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      // The cast requires the root to be a LinearLayout.
      return new ActivityBaseRecycleBinding((LinearLayout) rootView, binding_header, binding_recycle
          );
    }
    // Example: with recycle absent, id equals R.id.recycle, and the header binding built above is
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
