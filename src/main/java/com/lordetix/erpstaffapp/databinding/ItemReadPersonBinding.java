/*
 * Binds one item_read_person row: an ImageView item_head and a TextView item_name under a
 * LinearLayout root. The inflate overloads produce the view tree and hand it to bind, which checks
 * item_head first and item_name second, then builds an instance holding just those references.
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

public final class ItemReadPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView among the fields; bind requires it to exist in the layout just like the
   * text field.
   */
  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final TextView itemName;

  private ItemReadPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHead,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the call yields the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_read_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadPersonBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If item_head is absent the block is left before item_name is looked up, so the message names
    // item_head.
    missingId: {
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

      return new ItemReadPersonBinding((LinearLayout) rootView, itemHead, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
