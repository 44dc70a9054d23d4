/*
 * Holds one inflated item_mail row: its LinearLayout root, two image views (head and phone), the
 * name and position text views, and a nested llContent LinearLayout. Callers get an instance from
 * inflate, which inflates item_mail and defers to bind, or from bind directly on a view inflated
 * elsewhere. bind finds the five children by ID in order; the first absent one aborts with an
 * exception naming that ID, so every public field of a returned holder is non-null.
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

public final class ItemMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPhone;

  @NonNull
  public final TextView itemPosition;

  /**
   * A LinearLayout child found by ID inside the row; it is a different view from the root returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  private ItemMailBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHead,
      @NonNull TextView itemName, @NonNull ImageView itemPhone, @NonNull TextView itemPosition,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemPosition = itemPosition;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root rather than the parent, which
    // bind needs; the manual addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.item_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the code after the block can report it; e.g. if
    // item_phone is missing, id holds R.id.item_phone and item_position and ll_content are never
    // looked up.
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

      id = R.id.item_phone;
      ImageView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // findViewById searches the root and its descendants, so llContent may be nested at any
      // depth under the root.
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout because getRoot is declared to return that type; a
      // different root type throws ClassCastException.
      return new ItemMailBinding((LinearLayout) rootView, itemHead, itemName, itemPhone,
          itemPosition, llContent);
    }
    // Resolving the name needs the ID to exist in the view's resources, which holds here since it
    // came from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
