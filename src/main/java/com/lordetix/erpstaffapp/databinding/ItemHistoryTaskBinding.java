/*
 * Wraps the item_history_task layout, whose LinearLayout root holds five TextViews and one
 * RelativeLayout, so callers reach each child through a typed final field instead of looking it up
 * again. Both inflate overloads end in bind. bind looks every child up once and passes them to the
 * private constructor, and it can also be called on a view inflated elsewhere. The object holds no
 * other state, and getRoot returns the same root view that bind was given.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemHistoryTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFinishSum;

  @NonNull
  public final TextView itemLook;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  /**
   * The only child that is a RelativeLayout rather than a TextView, so its id must point at that
   * type in the layout or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout itemState;

  @NonNull
  public final TextView itemSum;

  private ItemHistoryTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFinishSum,
      @NonNull TextView itemLook, @NonNull TextView itemName, @NonNull TextView itemNum,
      @NonNull RelativeLayout itemState, @NonNull TextView itemSum) {
    this.rootView = rootView;
    this.itemFinishSum = itemFinishSum;
    this.itemLook = itemLook;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemState = itemState;
    this.itemSum = itemSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached;
    // the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attaching is always refused here and done separately below, so the returned view
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.item_history_task, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The ids are checked in this fixed order, so when several views are missing only the first
    // one in this sequence is named.
    missingId: {
      id = R.id.item_finish_sum;
      TextView itemFinishSum = rootView.findViewById(id);
      if (itemFinishSum == null) {
        break missingId;
      }

      id = R.id.item_look;
      TextView itemLook = rootView.findViewById(id);
      if (itemLook == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_state;
      RelativeLayout itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_sum;
      TextView itemSum = rootView.findViewById(id);
      if (itemSum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all six children were found.
      return new ItemHistoryTaskBinding((LinearLayout) rootView, itemFinishSum, itemLook, itemName,
          itemNum, itemState, itemSum);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns that integer
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
