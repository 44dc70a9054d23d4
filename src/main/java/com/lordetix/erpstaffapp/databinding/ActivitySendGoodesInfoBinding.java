/*
 * Gives typed access to the views of the activity_send_goodes_info layout, a LinearLayout root
 * holding seven EditTexts, a header and sixteen TextViews. Both inflate overloads build that tree
 * and delegate to bind. bind looks up the twenty-four views by id in a fixed order, wraps the
 * header in a nested HeadWhiteBinding, and passes all of them to the private constructor. A
 * binding is produced only when every view was found; otherwise the first missing id ends bind
 * with a NullPointerException naming it. Because the fields are final, they keep referring to the
 * views located at bind time.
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

public final class ActivitySendGoodesInfoBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven et fields are EditTexts, so bind casts to EditText. A view of another type under one
   * of these ids throws ClassCastException.
   */
  @NonNull
  public final EditText etNoticeText;

  /**
   * etPhone and tvPhone are separate views with separate ids, et_phone and tv_phone, and are
   * looked up independently. The same holds for the shouhuo address and person pairs.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPracticalNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etShouhuoAddress;

  @NonNull
  public final EditText etShouhuoPerson;

  @NonNull
  public final EditText etWeight;

  /**
   * This is a nested binding built from the view with id header rather than a View, so the
   * header's children are reached through its fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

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
  public final TextView tvGo;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvModelCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvShouhuoAddress;

  @NonNull
  public final TextView tvShouhuoPerson;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvUnit;

  /**
   * The private constructor means only bind creates instances. It assigns the twenty-four views
   * plus the root without checking any of them.
   */
  private ActivitySendGoodesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNoticeText, @NonNull EditText etPhone,
      @NonNull EditText etPracticalNum, @NonNull EditText etRemark,
      @NonNull EditText etShouhuoAddress, @NonNull EditText etShouhuoPerson,
      @NonNull EditText etWeight, @NonNull HeadWhiteBinding header,
      @NonNull TextView tvClientCode, @NonNull TextView tvContractCode,
      @NonNull TextView tvContractDeliveryDate, @NonNull TextView tvContractNum,
      @NonNull TextView tvContractTheme, @NonNull TextView tvGo, @NonNull TextView tvMaterialCode,
      @NonNull TextView tvMaterialName, @NonNull TextView tvModelCode, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSendCode,
      @NonNull TextView tvShouhuoAddress, @NonNull TextView tvShouhuoPerson,
      @NonNull TextView tvSignDate, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etNoticeText = etNoticeText;
    this.etPhone = etPhone;
    this.etPracticalNum = etPracticalNum;
    this.etRemark = etRemark;
    this.etShouhuoAddress = etShouhuoAddress;
    this.etShouhuoPerson = etShouhuoPerson;
    this.etWeight = etWeight;
    this.header = header;
    this.tvClientCode = tvClientCode;
    this.tvContractCode = tvContractCode;
    this.tvContractDeliveryDate = tvContractDeliveryDate;
    this.tvContractNum = tvContractNum;
    this.tvContractTheme = tvContractTheme;
    this.tvGo = tvGo;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialName = tvMaterialName;
    this.tvModelCode = tvModelCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.tvShouhuoAddress = tvShouhuoAddress;
    this.tvShouhuoPerson = tvShouhuoPerson;
    this.tvSignDate = tvSignDate;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendGoodesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendGoodesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root and not parent.
    // When parent is non-null, it is still used to create the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_send_goodes_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendGoodesInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // The lookup order is fixed: the EditTexts first, then header, then the TextViews. So if
    // et_weight and tv_go were both absent, only et_weight would be reported.
    missingId: {
      id = R.id.et_notice_text;
      // findViewById matches rootView or any descendant, and the first match wins if an id is
      // duplicated in the layout.
      EditText etNoticeText = (EditText) rootView.findViewById(id);
      if (etNoticeText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_practical_num;
      EditText etPracticalNum = (EditText) rootView.findViewById(id);
      if (etPracticalNum == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_shouhuo_address;
      EditText etShouhuoAddress = (EditText) rootView.findViewById(id);
      if (etShouhuoAddress == null) {
        break missingId;
      }

      id = R.id.et_shouhuo_person;
      EditText etShouhuoPerson = (EditText) rootView.findViewById(id);
      if (etShouhuoPerson == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = (EditText) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      // R.id values are app-wide, so this is the same constant ActivitySendGoodesInfo2Binding
      // looks up. Which view is found depends only on the layout passed in.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created as soon as the header is found, before the TextView lookups,
      // so it is built even when a later lookup ends bind with an exception.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      id = R.id.tv_go;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo_address;
      TextView tvShouhuoAddress = (TextView) rootView.findViewById(id);
      if (tvShouhuoAddress == null) {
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

      // This line is reached only when all twenty-four lookups found their views. Casting rootView
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySendGoodesInfoBinding((LinearLayout) rootView, etNoticeText, etPhone,
          etPracticalNum, etRemark, etShouhuoAddress, etShouhuoPerson, etWeight, binding_header,
          tvClientCode, tvContractCode, tvContractDeliveryDate, tvContractNum, tvContractTheme,
          tvGo, tvMaterialCode, tvMaterialName, tvModelCode, tvName, tvPhone, tvSendCode,
          tvShouhuoAddress, tvShouhuoPerson, tvSignDate, tvUnit);
    }
    // The message reads, e.g., "Missing required view with ID: com.lordetix.erpstaffapp:id/tv_unit"
    // when tv_unit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
