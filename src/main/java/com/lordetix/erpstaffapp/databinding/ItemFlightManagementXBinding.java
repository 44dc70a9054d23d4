/*
 * Binds the item_flight_management_x layout, a LinearLayout root with two TextViews, item_hour and
 * item_time. The inflate overloads inflate the layout and pass its root to bind. bind builds the
 * binding only when both views are found, and otherwise throws a NullPointerException naming the
 * missing id.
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

public final class ItemFlightManagementXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHour;

  @NonNull
  public final TextView itemTime;

  /**
   * Private, so instances exist only after bind found both TextViews.
   */
  private ItemFlightManagementXBinding(@NonNull LinearLayout rootView, @NonNull TextView itemHour,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemHour = itemHour;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightManagementXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightManagementXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself; a non-null parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.item_flight_management_x, parent, false);
    // A true attachToParent with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightManagementXBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.item_hour;
      // item_hour is looked up first, so a row lacking both children reports item_hour.
      TextView itemHour = rootView.findViewById(id);
      if (itemHour == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new ItemFlightManagementXBinding((LinearLayout) rootView, itemHour, itemTime);
    }
    // The failing id is resolved to its resource name so the message identifies the layout entry.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
