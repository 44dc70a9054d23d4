/*
 * Binds the activity_approval_opinion_detail layout into seven typed references: the LinearLayout
 * root, a HeadWhiteBinding for the included header, a BGANinePhotoLayout, two LinearLayouts and
 * two TextViews. inflate creates the tree and calls bind, which looks up the six children in the
 * order they are declared and then calls the private constructor. If any lookup returns null, bind
 * stops and throws a NullPointerException carrying that id's resource name.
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

public final class ActivityApprovalOpinionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Non-sortable photo grid from the same photopicker package as the sortable one, found under id
   * item_photos.
   */
  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHaveNot;

  /**
   * Private; reached only from bind, after every reference has been null-checked.
   */
  private ActivityApprovalOpinionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull BGANinePhotoLayout itemPhotos,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPhoto, @NonNull TextView tvCode,
      @NonNull TextView tvHaveNot) {
    this.rootView = rootView;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llCode = llCode;
    this.llPhoto = llPhoto;
    this.tvCode = tvCode;
    this.tvHaveNot = tvHaveNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalOpinionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalOpinionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View the layout root; attaching, if asked for, is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_approval_opinion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalOpinionDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is confirmed present as a View before its own binding is built.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_have_not;
      TextView tvHaveNot = rootView.findViewById(id);
      if (tvHaveNot == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type would raise a
      // ClassCastException here.
      return new ActivityApprovalOpinionDetailBinding((LinearLayout) rootView, binding_header,
          itemPhotos, llCode, llPhoto, tvCode, tvHaveNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, an absent tv_have_not gives Missing required view with ID:
    // com.lordetix.erpstaffapp:id/tv_have_not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
