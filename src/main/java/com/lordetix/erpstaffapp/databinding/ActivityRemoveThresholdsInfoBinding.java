/*
 * Binds the activity_remove_thresholds_info layout into twelve child references: a
 * HeadWhiteBinding for the header section, eight TextViews, a RelativeLayout, a BGANinePhotoLayout
 * from the photo picker library and a RecyclerView. inflate builds the view tree and passes its
 * root to bind, which looks the ids up in declaration order. The binding is constructed only when
 * every id has resolved to a view of the expected type. On the first absent id, bind throws a
 * NullPointerException naming it, so no instance exists with a null field.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * 拆除门槛详情
 */
public final class ActivityRemoveThresholdsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView num;

  /**
   * Held as a RelativeLayout; bind's typed assignment enforces that class for rel_shutdown,
   * throwing ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayout relShutdown;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * A bare RecyclerView found directly by id, not a wrapped recycle section as in the other list
   * layouts. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView shutdownRecycle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView transferNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShutdown;

  @NonNull
  public final TextView tvTransfer;

  private ActivityRemoveThresholdsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TextView name, @NonNull TextView note,
      @NonNull TextView num, @NonNull RelativeLayout relShutdown,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull RecyclerView shutdownRecycle,
      @NonNull TextView time, @NonNull TextView transferNum, @NonNull TextView tvNum,
      @NonNull TextView tvShutdown, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.header = header;
    this.name = name;
    this.note = note;
    this.num = num;
    this.relShutdown = relShutdown;
    this.showPhotos = showPhotos;
    this.shutdownRecycle = shutdownRecycle;
    this.time = time;
    this.transferNum = transferNum;
    this.tvNum = tvNum;
    this.tvShutdown = tvShutdown;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveThresholdsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveThresholdsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached in every case and attached afterwards only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remove_thresholds_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveThresholdsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rel_shutdown;
      RelativeLayout relShutdown = rootView.findViewById(id);
      if (relShutdown == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.shutdown_recycle;
      // Like every lookup here, findViewById searches rootView and its descendants and returns the
      // first match for this id. The generic result is cast to RecyclerView on assignment.
      RecyclerView shutdownRecycle = rootView.findViewById(id);
      if (shutdownRecycle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.transfer_num;
      TextView transferNum = rootView.findViewById(id);
      if (transferNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shutdown;
      TextView tvShutdown = rootView.findViewById(id);
      if (tvShutdown == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Only reached when all twelve lookups have succeeded. The cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRemoveThresholdsInfoBinding((LinearLayout) rootView, binding_header, name,
          note, num, relShutdown, showPhotos, shutdownRecycle, time, transferNum, tvNum,
          tvShutdown, tvTransfer);
    }
    // Example: a layout lacking only show_photos passes the first five checks and breaks with id
    // equal to R.id.show_photos. The message then ends with that entry's package:id/show_photos
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
