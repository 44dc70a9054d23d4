/*
 * Binds the activity_person_distribution layout: two included layouts, each wrapped in its own
 * binding (HeadWhiteBinding and BaseRecycleRefreshBinding), plus one LinearLayout and one
 * TextView. inflate builds the tree and calls bind. bind checks the ids in the order header,
 * llDepartment, recycle, tvDepartment and throws for the first missing one. Only a complete set
 * reaches the private constructor.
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

public final class ActivityPersonDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llDepartment;

  /**
   * A nested binding for the included list layout. That layout's inner views are reached through
   * this field, not through fields of this class.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvDepartment;

  private ActivityPersonDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llDepartment,
      @NonNull BaseRecycleRefreshBinding recycle, @NonNull TextView tvDepartment) {
    this.rootView = rootView;
    this.header = header;
    this.llDepartment = llDepartment;
    this.recycle = recycle;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams, while
    // attaching happens through addView and only when asked.
    View root = inflater.inflate(R.layout.activity_person_distribution, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDistributionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.llDepartment;
      LinearLayout llDepartment = rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Like the header, the include is found as a plain View and converted by its own bind
      // method, so this class checks only that the include's id exists.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws ClassCastException.
      return new ActivityPersonDistributionBinding((LinearLayout) rootView, binding_header,
          llDepartment, binding_recycle, tvDepartment);
    }
    // Reached only by a break, so id names the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
