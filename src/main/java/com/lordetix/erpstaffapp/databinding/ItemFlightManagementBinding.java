/*
 * Binds the item_flight_management layout: a TextView, a nested LinearLayout, a RecyclerView and a
 * title TextView under a LinearLayout root. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, then call bind. bind checks the four children in
 * a fixed order and throws a NullPointerException naming the first absent id. Callers get the edit
 * container, delete view and inner list through the public fields.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemFlightManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  /**
   * item_edit is a LinearLayout inside the root, distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final LinearLayout itemEdit;

  @NonNull
  public final RecyclerView itemRecycle;

  @NonNull
  public final TextView itemTitle;

  private ItemFlightManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDelete, @NonNull LinearLayout itemEdit,
      @NonNull RecyclerView itemRecycle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.itemRecycle = itemRecycle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_flight_management, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the exception below.
    int id;
    missingId: {
      // item_delete is typed as TextView here, so the layout's view with this id must be a
      // TextView or subclass or the assignment throws ClassCastException.
      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      LinearLayout itemEdit = rootView.findViewById(id);
      if (itemEdit == null) {
        break missingId;
      }

      // bind only finds this nested RecyclerView; no adapter is set on it here.
      id = R.id.item_recycle;
      RecyclerView itemRecycle = rootView.findViewById(id);
      if (itemRecycle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast needs a LinearLayout.
      return new ItemFlightManagementBinding((LinearLayout) rootView, itemDelete, itemEdit,
          itemRecycle, itemTitle);
    }
    // With item_edit and item_title both absent, the message names item_edit, because it is
    // checked first.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
