/*
 * Binds the no_data layout, whose LinearLayout root holds an ImageView and a TextView exposed as
 * noImage and noTips. noLiner is not looked up like the other children, so getRoot and noLiner
 * return the same object. Both inflate overloads delegate to bind, which throws a
 * NullPointerException naming the first missing ID.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class NoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noImage;

  /**
   * Same instance as rootView, so changing its visibility or layout params changes the whole root.
   */
  @NonNull
  public final LinearLayout noLiner;

  @NonNull
  public final TextView noTips;

  private NoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView noImage,
      @NonNull LinearLayout noLiner, @NonNull TextView noTips) {
    this.rootView = rootView;
    this.noImage = noImage;
    this.noLiner = noLiner;
    this.noTips = noTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root, not the parent; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    int id;
    // Only no_image and no_tips set id. The noLiner step does no lookup and cannot break, so it
    // never appears in the error message.
    missingId: {
      id = R.id.no_image;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      // The root view itself is the no_liner layout
      LinearLayout noLiner = (LinearLayout) rootView;

      id = R.id.no_tips;
      TextView noTips = rootView.findViewById(id);
      if (noTips == null) {
        break missingId;
      }

      // The cast on the root already ran for noLiner before no_tips was looked up, so a root that
      // is not a LinearLayout throws ClassCastException before no_tips is checked.
      return new NoDataBinding((LinearLayout) rootView, noImage, noLiner, noTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
