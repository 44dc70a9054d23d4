/*
 * Binds the item_ware_house_now layout to five typed text views under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which resolves tv_code, tv_inventory, tv_name, tv_number
 * and tv_unit in that order. It constructs the holder only when all five are found, and otherwise
 * throws a NullPointerException naming the first missing ID. Callers then reach the views through
 * the fields and getRoot.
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

public final class ItemWareHouseNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private and assignment-only; bind has already checked each argument against null.
   */
  private ItemWareHouseNowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvInventory, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvInventory = tvInventory;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWareHouseNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWareHouseNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ware_house_now, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent is accepted when
    // attaching is off.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWareHouseNowBinding bind(@NonNull View rootView) {
    int id;
    // If tv_name is the only absent ID, tv_code and tv_inventory are found first. id then becomes
    // R.id.tv_name, and the break skips tv_number and tv_unit.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemWareHouseNowBinding((LinearLayout) rootView, tvCode, tvInventory, tvName,
          tvNumber, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
