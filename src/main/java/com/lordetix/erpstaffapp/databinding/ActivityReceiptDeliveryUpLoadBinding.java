/*
 * Wraps the activity_receipt_delivery_up_load layout in an object with typed, final references to
 * every required view it contains. Both inflate methods create the layout and hand its root to
 * bind. bind finds each view by id in field order, turns the header view into a nested
 * HeadWhiteBinding, and either returns a complete instance or throws on the first view it cannot
 * find. Once an instance exists no field is null, and getRoot returns the LinearLayout root for
 * the caller to display or attach.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityReceiptDeliveryUpLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCause;

  /**
   * Held as a nested binding built by HeadWhiteBinding.bind, not as the raw header view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Declared with the photo library's own type, so bind fails with ClassCastException if the view
   * under item_photos is of another class.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llElevationBias;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLevelBias;

  @NonNull
  public final LinearLayout llQbxBias;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final LinearLayout llVerticalBias;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvAbarbeitungOne;

  @NonNull
  public final TextView tvAbarbeitungTwo;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataNo;

  @NonNull
  public final TextView tvDoorCode;

  @NonNull
  public final TextView tvElevationBias;

  @NonNull
  public final TextView tvErrorOne;

  @NonNull
  public final TextView tvErrorThree;

  @NonNull
  public final TextView tvErrorTwo;

  @NonNull
  public final TextView tvInstallArea;

  @NonNull
  public final TextView tvLevelBias;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvPresentNo;

  @NonNull
  public final TextView tvQbxBias;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerticalBias;

  /**
   * Private and positional: bind passes many same-typed TextViews and LinearLayouts in a fixed
   * order. Swapping two arguments here or at the call still compiles but binds the wrong views.
   */
  private ActivityReceiptDeliveryUpLoadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCause, @NonNull HeadWhiteBinding header,
      @NonNull BGASortableNinePhotoLayout itemPhotos, @NonNull LinearLayout llData,
      @NonNull LinearLayout llElevationBias, @NonNull LinearLayout llError,
      @NonNull LinearLayout llLevelBias, @NonNull LinearLayout llQbxBias,
      @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llVerticalBias,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvAbarbeitungOne, @NonNull TextView tvAbarbeitungTwo,
      @NonNull TextView tvData, @NonNull TextView tvDataNo, @NonNull TextView tvDoorCode,
      @NonNull TextView tvElevationBias, @NonNull TextView tvErrorOne,
      @NonNull TextView tvErrorThree, @NonNull TextView tvErrorTwo,
      @NonNull TextView tvInstallArea, @NonNull TextView tvLevelBias, @NonNull TextView tvPresent,
      @NonNull TextView tvPresentNo, @NonNull TextView tvQbxBias, @NonNull TextView tvSubmit,
      @NonNull TextView tvVerticalBias) {
    this.rootView = rootView;
    this.etCause = etCause;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llData = llData;
    this.llElevationBias = llElevationBias;
    this.llError = llError;
    this.llLevelBias = llLevelBias;
    this.llQbxBias = llQbxBias;
    this.llShowPhoto = llShowPhoto;
    this.llVerticalBias = llVerticalBias;
    this.nsvContent = nsvContent;
    this.rvSelect = rvSelect;
    this.tvAbarbeitungOne = tvAbarbeitungOne;
    this.tvAbarbeitungTwo = tvAbarbeitungTwo;
    this.tvData = tvData;
    this.tvDataNo = tvDataNo;
    this.tvDoorCode = tvDoorCode;
    this.tvElevationBias = tvElevationBias;
    this.tvErrorOne = tvErrorOne;
    this.tvErrorThree = tvErrorThree;
    this.tvErrorTwo = tvErrorTwo;
    this.tvInstallArea = tvInstallArea;
    this.tvLevelBias = tvLevelBias;
    this.tvPresent = tvPresent;
    this.tvPresentNo = tvPresentNo;
    this.tvQbxBias = tvQbxBias;
    this.tvSubmit = tvSubmit;
    this.tvVerticalBias = tvVerticalBias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptDeliveryUpLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptDeliveryUpLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while false keeps it
    // unattached so attachment follows attachToParent below.
    View root = inflater.inflate(R.layout.activity_receipt_delivery_up_load, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptDeliveryUpLoadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // On break, id still holds the id that failed. For example, if et_cause, header, item_photos
    // and ll_data are all found but ll_elevation_bias is missing, id equals R.id.ll_elevation_bias
    // and the remaining lookups never run.
    missingId: {
      id = R.id.et_cause;
      EditText etCause = rootView.findViewById(id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown by HeadWhiteBinding.bind propagates out of this method before the
      // remaining lookups.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      // findViewById is generic, so its result is cast to the declared type on assignment. A view
      // of the wrong class under this id throws ClassCastException instead of being reported as
      // missing.
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_elevation_bias;
      LinearLayout llElevationBias = rootView.findViewById(id);
      if (llElevationBias == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_level_bias;
      LinearLayout llLevelBias = rootView.findViewById(id);
      if (llLevelBias == null) {
        break missingId;
      }

      id = R.id.ll_qbx_bias;
      LinearLayout llQbxBias = rootView.findViewById(id);
      if (llQbxBias == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = rootView.findViewById(id);
      if (llShowPhoto == null) {
        break missingId;
      }

      id = R.id.ll_vertical_bias;
      LinearLayout llVerticalBias = rootView.findViewById(id);
      if (llVerticalBias == null) {
        break missingId;
      }

      // Only rootView and its descendants are searched, so an id that exists elsewhere in the
      // window still counts as missing here.
      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_select;
      // A view under rv_select that is not a RecyclerView fails the same way, with
      // ClassCastException on assignment.
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_abarbeitung_one;
      TextView tvAbarbeitungOne = rootView.findViewById(id);
      if (tvAbarbeitungOne == null) {
        break missingId;
      }

      id = R.id.tv_abarbeitung_two;
      TextView tvAbarbeitungTwo = rootView.findViewById(id);
      if (tvAbarbeitungTwo == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_no;
      TextView tvDataNo = rootView.findViewById(id);
      if (tvDataNo == null) {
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

      id = R.id.tv_error_one;
      TextView tvErrorOne = rootView.findViewById(id);
      if (tvErrorOne == null) {
        break missingId;
      }

      id = R.id.tv_error_three;
      TextView tvErrorThree = rootView.findViewById(id);
      if (tvErrorThree == null) {
        break missingId;
      }

      // Lookups follow field order, not the numeric suffix: tv_error_three is checked before
      // tv_error_two, so if both were absent, tv_error_three is the one named.
      id = R.id.tv_error_two;
      TextView tvErrorTwo = rootView.findViewById(id);
      if (tvErrorTwo == null) {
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

      id = R.id.tv_present_no;
      TextView tvPresentNo = rootView.findViewById(id);
      if (tvPresentNo == null) {
        break missingId;
      }

      id = R.id.tv_qbx_bias;
      TextView tvQbxBias = rootView.findViewById(id);
      if (tvQbxBias == null) {
        break missingId;
      }

      // tv_submit is required like the rest; a layout without it makes bind throw even though all
      // earlier views were found.
      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means every local is non-null, which is what
      // the @NonNull fields promise.
      id = R.id.tv_vertical_bias;
      TextView tvVerticalBias = rootView.findViewById(id);
      if (tvVerticalBias == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child was found.
      return new ActivityReceiptDeliveryUpLoadBinding((LinearLayout) rootView, etCause,
          binding_header, itemPhotos, llData, llElevationBias, llError, llLevelBias, llQbxBias,
          llShowPhoto, llVerticalBias, nsvContent, rvSelect, tvAbarbeitungOne, tvAbarbeitungTwo,
          tvData, tvDataNo, tvDoorCode, tvElevationBias, tvErrorOne, tvErrorThree, tvErrorTwo,
          tvInstallArea, tvLevelBias, tvPresent, tvPresentNo, tvQbxBias, tvSubmit, tvVerticalBias);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/ll_elevation_bias.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
