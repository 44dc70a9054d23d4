/*
 * Holds typed references into the fragment_installation_mobile_power_station layout: an
 * install-number EditText, a BGASortableNinePhotoLayout, and the LinearLayout rows and TextViews
 * of the form. inflate builds the view tree, optionally adds it to a parent, and hands it to bind.
 * bind resolves every id in turn and constructs the binding only when all of them are present. On
 * the first absent id, bind throws a NullPointerException carrying that id's resource name instead
 * of returning a partly filled object.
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

public final class FragmentInstallationMobilePowerStationBinding implements ViewBinding {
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
   * Only bind calls this, after null-checking each view, so the NonNull annotations on the fields
   * hold for every instance.
   */
  private FragmentInstallationMobilePowerStationBinding(@NonNull LinearLayout rootView,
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
   * Uses a null parent and no attachment, so root-level layout attributes from the XML are not
   * applied to any LayoutParams until the caller attaches the view.
   */
  @NonNull
  public static FragmentInstallationMobilePowerStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallationMobilePowerStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done manually so bind always receives the
    // layout's own root. The parent still lets the inflater create matching LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_installation_mobile_power_station, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallationMobilePowerStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for failures: any null breaks straight to the throw
    // below, skipping every later lookup and the constructor.
    missingId: {
      id = R.id.et_install_number;
      // A view found under this id but of another class makes the implicit cast fail with
      // ClassCastException, not a null result.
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

      // A non-LinearLayout root passes every lookup above and only fails at this cast, with
      // ClassCastException.
      return new FragmentInstallationMobilePowerStationBinding((LinearLayout) rootView,
          etInstallNumber, itemPhotos, llLocationStatus, llPowerStation, llProductCodeStatus,
          llSize, llSizeStatus, llSpecification, llSpecificationStatus, tvLocation, tvPowerStation,
          tvProductCode, tvSize, tvSpecification);
    }
    // id holds the last id assigned before the break. For example, a layout lacking only tv_size
    // reports R.id.tv_size, because tv_product_code and the earlier ids were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
