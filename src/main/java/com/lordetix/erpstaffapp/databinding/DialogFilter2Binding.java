/*
 * Binds the dialog_filter2 layout, whose root is a BubblingFrameLinearLayout, to its single
 * RecyclerView. inflate inflates the layout and passes the root to bind. bind looks up pop_recycle
 * and either builds the binding or throws a NullPointerException naming that id. Unlike the other
 * bindings, the root type here is BubblingFrameLinearLayout rather than LinearLayout.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.BubblingFrameLinearLayout;

public final class DialogFilter2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to BubblingFrameLinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final BubblingFrameLinearLayout rootView;

  @NonNull
  public final RecyclerView popRecycle;

  /**
   * Only bind calls this, after checking that popRecycle is non-null.
   */
  private DialogFilter2Binding(@NonNull final BubblingFrameLinearLayout rootView,
      @NonNull final RecyclerView popRecycle) {
    this.rootView = rootView;
    this.popRecycle = popRecycle;
  }

  @Override
  @NonNull
  public BubblingFrameLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogFilter2Binding inflate(@NonNull final LayoutInflater inflater) {
    return DialogFilter2Binding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilter2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root rather than the parent, which
    // bind needs for its cast.
    final View root = inflater.inflate(R.layout.dialog_filter2, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFilter2Binding.bind(root);
  }

  @NonNull
  public static DialogFilter2Binding bind(@NonNull final View rootView) {
    // The single required view must be present, otherwise its id is reported.
    final RecyclerView popRecycle = rootView.findViewById(R.id.pop_recycle);
    // With only one view to check, no label or id variable is needed; the id is used directly in
    // the message.
    if (popRecycle == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.pop_recycle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when pop_recycle was found under rootView or its descendants.
    return new DialogFilter2Binding((BubblingFrameLinearLayout) rootView, popRecycle);
  }
}
