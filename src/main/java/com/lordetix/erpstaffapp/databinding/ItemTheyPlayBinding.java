/*
 * Turns the item_they_play layout into a typed holder of seven child views plus its LinearLayout
 * root: a RecyclerView, a BGANinePhotoLayout and five TextViews. Both inflate overloads create the
 * tree and hand it to bind. Only bind calls the private constructor, and it first looks up each
 * child by ID, so no field is ever null and one missing child ends in an exception naming its ID.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemTheyPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNote;

  @NonNull
  public final RecyclerView itemRecycle;

  @NonNull
  public final BGANinePhotoLayout itemShowPhotos;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTimeDesc;

  @NonNull
  public final TextView itemTitle;

  private ItemTheyPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNote,
      @NonNull RecyclerView itemRecycle, @NonNull BGANinePhotoLayout itemShowPhotos,
      @NonNull TextView itemState, @NonNull TextView itemTime, @NonNull TextView itemTimeDesc,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemNote = itemNote;
    this.itemRecycle = itemRecycle;
    this.itemShowPhotos = itemShowPhotos;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTimeDesc = itemTimeDesc;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, because with true LayoutInflater returns parent instead
    // of the new root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_they_play, parent, false);
    // Attaching by hand keeps root as the value that gets bound; attachToParent true needs a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheyPlayBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // A failed lookup breaks out of this labeled block past the return; the label and the String
    // below share a name but live in separate Java namespaces.
    missingId: {
      id = R.id.item_note;
      TextView itemNote = rootView.findViewById(id);
      if (itemNote == null) {
        break missingId;
      }

      id = R.id.item_recycle;
      RecyclerView itemRecycle = rootView.findViewById(id);
      if (itemRecycle == null) {
        break missingId;
      }

      id = R.id.item_show_photos;
      BGANinePhotoLayout itemShowPhotos = rootView.findViewById(id);
      if (itemShowPhotos == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_desc;
      TextView itemTimeDesc = rootView.findViewById(id);
      if (itemTimeDesc == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemTheyPlayBinding((LinearLayout) rootView, itemNote, itemRecycle,
          itemShowPhotos, itemState, itemTime, itemTimeDesc, itemTitle);
    }
    // For a missing item_note, getResourceName yields a package:id/item_note string, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
