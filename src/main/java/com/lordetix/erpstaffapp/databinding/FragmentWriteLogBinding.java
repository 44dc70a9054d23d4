package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Binding for fragment_write_log: a LinearLayout root with three required ImageViews.
 */
public final class FragmentWriteLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView daily;

  @NonNull
  public final ImageView monthly;

  @NonNull
  public final ImageView weekly;

  private FragmentWriteLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView daily,
      @NonNull ImageView monthly, @NonNull ImageView weekly) {
    this.rootView = rootView;
    this.daily = daily;
    this.monthly = monthly;
    this.weekly = weekly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by hand below, so bind receives the layout root. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_write_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run daily, then monthly, then weekly. If several views are missing, only the first
    // in that order is named.
    missingId: {
      id = R.id.daily;
      ImageView daily = rootView.findViewById(id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.monthly;
      ImageView monthly = rootView.findViewById(id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.weekly;
      ImageView weekly = rootView.findViewById(id);
      if (weekly == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentWriteLogBinding((LinearLayout) rootView, daily, monthly, weekly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
