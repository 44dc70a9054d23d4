/*
 * Binds the item_approval_news layout: inflate builds the view tree from the resource and hands
 * its root to bind, which finds four TextViews (itemLook, itemTheme, itemTime and itemTitle) and
 * stores them with the LinearLayout root. Instances come only through bind, so each field is
 * non-null, and a layout without one of these IDs gives a NullPointerException naming it.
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

public final class ItemApprovalNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLook;

  @NonNull
  public final TextView itemTheme;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemApprovalNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLook,
      @NonNull TextView itemTheme, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemLook = itemLook;
    this.itemTheme = itemTheme;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams for that parent; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_approval_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported by name.
    int id;
    // The four lookups run in order look, theme, time, title and stop at the first null, leaving
    // its ID in id for the message built after the block.
    missingId: {
      id = R.id.item_look;
      TextView itemLook = rootView.findViewById(id);
      if (itemLook == null) {
        break missingId;
      }

      id = R.id.item_theme;
      TextView itemTheme = rootView.findViewById(id);
      if (itemTheme == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemApprovalNewsBinding((LinearLayout) rootView, itemLook, itemTheme, itemTime,
          itemTitle);
    }
    // getResourceName renders id as its full resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
