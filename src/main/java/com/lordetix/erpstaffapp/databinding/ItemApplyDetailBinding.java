/*
 * Gives typed access to the six TextViews of the item_apply_detail layout, whose root is a
 * LinearLayout. Both inflate overloads lead into bind, and bind resolves each child by id before
 * calling the private constructor. A binding is immutable once built: getRoot and the public
 * fields always return the same view objects.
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

public final class ItemApplyDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so callers cannot swap the root out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemNotTax;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTotalMoney;

  private ItemApplyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCode,
      @NonNull TextView itemNotTax, @NonNull TextView itemNum, @NonNull TextView itemTax,
      @NonNull TextView itemTime, @NonNull TextView itemTotalMoney) {
    this.rootView = rootView;
    this.itemCode = itemCode;
    this.itemNotTax = itemNotTax;
    this.itemNum = itemNum;
    this.itemTax = itemTax;
    this.itemTime = itemTime;
    this.itemTotalMoney = itemTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view unattached and without a parent to size it against; the caller
    // is expected to add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose: the returned value stays the inflated root that
    // bind needs, while the parent still supplies the right layout params type.
    View root = inflater.inflate(R.layout.item_apply_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in this fixed order, and the first null jumps past the return to the
    // exception below, with id naming the view that failed.
    missingId: {
      id = R.id.item_code;
      TextView itemCode = rootView.findViewById(id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_not_tax;
      TextView itemNotTax = rootView.findViewById(id);
      if (itemNotTax == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_tax;
      TextView itemTax = rootView.findViewById(id);
      if (itemTax == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_total_money;
      TextView itemTotalMoney = rootView.findViewById(id);
      if (itemTotalMoney == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is a LinearLayout. Binding a view with another
      // root type throws ClassCastException instead of the missing-view error.
      return new ItemApplyDetailBinding((LinearLayout) rootView, itemCode, itemNotTax, itemNum,
          itemTax, itemTime, itemTotalMoney);
    }
    // Converts the id into its full resource name so the message reads as a layout id and not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
