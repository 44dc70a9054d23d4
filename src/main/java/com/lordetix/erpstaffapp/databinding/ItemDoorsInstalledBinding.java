/*
 * Binds the item_doors_installed layout into one object of final references: nine TextViews, four
 * nested LinearLayouts and a BGASortableNinePhotoLayout from the photopicker library. inflate
 * creates the tree and passes its root to bind. bind checks all fourteen child ids in a fixed
 * order and only then calls the private constructor. Compared with ItemDoorsInstalledInfoBinding
 * in this package, this class adds item_delete and the two upload containers, and types
 * item_photos as the sortable photo layout.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemDoorsInstalledBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout itemLinerModel;

  @NonNull
  public final LinearLayout itemLinerNumber;

  @NonNull
  public final LinearLayout itemLinerUpload1;

  @NonNull
  public final LinearLayout itemLinerUpload2;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemNum1;

  @NonNull
  public final TextView itemNumber;

  /**
   * The view found for item_photos must be a BGASortableNinePhotoLayout, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final TextView itemType1;

  @NonNull
  public final TextView itemType2;

  @NonNull
  public final TextView itemType3;

  @NonNull
  public final TextView itemType4;

  /**
   * Takes fourteen child references plus the root, in the same order as the fields; bind is the
   * only caller.
   */
  private ItemDoorsInstalledBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDelete,
      @NonNull LinearLayout itemLinerModel, @NonNull LinearLayout itemLinerNumber,
      @NonNull LinearLayout itemLinerUpload1, @NonNull LinearLayout itemLinerUpload2,
      @NonNull TextView itemModel, @NonNull TextView itemNum, @NonNull TextView itemNum1,
      @NonNull TextView itemNumber, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull TextView itemType1, @NonNull TextView itemType2, @NonNull TextView itemType3,
      @NonNull TextView itemType4) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemLinerModel = itemLinerModel;
    this.itemLinerNumber = itemLinerNumber;
    this.itemLinerUpload1 = itemLinerUpload1;
    this.itemLinerUpload2 = itemLinerUpload2;
    this.itemModel = itemModel;
    this.itemNum = itemNum;
    this.itemNum1 = itemNum1;
    this.itemNumber = itemNumber;
    this.itemPhotos = itemPhotos;
    this.itemType1 = itemType1;
    this.itemType2 = itemType2;
    this.itemType3 = itemType3;
    this.itemType4 = itemType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorsInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorsInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects, even when a
    // parent is given for layout parameters.
    View root = inflater.inflate(R.layout.item_doors_installed, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorsInstalledBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // Lookups run in field order, from item_delete to item_type_4, and id always holds the id
    // being tried, so after a break it identifies the first missing view. Example: with
    // item_liner_upload_2 and item_type_3 both absent, the fifth lookup fails, the remaining nine
    // are skipped, and only item_liner_upload_2 is named.
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_liner_model;
      LinearLayout itemLinerModel = rootView.findViewById(id);
      if (itemLinerModel == null) {
        break missingId;
      }

      id = R.id.item_liner_number;
      LinearLayout itemLinerNumber = rootView.findViewById(id);
      if (itemLinerNumber == null) {
        break missingId;
      }

      id = R.id.item_liner_upload_1;
      LinearLayout itemLinerUpload1 = rootView.findViewById(id);
      if (itemLinerUpload1 == null) {
        break missingId;
      }

      id = R.id.item_liner_upload_2;
      LinearLayout itemLinerUpload2 = rootView.findViewById(id);
      if (itemLinerUpload2 == null) {
        break missingId;
      }

      id = R.id.item_model;
      TextView itemModel = rootView.findViewById(id);
      if (itemModel == null) {
        break missingId;
      }

      // item_num, item_num1 and item_number are three distinct ids; each needs its own view in the
      // layout.
      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_num1;
      TextView itemNum1 = rootView.findViewById(id);
      if (itemNum1 == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_photos;
      // findViewById searches all descendants of rootView, so the photo layout may sit at any
      // depth within the row.
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.item_type_1;
      TextView itemType1 = rootView.findViewById(id);
      if (itemType1 == null) {
        break missingId;
      }

      id = R.id.item_type_2;
      TextView itemType2 = rootView.findViewById(id);
      if (itemType2 == null) {
        break missingId;
      }

      id = R.id.item_type_3;
      TextView itemType3 = rootView.findViewById(id);
      if (itemType3 == null) {
        break missingId;
      }

      id = R.id.item_type_4;
      TextView itemType4 = rootView.findViewById(id);
      if (itemType4 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the cast requires a
      // LinearLayout root.
      return new ItemDoorsInstalledBinding((LinearLayout) rootView, itemDelete, itemLinerModel,
          itemLinerNumber, itemLinerUpload1, itemLinerUpload2, itemModel, itemNum, itemNum1,
          itemNumber, itemPhotos, itemType1, itemType2, itemType3, itemType4);
    }
    // The exception message carries the resource name, for example one ending in id/item_photos,
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
