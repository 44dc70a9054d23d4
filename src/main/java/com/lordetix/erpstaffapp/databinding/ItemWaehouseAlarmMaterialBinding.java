/*
 * Binds the item_waehouse_alarm_material row, which has one ImageView and eight TextViews under a
 * LinearLayout root. inflate creates the view tree from that layout and always finishes in bind,
 * and bind can also wrap a tree the caller inflated. Every field is set once in the private
 * constructor and never changes, and bind makes sure all nine are non-null before constructing.
 * Its ids mix styles: item_image alongside camelCase names such as tvCurrentNum.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemWaehouseAlarmMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id item_image, the only id in this layout written with an underscore.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvDepositoryName;

  @NonNull
  public final TextView tvInventoryWarn;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvModelCode;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnit;

  private ItemWaehouseAlarmMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView tvCurrentNum,
      @NonNull TextView tvDepositoryName, @NonNull TextView tvInventoryWarn,
      @NonNull TextView tvMaterialCode, @NonNull TextView tvMaterialName,
      @NonNull TextView tvModelCode, @NonNull TextView tvTypeName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.tvCurrentNum = tvCurrentNum;
    this.tvDepositoryName = tvDepositoryName;
    this.tvInventoryWarn = tvInventoryWarn;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialName = tvMaterialName;
    this.tvModelCode = tvModelCode;
    this.tvTypeName = tvTypeName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaehouseAlarmMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaehouseAlarmMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent only below,
    // after it already carries layout params built from parent.
    View root = inflater.inflate(R.layout.item_waehouse_alarm_material, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaehouseAlarmMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id the error names when more than one is missing:
    // item_image is checked first and tvUnit last.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tvCurrentNum;
      TextView tvCurrentNum = rootView.findViewById(id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tvDepositoryName;
      TextView tvDepositoryName = rootView.findViewById(id);
      if (tvDepositoryName == null) {
        break missingId;
      }

      id = R.id.tvInventoryWarn;
      TextView tvInventoryWarn = rootView.findViewById(id);
      if (tvInventoryWarn == null) {
        break missingId;
      }

      id = R.id.tvMaterialCode;
      TextView tvMaterialCode = rootView.findViewById(id);
      if (tvMaterialCode == null) {
        break missingId;
      }

      id = R.id.tvMaterialName;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tvModelCode;
      TextView tvModelCode = rootView.findViewById(id);
      if (tvModelCode == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root itself is not a LinearLayout, even after all
      // nine children were found.
      return new ItemWaehouseAlarmMaterialBinding((LinearLayout) rootView, itemImage, tvCurrentNum,
          tvDepositoryName, tvInventoryWarn, tvMaterialCode, tvMaterialName, tvModelCode,
          tvTypeName, tvUnit);
    }
    // Example: a row lacking both tvInventoryWarn and tvUnit reports only tvInventoryWarn, because
    // the block stops at the first null and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
