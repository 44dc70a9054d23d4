/*
 * Exposes four children of a layout whose top view is a LinearLayout as final fields: an
 * ImageView, two TextViews and a BGASortableNinePhotoLayout from the photopicker library. inflate
 * creates the root and passes it to bind, and bind can also be called on a view inflated
 * elsewhere. bind finds each child by id in order and builds the holder only if all four exist;
 * otherwise it throws, naming the first one missing.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAddPhotos;

  @NonNull
  public final TextView itemMust;

  @NonNull
  public final TextView itemName;

  /**
   * Typed as the photopicker library's layout class, so callers get that class's API without
   * casting.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  private ItemAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAddPhotos,
      @NonNull TextView itemMust, @NonNull TextView itemName,
      @NonNull BGASortableNinePhotoLayout itemPhotos) {
    this.rootView = rootView;
    this.itemAddPhotos = itemAddPhotos;
    this.itemMust = itemMust;
    this.itemName = itemName;
    this.itemPhotos = itemPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root; parent still provides layout params, and attachment
    // is done below.
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.item_add_photos;
      ImageView itemAddPhotos = rootView.findViewById(id);
      if (itemAddPhotos == null) {
        break missingId;
      }

      id = R.id.item_must;
      TextView itemMust = rootView.findViewById(id);
      if (itemMust == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_photos;
      // The assignment casts to BGASortableNinePhotoLayout, so a view of another class under
      // item_photos throws ClassCastException instead of reaching the missing-id path.
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ItemAddPhotoBinding((LinearLayout) rootView, itemAddPhotos, itemMust, itemName,
          itemPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With item_must and item_photos both absent, the break happens at the second lookup, so only
    // item_must is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
