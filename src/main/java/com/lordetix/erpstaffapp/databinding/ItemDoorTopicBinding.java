/*
 * Binds the item_door_topic layout and exposes its item_no, item_title and item_yes TextViews as
 * final fields. inflate creates the tree and passes it to bind, which resolves all three ids
 * before building the instance. If any lookup fails, bind throws instead of returning a partial
 * binding.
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

public final class ItemDoorTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemYes;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemDoorTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNo,
      @NonNull TextView itemTitle, @NonNull TextView itemYes) {
    this.rootView = rootView;
    this.itemNo = itemNo;
    this.itemTitle = itemTitle;
    this.itemYes = itemYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from it while
    // inflate still returns the layout root.
    View root = inflater.inflate(R.layout.item_door_topic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorTopicBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    // Ids are checked as item_no, item_title, then item_yes. If item_title and item_yes are both
    // missing, only item_title is reported.
    missingId: {
      id = R.id.item_no;
      TextView itemNo = rootView.findViewById(id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_yes;
      TextView itemYes = rootView.findViewById(id);
      if (itemYes == null) {
        break missingId;
      }

      // The cast fails if the layout's root element is not a LinearLayout.
      return new ItemDoorTopicBinding((LinearLayout) rootView, itemNo, itemTitle, itemYes);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
