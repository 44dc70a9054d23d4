/*
 * Holds typed references to the read-only project location detail screen: a header binding and
 * four TwoTextView rows. inflate builds the tree from R.layout.activity_project_location_detail
 * and passes its root to bind. bind resolves the header first, then each row, and throws on the
 * first missing id. The private constructor is reached only after all five lookups succeed.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ActivityProjectLocationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapped as HeadWhiteBinding so callers can reach the header's children without further
   * lookups.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TwoTextView ttvAddress;

  @NonNull
  public final TwoTextView ttvJiedaoban;

  @NonNull
  public final TwoTextView ttvLongitudeLatitude;

  @NonNull
  public final TwoTextView ttvProjectAddress;

  /**
   * Private; bind is the only caller and supplies references it has already checked for null.
   */
  private ActivityProjectLocationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TwoTextView ttvAddress,
      @NonNull TwoTextView ttvJiedaoban, @NonNull TwoTextView ttvLongitudeLatitude,
      @NonNull TwoTextView ttvProjectAddress) {
    this.rootView = rootView;
    this.header = header;
    this.ttvAddress = ttvAddress;
    this.ttvJiedaoban = ttvJiedaoban;
    this.ttvLongitudeLatitude = ttvLongitudeLatitude;
    this.ttvProjectAddress = ttvProjectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. addView below attaches the root when requested, and
    // that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_project_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectLocationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id is updated before each lookup, so a break leaves it pointing at the view that is
    // missing, such as R.id.ttv_jiedaoban when only that row is absent.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ttv_address;
      TwoTextView ttvAddress = rootView.findViewById(id);
      if (ttvAddress == null) {
        break missingId;
      }

      id = R.id.ttv_jiedaoban;
      TwoTextView ttvJiedaoban = rootView.findViewById(id);
      if (ttvJiedaoban == null) {
        break missingId;
      }

      id = R.id.ttv_longitude_latitude;
      TwoTextView ttvLongitudeLatitude = rootView.findViewById(id);
      if (ttvLongitudeLatitude == null) {
        break missingId;
      }

      id = R.id.ttv_project_address;
      TwoTextView ttvProjectAddress = rootView.findViewById(id);
      if (ttvProjectAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityProjectLocationDetailBinding((LinearLayout) rootView, binding_header,
          ttvAddress, ttvJiedaoban, ttvLongitudeLatitude, ttvProjectAddress);
    }
    // Turns the failing id into its package:type/entry name for the exception message, which is
    // thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
