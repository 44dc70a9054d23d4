/*
 * Maps the sale return approval layout onto typed fields, so callers reach its views without doing
 * their own ID lookups. Either inflate overload first builds the view tree from
 * R.layout.activity_sale_retrun_approval and then passes its root to bind; bind alone can also
 * wrap a tree that already exists. Bind looks up each required ID under the root and wraps the
 * three included sub-layouts in their own binding classes. It stops at the first ID it cannot
 * find, and it calls the private constructor only when every view is present. The finished object
 * holds only final references, so it points at the same views for its whole life.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

/**
 * Every instance comes from bind because the constructor is private, so each field below is set
 * exactly once, to a view that bind found under the same root.
 */
public final class ActivitySaleRetrunApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout llReturnInfo;

  @NonNull
  public final LinearLayout llReturnMaterial;

  @NonNull
  public final LinearLayout llTongji;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final RecyclerView rvReturnMaterial;

  @NonNull
  public final LayoutApproveHeaderBinding top;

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

  private ActivitySaleRetrunApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull LinearLayout llReturnInfo,
      @NonNull LinearLayout llReturnMaterial, @NonNull LinearLayout llTongji,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull RecyclerView rvReturnMaterial, @NonNull LayoutApproveHeaderBinding top,
      @NonNull TextView tvBillType, @NonNull TextView tvCount, @NonNull TextView tvFreight,
      @NonNull TextView tvOtherCost, @NonNull TextView tvRelevanceContract,
      @NonNull TextView tvRemark, @NonNull TextView tvReturnCode, @NonNull TextView tvReturnReason,
      @NonNull TextView tvReturnTheme, @NonNull TextView tvReturnType, @NonNull TextView tvReturnWay,
      @NonNull TextView tvTakeAddress, @NonNull TextView tvTakeName, @NonNull TextView tvTakePhone,
      @NonNull TextView tvTax, @NonNull TextView tvThMoney, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llReturnInfo = llReturnInfo;
    this.llReturnMaterial = llReturnMaterial;
    this.llTongji = llTongji;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.rvReturnMaterial = rvReturnMaterial;
    this.top = top;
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
    this.tvTakeAddress = tvTakeAddress;
    this.tvTakeName = tvTakeName;
    this.tvTakePhone = tvTakePhone;
    this.tvTax = tvTax;
    this.tvThMoney = tvThMoney;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleRetrunApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout parameters against a
    // container, and the returned tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleRetrunApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params that suit it, and adding the view by hand below keeps
    // root as the layout's own top view instead of the parent.
    View root = inflater.inflate(R.layout.activity_sale_retrun_approval, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Bind checks every required ID, so a layout that lacks one fails right after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivitySaleRetrunApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the ID
      // that failed. If several views are absent, the lookup order decides which one is reported.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs before the later IDs here are looked up, so anything it throws
      // surfaces ahead of this method's own missing-ID error.
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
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

      id = R.id.ll_tongji;
      LinearLayout llTongji = rootView.findViewById(id);
      if (llTongji == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      id = R.id.rv_return_material;
      RecyclerView rvReturnMaterial = rootView.findViewById(id);
      if (rvReturnMaterial == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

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

      // Reached only when no lookup failed. The cast requires the root passed in to be a
      // LinearLayout; any other view type throws ClassCastException even when every ID is found.
      return new ActivitySaleRetrunApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, llReturnInfo, llReturnMaterial, llTongji, reportAgree,
          reportDisagree, rvReturnMaterial, binding_top, tvBillType, tvCount, tvFreight,
          tvOtherCost, tvRelevanceContract, tvRemark, tvReturnCode, tvReturnReason, tvReturnTheme,
          tvReturnType, tvReturnWay, tvTakeAddress, tvTakeName, tvTakePhone, tvTax, tvThMoney,
          tvTitle, tvTotal);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. A missing tv_total,
    // for example, is reported by a name ending in id/tv_total rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
