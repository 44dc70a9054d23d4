/*
 * Wraps the dialog_delivery_for layout, binding two text views: cancel and sure. inflate inflates
 * the layout and passes its root to bind. bind returns a binding only when both ids resolve under
 * that root, otherwise it throws a NullPointerException naming the missing one.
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

public final class DialogDeliveryForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  /**
   * Private; bind checks both views for null before calling it.
   */
  private DialogDeliveryForBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static DialogDeliveryForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_delivery_for, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryForBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id holds the id being searched, so a break leaves the missing one behind.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new DialogDeliveryForBinding((LinearLayout) rootView, cancel, sure);
    }
    // With cancel missing the message names it and sure is not searched; with only sure missing,
    // sure is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
