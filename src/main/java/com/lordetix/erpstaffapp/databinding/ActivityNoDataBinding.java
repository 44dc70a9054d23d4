/*
 * Binds the no-data screen layout, whose only required child is the included header. inflate
 * expands R.layout.activity_no_data and passes the root to bind, which wraps the header in a
 * HeadWhiteBinding and returns it with the root. A missing header id ends in a
 * NullPointerException naming that id.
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

public final class ActivityNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  private ActivityNoDataBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_data, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; the inflater was told not to attach,
      // so this addView is the only attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoDataBinding bind(@NonNull View rootView) {
    // On a missing view we leave the block and report its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after the
      // header has already been bound.
      return new ActivityNoDataBinding((LinearLayout) rootView, binding_header);
    }
    // Reached only through the break above, so id is still R.id.header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
