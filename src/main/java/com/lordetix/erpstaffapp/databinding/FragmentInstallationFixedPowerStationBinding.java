/*
 * Wraps the inflated fragment_installation_fixed_power_station layout in an object whose public
 * final fields hold the install-number input, a BGASortableNinePhotoLayout, and the row containers
 * and text views of the form. Both inflate overloads end in bind. bind looks up each view by id
 * under the root and either returns a binding with every field filled or throws, naming the first
 * id it could not find. Because the constructor is private and reached only from bind, no field of
 * a constructed binding is null.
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

public final class FragmentInstallationFixedPowerStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInstallNumber;

  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llLocationStatus;

  @NonNull
  public final LinearLayout llPowerStation;

  @NonNull
  public final LinearLayout llProductCodeStatus;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSizeStatus;

  @NonNull
  public final LinearLayout llSpecification;

  @NonNull
  public final LinearLayout llSpecificationStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPowerStation;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Private, so bind is the only caller, and bind has already rejected a null for every argument
   * before calling it.
   */
  private FragmentInstallationFixedPowerStationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInstallNumber, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull LinearLayout llLocationStatus, @NonNull LinearLayout llPowerStation,
      @NonNull LinearLayout llProductCodeStatus, @NonNull LinearLayout llSize,
      @NonNull LinearLayout llSizeStatus, @NonNull LinearLayout llSpecification,
      @NonNull LinearLayout llSpecificationStatus, @NonNull TextView tvLocation,
      @NonNull TextView tvPowerStation, @NonNull TextView tvProductCode, @NonNull TextView tvSize,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.etInstallNumber = etInstallNumber;
    this.itemPhotos = itemPhotos;
    this.llLocationStatus = llLocationStatus;
    this.llPowerStation = llPowerStation;
    this.llProductCodeStatus = llProductCodeStatus;
    this.llSize = llSize;
    this.llSizeStatus = llSizeStatus;
    this.llSpecification = llSpecification;
    this.llSpecificationStatus = llSpecificationStatus;
    this.tvLocation = tvLocation;
    this.tvPowerStation = tvPowerStation;
    this.tvProductCode = tvProductCode;
    this.tvSize = tvSize;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes have no parent LayoutParams to resolve
   * against. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentInstallationFixedPowerStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallationFixedPowerStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets
    // LayoutParams built for that parent type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_installation_fixed_power_station, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException on addView, so a
    // parent is required whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallationFixedPowerStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and lookups stop at the first failure. So
    // when a break leaves this block, id names exactly the first view that was not found.
    missingId: {
      id = R.id.et_install_number;
      // findViewById searches rootView itself and its descendants. A view that has this id but a
      // different class fails with ClassCastException at this assignment instead of taking the
      // null path.
      EditText etInstallNumber = rootView.findViewById(id);
      if (etInstallNumber == null) {
        break missingId;
      }

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_location_status;
      LinearLayout llLocationStatus = rootView.findViewById(id);
      if (llLocationStatus == null) {
        break missingId;
      }

      id = R.id.ll_power_station;
      LinearLayout llPowerStation = rootView.findViewById(id);
      if (llPowerStation == null) {
        break missingId;
      }

      id = R.id.ll_product_code_status;
      LinearLayout llProductCodeStatus = rootView.findViewById(id);
      if (llProductCodeStatus == null) {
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

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_power_station;
      TextView tvPowerStation = rootView.findViewById(id);
      if (tvPowerStation == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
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

      // The cast runs only after every child lookup has succeeded, so a layout whose root is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentInstallationFixedPowerStationBinding((LinearLayout) rootView,
          etInstallNumber, itemPhotos, llLocationStatus, llPowerStation, llProductCodeStatus,
          llSize, llSizeStatus, llSpecification, llSpecificationStatus, tvLocation, tvPowerStation,
          tvProductCode, tvSize, tvSpecification);
    }
    // Example: if et_install_number is found but item_photos is not, id still holds
    // R.id.item_photos, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
