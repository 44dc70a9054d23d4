/*
 * Binds the activity_blog_message layout, which has only two required parts: the shared white
 * header and a refreshable list, both of them included layouts. inflate builds the tree and passes
 * it to bind. bind finds each id below the root, wraps it in its own holder, and throws a
 * NullPointerException naming the id if one is absent.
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

public final class ActivityBlogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private ActivityBlogMessageBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBlogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      // The recycle id is looked up as a plain View because its typed children are reached through
      // BaseRecycleRefreshBinding; the view found here becomes that holder's root.
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      return new ActivityBlogMessageBinding((LinearLayout) rootView, binding_header,
          binding_recycle);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null. For example,
    // it is R.id.recycle when the header exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
