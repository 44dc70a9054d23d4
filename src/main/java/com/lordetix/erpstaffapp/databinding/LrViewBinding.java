/*
 * Binds the lr_view layout, a LinearLayout root holding two TextViews exposed as tvLrLeft and
 * tvLrRight. Both inflate overloads build the tree and delegate to bind. bind checks the two IDs
 * in order and throws a NullPointerException naming the first one that is absent.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class LrViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLrLeft;

  @NonNull
  public final TextView tvLrRight;

  private LrViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLrLeft,
      @NonNull TextView tvLrRight) {
    this.rootView = rootView;
    this.tvLrLeft = tvLrLeft;
    this.tvLrRight = tvLrRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, while a given parent only supplies
    // layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.lr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID for the message. If
    // tv_lr_left is absent, tv_lr_right is never searched.
    missingId: {
      id = R.id.tv_lr_left;
      TextView tvLrLeft = rootView.findViewById(id);
      if (tvLrLeft == null) {
        break missingId;
      }

      id = R.id.tv_lr_right;
      TextView tvLrRight = rootView.findViewById(id);
      if (tvLrRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new LrViewBinding((LinearLayout) rootView, tvLrLeft, tvLrRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
