/*
 * Gives typed, non-null access to the six child views of the item_advertise_message layout. Both
 * inflate overloads build the layout and hand its root to bind, and bind can also be called
 * directly on a view tree inflated elsewhere. bind looks up each view by id and stops at the first
 * one it cannot find. Otherwise it passes all six views and the root to the private constructor,
 * so every instance holds a complete set.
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

public final class ItemAdvertiseMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHave;

  @NonNull
  public final TextView itemLook;

  @NonNull
  public final TextView tvPublishName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, after each view was found.
   */
  private ItemAdvertiseMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHave,
      @NonNull TextView itemLook, @NonNull TextView tvPublishName,
      @NonNull TextView tvPublishTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itemHave = itemHave;
    this.itemLook = itemLook;
    this.tvPublishName = tvPublishName;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertiseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertiseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching is done separately
    // by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_advertise_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertiseMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first absent view in this
    // order. For example, if item_have is found but item_look is not, the error names item_look.
    missingId: {
      id = R.id.item_have;
      ImageView itemHave = (ImageView) rootView.findViewById(id);
      if (itemHave == null) {
        break missingId;
      }

      id = R.id.item_look;
      TextView itemLook = (TextView) rootView.findViewById(id);
      if (itemLook == null) {
        break missingId;
      }

      id = R.id.tv_publish_name;
      TextView tvPublishName = (TextView) rootView.findViewById(id);
      if (tvPublishName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = (TextView) rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAdvertiseMessageBinding((LinearLayout) rootView, itemHave, itemLook,
          tvPublishName, tvPublishTime, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
