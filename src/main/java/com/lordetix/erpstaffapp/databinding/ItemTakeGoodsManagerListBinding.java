/*
 * Binds the item_take_goods_manager_list layout: one ColorCircleView and eleven text views under a
 * LinearLayout root. Both inflate overloads end in bind, which runs twelve lookups in a fixed
 * order and builds the instance only when all of them succeed. The fields are final and public, so
 * callers read and update the views directly, but can never swap them. A layout change that
 * removes or retypes one of these ids makes bind throw at run time.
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
import com.lordetix.erpstaffapp.view.ColorCircleView;

public final class ItemTakeGoodsManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own ColorCircleView, so bind casts to that class rather than to a platform
   * widget.
   */
  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractDeliveryDate;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialCount;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialUnit;

  @NonNull
  public final TextView tvModelCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShouhuoCode;

  @NonNull
  public final TextView tvShouhuoDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private and called only from bind, which passes the twelve views in the same order it looks
   * them up.
   */
  private ItemTakeGoodsManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull TextView tvContractCode,
      @NonNull TextView tvContractDeliveryDate, @NonNull TextView tvMaterialCode,
      @NonNull TextView tvMaterialCount, @NonNull TextView tvMaterialName,
      @NonNull TextView tvMaterialUnit, @NonNull TextView tvModelCode, @NonNull TextView tvName,
      @NonNull TextView tvShouhuoCode, @NonNull TextView tvShouhuoDate,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.tvContractCode = tvContractCode;
    this.tvContractDeliveryDate = tvContractDeliveryDate;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialCount = tvMaterialCount;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialUnit = tvMaterialUnit;
    this.tvModelCode = tvModelCode;
    this.tvName = tvName;
    this.tvShouhuoCode = tvShouhuoCode;
    this.tvShouhuoDate = tvShouhuoDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeGoodsManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from one and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeGoodsManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_take_goods_manager_list, parent, false);
    if (attachToParent) {
      // Appends the root after the parent's existing children. This call needs a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeGoodsManagerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The ids are checked in the order their names sort, from ccv_point to tv_status. When several
    // are missing, only the first in that order is reported.
    missingId: {
      id = R.id.ccv_point;
      // A view of another class under this id throws ClassCastException here, not the missing-view
      // exception below.
      ColorCircleView ccvPoint = (ColorCircleView) rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      TextView tvContractCode = (TextView) rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_delivery_date;
      TextView tvContractDeliveryDate = (TextView) rootView.findViewById(id);
      if (tvContractDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_material_code;
      TextView tvMaterialCode = (TextView) rootView.findViewById(id);
      if (tvMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_material_count;
      TextView tvMaterialCount = (TextView) rootView.findViewById(id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = (TextView) rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_unit;
      TextView tvMaterialUnit = (TextView) rootView.findViewById(id);
      if (tvMaterialUnit == null) {
        break missingId;
      }

      id = R.id.tv_model_code;
      TextView tvModelCode = (TextView) rootView.findViewById(id);
      if (tvModelCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo_code;
      TextView tvShouhuoCode = (TextView) rootView.findViewById(id);
      if (tvShouhuoCode == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo_date;
      TextView tvShouhuoDate = (TextView) rootView.findViewById(id);
      if (tvShouhuoDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root must itself be a
      // LinearLayout, or the cast throws.
      return new ItemTakeGoodsManagerListBinding((LinearLayout) rootView, ccvPoint, tvContractCode,
          tvContractDeliveryDate, tvMaterialCode, tvMaterialCount, tvMaterialName, tvMaterialUnit,
          tvModelCode, tvName, tvShouhuoCode, tvShouhuoDate, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_shouhuo_date is absent, the ten checks before it pass and the
    // message names that id's resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
