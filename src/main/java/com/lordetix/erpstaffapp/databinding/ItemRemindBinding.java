/*
 * Binds the item_remind layout and exposes five text views under a LinearLayout root. Callers
 * obtain an instance from inflate, which builds the tree and calls bind, or from bind directly on
 * an existing tree. bind checks the ids one by one and throws on the first that is absent, so the
 * private constructor only ever receives non-null views.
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

public final class ItemRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmend;

  @NonNull
  public final TextView itemCycle;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemInformStaff;

  @NonNull
  public final TextView itemTime;

  private ItemRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAmend,
      @NonNull TextView itemCycle, @NonNull TextView itemDelete,
      @NonNull TextView itemInformStaff, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAmend = itemAmend;
    this.itemCycle = itemCycle;
    this.itemDelete = itemDelete;
    this.itemInformStaff = itemInformStaff;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The flag below decides that, and the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_remind, parent, false);
    if (attachToParent) {
      // This call assumes the parent is non-null whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break the variable names the view that was
    // not found.
    missingId: {
      id = R.id.item_amend;
      // The generic findViewById result is cast on assignment, so a non-TextView with this id
      // throws ClassCastException instead of breaking out.
      TextView itemAmend = rootView.findViewById(id);
      if (itemAmend == null) {
        break missingId;
      }

      id = R.id.item_cycle;
      TextView itemCycle = rootView.findViewById(id);
      if (itemCycle == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_inform_staff;
      TextView itemInformStaff = rootView.findViewById(id);
      if (itemInformStaff == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // This cast requires the root view itself to be a LinearLayout.
      return new ItemRemindBinding((LinearLayout) rootView, itemAmend, itemCycle, itemDelete,
          itemInformStaff, itemTime);
    }
    // For example, if item_cycle is the first absent id, the message ends in
    // com.lordetix.erpstaffapp:id/item_cycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
