/*
 * Wraps the scan code layout so the screen can reach its header binding and its FrameLayout
 * container as typed fields. inflate creates the tree from activity_scan_code and passes it to
 * bind. bind looks up both ids and builds the binding, or throws with the first missing id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Binding for activity_scan_code: the included header and the container that holds the camera
 * fragment.
 */
public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final HeadWhiteBinding header;

  private ActivityScanCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMyContainer, @NonNull HeadWhiteBinding header) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding by hand, means bind always receives the layout
    // root; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_my_container;
      // A view with this id that is not a FrameLayout fails the generic cast with
      // ClassCastException.
      FrameLayout flMyContainer = rootView.findViewById(id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityScanCodeBinding((LinearLayout) rootView, flMyContainer, binding_header);
    }
    // id still holds the failed lookup, so the message names it in full, for example
    // com.lordetix.erpstaffapp:id/header when the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
