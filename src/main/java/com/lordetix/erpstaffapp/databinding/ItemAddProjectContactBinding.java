/*
 * Exposes five children of a layout whose top view is a LinearLayout as final fields: a TextView,
 * an inner LinearLayout and three EditTexts. inflate creates the root and passes it to bind, and
 * bind can also be called on an existing view. bind looks each child up by id in a fixed order. It
 * builds the holder only when all five are found, and otherwise throws with the first missing
 * view's name.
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

public final class ItemAddProjectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout itemLinerDelete;

  @NonNull
  public final EditText itemName;

  @NonNull
  public final EditText itemPhone;

  @NonNull
  public final EditText itemPosition;

  private ItemAddProjectContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDelete, @NonNull LinearLayout itemLinerDelete,
      @NonNull EditText itemName, @NonNull EditText itemPhone, @NonNull EditText itemPosition) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemLinerDelete = itemLinerDelete;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemPosition = itemPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; all five child fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static ItemAddProjectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProjectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the result is the inflated root, not the parent; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_add_project_contact, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProjectContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.item_delete;
      // findViewById searches the root and all its descendants and yields null on a miss, which
      // triggers the break.
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_liner_delete;
      LinearLayout itemLinerDelete = rootView.findViewById(id);
      if (itemLinerDelete == null) {
        break missingId;
      }

      id = R.id.item_name;
      EditText itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      EditText itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_position;
      EditText itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ItemAddProjectContactBinding((LinearLayout) rootView, itemDelete, itemLinerDelete,
          itemName, itemPhone, itemPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If item_phone and item_position were both absent, the search stops at the fourth lookup, so
    // the message names item_phone alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
