/*
 * Binds one item_drive_pipe_list_detail layout, exposing its root LinearLayout, a RecyclerView and
 * a TextView. inflate creates the view tree and passes its root to bind. bind looks up both
 * children and only builds an instance when both exist, so neither field is ever null.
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

public final class ItemDrivePipeListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPipeData;

  @NonNull
  public final TextView tvPipeType;

  private ItemDrivePipeListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPipeData, @NonNull TextView tvPipeType) {
    this.rootView = rootView;
    this.rvPipeData = rvPipeData;
    this.tvPipeType = tvPipeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivePipeListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivePipeListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflated item's root is returned for binding;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_drive_pipe_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivePipeListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order, and id records whichever lookup failed first. If
    // rv_pipe_data resolves but tv_pipe_type does not, the block exits with id equal to
    // R.id.tv_pipe_type.
    missingId: {
      id = R.id.rv_pipe_data;
      RecyclerView rvPipeData = rootView.findViewById(id);
      if (rvPipeData == null) {
        break missingId;
      }

      id = R.id.tv_pipe_type;
      TextView tvPipeType = rootView.findViewById(id);
      if (tvPipeType == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's LinearLayout root, not one of
      // its children.
      return new ItemDrivePipeListDetailBinding((LinearLayout) rootView, rvPipeData, tvPipeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
