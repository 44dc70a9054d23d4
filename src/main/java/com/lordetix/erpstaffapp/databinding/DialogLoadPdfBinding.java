/*
 * Gives typed access to the dialog_load_pdf layout: a TextView cancel and two LinearLayouts,
 * openBrowser and openLocal, under a LinearLayout root. Creation always passes through bind, which
 * resolves the three children in a fixed order. It either returns a fully populated instance or
 * throws, so the public fields are set once and are never null afterwards.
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

public final class DialogLoadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * openBrowser and openLocal are typed as LinearLayout, so the views with those IDs must be
   * LinearLayouts or subclasses. Otherwise the assignment from findViewById in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout openBrowser;

  @NonNull
  public final LinearLayout openLocal;

  private DialogLoadPdfBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout openBrowser, @NonNull LinearLayout openLocal) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.openBrowser = openBrowser;
    this.openLocal = openLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_load_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadPdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.open_browser;
      LinearLayout openBrowser = rootView.findViewById(id);
      if (openBrowser == null) {
        break missingId;
      }

      id = R.id.open_local;
      LinearLayout openLocal = rootView.findViewById(id);
      if (openLocal == null) {
        break missingId;
      }

      return new DialogLoadPdfBinding((LinearLayout) rootView, cancel, openBrowser, openLocal);
    }
    // Reached only by a break, with id naming the first view not found. If cancel and open_browser
    // resolve but open_local is absent, the exception text ends with the resource name for
    // open_local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
