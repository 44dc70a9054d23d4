/*
 * Holds the nine child views of the item_log layout under its LinearLayout root: seven text views,
 * one image and one nested LinearLayout. inflate produces the tree and passes it to bind. bind
 * resolves item_content through item_time in alphabetical order and builds the binding only when
 * all nine are present with the expected types. The result does not change after construction, and
 * callers fill the public fields and use getRoot as the row's view.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDetailTime;

  @NonNull
  public final ImageView itemHead;

  @NonNull
  public final TextView itemLike;

  /**
   * Must be a LinearLayout at its id. Any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemReadNum;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  /**
   * Takes ten positional arguments, seven of them TextView. bind passes them in field order, so
   * reordering these parameters without changing the call in bind would silently swap text views.
   */
  private ItemLogBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemDetailTime, @NonNull ImageView itemHead, @NonNull TextView itemLike,
      @NonNull LinearLayout itemLiner, @NonNull TextView itemName, @NonNull TextView itemReadNum,
      @NonNull TextView itemState, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDetailTime = itemDetailTime;
    this.itemHead = itemHead;
    this.itemLike = itemLike;
    this.itemLiner = itemLiner;
    this.itemName = itemName;
    this.itemReadNum = itemReadNum;
    this.itemState = itemState;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log, parent, false);
    // The root is added only after inflation finishes, as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Example: a root that has every id except item_read_num resolves the first six, then breaks
    // with id set to item_read_num, so item_state and item_time are never looked up.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_detail_time;
      TextView itemDetailTime = rootView.findViewById(id);
      if (itemDetailTime == null) {
        break missingId;
      }

      id = R.id.item_head;
      ImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_like;
      TextView itemLike = rootView.findViewById(id);
      if (itemLike == null) {
        break missingId;
      }

      id = R.id.item_liner;
      LinearLayout itemLiner = rootView.findViewById(id);
      if (itemLiner == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_read_num;
      TextView itemReadNum = rootView.findViewById(id);
      if (itemReadNum == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // All nine views are confirmed by this point. Only the root's LinearLayout cast can still
      // fail.
      return new ItemLogBinding((LinearLayout) rootView, itemContent, itemDetailTime, itemHead,
          itemLike, itemLiner, itemName, itemReadNum, itemState, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so the log points straight at
    // the missing layout element.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
