/*
 * Wraps the item_by_stages_edit layout but exposes only its LinearLayout root. No child views are
 * looked up, so callers must find any children through getRoot themselves. inflate creates the
 * view, optionally adds it to a parent, and hands it to bind.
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

import java.util.Objects;

public final class ItemByStagesEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemByStagesEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemByStagesEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemByStagesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_by_stages_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemByStagesEditBinding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException with the message "rootView". Any view that is not a
    // LinearLayout then fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemByStagesEditBinding((LinearLayout) rootView);
  }
}
