/*
 * Holds one inflated item_log_comments row: its LinearLayout root plus an avatar image and name,
 * time and content text views, all as final fields set once. Instances come only from bind, which
 * both inflate overloads call after inflating the layout. bind looks up each child by ID in a
 * fixed order and either builds the holder or throws, naming the first ID it did not find.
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

public final class ItemLogCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  private ItemLogCommentsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull ImageView itemHead, @NonNull TextView itemName, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_* attributes into layout
    // params, so they only take effect once the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout params without attaching yet;
    // attaching happens just below, so it is never done twice. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_log_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogCommentsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the first missing ID;
    // lookups after that one are skipped.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_head;
      ImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLogCommentsBinding((LinearLayout) rootView, itemContent, itemHead, itemName,
          itemTime);
    }
    // getResourceName turns the int ID into a package:type/entry string, e.g. one ending in
    // id/item_head when the avatar view is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
