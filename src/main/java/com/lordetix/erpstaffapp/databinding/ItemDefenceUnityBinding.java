/*
 * Holds direct references to the views of the item_defence_unity layout: a LinearLayout root, an
 * EditText named etTier, an inner llRoomType layout, a RecyclerView and three text views. inflate
 * creates the tree and defers to bind. bind can also wrap an existing tree; it looks up the six
 * children in a fixed order and is the only caller of the private constructor. A built instance
 * therefore holds every view non-null, and the final fields never change.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemDefenceUnityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTier;

  @NonNull
  public final LinearLayout llRoomType;

  @NonNull
  public final RecyclerView rvMouthRoom;

  @NonNull
  public final TextView tvAddMouthRoom;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvTitle;

  private ItemDefenceUnityBinding(@NonNull LinearLayout rootView, @NonNull EditText etTier,
      @NonNull LinearLayout llRoomType, @NonNull RecyclerView rvMouthRoom,
      @NonNull TextView tvAddMouthRoom, @NonNull TextView tvRoomType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTier = etTier;
    this.llRoomType = llRoomType;
    this.rvMouthRoom = rvMouthRoom;
    this.tvAddMouthRoom = tvAddMouthRoom;
    this.tvRoomType = tvRoomType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefenceUnityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height have no container to resolve
    // against, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefenceUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attaching happens in the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_defence_unity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefenceUnityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each break leaves id at the value just searched for, and the code after this block turns
    // that id into a resource name.
    missingId: {
      id = R.id.et_tier;
      EditText etTier = rootView.findViewById(id);
      if (etTier == null) {
        break missingId;
      }

      id = R.id.ll_room_type;
      LinearLayout llRoomType = rootView.findViewById(id);
      if (llRoomType == null) {
        break missingId;
      }

      id = R.id.rv_mouth_room;
      RecyclerView rvMouthRoom = rootView.findViewById(id);
      if (rvMouthRoom == null) {
        break missingId;
      }

      id = R.id.tv_add_mouth_room;
      TextView tvAddMouthRoom = rootView.findViewById(id);
      if (tvAddMouthRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // after all six children were found.
      return new ItemDefenceUnityBinding((LinearLayout) rootView, etTier, llRoomType, rvMouthRoom,
          tvAddMouthRoom, tvRoomType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
