/*
 * Binds the views of the activity_library_tube_board layout to typed final fields: a back area and
 * title, four alarm rows with a text view each, a filter label, a list container, and a
 * RecyclerView wrapped in a SmartRefreshLayout. The inflate methods inflate the layout and pass
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * fourteen ids in a fixed order and throws on the first one that is absent, so a returned instance
 * always has every field set. Unlike layouts that include a header binding, here the back and
 * title views are looked up directly under the root.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivityLibraryTubeBoardBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot and used as the search root for every lookup in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blueMaterial;

  /**
   * Found by id directly under the root, not through a nested binding.
   */
  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final LinearLayout linerList;

  @NonNull
  public final LinearLayout llBlueAlarm;

  @NonNull
  public final LinearLayout llOrangeAlarm;

  @NonNull
  public final LinearLayout llRedAlarm;

  @NonNull
  public final LinearLayout llYellowAlarm;

  @NonNull
  public final TextView orangeMaterial;

  /**
   * Stored as the raw RecyclerView; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView redMaterial;

  /**
   * Kept separately from recycle so the caller can drive refresh and load states independently of
   * the list's contents.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView yellowMaterial;

  private ActivityLibraryTubeBoardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blueMaterial, @NonNull RelativeLayout headBack,
      @NonNull TextView headTitle, @NonNull LinearLayout linerList,
      @NonNull LinearLayout llBlueAlarm, @NonNull LinearLayout llOrangeAlarm,
      @NonNull LinearLayout llRedAlarm, @NonNull LinearLayout llYellowAlarm,
      @NonNull TextView orangeMaterial, @NonNull RecyclerView recycle,
      @NonNull TextView redMaterial, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvFilter, @NonNull TextView yellowMaterial) {
    this.rootView = rootView;
    this.blueMaterial = blueMaterial;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.linerList = linerList;
    this.llBlueAlarm = llBlueAlarm;
    this.llOrangeAlarm = llOrangeAlarm;
    this.llRedAlarm = llRedAlarm;
    this.llYellowAlarm = llYellowAlarm;
    this.orangeMaterial = orangeMaterial;
    this.recycle = recycle;
    this.redMaterial = redMaterial;
    this.refresh = refresh;
    this.tvFilter = tvFilter;
    this.yellowMaterial = yellowMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryTubeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryTubeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attachment happens below only when requested, so a true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_library_tube_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so both entry points report a missing view in the same
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryTubeBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so when a check breaks out of the block, id holds the
    // view that was not found. For example, if llRedAlarm is missing, the first six lookups
    // succeed and id ends as R.id.llRedAlarm.
    missingId: {
      id = R.id.blue_material;
      TextView blueMaterial = rootView.findViewById(id);
      if (blueMaterial == null) {
        break missingId;
      }

      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.headTitle;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.liner_list;
      LinearLayout linerList = rootView.findViewById(id);
      if (linerList == null) {
        break missingId;
      }

      // The four alarm rows are each required; a layout variant lacking any of them cannot be
      // bound.
      id = R.id.llBlueAlarm;
      LinearLayout llBlueAlarm = rootView.findViewById(id);
      if (llBlueAlarm == null) {
        break missingId;
      }

      id = R.id.llOrangeAlarm;
      LinearLayout llOrangeAlarm = rootView.findViewById(id);
      if (llOrangeAlarm == null) {
        break missingId;
      }

      id = R.id.llRedAlarm;
      LinearLayout llRedAlarm = rootView.findViewById(id);
      if (llRedAlarm == null) {
        break missingId;
      }

      id = R.id.llYellowAlarm;
      LinearLayout llYellowAlarm = rootView.findViewById(id);
      if (llYellowAlarm == null) {
        break missingId;
      }

      id = R.id.orange_material;
      TextView orangeMaterial = rootView.findViewById(id);
      if (orangeMaterial == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.red_material;
      TextView redMaterial = rootView.findViewById(id);
      if (redMaterial == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.yellow_material;
      TextView yellowMaterial = rootView.findViewById(id);
      if (yellowMaterial == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityLibraryTubeBoardBinding((LinearLayout) rootView, blueMaterial, headBack,
          headTitle, linerList, llBlueAlarm, llOrangeAlarm, llRedAlarm, llYellowAlarm,
          orangeMaterial, recycle, redMaterial, refresh, tvFilter, yellowMaterial);
    }
    // Resolves the numeric id to its resource name so the message identifies the view, rather than
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
