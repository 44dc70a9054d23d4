/*
 * Binds the item_th_material_info layout: two editable fields and seven text views under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which checks every child by id
 * in a fixed order. A missing id ends in a NullPointerException naming that resource. The two
 * EditText fields are typed so callers can read user input from them directly, while the other
 * views are typed as plain text views.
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

public final class ItemThMaterialInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the layout must declare an editable field under et_count; bind casts to
   * this type.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind supplies all nine views in lookup order once it has found them.
   */
  private ItemThMaterialInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull EditText etUnitPrice, @NonNull TextView tvCode, @NonNull TextView tvDelete,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etUnitPrice = etUnitPrice;
    this.tvCode = tvCode;
    this.tvDelete = tvDelete;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so there are no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_th_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThMaterialInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.et_count;
      // A non-EditText view under et_count throws ClassCastException here, not the missing-view
      // exception below.
      EditText etCount = (EditText) rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_unit_price;
      EditText etUnitPrice = (EditText) rootView.findViewById(id);
      if (etUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = (TextView) rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new ItemThMaterialInfoBinding((LinearLayout) rootView, etCount, etUnitPrice, tvCode,
          tvDelete, tvModel, tvName, tvTime, tvTotalMoney, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_total_money is absent and the seven earlier lookups succeed, id holds
    // R.id.tv_total_money and the message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
