/*
 * Binds the item_work layout, a LinearLayout holding three TextViews for name, position and time,
 * to typed fields. inflate creates the view tree and passes its root to bind. bind finds each
 * TextView by id in a fixed order and builds an instance only when all three exist. A missing one
 * ends in a NullPointerException that names it.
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

public final class ItemWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView itemTime;

  private ItemWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemPosition, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPosition = itemPosition;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. When attachToParent is true,
    // addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    // Tracks the id last looked up. If item_position is missing, the break leaves it holding that
    // id, and item_time is never searched.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = (TextView) rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemWorkBinding((LinearLayout) rootView, itemName, itemPosition, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
