/*
 * Binds the views of the activity_log layout to typed final fields: a FrameLayout container, an
 * included header kept as its own binding, and two RadioButtons. Both inflate methods pass the
 * inflated root to bind. bind finds the four ids in order and throws, naming the first one
 * missing, so a returned instance has every field set.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain FrameLayout found by id; what gets placed in it is up to the caller.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RadioButton rbLook;

  @NonNull
  public final RadioButton rbWrite;

  private ActivityLogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull HeadWhiteBinding header, @NonNull RadioButton rbLook, @NonNull RadioButton rbWrite) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.header = header;
    this.rbLook = rbLook;
    this.rbWrite = rbWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so if, say, rb_write is the one missing, the block
    // exits with id equal to R.id.rb_write.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.rb_look;
      RadioButton rbLook = rootView.findViewById(id);
      if (rbLook == null) {
        break missingId;
      }

      id = R.id.rb_write;
      RadioButton rbWrite = rootView.findViewById(id);
      if (rbWrite == null) {
        break missingId;
      }

      // Runs only when all four views were found; the cast needs a LinearLayout root and otherwise
      // throws ClassCastException.
      return new ActivityLogBinding((LinearLayout) rootView, fragment, binding_header, rbLook,
          rbWrite);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
