/*
 * Binds the activity_project_visa_approval layout. Nineteen plain view references are stored
 * directly, and three embedded sections (bottom, header and top) are each wrapped in their own
 * binding object. inflate builds the layout and hands its root to bind, which performs 22 lookups
 * in a fixed order. bind returns a fully populated object only when all lookups succeed and
 * otherwise throws, naming the first absent ID. The object is immutable, and its fields belong to
 * the single view tree it was bound from.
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
import com.lordetix.erpstaffapp.view.ShadowLinearLayout;

public final class ActivityProjectVisaApprovalBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; it is the exact view that bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its own children are reached through this object, and the
   * raw bottom view is not kept as a separate field.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final ShadowLinearLayout llOne;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final RecyclerView rvPayInfo;

  @NonNull
  public final RecyclerView rvVisaDetailList;

  /**
   * Wraps the view found under the top ID in a LayoutApproveHeaderBinding, in the same way as
   * bottom and header.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvAmountAdd;

  @NonNull
  public final TextView tvAmountReduce;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvLabourCharges;

  @NonNull
  public final TextView tvMaterialCost;

  /**
   * Named tvPayTyp to match the tv_pay_typ ID it is looked up by. A rename on either side must
   * keep the two in step.
   */
  @NonNull
  public final TextView tvPayTyp;

  @NonNull
  public final TextView tvRemark;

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

  private ActivityProjectVisaApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull ShadowLinearLayout llOne,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull RecyclerView rvPayInfo, @NonNull RecyclerView rvVisaDetailList,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TextView tvAmountAdd,
      @NonNull TextView tvAmountReduce, @NonNull TextView tvAmountTotal, @NonNull TextView tvChoose,
      @NonNull TextView tvHandleName, @NonNull TextView tvLabourCharges,
      @NonNull TextView tvMaterialCost, @NonNull TextView tvPayTyp, @NonNull TextView tvRemark,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTransportCosts,
      @NonNull TextView tvVisaCode, @NonNull TextView tvVisaDate, @NonNull TextView tvVisaFrom) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llOne = llOne;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.rvPayInfo = rvPayInfo;
    this.rvVisaDetailList = rvVisaDetailList;
    this.top = top;
    this.tvAmountAdd = tvAmountAdd;
    this.tvAmountReduce = tvAmountReduce;
    this.tvAmountTotal = tvAmountTotal;
    this.tvChoose = tvChoose;
    this.tvHandleName = tvHandleName;
    this.tvLabourCharges = tvLabourCharges;
    this.tvMaterialCost = tvMaterialCost;
    this.tvPayTyp = tvPayTyp;
    this.tvRemark = tvRemark;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransportCosts = tvTransportCosts;
    this.tvVisaCode = tvVisaCode;
    this.tvVisaDate = tvVisaDate;
    this.tvVisaFrom = tvVisaFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectVisaApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectVisaApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root instead of the parent.
    // Supplying a parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_project_visa_approval, parent, false);
    // A true flag with a null parent reaches addView on null, so callers must pair the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectVisaApprovalBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the ID whose lookup
    // returned null.
    int id;
    missingId: {
      // The first lookup is already a nested section, so a failure inside
      // LayoutApproveBottomBinding.bind is raised before any top-level ID after it is checked.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // Called only once bottom is known to be non-null. Any exception it throws propagates
      // straight out of this bind.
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

      id = R.id.ll_one;
      ShadowLinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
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

      // rv_pay_info is also an ID used by the offer detail layout. Each layout resolves it within
      // its own root only, so the two bindings do not interfere.
      id = R.id.rv_pay_info;
      RecyclerView rvPayInfo = rootView.findViewById(id);
      if (rvPayInfo == null) {
        break missingId;
      }

      id = R.id.rv_visa_detail_list;
      RecyclerView rvVisaDetailList = rootView.findViewById(id);
      if (rvVisaDetailList == null) {
        break missingId;
      }

      // Nested sections are bound where they fall in the order. For example, if both the top view
      // and tv_visa_from are absent, top is reported, since its lookup breaks first.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_amount_add;
      TextView tvAmountAdd = rootView.findViewById(id);
      if (tvAmountAdd == null) {
        break missingId;
      }

      id = R.id.tv_amount_reduce;
      TextView tvAmountReduce = rootView.findViewById(id);
      if (tvAmountReduce == null) {
        break missingId;
      }

      id = R.id.tv_amount_total;
      TextView tvAmountTotal = rootView.findViewById(id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_handle_name;
      TextView tvHandleName = rootView.findViewById(id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tv_labour_charges;
      TextView tvLabourCharges = rootView.findViewById(id);
      if (tvLabourCharges == null) {
        break missingId;
      }

      id = R.id.tv_material_cost;
      TextView tvMaterialCost = rootView.findViewById(id);
      if (tvMaterialCost == null) {
        break missingId;
      }

      id = R.id.tv_pay_typ;
      TextView tvPayTyp = rootView.findViewById(id);
      if (tvPayTyp == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_transport_costs;
      TextView tvTransportCosts = rootView.findViewById(id);
      if (tvTransportCosts == null) {
        break missingId;
      }

      id = R.id.tv_visa_code;
      TextView tvVisaCode = rootView.findViewById(id);
      if (tvVisaCode == null) {
        break missingId;
      }

      id = R.id.tv_visa_date;
      TextView tvVisaDate = rootView.findViewById(id);
      if (tvVisaDate == null) {
        break missingId;
      }

      id = R.id.tv_visa_from;
      TextView tvVisaFrom = rootView.findViewById(id);
      if (tvVisaFrom == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all 22 lookups. A root of another class fails here with
      // ClassCastException, not with the missing-ID message.
      return new ActivityProjectVisaApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, llOne, reportAgree, reportDisagree, rvPayInfo,
          rvVisaDetailList, binding_top, tvAmountAdd, tvAmountReduce, tvAmountTotal, tvChoose,
          tvHandleName, tvLabourCharges, tvMaterialCost, tvPayTyp, tvRemark, tvTotalPrice,
          tvTransportCosts, tvVisaCode, tvVisaDate, tvVisaFrom);
    }
    // The message carries the full resource name of the last assigned ID, e.g.
    // "com.lordetix.erpstaffapp:id/report_agree".
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here or in either inflate overload, so it reaches whoever started the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
