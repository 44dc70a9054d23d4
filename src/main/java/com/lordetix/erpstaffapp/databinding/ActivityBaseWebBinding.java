/*
 * Holds typed references to the views of activity_base_web: a header, a no-data panel, a progress
 * bar and a WebView. inflate creates the view tree and hands it to bind. bind looks up four ids in
 * order and returns the holder only when all are found; otherwise it throws, naming the first
 * missing one. header and no_data are included layouts, so they are exposed as nested holders
 * built from the view that was found.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  private ActivityBaseWebBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding header,
      @NonNull NoDataBinding noData, @NonNull ProgressBar webProgressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.noData = noData;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added with addView afterwards; a
    // null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.web_progress_bar;
      // The generic findViewById casts to the declared type. An id placed on a view that is not a
      // ProgressBar fails with ClassCastException instead of giving null.
      ProgressBar webProgressBar = rootView.findViewById(id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is found like the other views; only its presence is checked here, and no
      // settings are applied to it.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBaseWebBinding((LinearLayout) rootView, binding_header, binding_noData,
          webProgressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
