/*
 * Binds the item_fixation_power_list_detail layout, which has a RecyclerView and three TextViews
 * under a LinearLayout root. Both inflate overloads lead to bind, and bind can also be applied to
 * an existing row. bind fetches rv_drive_pipe, tv_address, tv_name and tv_tier in that order and
 * throws on the first one absent. The RecyclerView comes back with no adapter set by this code.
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

public final class ItemFixationPowerListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDrivePipe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTier;

  /**
   * Private, so only bind creates instances, and only after every child was found.
   */
  private ItemFixationPowerListDetailBinding(@NonNull LinearLayout rootView,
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
  public static ItemFixationPowerListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixationPowerListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind gets the inflated root; adding to the parent is a
    // separate step below.
    View root = inflater.inflate(R.layout.item_fixation_power_list_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixationPowerListDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.rv_drive_pipe;
      // The RecyclerView is looked up first, so a row missing it and a text field reports
      // rv_drive_pipe.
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type.
      return new ItemFixationPowerListDetailBinding((LinearLayout) rootView, rvDrivePipe, tvAddress,
          tvName, tvTier);
    }
    // getResourceName converts the failing id into its package:id/entry name for the message.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
