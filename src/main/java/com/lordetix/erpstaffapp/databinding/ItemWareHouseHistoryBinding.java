/*
 * Binds the item_ware_house_history layout to typed fields so callers reach its eight text views
 * without repeated lookups. Both inflate overloads end in bind. bind searches the tree for each
 * required ID in a fixed order and builds the holder only when every view is found. A missing view
 * stops with a NullPointerException naming its ID, and getRoot returns the LinearLayout at the top
 * of the tree.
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

public final class ItemWareHouseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccessType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMaterials;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private so every instance comes from bind, after each view has been checked to be non-null.
   */
  private ItemWareHouseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccessType, @NonNull TextView tvCode, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvGoodsName, @NonNull TextView tvMaterials,
      @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAccessType = tvAccessType;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvMaterials = tvMaterials;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWareHouseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWareHouseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens through addView below, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_ware_house_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWareHouseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first ID not
    // found. If tv_access_type exists but tv_code does not, id ends as R.id.tv_code and the later
    // lookups are skipped.
    missingId: {
      id = R.id.tv_access_type;
      TextView tvAccessType = rootView.findViewById(id);
      if (tvAccessType == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_materials;
      TextView tvMaterials = rootView.findViewById(id);
      if (tvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemWareHouseHistoryBinding((LinearLayout) rootView, tvAccessType, tvCode, tvCount,
          tvDate, tvGoodsName, tvMaterials, tvStatus, tvType);
    }
    // getResourceName turns the numeric ID into its resource name, so the message tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
