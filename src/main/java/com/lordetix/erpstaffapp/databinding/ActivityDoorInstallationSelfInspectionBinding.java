/*
 * Gives typed access to the fourteen required views of the
 * activity_door_installation_self_inspection layout, including a BGASortableNinePhotoLayout, a
 * BGANinePhotoLayout and an EditText. inflate builds the view tree and passes its root to bind.
 * bind resolves every id in the listed order and wraps the included header in HeadWhiteBinding;
 * only after that does it call the private constructor. An instance therefore always holds all
 * fourteen references, and callers read and write the views through these public final fields.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * A view binding class for the layout file.
 */
@SuppressWarnings("all")
public final class ActivityDoorInstallationSelfInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the sortable photo layout, unlike showPhotos. A view with id add_photos of any other
   * class would make the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final TextView destroy;

  /**
   * An EditText here, while the same id ed_reason is a TextView in
   * ActivityDoorInstallationInfoBinding. Each binding's field type follows the view class in its
   * own layout, so the two fields are not interchangeable.
   */
  @NonNull
  public final EditText edReason;

  /**
   * Nested binding for the included header rather than a plain view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView noPresent;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView present;

  @NonNull
  public final TextView qualified;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tcReason;

  @NonNull
  public final TextView unqualified;

  @NonNull
  public final LinearLayout upload;

  private ActivityDoorInstallationSelfInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout addPhotos, @NonNull TextView destroy,
      @NonNull EditText edReason, @NonNull HeadWhiteBinding header, @NonNull TextView noPresent,
      @NonNull TextView number, @NonNull TextView present, @NonNull TextView qualified,
      @NonNull RecyclerView recycle, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull TextView submit, @NonNull TextView tcReason, @NonNull TextView unqualified,
      @NonNull LinearLayout upload) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.destroy = destroy;
    this.edReason = edReason;
    this.header = header;
    this.noPresent = noPresent;
    this.number = number;
    this.present = present;
    this.qualified = qualified;
    this.recycle = recycle;
    this.showPhotos = showPhotos;
    this.submit = submit;
    this.tcReason = tcReason;
    this.unqualified = unqualified;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorInstallationSelfInspectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorInstallationSelfInspectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root instead of the parent. When attachToParent
    // is true, the root is added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_door_installation_self_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorInstallationSelfInspectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Labelled block. Each lookup records its id before searching, so when break leaves the block,
    // id names exactly the view that was not found.
    missingId: {
      id = R.id.add_photos;
      BGASortableNinePhotoLayout addPhotos = rootView.findViewById(id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.destroy;
      TextView destroy = rootView.findViewById(id);
      if (destroy == null) {
        break missingId;
      }

      id = R.id.ed_reason;
      EditText edReason = rootView.findViewById(id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapped only once the header view is known to exist; if a later id is missing, this nested
      // binding is discarded along with the exception.
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.no_present;
      TextView noPresent = rootView.findViewById(id);
      if (noPresent == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.present;
      TextView present = rootView.findViewById(id);
      if (present == null) {
        break missingId;
      }

      id = R.id.qualified;
      TextView qualified = rootView.findViewById(id);
      if (qualified == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tc_reason;
      TextView tcReason = rootView.findViewById(id);
      if (tcReason == null) {
        break missingId;
      }

      id = R.id.unqualified;
      TextView unqualified = rootView.findViewById(id);
      if (unqualified == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded by this point. The cast still requires the root itself
      // to be a LinearLayout.
      return new ActivityDoorInstallationSelfInspectionBinding((LinearLayout) rootView, addPhotos,
          destroy, edReason, headerBinding, noPresent, number, present, qualified, recycle,
          showPhotos, submit, tcReason, unqualified, upload);
    }
    // Converts the failing numeric id into its resource name, so the exception message names the
    // view, for example id/upload if that were the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
