/*
 * Holds typed references to the views of the activity_delivery_receipt_upload layout so callers
 * can reach them without their own lookups. Both inflate methods end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up each of the sixteen required
 * ids under the root in a fixed order and builds an instance only when every one is found. The
 * first id that cannot be found stops the lookups and is reported by its resource name in a
 * NullPointerException. All fields are final, so an instance stays tied to the one view tree it
 * was bound to.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityDeliveryReceiptUploadBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts whatever root it receives to LinearLayout, so this
   * field is set only when that root really is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  /**
   * Not a view but the binding of an included layout, built by HeadWhiteBinding.bind from the view
   * that carries the header id; the header's own views are reached through it.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llSelectStaff;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final LinearLayout llUploadingPicture;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final RecyclerView personRecycle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectStaff;

  @NonNull
  public final TextView tvSignStatusNo;

  @NonNull
  public final TextView tvSignStatusYes;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null; the
   * arguments are stored as given, with no further checks.
   */
  private ActivityDeliveryReceiptUploadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReason, @NonNull HeadWhiteBinding header,
      @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull LinearLayout llNo,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llSelectStaff,
      @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llUploadingPicture,
      @NonNull LinearLayout llYes, @NonNull RecyclerView personRecycle, @NonNull TextView tvDate,
      @NonNull TextView tvProjectName, @NonNull TextView tvSave, @NonNull TextView tvSelectStaff,
      @NonNull TextView tvSignStatusNo, @NonNull TextView tvSignStatusYes) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llNo = llNo;
    this.llSelectDate = llSelectDate;
    this.llSelectStaff = llSelectStaff;
    this.llShowPhoto = llShowPhoto;
    this.llUploadingPicture = llUploadingPicture;
    this.llYes = llYes;
    this.personRecycle = personRecycle;
    this.tvDate = tvDate;
    this.tvProjectName = tvProjectName;
    this.tvSave = tvSave;
    this.tvSelectStaff = tvSelectStaff;
    this.tvSignStatusNo = tvSignStatusNo;
    this.tvSignStatusYes = tvSignStatusYes;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout, for example to hand to
   * Activity.setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityDeliveryReceiptUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryReceiptUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // parameters can be generated for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_delivery_receipt_upload, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException, so
    // callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryReceiptUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id just
    // tried; the block otherwise ends in a return, so the code after it runs only on a failure.
    missingId: {
      id = R.id.et_reason;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result type is inferred from the variable, so a view of another class under this
      // id fails with a ClassCastException.
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Only the header view's presence is checked here; its children are looked up inside
      // HeadWhiteBinding.bind.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      // Because the lookups run in this fixed order, only the first absent id is reported. If
      // item_photos and tv_date are both missing, the message names item_photos.
      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_select_staff;
      LinearLayout llSelectStaff = rootView.findViewById(id);
      if (llSelectStaff == null) {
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

      id = R.id.ll_yes;
      LinearLayout llYes = rootView.findViewById(id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.person_recycle;
      RecyclerView personRecycle = rootView.findViewById(id);
      if (personRecycle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_staff;
      TextView tvSelectStaff = rootView.findViewById(id);
      if (tvSelectStaff == null) {
        break missingId;
      }

      id = R.id.tv_sign_status_no;
      TextView tvSignStatusNo = rootView.findViewById(id);
      if (tvSignStatusNo == null) {
        break missingId;
      }

      id = R.id.tv_sign_status_yes;
      TextView tvSignStatusYes = rootView.findViewById(id);
      if (tvSignStatusYes == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the root given to bind
      // to be a LinearLayout; otherwise it throws a ClassCastException.
      return new ActivityDeliveryReceiptUploadBinding((LinearLayout) rootView, etReason,
          binding_header, itemPhotos, llNo, llSelectDate, llSelectStaff, llShowPhoto,
          llUploadingPicture, llYes, personRecycle, tvDate, tvProjectName, tvSave, tvSelectStaff,
          tvSignStatusNo, tvSignStatusYes);
    }
    // id is the one whose lookup returned null. getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
