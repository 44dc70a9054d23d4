/*
 * Binds the fragment_construction_region layout to typed fields for its scroll container, its
 * RecyclerView and its add text view. The inflate overloads produce the view tree, and bind
 * resolves the three ids in order, returning an instance only when all three exist.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class FragmentConstructionRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final TextView tvAddRegion;

  private FragmentConstructionRegionBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvRegion,
      @NonNull TextView tvAddRegion) {
    this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.rvRegion = rvRegion;
    this.tvAddRegion = tvAddRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructionRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstructionRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here; the parent is passed only so the inflater can build
    // layout params for the root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_construction_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstructionRegionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run nsv_content, rv_region, tv_add_region; the first null result breaks out with id
    // naming that view for the error message.
    missingId: {
      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_region;
      RecyclerView rvRegion = rootView.findViewById(id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.tv_add_region;
      TextView tvAddRegion = rootView.findViewById(id);
      if (tvAddRegion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because the cast raises ClassCastException for any other
      // type.
      return new FragmentConstructionRegionBinding((LinearLayout) rootView, nsvContent, rvRegion,
          tvAddRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported through an unchecked NullPointerException, so callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
