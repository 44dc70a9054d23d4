/*
 * Binds one item_electronic_drawing layout, whose root LinearLayout contains six TextViews, a
 * nested LinearLayout and a BGANinePhotoLayout from the photopicker library. inflate creates the
 * tree and passes its root to bind. bind finds all eight children before building the object, so
 * each public field is non-null. If any ID is absent, bind throws instead of returning a partial
 * binding.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemElectronicDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDataVersion;

  @NonNull
  public final TextView itemDrawingName;

  @NonNull
  public final TextView itemIsHave;

  /**
   * A LinearLayout nested inside the root, separate from rootView. Any views inside it are reached
   * through this field, not through the binding.
   */
  @NonNull
  public final LinearLayout itemLinerHave;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNote;

  /**
   * Holds the photo grid widget from the photopicker library; any photo data it shows must be
   * supplied by the caller.
   */
  @NonNull
  public final BGANinePhotoLayout itemShowPhotos;

  @NonNull
  public final TextView itemTvDataVersion;

  private ItemElectronicDrawingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDataVersion, @NonNull TextView itemDrawingName,
      @NonNull TextView itemIsHave, @NonNull LinearLayout itemLinerHave, @NonNull TextView itemName,
      @NonNull TextView itemNote, @NonNull BGANinePhotoLayout itemShowPhotos,
      @NonNull TextView itemTvDataVersion) {
    this.rootView = rootView;
    this.itemDataVersion = itemDataVersion;
    this.itemDrawingName = itemDrawingName;
    this.itemIsHave = itemIsHave;
    this.itemLinerHave = itemLinerHave;
    this.itemName = itemName;
    this.itemNote = itemNote;
    this.itemShowPhotos = itemShowPhotos;
    this.itemTvDataVersion = itemTvDataVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronicDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronicDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the item's own root, which bind can cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_electronic_drawing, parent, false);
    if (attachToParent) {
      // addView is called only on request and needs a non-null parent; the one-argument inflate
      // always passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronicDrawingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The IDs are checked from item_data_version to item_tv_data_version. For example, if the
    // first six resolve and item_show_photos is missing, the block exits with id equal to
    // R.id.item_show_photos, and that name goes into the exception.
    missingId: {
      id = R.id.item_data_version;
      TextView itemDataVersion = rootView.findViewById(id);
      if (itemDataVersion == null) {
        break missingId;
      }

      id = R.id.item_drawing_name;
      TextView itemDrawingName = rootView.findViewById(id);
      if (itemDrawingName == null) {
        break missingId;
      }

      id = R.id.item_is_have;
      TextView itemIsHave = rootView.findViewById(id);
      if (itemIsHave == null) {
        break missingId;
      }

      id = R.id.item_liner_have;
      LinearLayout itemLinerHave = rootView.findViewById(id);
      if (itemLinerHave == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_note;
      TextView itemNote = rootView.findViewById(id);
      if (itemNote == null) {
        break missingId;
      }

      id = R.id.item_show_photos;
      // The variable's type determines the cast applied to the found view. A view of another class
      // under this ID would throw ClassCastException here.
      BGANinePhotoLayout itemShowPhotos = rootView.findViewById(id);
      if (itemShowPhotos == null) {
        break missingId;
      }

      id = R.id.item_tv_data_version;
      TextView itemTvDataVersion = rootView.findViewById(id);
      if (itemTvDataVersion == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind needs the layout's root, not a nested view such
      // as item_liner_have.
      return new ItemElectronicDrawingBinding((LinearLayout) rootView, itemDataVersion,
          itemDrawingName, itemIsHave, itemLinerHave, itemName, itemNote, itemShowPhotos,
          itemTvDataVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException text ends with the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
