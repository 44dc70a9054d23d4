/*
 * Binds the activity_about_us layout. inflate builds the view tree and hands its root to bind,
 * which finds two text views and the included header, wraps the header in its own binding, and
 * returns one object of direct references. A missing view makes bind throw rather than return a
 * partial binding.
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

/**
 * 关于我们
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView updateVersion;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and every field is
   * non-null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull HeadWhiteBinding header, @NonNull TextView updateVersion) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.header = header;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the inflated layout; passing
    // true would make the inflater return parent instead. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names that view for the error message.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(R.id.app_version);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, so the view found is bound again by HeadWhiteBinding and
      // not stored as a plain View.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.update_version;
      TextView updateVersion = rootView.findViewById(R.id.update_version);
      if (updateVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appVersion, binding_header,
          updateVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
