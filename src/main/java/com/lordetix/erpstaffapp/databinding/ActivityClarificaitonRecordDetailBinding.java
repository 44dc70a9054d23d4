/*
 * Binds the clarification-record detail layout: a header, a photo grid and its container, two
 * contact lists and client and project text fields. It follows the same flow as the editing
 * binding, with inflate delegating to bind and bind looking up each id in order. The photo field
 * is a BGANinePhotoLayout, not the sortable variant, and there are no save, submit, add-contact or
 * upload views. As in the other bindings, a successful bind gives an instance whose fields are all
 * non-null.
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

public final class ActivityClarificaitonRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * This must be a BGANinePhotoLayout in the layout under item_photos. Assigning any other view
   * class there fails in bind with a ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvFixedContacts;

  @NonNull
  public final TextView tvClientAttribute;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvProjectName;

  private ActivityClarificaitonRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull BGANinePhotoLayout itemPhotos,
      @NonNull LinearLayout llShowPhoto, @NonNull RecyclerView rvContacts,
      @NonNull RecyclerView rvFixedContacts, @NonNull TextView tvClientAttribute,
      @NonNull TextView tvClientName, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llShowPhoto = llShowPhoto;
    this.rvContacts = rvContacts;
    this.rvFixedContacts = rvFixedContacts;
    this.tvClientAttribute = tvClientAttribute;
    this.tvClientName = tvClientName;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClarificaitonRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClarificaitonRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind then treats as the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.activity_clarificaiton_record_detail, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClarificaitonRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup exits here with id holding that view's id. For example, if
    // rv_fixed_contacts is absent, header, item_photos, ll_show_photo and rv_contacts are found,
    // and the three text ids after it are never searched.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeadWhiteBinding.bind is handed the header view that was found, not rootView.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = rootView.findViewById(id);
      if (llShowPhoto == null) {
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

      // This is reached only when all eight lookups succeeded. The root's cast to LinearLayout is
      // the last check.
      return new ActivityClarificaitonRecordDetailBinding((LinearLayout) rootView, binding_header,
          itemPhotos, llShowPhoto, rvContacts, rvFixedContacts, tvClientAttribute, tvClientName,
          tvProjectName);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
