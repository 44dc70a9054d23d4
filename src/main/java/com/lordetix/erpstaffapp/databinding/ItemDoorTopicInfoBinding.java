/*
 * Binds the item_door_topic_info layout and holds typed references to its item_state and
 * item_title TextViews. inflate builds the tree and hands it to bind, which looks up both ids in
 * order and constructs the binding only when both are present.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemDoorTopicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemDoorTopicInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemState,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ItemDoorTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root because attachToRoot is always false here; parent, if given,
    // only shapes layout parameters.
    View root = inflater.inflate(R.layout.item_door_topic_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorTopicInfoBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // The ids item_state and item_title also appear in other layouts in this package. Lookup
    // starts from this rootView, so only views inside this row are matched.
    missingId: {
      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast fails if the layout's root element is not a LinearLayout.
      return new ItemDoorTopicInfoBinding((LinearLayout) rootView, itemState, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
