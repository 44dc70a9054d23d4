/*
 * Binds the activity_door_installation_list layout to typed fields. inflate creates the view tree
 * and hands its root to bind, which checks five ids in turn and builds the instance through the
 * private constructor. Two of those ids, header and recycle, point at included layouts, so their
 * fields hold nested HeadWhiteBinding and BaseRecycleBinding objects instead of views.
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

/**
 * A view binding class for the layout file.
 */
@SuppressWarnings("all")
public final class ActivityDoorInstallationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerSubmit;

  @NonNull
  public final TextView name;

  /**
   * Nested binding for the included layout with id recycle; the views inside that include are
   * reached through this object's fields.
   */
  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView submit;

  private ActivityDoorInstallationListBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerSubmit, @NonNull TextView name,
      @NonNull BaseRecycleBinding recycle, @NonNull TextView submit) {
    this.rootView = rootView;
    this.header = header;
    this.linerSubmit = linerSubmit;
    this.name = name;
    this.recycle = recycle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorInstallationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorInstallationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the new root. Attaching is done
    // separately with addView, so bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_door_installation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorInstallationListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Lookups run in the order written, and the first null stops the search, so the error names
    // only one id even when several are missing.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.liner_submit;
      LinearLayout linerSubmit = rootView.findViewById(id);
      if (linerSubmit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // Bound only after the null check, so BaseRecycleBinding.bind never receives null.
      BaseRecycleBinding recycleBinding = BaseRecycleBinding.bind(recycle);

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reaching this point means all five lookups succeeded. rootView must also be a
      // LinearLayout, or this cast fails.
      return new ActivityDoorInstallationListBinding((LinearLayout) rootView, headerBinding,
          linerSubmit, name, recycleBinding, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
