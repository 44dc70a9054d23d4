/*
 * Binds the item_file layout to four typed children: a RelativeLayout, an ImageView and two
 * TextViews under a LinearLayout root. The inflate overloads inflate the layout and hand its root
 * to bind. bind finds each child by id, and any absent child aborts binding with a
 * NullPointerException naming the id. Callers then set text, image and click handling through the
 * public fields.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view carrying item_delete in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final RelativeLayout itemDelete;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private ItemFileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemDelete,
      @NonNull TextView itemDesc, @NonNull ImageView itemImage, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemDesc = itemDesc;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the item_file root itself; attaching is done
    // separately below only when asked.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.item_delete;
      // findViewById is generic and casts to the declared type, so a view of another class under
      // this id throws ClassCastException here; the null check below only catches an absent id.
      RelativeLayout itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_image;
      // Lookups search the root and all its descendants, so the image may sit at any depth in the
      // layout.
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the partially found views are dropped
      // whenever an earlier step breaks out.
      return new ItemFileBinding((LinearLayout) rootView, itemDelete, itemDesc, itemImage,
          itemName);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order item_delete, item_desc, item_image, item_name.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
