/*
 * Wraps a layout whose top view is a LinearLayout and exposes its seven named child views as final
 * fields, one of them a nested RecyclerView, so callers avoid repeated lookups. Both inflate
 * methods end in bind, and callers that already hold an inflated view can call bind directly. bind
 * looks each child up by id in a fixed order and throws on the first one it cannot find. A
 * returned instance therefore has every field set.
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

/**
 * Instances are immutable holders, and the constructor is private, so bind's checks run before any
 * instance exists.
 */
public final class ItemAddDrivePipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectDrivePipe;

  @NonNull
  public final RecyclerView rvPipeData;

  @NonNull
  public final TextView tvAddDrivePipe;

  @NonNull
  public final TextView tvAddPipeData;

  @NonNull
  public final TextView tvDeleteDrivePipe;

  @NonNull
  public final TextView tvDrivePipe;

  @NonNull
  public final View viewLine;

  private ItemAddDrivePipeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectDrivePipe, @NonNull RecyclerView rvPipeData,
      @NonNull TextView tvAddDrivePipe, @NonNull TextView tvAddPipeData,
      @NonNull TextView tvDeleteDrivePipe, @NonNull TextView tvDrivePipe, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llSelectDrivePipe = llSelectDrivePipe;
    this.rvPipeData = rvPipeData;
    this.tvAddDrivePipe = tvAddDrivePipe;
    this.tvAddPipeData = tvAddPipeData;
    this.tvDeleteDrivePipe = tvDeleteDrivePipe;
    this.tvDrivePipe = tvDrivePipe;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, cast to LinearLayout; every child field lies inside it.
    return rootView;
  }

  @NonNull
  public static ItemAddDrivePipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDrivePipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below: parent still supplies layout params, and the
    // inflater returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_add_drive_pipe, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDrivePipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.ll_select_drive_pipe;
      // findViewById searches rootView and all its descendants and returns null rather than
      // throwing when nothing has the id.
      LinearLayout llSelectDrivePipe = rootView.findViewById(id);
      if (llSelectDrivePipe == null) {
        break missingId;
      }

      id = R.id.rv_pipe_data;
      RecyclerView rvPipeData = rootView.findViewById(id);
      if (rvPipeData == null) {
        break missingId;
      }

      id = R.id.tv_add_drive_pipe;
      TextView tvAddDrivePipe = rootView.findViewById(id);
      if (tvAddDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_add_pipe_data;
      TextView tvAddPipeData = rootView.findViewById(id);
      if (tvAddPipeData == null) {
        break missingId;
      }

      id = R.id.tv_delete_drive_pipe;
      TextView tvDeleteDrivePipe = rootView.findViewById(id);
      if (tvDeleteDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_drive_pipe;
      TextView tvDrivePipe = rootView.findViewById(id);
      if (tvDrivePipe == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAddDrivePipeBinding((LinearLayout) rootView, llSelectDrivePipe, rvPipeData,
          tvAddDrivePipe, tvAddPipeData, tvDeleteDrivePipe, tvDrivePipe, viewLine);
    }
    // getResourceName returns the full name, e.g. "com.lordetix.erpstaffapp:id/rv_pipe_data".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both rv_pipe_data and view_line
    // were absent, the break happens at the second lookup, so the message names rv_pipe_data.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
