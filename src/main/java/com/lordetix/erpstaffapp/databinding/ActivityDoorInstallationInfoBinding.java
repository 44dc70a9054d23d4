/*
 * Holds typed references to the views of the activity_door_installation_info layout, so callers
 * need no findViewById of their own. Both inflate methods create the layout and pass its root to
 * bind. bind looks up each required view by id, wraps the included header in a HeadWhiteBinding,
 * and then calls the constructor. The constructor is private, so bind is the only way to get an
 * instance. Every field is final and set once, and a missing view makes bind throw instead of
 * returning a partly filled object.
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

/**
 * A view binding class for the layout file.
 */
@SuppressWarnings("all")
public final class ActivityDoorInstallationInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edReason;

  /**
   * Nested binding for the included header layout, not the raw view; the views inside that include
   * are reached through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView isPresent;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView result;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final BGANinePhotoLayout showPhotos1;

  @NonNull
  public final TextView tcReason;

  private ActivityDoorInstallationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edReason, @NonNull HeadWhiteBinding header, @NonNull TextView isPresent,
      @NonNull TextView number, @NonNull RecyclerView recycle, @NonNull TextView result,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull BGANinePhotoLayout showPhotos1,
      @NonNull TextView tcReason) {
    this.rootView = rootView;
    this.edReason = edReason;
    this.header = header;
    this.isPresent = isPresent;
    this.number = number;
    this.recycle = recycle;
    this.result = result;
    this.showPhotos = showPhotos;
    this.showPhotos1 = showPhotos1;
    this.tcReason = tcReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorInstallationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorInstallationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved against it. Attach stays false
    // because inflate with attach true returns the parent, not the new root, and bind needs the
    // root. When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_door_installation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorInstallationInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Each failed lookup leaves id holding the id that failed, and break jumps straight to the
    // throw, so views after the first missing one are never looked up.
    missingId: {
      id = R.id.ed_reason;
      TextView edReason = rootView.findViewById(id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so HeadWhiteBinding.bind never receives null.
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.is_present;
      TextView isPresent = rootView.findViewById(id);
      if (isPresent == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.show_photos1;
      BGANinePhotoLayout showPhotos1 = rootView.findViewById(id);
      if (showPhotos1 == null) {
        break missingId;
      }

      id = R.id.tc_reason;
      TextView tcReason = rootView.findViewById(id);
      if (tcReason == null) {
        break missingId;
      }

      return new ActivityDoorInstallationInfoBinding((LinearLayout) rootView, edReason,
          headerBinding, isPresent, number, recycle, result, showPhotos, showPhotos1, tcReason);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // ed_reason is reported by its name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
