/*
 * Gives typed access to the views of the activity_visa_detail layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each required view by id and hands them all to the private constructor. The first id not found
 * stops the lookups, and a NullPointerException naming that id is thrown. The binding therefore
 * never holds a null view. getRoot returns the root, for example to pass to setContentView.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ShadowLinearLayout;

public final class ActivityVisaDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivOne;

  /**
   * Typed as the app's own ShadowLinearLayout, so the ll_one view in the layout must be that class
   * or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final ShadowLinearLayout llOne;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Three RecyclerViews are exposed as found; adapters and layout managers are left for the caller
   * to set.
   */
  @NonNull
  public final RecyclerView rvAutoApply;

  @NonNull
  public final RecyclerView rvPayInfo;

  @NonNull
  public final RecyclerView rvVisaDetailList;

  @NonNull
  public final TextView tvAmountAdd;

  @NonNull
  public final TextView tvAmountReduce;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvLabourCharges;

  @NonNull
  public final TextView tvMaterialCost;

  @NonNull
  public final TextView tvPayTyp;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTransportCosts;

  @NonNull
  public final TextView tvVisaCode;

  @NonNull
  public final TextView tvVisaDate;

  @NonNull
  public final TextView tvVisaFrom;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup succeeded; the fields are final and never reassigned.
   */
  private ActivityVisaDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle, @NonNull ImageView ivOne,
      @NonNull ShadowLinearLayout llOne, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAutoApply, @NonNull RecyclerView rvPayInfo,
      @NonNull RecyclerView rvVisaDetailList, @NonNull TextView tvAmountAdd,
      @NonNull TextView tvAmountReduce, @NonNull TextView tvAmountTotal, @NonNull TextView tvApply,
      @NonNull TextView tvChoose, @NonNull TextView tvHandleName, @NonNull TextView tvLabourCharges,
      @NonNull TextView tvMaterialCost, @NonNull TextView tvPayTyp, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalPrice, @NonNull TextView tvTransportCosts,
      @NonNull TextView tvVisaCode, @NonNull TextView tvVisaDate, @NonNull TextView tvVisaFrom) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.ivOne = ivOne;
    this.llOne = llOne;
    this.rlTitle = rlTitle;
    this.rvAutoApply = rvAutoApply;
    this.rvPayInfo = rvPayInfo;
    this.rvVisaDetailList = rvVisaDetailList;
    this.tvAmountAdd = tvAmountAdd;
    this.tvAmountReduce = tvAmountReduce;
    this.tvAmountTotal = tvAmountTotal;
    this.tvApply = tvApply;
    this.tvChoose = tvChoose;
    this.tvHandleName = tvHandleName;
    this.tvLabourCharges = tvLabourCharges;
    this.tvMaterialCost = tvMaterialCost;
    this.tvPayTyp = tvPayTyp;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransportCosts = tvTransportCosts;
    this.tvVisaCode = tvVisaCode;
    this.tvVisaDate = tvVisaDate;
    this.tvVisaFrom = tvVisaFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root element gets no LayoutParams from a container; use the
   * three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static ActivityVisaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // still lets the inflater build LayoutParams of the parent's type, and the explicit addView
    // below attaches the view, so inflate's return value is always the layout root itself.
    View root = inflater.inflate(R.layout.activity_visa_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding after any attach does not change the lookups, because bind searches only the
    // inflated subtree.
    return bind(root);
  }

  @NonNull
  public static ActivityVisaDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any break leaves this labeled block and skips the return, falling through to the throw
    // below; reaching the return means every view was found.
    missingId: {
      id = R.id.head_back;
      // findViewById searches rootView and its descendants. A missing view gives null and leads to
      // the break, while a view of the wrong type throws ClassCastException here instead.
      RelativeLayout headBack = (RelativeLayout) rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = (TextView) rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = (ImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_one;
      ShadowLinearLayout llOne = (ShadowLinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_auto_apply;
      RecyclerView rvAutoApply = (RecyclerView) rootView.findViewById(id);
      if (rvAutoApply == null) {
        break missingId;
      }

      id = R.id.rv_pay_info;
      RecyclerView rvPayInfo = (RecyclerView) rootView.findViewById(id);
      if (rvPayInfo == null) {
        break missingId;
      }

      id = R.id.rv_visa_detail_list;
      RecyclerView rvVisaDetailList = (RecyclerView) rootView.findViewById(id);
      if (rvVisaDetailList == null) {
        break missingId;
      }

      id = R.id.tv_amount_add;
      TextView tvAmountAdd = (TextView) rootView.findViewById(id);
      if (tvAmountAdd == null) {
        break missingId;
      }

      id = R.id.tv_amount_reduce;
      TextView tvAmountReduce = (TextView) rootView.findViewById(id);
      if (tvAmountReduce == null) {
        break missingId;
      }

      id = R.id.tv_amount_total;
      TextView tvAmountTotal = (TextView) rootView.findViewById(id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = (TextView) rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = (TextView) rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_handle_name;
      TextView tvHandleName = (TextView) rootView.findViewById(id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tv_labour_charges;
      TextView tvLabourCharges = (TextView) rootView.findViewById(id);
      if (tvLabourCharges == null) {
        break missingId;
      }

      id = R.id.tv_material_cost;
      TextView tvMaterialCost = (TextView) rootView.findViewById(id);
      if (tvMaterialCost == null) {
        break missingId;
      }

      id = R.id.tv_pay_typ;
      TextView tvPayTyp = (TextView) rootView.findViewById(id);
      if (tvPayTyp == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_transport_costs;
      TextView tvTransportCosts = (TextView) rootView.findViewById(id);
      if (tvTransportCosts == null) {
        break missingId;
      }

      id = R.id.tv_visa_code;
      TextView tvVisaCode = (TextView) rootView.findViewById(id);
      if (tvVisaCode == null) {
        break missingId;
      }

      id = R.id.tv_visa_date;
      TextView tvVisaDate = (TextView) rootView.findViewById(id);
      if (tvVisaDate == null) {
        break missingId;
      }

      id = R.id.tv_visa_from;
      TextView tvVisaFrom = (TextView) rootView.findViewById(id);
      if (tvVisaFrom == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter list. The root cast is what
      // ties the layout's root to RelativeLayout.
      return new ActivityVisaDetailBinding((RelativeLayout) rootView, headBack, headTitle, ivOne,
          llOne, rlTitle, rvAutoApply, rvPayInfo, rvVisaDetailList, tvAmountAdd, tvAmountReduce,
          tvAmountTotal, tvApply, tvChoose, tvHandleName, tvLabourCharges, tvMaterialCost, tvPayTyp,
          tvRemark, tvStatus, tvTotalPrice, tvTransportCosts, tvVisaCode, tvVisaDate, tvVisaFrom);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" string, for
    // example com.lordetix.erpstaffapp:id/head_back when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never gets a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
