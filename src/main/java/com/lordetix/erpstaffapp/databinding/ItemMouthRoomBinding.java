/*
 * Binds the item_mouth_room layout, exposing a RecyclerView and two TextViews under a LinearLayout
 * root. inflate creates the view, attaching it to a parent only when asked, and then hands it to
 * bind. bind finds each id in turn and throws a NullPointerException naming the first one absent,
 * so a usable instance always has all three views.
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

public final class ItemMouthRoomBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested RecyclerView; bind neither sets an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDrivePipe;

  @NonNull
  public final TextView tvDeleteMouthRoom;

  @NonNull
  public final TextView tvRoom;

  private ItemMouthRoomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDrivePipe,
      @NonNull TextView tvDeleteMouthRoom, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.rvDrivePipe = rvDrivePipe;
    this.tvDeleteMouthRoom = tvDeleteMouthRoom;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMouthRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMouthRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since with true it would return the parent; addView below
    // does the attaching, and with true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_mouth_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMouthRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With rv_drive_pipe present but tv_delete_mouth_room missing, id already holds
      // tv_delete_mouth_room when the break happens, and that is the name reported.
      id = R.id.rv_drive_pipe;
      RecyclerView rvDrivePipe = rootView.findViewById(id);
      if (rvDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_delete_mouth_room;
      TextView tvDeleteMouthRoom = rootView.findViewById(id);
      if (tvDeleteMouthRoom == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other view type.
      return new ItemMouthRoomBinding((LinearLayout) rootView, rvDrivePipe, tvDeleteMouthRoom,
          tvRoom);
    }
    // Turns the failing id into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
