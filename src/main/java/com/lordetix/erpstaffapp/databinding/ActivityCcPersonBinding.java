/*
 * Binds activity_cc_person, a LinearLayout holding an included header, an included recycle layout
 * and a status text. bind resolves these three children in that order and wraps the two includes
 * in their own binding objects. inflate only builds the tree, optionally attaches it, and then
 * calls bind.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityCcPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Nested binding for the included view with ID recycle; the widgets inside that include are
   * reached through this object.
   */
  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView tvStatus;

  private ActivityCcPersonBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
      @NonNull BaseRecycleBinding recycle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.header = header;
    this.recycle = recycle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cc_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcPersonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleBinding bindingRecycle = BaseRecycleBinding.bind(recycle);

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCcPersonBinding((LinearLayout) rootView, bindingHeader, bindingRecycle,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
