/*
 * Holds typed references to the views of the dialog_filter3 layout: a LinearLayout root and the
 * RecyclerView pop_recycle inside it. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind on a view tree they already have. bind looks up the required
 * child once and throws if it is absent.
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

public final class DialogFilter3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView popRecycle;

  private DialogFilter3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView popRecycle) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.popRecycle = popRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilter3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilter3Binding bind(@NonNull View rootView) {
    // The root itself is exposed as llLayout, so llLayout and getRoot() return the same object. A
    // root that is not a LinearLayout throws ClassCastException here, before pop_recycle is
    // searched.
    LinearLayout llLayout = (LinearLayout) rootView;

    RecyclerView popRecycle = rootView.findViewById(R.id.pop_recycle);
    if (popRecycle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pop_recycle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogFilter3Binding((LinearLayout) rootView, llLayout, popRecycle);
  }
}
