/*
 * Gives typed access to the six views of the dialog_field layout. These include a
 * BGASortableNinePhotoLayout from the bingoogolapple photo picker, an EditText, an ImageView and
 * three text views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each view by id in declaration order and constructs the binding only when all six
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class DialogFieldBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting bind's argument to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Photo grid widget from the photo picker library; bind requires it, like every other field.
   */
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final TextView clockFiled;

  @NonNull
  public final TextView location;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView photoDesc;

  @NonNull
  public final ImageView refreshLocation;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are non-null.
   */
  private DialogFieldBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull TextView clockFiled,
      @NonNull TextView location, @NonNull EditText note, @NonNull TextView photoDesc,
      @NonNull ImageView refreshLocation) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.clockFiled = clockFiled;
    this.location = location;
    this.note = note;
    this.photoDesc = photoDesc;
    this.refreshLocation = refreshLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static DialogFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own root; attaching, if asked, is done
    // by addView below.
    View root = inflater.inflate(R.layout.dialog_field, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFieldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each step stores its id in id first, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.add_photos;
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.clock_filed;
      TextView clockFiled = rootView.findViewById(id);
      if (clockFiled == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.photo_desc;
      TextView photoDesc = rootView.findViewById(id);
      if (photoDesc == null) {
        break missingId;
      }

      id = R.id.refresh_location;
      ImageView refreshLocation = rootView.findViewById(id);
      if (refreshLocation == null) {
        break missingId;
      }

      // All six lookups succeeded; arguments follow the constructor's parameter order.
      return new DialogFieldBinding((LinearLayout) rootView, addPhotos, clockFiled, location, note,
          photoDesc, refreshLocation);
    }
    // Example: add_photos, clock_filed and location found but note missing, so id is R.id.note,
    // that resource name is reported, and photo_desc and refresh_location are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
