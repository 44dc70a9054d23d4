/*
 * Holds a RecyclerView and a title TextView found in the item_attachment layout under a
 * LinearLayout root. bind looks up item_recycle and then item_title, and throws a
 * NullPointerException naming the first absent id. The RecyclerView is only located here; nothing
 * in this class sets its adapter or layout manager.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecycle;

  @NonNull
  public final TextView itemTitle;

  private ItemAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecycle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemRecycle = itemRecycle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached with addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id that was not found, for
    // example item_title when only the RecyclerView exists.
    int id;
    missingId: {
      id = R.id.item_recycle;
      RecyclerView itemRecycle = rootView.findViewById(id);
      if (itemRecycle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemAttachmentBinding((LinearLayout) rootView, itemRecycle, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
