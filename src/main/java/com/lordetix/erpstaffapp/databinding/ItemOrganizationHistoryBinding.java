/*
 * Holds typed references to the two views of the item_organization_history layout, an ImageView
 * and a TextView under a LinearLayout root. inflate builds the tree from the layout and passes its
 * root to bind. bind returns a holder only when both IDs are found, and otherwise throws an
 * exception naming the missing one.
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

public final class ItemOrganizationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvName;

  private ItemOrganizationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNext, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind needs; parent
    // serves only for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_organization_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so a break leaves it naming the missing view; if iv_next
    // is absent, tv_name is never looked up and iv_next is reported.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemOrganizationHistoryBinding((LinearLayout) rootView, ivNext, tvName);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
