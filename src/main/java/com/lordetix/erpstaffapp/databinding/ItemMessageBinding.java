/*
 * Binds the item_message layout, exposing three TextViews, two ImageViews and the root
 * LinearLayout, which appears both as the private root and as the public itemLiner field. Both
 * inflate overloads pass the new view to bind, which looks up the child ids in order and throws a
 * NullPointerException naming the first one missing. itemLiner needs no lookup, so its id can
 * never be the one reported.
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

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Private root; it is the same object as itemLiner.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemHave;

  @NonNull
  public final ImageView itemImage;

  /**
   * Holds the root itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageView itemHave, @NonNull ImageView itemImage, @NonNull LinearLayout itemLiner,
      @NonNull TextView itemName, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemHave = itemHave;
    this.itemImage = itemImage;
    this.itemLiner = itemLiner;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with true it would return the parent; when
    // attachToParent is true the root is added below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reset before each lookup, so a break reports the view just searched for, for example
      // item_have if only that one is missing.
      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_have;
      ImageView itemHave = rootView.findViewById(id);
      if (itemHave == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // The item_liner view is the root layout itself.
      LinearLayout itemLiner = (LinearLayout) rootView;

      // The itemLiner step above does not change id, so each later lookup still sets id itself
      // before searching.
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

      // rootView goes in twice, as the private root and as itemLiner, so both name one view.
      return new ItemMessageBinding((LinearLayout) rootView, itemDesc, itemHave, itemImage,
          itemLiner, itemName, itemTime);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
