/*
 * Wraps the dialog_image_show layout, a FrameLayout root with one ImageView, ivShow. Both inflate
 * overloads funnel into bind, which searches for ivShow under the root. If it is absent, bind
 * throws a NullPointerException naming the resource, so callers can use ivShow without null
 * checks.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class DialogImageShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShow;

  private DialogImageShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageShowBinding bind(@NonNull View rootView) {
    ImageView ivShow = rootView.findViewById(R.id.iv_show);
    if (ivShow == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_show);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout. Any other root type fails this cast with ClassCastException,
    // even though the child lookup has already succeeded.
    return new DialogImageShowBinding((FrameLayout) rootView, ivShow);
  }
}
