/*
 * Holds typed references to the project location editing screen: two text inputs, three
 * LinearLayout sections, two TwoTextView rows and the area, delete and save labels under a shared
 * header. inflate produces the tree from R.layout.activity_project_location and hands its root to
 * bind. bind checks the eleven required ids in a fixed order and stops at the first absent one.
 * Only when all eleven are present does it call the private constructor, so a constructed instance
 * never has a null field.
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ActivityProjectLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJiedaoban;

  @NonNull
  public final EditText etProjectAddress;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSelectArea;

  /**
   * A custom view type, so the lookup is typed to it. A view with this id but of another class
   * would make the assignment in bind fail.
   */
  @NonNull
  public final TwoTextView ttvAddress;

  @NonNull
  public final TwoTextView ttvLongitudeLatitude;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Reached only from bind, which has already checked each argument.
   */
  private ActivityProjectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJiedaoban, @NonNull EditText etProjectAddress,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llAddressDetail,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSelectArea,
      @NonNull TwoTextView ttvAddress, @NonNull TwoTextView ttvLongitudeLatitude,
      @NonNull TextView tvArea, @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etJiedaoban = etJiedaoban;
    this.etProjectAddress = etProjectAddress;
    this.header = header;
    this.llAddressDetail = llAddressDetail;
    this.llLocation = llLocation;
    this.llSelectArea = llSelectArea;
    this.ttvAddress = ttvAddress;
    this.ttvLongitudeLatitude = ttvLongitudeLatitude;
    this.tvArea = tvArea;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means bind always
    // gets the layout's root. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing view breaks out of the labeled block. The id set just before that lookup is the
    // one reported; for example, a layout without tv_area fails naming tv_area even though the
    // earlier views were found.
    missingId: {
      id = R.id.et_jiedaoban;
      EditText etJiedaoban = rootView.findViewById(id);
      if (etJiedaoban == null) {
        break missingId;
      }

      id = R.id.et_project_address;
      EditText etProjectAddress = rootView.findViewById(id);
      if (etProjectAddress == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's own children are resolved by HeadWhiteBinding.bind before the remaining
      // lookups continue.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = rootView.findViewById(id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_select_area;
      LinearLayout llSelectArea = rootView.findViewById(id);
      if (llSelectArea == null) {
        break missingId;
      }

      // findViewById infers its result type from the target variable, so both ttv lookups return
      // TwoTextView without an explicit cast.
      id = R.id.ttv_address;
      TwoTextView ttvAddress = rootView.findViewById(id);
      if (ttvAddress == null) {
        break missingId;
      }

      id = R.id.ttv_longitude_latitude;
      TwoTextView ttvLongitudeLatitude = rootView.findViewById(id);
      if (ttvLongitudeLatitude == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityProjectLocationBinding((LinearLayout) rootView, etJiedaoban,
          etProjectAddress, binding_header, llAddressDetail, llLocation, llSelectArea, ttvAddress,
          ttvLongitudeLatitude, tvArea, tvDelete, tvSave);
    }
    // Looks up the readable name of the id that failed so the NullPointerException message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
