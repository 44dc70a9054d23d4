/*
 * Maps the activity_approval_opinion layout to typed fields. Either inflate method produces the
 * view tree and passes it to bind. bind fetches ten children by id in a fixed order, builds a
 * HeadWhiteBinding for the included header, and hands all references to the private constructor.
 * The fields are final and set in one place, so callers can read them without null checks once
 * bind has returned. bind throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityApprovalOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Sortable photo grid from the bingoogolapple photopicker library under id item_photos; a view
   * of another class under that id would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final LinearLayout llUploadingPicture;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvYes;

  /**
   * No validation here; bind has already rejected null views before calling it.
   */
  private ActivityApprovalOpinionBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull HeadWhiteBinding header, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull LinearLayout llInputCode, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llUploadingPicture,
      @NonNull TextView tvNo, @NonNull TextView tvSave, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llInputCode = llInputCode;
    this.llPhoto = llPhoto;
    this.llShowPhoto = llShowPhoto;
    this.llUploadingPicture = llUploadingPicture;
    this.tvNo = tvNo;
    this.tvSave = tvSave;
    this.tvYes = tvYes;
  }

  /**
   * Returns the same LinearLayout that bind received, so it is the layout's root and never the
   * parent given to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a parent, if given, only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_approval_opinion, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalOpinionBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so that the error path can name the failed id.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header is found, before item_photos is checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_input_code;
      LinearLayout llInputCode = rootView.findViewById(id);
      if (llInputCode == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = rootView.findViewById(id);
      if (llShowPhoto == null) {
        break missingId;
      }

      id = R.id.ll_uploading_picture;
      LinearLayout llUploadingPicture = rootView.findViewById(id);
      if (llUploadingPicture == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, the type getRoot promises.
      return new ActivityApprovalOpinionBinding((LinearLayout) rootView, etCode, binding_header,
          itemPhotos, llInputCode, llPhoto, llShowPhoto, llUploadingPicture, tvNo, tvSave, tvYes);
    }
    // For example, if ll_show_photo were the first absent view, id would hold R.id.ll_show_photo
    // and the name would end in id/ll_show_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
