/*
 * Holds direct references to the views of the item_defence_unit_list_detail layout: a LinearLayout
 * root, a RecyclerView named rvMouthRoom and three text views. The inflate overloads build the
 * tree and pass it to bind, the sole caller of the private constructor. bind checks the four
 * children by id in a fixed order before casting the root.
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

public final class ItemDefenceUnitListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMouthRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvTier;

  private ItemDefenceUnitListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMouthRoom, @NonNull TextView tvName, @NonNull TextView tvRoomType,
      @NonNull TextView tvTier) {
    this.rootView = rootView;
    this.rvMouthRoom = rvMouthRoom;
    this.tvName = tvName;
    this.tvRoomType = tvRoomType;
    this.tvTier = tvTier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefenceUnitListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefenceUnitListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params size the root. Attachment is left to the addView
    // below, so inflate returns the item root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.item_defence_unit_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefenceUnitListDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id set to the missing view's id and skips the return; the
    // later ids are then not checked.
    missingId: {
      id = R.id.rv_mouth_room;
      RecyclerView rvMouthRoom = rootView.findViewById(id);
      if (rvMouthRoom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_tier;
      TextView tvTier = rootView.findViewById(id);
      if (tvTier == null) {
        break missingId;
      }

      // A successful bind needs a LinearLayout root; any other root type throws
      // ClassCastException.
      return new ItemDefenceUnitListDetailBinding((LinearLayout) rootView, rvMouthRoom, tvName,
          tvRoomType, tvTier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
