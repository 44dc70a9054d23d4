/*
 * Gives typed access to the five TextView children of the item_booked_apply layout, whose root is
 * a LinearLayout. Instances come only from bind; the inflate overloads first create the view tree,
 * attach it by hand if asked, and then call bind. bind checks each child in a fixed order and
 * throws on the first absent id, so a returned binding always has all five views.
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

public final class ItemBookedApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private so that bind's null checks cannot be bypassed.
   */
  private ItemBookedApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNum,
      @NonNull TextView itemPerson, @NonNull TextView itemReason, @NonNull TextView itemState,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.itemPerson = itemPerson;
    this.itemReason = itemReason;
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookedApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookedApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned view is this layout's root, which bind searches and
    // casts.
    View root = inflater.inflate(R.layout.item_booked_apply, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookedApplyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // id is reassigned before each lookup so that a break carries the failing id to the throw.
    // With item_num and item_person present but item_reason absent, the message names item_reason.
    missingId: {
      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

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

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ItemBookedApplyBinding((LinearLayout) rootView, itemNum, itemPerson, itemReason,
          itemState, itemTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved, which would
    // replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
