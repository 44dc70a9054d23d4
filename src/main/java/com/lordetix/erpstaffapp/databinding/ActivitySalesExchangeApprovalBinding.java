/*
 * Builds one object that holds typed references to every view in the sales exchange approval
 * layout, so screen code reads fields instead of searching the tree. inflate creates the view tree
 * from activity_sales_exchange_approval and hands its root to bind. bind looks up each id in a
 * fixed order and wraps the three included layouts (bottom, header, top) in their own bindings. It
 * then passes everything to the private constructor. Callers may also call bind on a tree they
 * inflated themselves. No instance ever holds a null view, because the first missing id ends the
 * build with an exception.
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
 * Binding for activity_sales_exchange_approval, the layout of SalesExchangeApprovalActivity. Every
 * view is required, so bind fails on the first missing id.
 */
public final class ActivitySalesExchangeApprovalBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot is the only way to reach it, and the cast in bind
   * fixes its type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LayoutApproveBottomBinding.bind from the view found under the bottom id; its own
   * fields give the views inside that included layout.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Like every view field, this is final and set once in the constructor, so it points into the
   * same tree for the life of the binding.
   */
  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout llReturnInfo;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * This class only holds the reference to this RecyclerView; it sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvReturnMaterial;

  /**
   * Built by LayoutApproveHeaderBinding.bind, which can throw on its own if the included layout
   * lacks one of its required views.
   */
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only path to an instance; it takes every argument as non-null, which
   * bind has checked before calling.
   */
  private ActivitySalesExchangeApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull LinearLayout llReturnInfo,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull RecyclerView rvReturnMaterial, @NonNull LayoutApproveHeaderBinding top,
      @NonNull TextView tvBillType, @NonNull TextView tvCount, @NonNull TextView tvFreight,
      @NonNull TextView tvOtherCost, @NonNull TextView tvRelevanceContract,
      @NonNull TextView tvRemark, @NonNull TextView tvReturnCode, @NonNull TextView tvReturnReason,
      @NonNull TextView tvReturnTheme, @NonNull TextView tvReturnType,
      @NonNull TextView tvReturnWay, @NonNull TextView tvTakeAddress, @NonNull TextView tvTakeName,
      @NonNull TextView tvTakePhone, @NonNull TextView tvTax, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llReturnInfo = llReturnInfo;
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
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so showing this root shows exactly the
    // tree the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivitySalesExchangeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout attributes against a
    // container, which fits a root handed straight to an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesExchangeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_sales_exchange_approval, parent, false);
    // The root is added as the last child of parent, keeping the layout params that parent
    // produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesExchangeApprovalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code;
    // reaching the return means every id was found.
    missingId: {
      id = R.id.bottom;
      // findViewById searches depth first from rootView, the root included; if an id occurs twice,
      // the first match is the one bound.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so a fault inside the included layout
      // surfaces before any later id of this layout is checked.
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      // findViewById is generic, so the result is cast to LinearLayout on assignment; a view of
      // another class under this id throws ClassCastException, not the missing-view error.
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.ll_return_info;
      LinearLayout llReturnInfo = rootView.findViewById(id);
      if (llReturnInfo == null) {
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
      // Of the three included layouts, this one is bound last, after the bottom and header layouts
      // have already been bound.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      // Because lookups run in this fixed order, if tv_tax and tv_total are both absent, the error
      // names tv_tax, the earlier of the two.
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivitySalesExchangeApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, llReturnInfo, reportAgree, reportDisagree, rvReturnMaterial,
          binding_top, tvBillType, tvCount, tvFreight, tvOtherCost, tvRelevanceContract, tvRemark,
          tvReturnCode, tvReturnReason, tvReturnTheme, tvReturnType, tvReturnWay, tvTakeAddress,
          tvTakeName, tvTakePhone, tvTax, tvTitle, tvTotal);
    }
    // getResourceName returns the full package:type/entry name; for example, a missing tvTotal
    // gives com.lordetix.erpstaffapp:id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw means a caller never receives a partly bound object; the message is the fixed
    // prefix joined to the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
