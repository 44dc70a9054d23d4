/*
 * Binds a layout whose top view is a LinearLayout and exposes an EditText and two TextViews from
 * it as final fields. The inflate overloads create the root and pass it to bind, which finds each
 * child by id. bind builds the instance only when all three children are present; otherwise it
 * throws, naming the missing view.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemAddGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final EditText itemEdRange;

  @NonNull
  public final TextView itemSelectLocation;

  private ItemAddGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDelete,
      @NonNull EditText itemEdRange, @NonNull TextView itemSelectLocation) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemEdRange = itemEdRange;
    this.itemSelectLocation = itemSelectLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have nothing to build params from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand below, so parent still supplies layout params while
    // the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.item_add_gps, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_ed_range;
      EditText itemEdRange = rootView.findViewById(id);
      if (itemEdRange == null) {
        break missingId;
      }

      id = R.id.item_select_location;
      TextView itemSelectLocation = rootView.findViewById(id);
      if (itemSelectLocation == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, but the cast still requires the root itself to
      // be a LinearLayout.
      return new ItemAddGpsBinding((LinearLayout) rootView, itemDelete, itemEdRange,
          itemSelectLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With item_delete present and item_ed_range absent, id holds R.id.item_ed_range at the break,
    // so that name goes into the message and item_select_location is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
