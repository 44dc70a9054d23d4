/*
 * Binds a layout holding a RecyclerView inside a SmartRefreshLayout, plus an image, a LinearLayout
 * and a tip TextView. inflate loads R.layout.base_recycle_refresh and passes the root to bind.
 * bind checks each of the five ids in turn, leaves at the first one missing, and throws with that
 * id's resource name. The root must be a LinearLayout. The refresh container is found by id like
 * the other children, so it sits below that root rather than being it.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class BaseRecycleRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  /**
   * Refresh container from the SmartRefreshLayout library. The view under R.id.base_refresh must
   * be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final LinearLayout noLiner;

  @NonNull
  public final TextView noTips;

  private BaseRecycleRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull ImageView noImage, @NonNull LinearLayout noLiner, @NonNull TextView noTips) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.noImage = noImage;
    this.noLiner = noLiner;
    this.noTips = noTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.base_recycle_refresh, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecycleRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      // Checked second, so a layout missing both base_refresh and no_image reports base_refresh.
      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.no_image;
      ImageView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.no_liner;
      LinearLayout noLiner = rootView.findViewById(id);
      if (noLiner == null) {
        break missingId;
      }

      id = R.id.no_tips;
      TextView noTips = rootView.findViewById(id);
      if (noTips == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. It runs only after all five
      // lookups succeed.
      return new BaseRecycleRefreshBinding((LinearLayout) rootView, baseRecycle, baseRefresh,
          noImage, noLiner, noTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
