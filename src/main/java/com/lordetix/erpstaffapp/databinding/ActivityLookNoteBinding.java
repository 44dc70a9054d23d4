/*
 * Wraps the inflated activity_look_note layout: a RecyclerView plus two includes bound as
 * HeadWhiteBinding and NoDataBinding. inflate inflates the layout and passes its root to bind.
 * bind resolves the three IDs in order, wraps each include in its binding, and passes the results
 * to the private constructor. A missing ID ends in a NullPointerException naming it, and the root
 * has to be a LinearLayout.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityLookNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * A NoDataBinding, not a view, built from the include found under R.id.no_data. bind requires
   * it, so the layout must contain that include.
   */
  @NonNull
  public final NoDataBinding noData;

  private ActivityLookNoteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull HeadWhiteBinding header,
      @NonNull NoDataBinding noData) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.header = header;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. The parent only
    // shapes the root's layout params, and when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.activity_look_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built only after the include was found, so a missing header is reported as R.id.header,
      // not as a failure inside HeadWhiteBinding.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      return new ActivityLookNoteBinding((LinearLayout) rootView, baseRecycle, binding_header,
          binding_noData);
    }
    // id still holds the ID of the failed lookup. For example, with no base_recycle view the
    // message names com.lordetix.erpstaffapp:id/base_recycle and the includes are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
