/*
 * Binds the item_put_warehouse layout: seven LRTextView fields and one text view, held as final
 * fields beside a LinearLayout root. inflate creates the view tree and hands it to bind. bind
 * searches under the root for each id in turn and builds the binding only once all eight views are
 * found. Otherwise it throws with the name of the first missing id, so a caller never receives a
 * binding with an absent view.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemPutWarehouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrCount;

  @NonNull
  public final LRTextView lrInCount;

  @NonNull
  public final LRTextView lrModel;

  @NonNull
  public final LRTextView lrPack;

  @NonNull
  public final LRTextView lrUnit;

  @NonNull
  public final LRTextView lrWarehouse;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * view.
   */
  private ItemPutWarehouseBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrCode,
      @NonNull LRTextView lrCount, @NonNull LRTextView lrInCount, @NonNull LRTextView lrModel,
      @NonNull LRTextView lrPack, @NonNull LRTextView lrUnit, @NonNull LRTextView lrWarehouse,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrCount = lrCount;
    this.lrInCount = lrInCount;
    this.lrModel = lrModel;
    this.lrPack = lrPack;
    this.lrUnit = lrUnit;
    this.lrWarehouse = lrWarehouse;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPutWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPutWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row view. Any attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_put_warehouse, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPutWarehouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks sets which id is reported. For example, with lr_code and lr_count
    // present but lr_in_count absent, id holds R.id.lr_in_count and the five later lookups never
    // run.
    missingId: {
      id = R.id.lr_code;
      // A view found under lr_code that is not an LRTextView throws ClassCastException at this
      // assignment, because the generic result is cast to the local's type.
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_count;
      LRTextView lrCount = rootView.findViewById(id);
      if (lrCount == null) {
        break missingId;
      }

      id = R.id.lr_in_count;
      LRTextView lrInCount = rootView.findViewById(id);
      if (lrInCount == null) {
        break missingId;
      }

      id = R.id.lr_model;
      LRTextView lrModel = rootView.findViewById(id);
      if (lrModel == null) {
        break missingId;
      }

      id = R.id.lr_pack;
      LRTextView lrPack = rootView.findViewById(id);
      if (lrPack == null) {
        break missingId;
      }

      id = R.id.lr_unit;
      LRTextView lrUnit = rootView.findViewById(id);
      if (lrUnit == null) {
        break missingId;
      }

      id = R.id.lr_warehouse;
      LRTextView lrWarehouse = rootView.findViewById(id);
      if (lrWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPutWarehouseBinding((LinearLayout) rootView, lrCode, lrCount, lrInCount,
          lrModel, lrPack, lrUnit, lrWarehouse, tvName);
    }
    // The id is expanded to its package:type/entry name for the message, or
    // Resources.NotFoundException is thrown if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
