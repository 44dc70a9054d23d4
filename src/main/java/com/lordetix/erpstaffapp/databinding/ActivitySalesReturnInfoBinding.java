/*
 * Gives typed access to the views of the sales return info layout: one final field for each of its
 * 29 named child views, plus the root. Both inflate methods build the view tree and hand it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind searches for each id in a
 * fixed order, stops at the first one it cannot find and throws a NullPointerException naming it.
 * The constructor is private, so an instance exists only after every lookup has succeeded, which
 * is what the NonNull marks on the fields rely on.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivitySalesReturnInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed LinearLayout because bind casts the root it
   * is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than the header view itself; bind builds it from the view found
   * under R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llApplyReturn;

  @NonNull
  public final LinearLayout llReturnInfo;

  @NonNull
  public final LinearLayout llReturnMaterial;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final LinearLayout llTongji;

  /**
   * The three RecyclerViews are only located here; setting their adapters and layout managers is
   * left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvReturnMaterial;

  @NonNull
  public final RecyclerView rvReturnRecord;

  @NonNull
  public final RecyclerView rvShenpiRecord;

  /**
   * From here to tvTotal the fields are plain TextView references; nothing in this class sets or
   * formats their text.
   */
  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvOtherCost;

  @NonNull
  public final TextView tvRelevanceContract;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReturnCode;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvReturnTheme;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvReturnWay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeAddress;

  @NonNull
  public final TextView tvTakeName;

  @NonNull
  public final TextView tvTakePhone;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvThMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only caller, and it passes each argument only after that argument's
   * null check; the constructor stores them as given without checking again.
   */
  private ActivitySalesReturnInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llApplyReturn, @NonNull LinearLayout llReturnInfo,
      @NonNull LinearLayout llReturnMaterial, @NonNull LinearLayout llShenpi,
      @NonNull LinearLayout llTongji, @NonNull RecyclerView rvReturnMaterial,
      @NonNull RecyclerView rvReturnRecord, @NonNull RecyclerView rvShenpiRecord,
      @NonNull TextView tvBillType, @NonNull TextView tvCount, @NonNull TextView tvFreight,
      @NonNull TextView tvOtherCost, @NonNull TextView tvRelevanceContract,
      @NonNull TextView tvRemark, @NonNull TextView tvReturnCode, @NonNull TextView tvReturnReason,
      @NonNull TextView tvReturnTheme, @NonNull TextView tvReturnType, @NonNull TextView tvReturnWay,
      @NonNull TextView tvStatus, @NonNull TextView tvTakeAddress, @NonNull TextView tvTakeName,
      @NonNull TextView tvTakePhone, @NonNull TextView tvTax, @NonNull TextView tvThMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.header = header;
    this.ivStatus = ivStatus;
    this.llApplyReturn = llApplyReturn;
    this.llReturnInfo = llReturnInfo;
    this.llReturnMaterial = llReturnMaterial;
    this.llShenpi = llShenpi;
    this.llTongji = llTongji;
    this.rvReturnMaterial = rvReturnMaterial;
    this.rvReturnRecord = rvReturnRecord;
    this.rvShenpiRecord = rvShenpiRecord;
    this.tvBillType = tvBillType;
    this.tvCount = tvCount;
    this.tvFreight = tvFreight;
    this.tvOtherCost = tvOtherCost;
    this.tvRelevanceContract = tvRelevanceContract;
    this.tvRemark = tvRemark;
    this.tvReturnCode = tvReturnCode;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnTheme = tvReturnTheme;
    this.tvReturnType = tvReturnType;
    this.tvReturnWay = tvReturnWay;
    this.tvStatus = tvStatus;
    this.tvTakeAddress = tvTakeAddress;
    this.tvTakeName = tvTakeName;
    this.tvTakePhone = tvTakePhone;
    this.tvTax = tvTax;
    this.tvThMoney = tvThMoney;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the same root instance on every call; every other field was found beneath this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching: the root's layout_ attributes then have no parent to
   * be resolved against, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ActivitySalesReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attaching
    // on it would return the parent rather than the new root, and bind would search the wrong
    // tree. The parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_sales_return_info, parent, false);
    // Attaching is done here by hand instead; attachToParent true with a null parent fails on
    // parent.addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is absent the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; findViewById checks the view itself
   * and all its descendants, so extra views in the tree are ignored. The view must also be a
   * LinearLayout, or the final cast fails.
   */
  @NonNull
  public static ActivitySalesReturnInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the error can name it.
    int id;
    // Lookups run in this order, so when several ids are absent only the first is reported: with
    // both header and tv_total gone, the message names header and tv_total is never searched.
    missingId: {
      // header is looked up as a plain View because it is handed to HeadWhiteBinding.bind, and
      // that call's result is stored instead of the view.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      // Each remaining lookup follows one pattern: set id, search, break on null, so id always
      // holds the id that was being searched when the block is left.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_apply_return;
      LinearLayout llApplyReturn = rootView.findViewById(id);
      if (llApplyReturn == null) {
        break missingId;
      }

      id = R.id.ll_return_info;
      LinearLayout llReturnInfo = rootView.findViewById(id);
      if (llReturnInfo == null) {
        break missingId;
      }

      id = R.id.ll_return_material;
      LinearLayout llReturnMaterial = rootView.findViewById(id);
      if (llReturnMaterial == null) {
        break missingId;
      }

      id = R.id.ll_shenpi;
      LinearLayout llShenpi = rootView.findViewById(id);
      if (llShenpi == null) {
        break missingId;
      }

      id = R.id.ll_tongji;
      LinearLayout llTongji = rootView.findViewById(id);
      if (llTongji == null) {
        break missingId;
      }

      id = R.id.rv_return_material;
      RecyclerView rvReturnMaterial = rootView.findViewById(id);
      if (rvReturnMaterial == null) {
        break missingId;
      }

      id = R.id.rv_return_record;
      RecyclerView rvReturnRecord = rootView.findViewById(id);
      if (rvReturnRecord == null) {
        break missingId;
      }

      id = R.id.rv_shenpi_record;
      RecyclerView rvShenpiRecord = rootView.findViewById(id);
      if (rvShenpiRecord == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_other_cost;
      TextView tvOtherCost = rootView.findViewById(id);
      if (tvOtherCost == null) {
        break missingId;
      }

      id = R.id.tv_relevance_contract;
      TextView tvRelevanceContract = rootView.findViewById(id);
      if (tvRelevanceContract == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_return_code;
      TextView tvReturnCode = rootView.findViewById(id);
      if (tvReturnCode == null) {
        break missingId;
      }

      id = R.id.tv_return_reason;
      TextView tvReturnReason = rootView.findViewById(id);
      if (tvReturnReason == null) {
        break missingId;
      }

      id = R.id.tv_return_theme;
      TextView tvReturnTheme = rootView.findViewById(id);
      if (tvReturnTheme == null) {
        break missingId;
      }

      id = R.id.tv_return_type;
      TextView tvReturnType = rootView.findViewById(id);
      if (tvReturnType == null) {
        break missingId;
      }

      id = R.id.tv_return_way;
      TextView tvReturnWay = rootView.findViewById(id);
      if (tvReturnWay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_take_address;
      TextView tvTakeAddress = rootView.findViewById(id);
      if (tvTakeAddress == null) {
        break missingId;
      }

      id = R.id.tv_take_name;
      TextView tvTakeName = rootView.findViewById(id);
      if (tvTakeName == null) {
        break missingId;
      }

      id = R.id.tv_take_phone;
      TextView tvTakePhone = rootView.findViewById(id);
      if (tvTakePhone == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_th_money;
      TextView tvThMoney = rootView.findViewById(id);
      if (tvThMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when none of the 29 lookups broke out. The cast assumes the layout root is a
      // LinearLayout; any other type throws ClassCastException here, even though every id was
      // found.
      return new ActivitySalesReturnInfoBinding((LinearLayout) rootView, binding_header, ivStatus,
          llApplyReturn, llReturnInfo, llReturnMaterial, llShenpi, llTongji, rvReturnMaterial,
          rvReturnRecord, rvShenpiRecord, tvBillType, tvCount, tvFreight, tvOtherCost,
          tvRelevanceContract, tvRemark, tvReturnCode, tvReturnReason, tvReturnTheme, tvReturnType,
          tvReturnWay, tvStatus, tvTakeAddress, tvTakeName, tvTakePhone, tvTax, tvThMoney, tvTitle,
          tvTotal);
    }
    // This turns the numeric id into package:type/entry form, e.g.
    // "com.lordetix.erpstaffapp:id/tv_total". The message then reads "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
