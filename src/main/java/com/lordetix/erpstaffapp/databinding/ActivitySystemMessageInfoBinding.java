/*
 * View binding for R.layout.activity_system_message_info, whose only required child is the header
 * include. inflate expands the layout and may attach it before calling bind. bind wraps that child
 * in HeadWhiteBinding, not the HeadWhite2Binding the supplier screens use. If the header id is
 * absent, bind throws a NullPointerException that names it.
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

public final class ActivitySystemMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  private ActivitySystemMessageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout root is returned; attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only name the header when the error path below runs.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ActivitySystemMessageInfoBinding((LinearLayout) rootView, binding_header);
    }
    // Turns the numeric id into its full resource name, as in
    // "com.lordetix.erpstaffapp:id/header", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
