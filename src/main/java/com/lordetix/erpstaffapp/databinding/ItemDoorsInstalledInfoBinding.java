/*
 * Binds the item_doors_installed_info layout and holds its views as final fields: two LinearLayout
 * containers, eight TextViews and a BGANinePhotoLayout. inflate builds the tree and hands its root
 * to bind. bind looks up all eleven ids in a fixed order and constructs the binding only when
 * every one is found. It has the same ids as ItemDoorsInstalledBinding minus item_delete and the
 * two upload containers, and it types item_photos as BGANinePhotoLayout.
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

public final class ItemDoorsInstalledInfoBinding implements ViewBinding {
  /**
   * The row's root LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLinerModel;

  @NonNull
  public final LinearLayout itemLinerNumber;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemNum1;

  @NonNull
  public final TextView itemNumber;

  /**
   * The view under item_photos must be a BGANinePhotoLayout, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final TextView itemType1;

  @NonNull
  public final TextView itemType2;

  @NonNull
  public final TextView itemType3;

  @NonNull
  public final TextView itemType4;

  /**
   * Called only from bind, with all eleven views already checked for null.
   */
  private ItemDoorsInstalledInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinerModel, @NonNull LinearLayout itemLinerNumber,
      @NonNull TextView itemModel, @NonNull TextView itemNum, @NonNull TextView itemNum1,
      @NonNull TextView itemNumber, @NonNull BGANinePhotoLayout itemPhotos,
      @NonNull TextView itemType1, @NonNull TextView itemType2, @NonNull TextView itemType3,
      @NonNull TextView itemType4) {
    this.rootView = rootView;
    this.itemLinerModel = itemLinerModel;
    this.itemLinerNumber = itemLinerNumber;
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
  public static ItemDoorsInstalledInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorsInstalledInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; parent, if any, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_doors_installed_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorsInstalledInfoBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // Lookups run from item_liner_model first to item_type_4 last. If item_model and item_photos
    // are both missing, the third lookup stops the search and item_model is reported.
    missingId: {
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

      id = R.id.item_model;
      TextView itemModel = rootView.findViewById(id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      // item_num1 is checked between item_num and item_number, and all three must exist.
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
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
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

      // The cast requires a LinearLayout as the root element of item_doors_installed_info.
      return new ItemDoorsInstalledInfoBinding((LinearLayout) rootView, itemLinerModel,
          itemLinerNumber, itemModel, itemNum, itemNum1, itemNumber, itemPhotos, itemType1,
          itemType2, itemType3, itemType4);
    }
    // Resolves the failing id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
