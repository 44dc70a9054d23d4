/*
 * Binds activity_check_remark_list, exposing only its root LinearLayout. With no child views to
 * look up, bind just wraps the given view after a null check.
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

public final class ActivityCheckRemarkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCheckRemarkListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRemarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRemarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_remark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRemarkListBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so the only check is a null root. It is reported
    // as a NullPointerException with message "rootView" rather than the missing-ID message used by
    // layouts that have children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ActivityCheckRemarkListBinding((LinearLayout) rootView);
  }
}
