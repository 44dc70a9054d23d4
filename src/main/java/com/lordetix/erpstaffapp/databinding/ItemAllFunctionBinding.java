/*
 * Binds the item_all_function layout, whose LinearLayout root holds a TextView and a RecyclerView.
 * inflate creates the layout and defers to bind. bind fetches both children by id and builds an
 * instance only when both are present; otherwise it throws with the resource name of the absent
 * one.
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

public final class ItemAllFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView itemRecycle;

  private ItemAllFunctionBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull RecyclerView itemRecycle) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemRecycle = itemRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps its layout params without attaching; addView then
    // attaches only on request.
    View root = inflater.inflate(R.layout.item_all_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFunctionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run item_name then item_recycle, so if both are absent the error names
    // item_name.
    missingId: {
      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_recycle;
      RecyclerView itemRecycle = (RecyclerView) rootView.findViewById(id);
      if (itemRecycle == null) {
        break missingId;
      }

      return new ItemAllFunctionBinding((LinearLayout) rootView, itemName, itemRecycle);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
