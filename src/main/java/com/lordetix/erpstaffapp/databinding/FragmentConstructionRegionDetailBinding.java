/*
 * Binds the fragment_construction_region_detail layout, whose only required child is the rv_region
 * RecyclerView. inflate builds the tree, and bind returns an instance holding the LinearLayout
 * root and that list, or throws if the id is absent.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class FragmentConstructionRegionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id rv_region with the region list binding; each binding searches only within its
   * own root view.
   */
  @NonNull
  public final RecyclerView rvRegion;

  private FragmentConstructionRegionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRegion) {
    this.rootView = rootView;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructionRegionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructionRegionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.fragment_construction_region_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructionRegionDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_region;
      RecyclerView rvRegion = rootView.findViewById(id);
      if (rvRegion == null) {
        break missingId;
      }

      // Only reached when rv_region was found; the root must be a LinearLayout for the cast.
      return new FragmentConstructionRegionDetailBinding((LinearLayout) rootView, rvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
