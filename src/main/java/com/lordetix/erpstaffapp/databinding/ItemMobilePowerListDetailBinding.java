/*
 * Binds the item_mobile_power_list_detail layout, exposing a RecyclerView and three TextViews
 * under a LinearLayout root. Both inflate overloads end in bind, which searches for the four ids
 * in order. It builds an instance only when all four are found, and otherwise throws a
 * NullPointerException naming the first id that is missing.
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

import com.lordetix.erpstaffapp.R;

public final class ItemMobilePowerListDetailBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks only that this RecyclerView exists and gives it no adapter.
   */
  @NonNull
  public final RecyclerView rvDrivePipe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTier;

  /**
   * Private, so every instance comes from bind with each view already checked for null.
   */
  private ItemMobilePowerListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDrivePipe, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvTier) {
    this.rootView = rootView;
    this.rvDrivePipe = rvDrivePipe;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTier = tvTier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilePowerListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobilePowerListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done by hand so that
    // the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_mobile_power_list_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilePowerListDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // rv_drive_pipe is checked first, so a layout missing it fails before any TextView lookup.
      id = R.id.rv_drive_pipe;
      RecyclerView rvDrivePipe = rootView.findViewById(id);
      if (rvDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tier;
      TextView tvTier = rootView.findViewById(id);
      if (tvTier == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root and throws ClassCastException otherwise.
      return new ItemMobilePowerListDetailBinding((LinearLayout) rootView, rvDrivePipe, tvAddress,
          tvName, tvTier);
    }
    // Names the failing id by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
