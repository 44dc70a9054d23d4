/*
 * Binds the fragment_installation_not_power_station layout. It covers the install-number input, a
 * BGASortableNinePhotoLayout, and a larger set of LinearLayout rows and TextViews: install area,
 * Koubu room, location, product code, room type, size and specification. The inflate overloads
 * create the tree and pass its root to bind. bind walks twenty-one ids in fixed order and stops at
 * the first one absent, reporting it by resource name in a NullPointerException. A binding exists
 * only when all of them were found, so callers may use each public field without null checks.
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

public final class FragmentInstallationNotPowerStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInstallNumber;

  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llInstallArea;

  @NonNull
  public final LinearLayout llInstallAreaStatus;

  @NonNull
  public final LinearLayout llKoubuRoom;

  @NonNull
  public final LinearLayout llLocationStatus;

  @NonNull
  public final LinearLayout llMouthRoomStatus;

  @NonNull
  public final LinearLayout llProductCodeStatus;

  @NonNull
  public final LinearLayout llRoomTypeStatus;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSizeStatus;

  @NonNull
  public final LinearLayout llSpecification;

  @NonNull
  public final LinearLayout llSpecificationStatus;

  @NonNull
  public final TextView tvInstallArea;

  @NonNull
  public final TextView tvKoubuRoom;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Many parameters share the type LinearLayout or TextView. The call in bind must therefore list
   * arguments in exactly this order; a swap would still compile but wire fields to the wrong
   * views.
   */
  private FragmentInstallationNotPowerStationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInstallNumber, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull LinearLayout llInstallArea, @NonNull LinearLayout llInstallAreaStatus,
      @NonNull LinearLayout llKoubuRoom, @NonNull LinearLayout llLocationStatus,
      @NonNull LinearLayout llMouthRoomStatus, @NonNull LinearLayout llProductCodeStatus,
      @NonNull LinearLayout llRoomTypeStatus, @NonNull LinearLayout llSize,
      @NonNull LinearLayout llSizeStatus, @NonNull LinearLayout llSpecification,
      @NonNull LinearLayout llSpecificationStatus, @NonNull TextView tvInstallArea,
      @NonNull TextView tvKoubuRoom, @NonNull TextView tvLocation, @NonNull TextView tvProductCode,
      @NonNull TextView tvRoomType, @NonNull TextView tvSize, @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.etInstallNumber = etInstallNumber;
    this.itemPhotos = itemPhotos;
    this.llInstallArea = llInstallArea;
    this.llInstallAreaStatus = llInstallAreaStatus;
    this.llKoubuRoom = llKoubuRoom;
    this.llLocationStatus = llLocationStatus;
    this.llMouthRoomStatus = llMouthRoomStatus;
    this.llProductCodeStatus = llProductCodeStatus;
    this.llRoomTypeStatus = llRoomTypeStatus;
    this.llSize = llSize;
    this.llSizeStatus = llSizeStatus;
    this.llSpecification = llSpecification;
    this.llSpecificationStatus = llSpecificationStatus;
    this.tvInstallArea = tvInstallArea;
    this.tvKoubuRoom = tvKoubuRoom;
    this.tvLocation = tvLocation;
    this.tvProductCode = tvProductCode;
    this.tvRoomType = tvRoomType;
    this.tvSize = tvSize;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment. Layout attributes on the XML
   * root are therefore dropped until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentInstallationNotPowerStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallationNotPowerStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned root, not the parent, is what bind
    // receives. The parent argument only drives LayoutParams creation.
    View root = inflater.inflate(R.layout.fragment_installation_not_power_station, parent, false);
    // When true, parent must not be null, or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallationNotPowerStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed in the order of the fields. id is reassigned before each one, so after a
    // break it identifies the exact view that stopped the walk.
    missingId: {
      id = R.id.et_install_number;
      // The found view is cast to the declared class on assignment. An id attached to a view of
      // the wrong class throws ClassCastException rather than breaking out.
      EditText etInstallNumber = rootView.findViewById(id);
      if (etInstallNumber == null) {
        break missingId;
      }

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_install_area;
      LinearLayout llInstallArea = rootView.findViewById(id);
      if (llInstallArea == null) {
        break missingId;
      }

      id = R.id.ll_install_area_status;
      LinearLayout llInstallAreaStatus = rootView.findViewById(id);
      if (llInstallAreaStatus == null) {
        break missingId;
      }

      id = R.id.ll_koubu_room;
      LinearLayout llKoubuRoom = rootView.findViewById(id);
      if (llKoubuRoom == null) {
        break missingId;
      }

      id = R.id.ll_location_status;
      LinearLayout llLocationStatus = rootView.findViewById(id);
      if (llLocationStatus == null) {
        break missingId;
      }

      // This lookup uses ll_mouth_room_status, while the neighbouring room row is ll_koubu_room.
      // Renaming either id in the layout must be matched here and in the field list.
      id = R.id.ll_mouth_room_status;
      LinearLayout llMouthRoomStatus = rootView.findViewById(id);
      if (llMouthRoomStatus == null) {
        break missingId;
      }

      id = R.id.ll_product_code_status;
      LinearLayout llProductCodeStatus = rootView.findViewById(id);
      if (llProductCodeStatus == null) {
        break missingId;
      }

      id = R.id.ll_room_type_status;
      LinearLayout llRoomTypeStatus = rootView.findViewById(id);
      if (llRoomTypeStatus == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_size_status;
      LinearLayout llSizeStatus = rootView.findViewById(id);
      if (llSizeStatus == null) {
        break missingId;
      }

      id = R.id.ll_specification;
      LinearLayout llSpecification = rootView.findViewById(id);
      if (llSpecification == null) {
        break missingId;
      }

      id = R.id.ll_specification_status;
      LinearLayout llSpecificationStatus = rootView.findViewById(id);
      if (llSpecificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_install_area;
      TextView tvInstallArea = rootView.findViewById(id);
      if (tvInstallArea == null) {
        break missingId;
      }

      id = R.id.tv_koubu_room;
      TextView tvKoubuRoom = rootView.findViewById(id);
      if (tvKoubuRoom == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order. The root cast throws
      // ClassCastException if the top-level view is not a LinearLayout, even though every child
      // was found.
      return new FragmentInstallationNotPowerStationBinding((LinearLayout) rootView, etInstallNumber,
          itemPhotos, llInstallArea, llInstallAreaStatus, llKoubuRoom, llLocationStatus,
          llMouthRoomStatus, llProductCodeStatus, llRoomTypeStatus, llSize, llSizeStatus,
          llSpecification, llSpecificationStatus, tvInstallArea, tvKoubuRoom, tvLocation,
          tvProductCode, tvRoomType, tvSize, tvSpecification);
    }
    // Example: a layout with everything but tv_room_type fails after twenty successful lookups,
    // and the message names R.id.tv_room_type in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
