/*
 * Holds the views of one item_drive_pipe_list layout: a root LinearLayout, a RecyclerView and two
 * TextViews. Callers get an instance from inflate, which inflates the layout and hands the root to
 * bind, or by calling bind on a view tree they already have. Only bind calls the private
 * constructor, so every field refers to a view that was found.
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

public final class ItemDrivePipeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPipeData;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPipeType;

  private ItemDrivePipeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPipeData, @NonNull TextView tvDelete,
      @NonNull TextView tvPipeType) {
    this.rootView = rootView;
    this.rvPipeData = rvPipeData;
    this.tvDelete = tvDelete;
    this.tvPipeType = tvPipeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivePipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrivePipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attachToRoot is false
    // so the call returns the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_drive_pipe_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivePipeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves this block with id still holding the ID it was looking for. If
    // rv_pipe_data is found but tv_delete is not, the message names tv_delete.
    missingId: {
      id = R.id.rv_pipe_data;
      RecyclerView rvPipeData = rootView.findViewById(id);
      if (rvPipeData == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pipe_type;
      TextView tvPipeType = rootView.findViewById(id);
      if (tvPipeType == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemDrivePipeListBinding((LinearLayout) rootView, rvPipeData, tvDelete,
          tvPipeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName on the line above turns the numeric ID into its readable name, so this
    // exception names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
