/*
 * Holds typed references to the four TextViews of the item_family layout, whose root has to be a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called on an existing
 * row. bind looks up each child by id and builds an instance only when all four are found. The
 * fields are final, so an instance stays tied to the one view tree it was bound from.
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

/**
 * getRoot narrows the ViewBinding return type to LinearLayout, so callers get the row container
 * without a cast.
 */
public final class ItemFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemRelationship;

  private ItemFamilyBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddress,
      @NonNull TextView itemName, @NonNull TextView itemPhone,
      @NonNull TextView itemRelationship) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemRelationship = itemRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container; the parent-taking
    // overload should be used when the row will go into a RecyclerView or other ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while
    // attachToRoot stays false so the returned view is the layout root rather than the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.item_family, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_relationship;
      TextView itemRelationship = rootView.findViewById(id);
      if (itemRelationship == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; a different root type fails
      // here with ClassCastException instead of the missing-view message.
      return new ItemFamilyBinding((LinearLayout) rootView, itemAddress, itemName, itemPhone,
          itemRelationship);
    }
    // getResourceName turns the stored numeric id back into its package:id/entry form, so a row
    // lacking item_phone reports that id by name.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
