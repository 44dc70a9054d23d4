/*
 * Binds the item_mouth_room_list_detail layout, exposing a RecyclerView and a TextView under a
 * LinearLayout root. Both inflate overloads create the view and pass it to bind, which looks up
 * the two ids in order and throws a NullPointerException naming whichever is missing first.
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

public final class ItemMouthRoomListDetailBinding implements ViewBinding {
  /**
   * Private root; getRoot gives it back as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that this RecyclerView is present and leaves it without an adapter.
   */
  @NonNull
  public final RecyclerView rvDrivePipe;

  @NonNull
  public final TextView tvMouthRoom;

  /**
   * Only bind calls this, once both child views have been found.
   */
  private ItemMouthRoomListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDrivePipe, @NonNull TextView tvMouthRoom) {
    this.rootView = rootView;
    this.rvDrivePipe = rvDrivePipe;
    this.tvMouthRoom = tvMouthRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMouthRoomListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and has no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMouthRoomListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so it returns the inflated root; the attachToParent
    // request is met by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mouth_room_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMouthRoomListDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // rv_drive_pipe is looked up first, so if both views are missing only it is named.
      id = R.id.rv_drive_pipe;
      RecyclerView rvDrivePipe = rootView.findViewById(id);
      if (rvDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_mouth_room;
      TextView tvMouthRoom = rootView.findViewById(id);
      if (tvMouthRoom == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemMouthRoomListDetailBinding((LinearLayout) rootView, rvDrivePipe, tvMouthRoom);
    }
    // The last id tried becomes a resource name in the exception message; an id unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
