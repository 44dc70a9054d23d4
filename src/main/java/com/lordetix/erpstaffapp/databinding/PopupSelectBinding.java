/*
 * Binds the popup_select layout, a LinearLayout root with one RecyclerView exposed as popRecycle.
 * Both inflate overloads create the tree and call bind. bind looks up pop_recycle and either
 * returns the binding or throws a NullPointerException naming that ID.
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

public final class PopupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference: bind sets no adapter or layout manager, and a RecyclerView without a layout
   * manager shows no items.
   */
  @NonNull
  public final RecyclerView popRecycle;

  private PopupSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView popRecycle) {
    this.rootView = rootView;
    this.popRecycle = popRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_recycle;
      RecyclerView popRecycle = rootView.findViewById(id);
      if (popRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new PopupSelectBinding((LinearLayout) rootView, popRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
