/*
 * Binds the views of the activity_add_mouth_room layout to typed final fields, so an activity can
 * reach them without doing its own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds seven child views in a fixed order, wraps the header view in a
 * nested HeadWhiteBinding and hands everything to the private constructor. If any view is missing,
 * bind throws a NullPointerException naming its id, so a binding only exists when every field is
 * non-null.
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

public final class ActivityAddMouthRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the nested binding made from the included header view, not the raw View found under
   * R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llSelectMouthRoom;

  @NonNull
  public final NestedScrollView nsvDrivePipe;

  @NonNull
  public final RecyclerView rvDrivePipe;

  @NonNull
  public final TextView tvAddDrivePipe;

  @NonNull
  public final TextView tvMouthRoom;

  @NonNull
  public final TextView tvSave;

  private ActivityAddMouthRoomBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llSelectMouthRoom,
      @NonNull NestedScrollView nsvDrivePipe, @NonNull RecyclerView rvDrivePipe,
      @NonNull TextView tvAddDrivePipe, @NonNull TextView tvMouthRoom, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.header = header;
    this.llSelectMouthRoom = llSelectMouthRoom;
    this.nsvDrivePipe = nsvDrivePipe;
    this.rvDrivePipe = rvDrivePipe;
    this.tvAddDrivePipe = tvAddDrivePipe;
    this.tvMouthRoom = tvMouthRoom;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMouthRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into layout
    // params, so whoever adds the returned root to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMouthRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root gets layout params that this parent
    // type can use; attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_mouth_room, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMouthRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported.
    int id;
    missingId: {
      View header;
      id = R.id.header;
      // findViewById checks rootView itself and every descendant, so a match anywhere in the tree
      // is taken.
      header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_select_mouth_room;
      LinearLayout llSelectMouthRoom = rootView.findViewById(id);
      if (llSelectMouthRoom == null) {
        break missingId;
      }

      id = R.id.nsv_drive_pipe;
      NestedScrollView nsvDrivePipe = rootView.findViewById(id);
      if (nsvDrivePipe == null) {
        break missingId;
      }

      id = R.id.rv_drive_pipe;
      RecyclerView rvDrivePipe = rootView.findViewById(id);
      if (rvDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_add_drive_pipe;
      TextView tvAddDrivePipe = rootView.findViewById(id);
      if (tvAddDrivePipe == null) {
        break missingId;
      }

      id = R.id.tv_mouth_room;
      TextView tvMouthRoom = rootView.findViewById(id);
      if (tvMouthRoom == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityAddMouthRoomBinding((LinearLayout) rootView, binding_header,
          llSelectMouthRoom, nsvDrivePipe, rvDrivePipe, tvAddDrivePipe, tvMouthRoom, tvSave);
    }
    // Only reached through a break, so id still holds the id that failed. Because lookups run in
    // this order, if both tv_mouth_room and tv_save are absent the message names tv_mouth_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
