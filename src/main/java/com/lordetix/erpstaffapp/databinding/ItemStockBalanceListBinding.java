/*
 * Binds the item_stock_balance_list layout, giving direct access to its LinearLayout root, four
 * LRTextView children and three TextView children. Callers either inflate a fresh tree, which is
 * then passed to bind, or call bind on an existing view. In both cases bind does each id lookup
 * once, and the fields stay fixed afterwards.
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

public final class ItemStockBalanceListBinding implements ViewBinding {
  /**
   * Same instance that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrtCode;

  @NonNull
  public final LRTextView lrtLocation;

  @NonNull
  public final LRTextView lrtModel;

  @NonNull
  public final LRTextView lrtUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind calls it only after confirming that all seven children exist.
   */
  private ItemStockBalanceListBinding(@NonNull LinearLayout rootView,
      @NonNull LRTextView lrtCode, @NonNull LRTextView lrtLocation, @NonNull LRTextView lrtModel,
      @NonNull LRTextView lrtUnit, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lrtCode = lrtCode;
    this.lrtLocation = lrtLocation;
    this.lrtModel = lrtModel;
    this.lrtUnit = lrtUnit;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only to build the root's LayoutParams. The root
    // is added afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBalanceListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Order matters only for the error: the first null lookup in this sequence decides which id
    // the exception names.
    missingId: {
      id = R.id.lrt_code;
      LRTextView lrtCode = rootView.findViewById(id);
      if (lrtCode == null) {
        break missingId;
      }

      id = R.id.lrt_location;
      LRTextView lrtLocation = rootView.findViewById(id);
      if (lrtLocation == null) {
        break missingId;
      }

      id = R.id.lrt_model;
      LRTextView lrtModel = rootView.findViewById(id);
      if (lrtModel == null) {
        break missingId;
      }

      id = R.id.lrt_unit;
      LRTextView lrtUnit = rootView.findViewById(id);
      if (lrtUnit == null) {
        break missingId;
      }

      // R.id.tv_name is the same constant used by ItemStaffContractListBinding. The lookup is
      // scoped to rootView's subtree, so only this layout's view is returned.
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemStockBalanceListBinding((LinearLayout) rootView, lrtCode, lrtLocation,
          lrtModel, lrtUnit, tvName, tvNumber, tvType);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
