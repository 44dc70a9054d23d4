/*
 * Binds the item_doors_num layout and exposes its item_certificate and item_coding TextViews as
 * final fields. inflate builds the view tree and passes its root to bind. bind checks both ids,
 * item_certificate first, and returns a binding only when both are present.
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

public final class ItemDoorsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCertificate;

  @NonNull
  public final TextView itemCoding;

  /**
   * Private; reachable only through bind.
   */
  private ItemDoorsNumBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCertificate,
      @NonNull TextView itemCoding) {
    this.rootView = rootView;
    this.itemCertificate = itemCertificate;
    this.itemCoding = itemCoding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorsNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.item_doors_num, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorsNumBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // If item_certificate is absent, the search stops there, item_coding is never checked, and the
    // message names item_certificate.
    missingId: {
      id = R.id.item_certificate;
      TextView itemCertificate = rootView.findViewById(id);
      if (itemCertificate == null) {
        break missingId;
      }

      id = R.id.item_coding;
      TextView itemCoding = rootView.findViewById(id);
      if (itemCoding == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDoorsNumBinding((LinearLayout) rootView, itemCertificate, itemCoding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, so callers cannot get a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
