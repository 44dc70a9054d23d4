/*
 * Binds the clarification-record editing layout: a header, a sortable photo grid with its
 * containers, two contact lists, client and project text fields, and save and submit controls.
 * Callers inflate through either inflate overload or pass an existing root to bind. Both paths
 * meet in bind, which looks up each required view in order and fails on the first one that is
 * absent. The header is stored as a nested HeadWhiteBinding, and all other fields are the views
 * themselves.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityClarificaitonRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * The photo grid is typed as BGASortableNinePhotoLayout. The layout must declare that class, or
   * a subclass of it, under item_photos, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final LinearLayout llUploadingPicture;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvFixedContacts;

  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvClientAttribute;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private ActivityClarificaitonRecordBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llUploadingPicture,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvFixedContacts,
      @NonNull TextView tvAddContact, @NonNull TextView tvClientAttribute,
      @NonNull TextView tvClientName, @NonNull TextView tvProjectName, @NonNull TextView tvSave,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llShowPhoto = llShowPhoto;
    this.llUploadingPicture = llUploadingPicture;
    this.rvContacts = rvContacts;
    this.rvFixedContacts = rvFixedContacts;
    this.tvAddContact = tvAddContact;
    this.tvClientAttribute = tvClientAttribute;
    this.tvClientName = tvClientName;
    this.tvProjectName = tvProjectName;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClarificaitonRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; placing getRoot() in a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClarificaitonRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done separately so
    // that the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_clarificaiton_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClarificaitonRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break carries the failed id to the throw.
    // Because header is searched first, a layout without it fails before any other lookup, and the
    // message names header.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind runs before item_photos is looked up, so anything it throws surfaces
      // before the remaining lookups.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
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

      id = R.id.rv_contacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_fixed_contacts;
      RecyclerView rvFixedContacts = rootView.findViewById(id);
      if (rvFixedContacts == null) {
        break missingId;
      }

      id = R.id.tv_add_contact;
      TextView tvAddContact = rootView.findViewById(id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tv_client_attribute;
      TextView tvClientAttribute = rootView.findViewById(id);
      if (tvClientAttribute == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven child lookups have succeeded.
      return new ActivityClarificaitonRecordBinding((LinearLayout) rootView, binding_header,
          itemPhotos, llShowPhoto, llUploadingPicture, rvContacts, rvFixedContacts, tvAddContact,
          tvClientAttribute, tvClientName, tvProjectName, tvSave, tvSubmit);
    }
    // The message uses the full resource name of the first missing id rather than its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
