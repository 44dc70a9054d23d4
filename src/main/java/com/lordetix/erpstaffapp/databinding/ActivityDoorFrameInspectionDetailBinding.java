/*
 * Wraps the activity_door_frame_inspection_detail layout, exposing eighteen fields besides its
 * root. These are a header binding, a BGANinePhotoLayout, a NestedScrollView, a RecyclerView,
 * three LinearLayouts and eleven TextViews. The inflate overloads feed bind, which looks each view
 * up by ID in a fixed order and calls the private constructor only once all were found. A missing
 * view ends in a NullPointerException naming its ID, and every field is final and set once.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityDoorFrameInspectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view at et_cause may be a TextView or any subclass of it, such as
   * EditText.
   */
  @NonNull
  public final TextView etCause;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Non-sortable photo grid from the bingoogolapple photopicker library, unlike the sortable one
   * in the direct-payment-sales binding.
   */
  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvAbarbeitung;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDoorCode;

  @NonNull
  public final TextView tvElevationBias;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInstallArea;

  @NonNull
  public final TextView tvLevelBias;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvQbxBias;

  @NonNull
  public final TextView tvVerticalBias;

  /**
   * Private; bind passes all nineteen references in declaration order, and nothing here checks
   * them.
   */
  private ActivityDoorFrameInspectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etCause, @NonNull HeadWhiteBinding header,
      @NonNull BGANinePhotoLayout itemPhotos, @NonNull LinearLayout llData,
      @NonNull LinearLayout llError, @NonNull LinearLayout llShowPhoto,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvAbarbeitung, @NonNull TextView tvData, @NonNull TextView tvDoorCode,
      @NonNull TextView tvElevationBias, @NonNull TextView tvError,
      @NonNull TextView tvInstallArea, @NonNull TextView tvLevelBias, @NonNull TextView tvPresent,
      @NonNull TextView tvQbxBias, @NonNull TextView tvVerticalBias) {
    this.rootView = rootView;
    this.etCause = etCause;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llData = llData;
    this.llError = llError;
    this.llShowPhoto = llShowPhoto;
    this.nsvContent = nsvContent;
    this.rvSelect = rvSelect;
    this.tvAbarbeitung = tvAbarbeitung;
    this.tvData = tvData;
    this.tvDoorCode = tvDoorCode;
    this.tvElevationBias = tvElevationBias;
    this.tvError = tvError;
    this.tvInstallArea = tvInstallArea;
    this.tvLevelBias = tvLevelBias;
    this.tvPresent = tvPresent;
    this.tvQbxBias = tvQbxBias;
    this.tvVerticalBias = tvVerticalBias;
  }

  /**
   * Returns the root as a LinearLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's
   * parent-dependent layout attributes stay unapplied until it is added somewhere.
   */
  @NonNull
  public static ActivityDoorFrameInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorFrameInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the new root rather than the
    // parent. The addView below attaches the root when the caller asks, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_door_frame_inspection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorFrameInspectionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then looks it up, breaking out on null. The code after the block is
    // reached only by such a break, so id there is the first ID not found.
    missingId: {
      id = R.id.et_cause;
      TextView etCause = rootView.findViewById(id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view must exist before HeadWhiteBinding.bind sees it, and the field keeps that
      // binding rather than the view.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      // The assignment casts the found view to the declared type, so a view of another class at
      // this ID throws ClassCastException instead of breaking out.
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = rootView.findViewById(id);
      if (llShowPhoto == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_abarbeitung;
      TextView tvAbarbeitung = rootView.findViewById(id);
      if (tvAbarbeitung == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_door_code;
      TextView tvDoorCode = rootView.findViewById(id);
      if (tvDoorCode == null) {
        break missingId;
      }

      id = R.id.tv_elevation_bias;
      TextView tvElevationBias = rootView.findViewById(id);
      if (tvElevationBias == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_install_area;
      TextView tvInstallArea = rootView.findViewById(id);
      if (tvInstallArea == null) {
        break missingId;
      }

      id = R.id.tv_level_bias;
      TextView tvLevelBias = rootView.findViewById(id);
      if (tvLevelBias == null) {
        break missingId;
      }

      id = R.id.tv_present;
      TextView tvPresent = rootView.findViewById(id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tv_qbx_bias;
      TextView tvQbxBias = rootView.findViewById(id);
      if (tvQbxBias == null) {
        break missingId;
      }

      id = R.id.tv_vertical_bias;
      TextView tvVerticalBias = rootView.findViewById(id);
      if (tvVerticalBias == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded to reach here. The root cast throws ClassCastException
      // unless the layout's top view is a LinearLayout.
      return new ActivityDoorFrameInspectionDetailBinding((LinearLayout) rootView, etCause,
          binding_header, itemPhotos, llData, llError, llShowPhoto, nsvContent, rvSelect,
          tvAbarbeitung, tvData, tvDoorCode, tvElevationBias, tvError, tvInstallArea, tvLevelBias,
          tvPresent, tvQbxBias, tvVerticalBias);
    }
    // For example, if tv_qbx_bias is absent, every earlier lookup succeeded and id still holds
    // R.id.tv_qbx_bias, so the message ends with that ID's full resource name. tv_vertical_bias,
    // the one later ID, is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
