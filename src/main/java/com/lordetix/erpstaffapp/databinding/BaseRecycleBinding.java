/*
 * Binds a layout that pairs a RecyclerView with an image, a LinearLayout and a tip TextView.
 * inflate loads R.layout.base_recycle and hands the root to bind. bind resolves the four children
 * by id and builds the instance only when all are found, so a returned binding has every field
 * set. The root must be a LinearLayout, or the cast in bind fails.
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

import com.lordetix.erpstaffapp.R;

public final class BaseRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final ImageView noImage;

  /**
   * Typed as LinearLayout, so the view under R.id.no_liner must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout noLiner;

  @NonNull
  public final TextView noTips;

  private BaseRecycleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView baseRecycle,
      @NonNull ImageView noImage, @NonNull LinearLayout noLiner, @NonNull TextView noTips) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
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
  public static BaseRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back for bind. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.base_recycle, parent, false);
    // A true flag with a null parent fails at addView. The one-argument overload never combines
    // the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecycleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // base_recycle is checked first, so a layout lacking both the list and no_tips reports
      // base_recycle.
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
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

      // Reached only after every lookup returned non-null.
      return new BaseRecycleBinding((LinearLayout) rootView, baseRecycle, noImage, noLiner, noTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
