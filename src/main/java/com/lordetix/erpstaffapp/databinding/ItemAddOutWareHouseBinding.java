/*
 * Exposes eight children of a layout whose top view is a LinearLayout as final fields: an
 * EditText, six LRTextView instances and a TextView. inflate produces the root view and hands it
 * to bind, and bind can also be called directly on a view inflated elsewhere. Lookups run in the
 * order the fields are declared. The first absent id ends the search with an exception, so a
 * constructed instance never has an unset field.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ItemAddOutWareHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrModel;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrPack;

  @NonNull
  public final LRTextView lrUnit;

  @NonNull
  public final LRTextView lrWarehouse;

  @NonNull
  public final TextView tvDelete;

  private ItemAddOutWareHouseBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull LRTextView lrCode, @NonNull LRTextView lrModel, @NonNull LRTextView lrName,
      @NonNull LRTextView lrPack, @NonNull LRTextView lrUnit, @NonNull LRTextView lrWarehouse,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.lrCode = lrCode;
    this.lrModel = lrModel;
    this.lrName = lrName;
    this.lrPack = lrPack;
    this.lrUnit = lrUnit;
    this.lrWarehouse = lrWarehouse;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which contains all eight child fields.
    return rootView;
  }

  @NonNull
  public static ItemAddOutWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOutWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while still letting parent supply
    // layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_add_out_ware_house, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOutWareHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.et_count;
      // findViewById searches the root and every descendant and yields null when no view has the
      // id.
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.lr_code;
      // findViewById is generic, so the assignment casts the result to LRTextView; a view of
      // another class under lr_code throws ClassCastException rather than breaking to the
      // missing-id path.
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_model;
      LRTextView lrModel = rootView.findViewById(id);
      if (lrModel == null) {
        break missingId;
      }

      id = R.id.lr_name;
      LRTextView lrName = rootView.findViewById(id);
      if (lrName == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ItemAddOutWareHouseBinding((LinearLayout) rootView, etCount, lrCode, lrModel,
          lrName, lrPack, lrUnit, lrWarehouse, tvDelete);
    }
    // This NullPointerException signals a mismatch between layout and binding, not a null
    // argument. The message carries a name such as "com.lordetix.erpstaffapp:id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // If only lr_unit and tv_delete were absent, the search stops at the sixth lookup, so the
    // message names lr_unit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
