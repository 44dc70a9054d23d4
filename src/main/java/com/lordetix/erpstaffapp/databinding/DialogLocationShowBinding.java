/*
 * Maps the dialog_location_show layout to typed fields: two TwoTextView views, ttvAddress and
 * ttvLongitudeLatitude, and a TextView tvSave under a LinearLayout root. The inflate overloads
 * build the tree and delegate to bind. bind looks up each child in turn under the root and either
 * returns a complete instance or throws, naming the first absent ID.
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class DialogLocationShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwoTextView ttvAddress;

  @NonNull
  public final TwoTextView ttvLongitudeLatitude;

  @NonNull
  public final TextView tvSave;

  private DialogLocationShowBinding(@NonNull LinearLayout rootView,
      @NonNull TwoTextView ttvAddress, @NonNull TwoTextView ttvLongitudeLatitude,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ttvAddress = ttvAddress;
    this.ttvLongitudeLatitude = ttvLongitudeLatitude;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation, so the returned view is the layout root rather than
    // the parent. When attachToParent is true, the root is added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_location_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so the constructor never receives a
      // null child.
      return new DialogLocationShowBinding((LinearLayout) rootView, ttvAddress,
          ttvLongitudeLatitude, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
