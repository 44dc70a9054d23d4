/*
 * Gives typed access to the views of the activity_send_goodes_info2 layout, whose root is a
 * LinearLayout and whose other bound views are a header plus nineteen TextViews. The two inflate
 * overloads build the tree and pass its root to bind. bind finds each view by id in a fixed order,
 * turns the header view into a nested HeadWhiteBinding, and calls the private constructor.
 * Instances therefore exist only when every lookup has succeeded. The first missing id aborts bind
 * with a NullPointerException whose message names that id. The final fields are set once and are
 * not refreshed if the tree changes later.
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

public final class ActivitySendGoodesInfo2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the view with id header rather than a View, so reach the header's
   * contents through its own fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Every field from here on is a TextView; bind casts each looked-up view to TextView, so a
   * different view class under one of these ids throws ClassCastException.
   */
  @NonNull
  public final TextView tvActualNum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClientCode;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractDeliveryDate;

  @NonNull
  public final TextView tvContractNum;

  @NonNull
  public final TextView tvContractTheme;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvModelCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvShouhuoPerson;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  /**
   * The constructor is only called from bind after all nulls are ruled out, and it copies each
   * argument into its matching field without checks.
   */
  private ActivitySendGoodesInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TextView tvActualNum, @NonNull TextView tvAddress,
      @NonNull TextView tvClientCode, @NonNull TextView tvContractCode,
      @NonNull TextView tvContractDeliveryDate, @NonNull TextView tvContractNum,
      @NonNull TextView tvContractTheme, @NonNull TextView tvMaterialCode,
      @NonNull TextView tvMaterialName, @NonNull TextView tvModelCode, @NonNull TextView tvName,
      @NonNull TextView tvNoticeText, @NonNull TextView tvPhone, @NonNull TextView tvRemark,
      @NonNull TextView tvSendCode, @NonNull TextView tvShouhuoPerson,
      @NonNull TextView tvSignDate, @NonNull TextView tvUnit, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.header = header;
    this.tvActualNum = tvActualNum;
    this.tvAddress = tvAddress;
    this.tvClientCode = tvClientCode;
    this.tvContractCode = tvContractCode;
    this.tvContractDeliveryDate = tvContractDeliveryDate;
    this.tvContractNum = tvContractNum;
    this.tvContractTheme = tvContractTheme;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialName = tvMaterialName;
    this.tvModelCode = tvModelCode;
    this.tvName = tvName;
    this.tvNoticeText = tvNoticeText;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvSendCode = tvSendCode;
    this.tvShouhuoPerson = tvShouhuoPerson;
    this.tvSignDate = tvSignDate;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendGoodesInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendGoodesInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's root itself rather than
    // parent. The parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_send_goodes_info2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendGoodesInfo2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null, so if both tv_phone and tv_unit were
    // absent, the message would name only tv_phone.
    missingId: {
      id = R.id.header;
      // The header is fetched untyped because HeadWhiteBinding.bind takes a View; its nested
      // binding is built before any TextView lookup runs.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.tv_actual_num;
      // Each findViewById searches rootView and all of its descendants; with a duplicated id, the
      // first match found is bound.
      TextView tvActualNum = (TextView) rootView.findViewById(id);
      if (tvActualNum == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_client_code;
      TextView tvClientCode = (TextView) rootView.findViewById(id);
      if (tvClientCode == null) {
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

      id = R.id.tv_contract_num;
      TextView tvContractNum = (TextView) rootView.findViewById(id);
      if (tvContractNum == null) {
        break missingId;
      }

      id = R.id.tv_contract_theme;
      TextView tvContractTheme = (TextView) rootView.findViewById(id);
      if (tvContractTheme == null) {
        break missingId;
      }

      id = R.id.tv_material_code;
      TextView tvMaterialCode = (TextView) rootView.findViewById(id);
      if (tvMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = (TextView) rootView.findViewById(id);
      if (tvMaterialName == null) {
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

      id = R.id.tv_notice_text;
      TextView tvNoticeText = (TextView) rootView.findViewById(id);
      if (tvNoticeText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo_person;
      TextView tvShouhuoPerson = (TextView) rootView.findViewById(id);
      if (tvShouhuoPerson == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = (TextView) rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // This line runs only after all twenty lookups have passed. If the layout root is not a
      // LinearLayout, the cast here throws ClassCastException.
      return new ActivitySendGoodesInfo2Binding((LinearLayout) rootView, binding_header,
          tvActualNum, tvAddress, tvClientCode, tvContractCode, tvContractDeliveryDate,
          tvContractNum, tvContractTheme, tvMaterialCode, tvMaterialName, tvModelCode, tvName,
          tvNoticeText, tvPhone, tvRemark, tvSendCode, tvShouhuoPerson, tvSignDate, tvUnit,
          tvWeight);
    }
    // The name has the form package:type/entry, e.g. "com.lordetix.erpstaffapp:id/tv_weight" if only
    // that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
