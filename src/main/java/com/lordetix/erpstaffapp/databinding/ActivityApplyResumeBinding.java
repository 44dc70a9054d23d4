/*
 * Binds the activity_apply_resume layout: inflate builds the tree, and bind resolves three
 * children by id in the order header, recycle, search. Two of them are included layouts and are
 * exposed as their own bindings, HeadWhiteBinding and BaseRecycleRefreshBinding, so their inner
 * views are reached through those objects. A null lookup stops binding and throws with the absent
 * id's resource name.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityApplyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Nested binding over the view with id recycle; its inner views are read through this object,
   * not through fields of this class.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final EditText search;

  private ActivityApplyResumeBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.header = header;
    this.recycle = recycle;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so root is always the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_apply_resume, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.recycle;
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      // The recycle view is bound only after the header binding has been built; search is checked
      // last.
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new ActivityApplyResumeBinding((LinearLayout) rootView, binding_header,
          binding_recycle, search);
    }
    // id still holds the value from the failed lookup, so the resulting name points at header,
    // recycle or search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
