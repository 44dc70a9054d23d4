/*
 * Binds the fragment_history_quality_test layout, rooted at a ConstraintLayout, whose single
 * required child is an included layout exposed as a nested BaseRecycleRefreshBinding. bind finds
 * the recycle view as a plain View and delegates to that binding's own bind, so callers reach the
 * included views through the recycle field.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class FragmentHistoryQualityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view with id recycle, not the view itself.
   */
  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  private FragmentHistoryQualityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecycleRefreshBinding recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryQualityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryQualityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_quality_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryQualityTestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recycle;
      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // decides how its children are typed.
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      // The cast needs a ConstraintLayout root.
      return new FragmentHistoryQualityTestBinding((ConstraintLayout) rootView, binding_recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
