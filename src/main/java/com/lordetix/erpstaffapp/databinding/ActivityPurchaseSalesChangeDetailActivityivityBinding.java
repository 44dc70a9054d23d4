/*
 * Holds typed references to the views of the activity_purchase_sales_change_detail_activityivity
 * layout. Callers obtain it from inflate, which builds the tree, or from bind on an existing tree.
 * bind checks every required id and throws on the first one it cannot find. Only header is an
 * included layout wrapped in its own binding. The rest are direct references, including an
 * ImageView, two RecyclerViews and the TextViews for the detail fields. No field is reassigned
 * after construction.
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

public final class ActivityPurchaseSalesChangeDetailActivityivityBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout. getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included view with id header. Its inner views are reached through it.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * The ImageView found under id iv_status. Nothing here sets its image.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llChangeInfo;

  @NonNull
  public final LinearLayout llChangeMaterial;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final LinearLayout llTongji;

  /**
   * One of two RecyclerViews in this layout. This class attaches no adapter or layout manager to
   * either one.
   */
  @NonNull
  public final RecyclerView rvChangeMaterial;

  /**
   * Second RecyclerView, looked up just after rvChangeMaterial.
   */
  @NonNull
  public final RecyclerView rvShenpiRecord;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvChangeCode;

  @NonNull
  public final TextView tvChangeReason;

  @NonNull
  public final TextView tvChangeTheme;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvChangeWay;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private constructor that only stores the references. Every argument has already been
   * null-checked in bind.
   */
  private ActivityPurchaseSalesChangeDetailActivityivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llChangeInfo, @NonNull LinearLayout llChangeMaterial,
      @NonNull LinearLayout llShenpi, @NonNull LinearLayout llTongji,
      @NonNull RecyclerView rvChangeMaterial, @NonNull RecyclerView rvShenpiRecord,
      @NonNull TextView tvBillType, @NonNull TextView tvChangeCode, @NonNull TextView tvChangeReason,
      @NonNull TextView tvChangeTheme, @NonNull TextView tvChangeType, @NonNull TextView tvChangeWay,
      @NonNull TextView tvCount, @NonNull TextView tvFreight, @NonNull TextView tvOtherCost,
      @NonNull TextView tvRelevanceContract, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvTakeAddress, @NonNull TextView tvTakeName, @NonNull TextView tvTakePhone,
      @NonNull TextView tvTax, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.header = header;
    this.ivStatus = ivStatus;
    this.llChangeInfo = llChangeInfo;
    this.llChangeMaterial = llChangeMaterial;
    this.llShenpi = llShenpi;
    this.llTongji = llTongji;
    this.rvChangeMaterial = rvChangeMaterial;
    this.rvShenpiRecord = rvShenpiRecord;
    this.tvBillType = tvBillType;
    this.tvChangeCode = tvChangeCode;
    this.tvChangeReason = tvChangeReason;
    this.tvChangeTheme = tvChangeTheme;
    this.tvChangeType = tvChangeType;
    this.tvChangeWay = tvChangeWay;
    this.tvCount = tvCount;
    this.tvFreight = tvFreight;
    this.tvOtherCost = tvOtherCost;
    this.tvRelevanceContract = tvRelevanceContract;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTakeAddress = tvTakeAddress;
    this.tvTakeName = tvTakeName;
    this.tvTakePhone = tvTakePhone;
    this.tvTax = tvTax;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root given to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so no container layout params are applied to
   * the root.
   */
  @NonNull
  public static ActivityPurchaseSalesChangeDetailActivityivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSalesChangeDetailActivityivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. With a non-null parent, the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_purchase_sales_change_detail_activityivity, parent, false);
    // Attaching is done here instead of by the inflater. A true attachToParent therefore needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing id fails in the same way whether or not the
    // view was attached.
    return bind(root);
  }

  /**
   * Checks the ids in field order, from header to tv_total, and stops at the first miss. Example:
   * if iv_status is absent, header is found and wrapped, id is left at R.id.iv_status, and the
   * later lookups never run.
   */
  @NonNull
  public static ActivityPurchaseSalesChangeDetailActivityivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Any null lookup breaks out of this block to the throw below. Only a complete pass reaches
    // the return inside it.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so the constructor takes the sub-binding and not the plain
      // view.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_change_info;
      LinearLayout llChangeInfo = rootView.findViewById(id);
      if (llChangeInfo == null) {
        break missingId;
      }

      id = R.id.ll_change_material;
      LinearLayout llChangeMaterial = rootView.findViewById(id);
      if (llChangeMaterial == null) {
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

      id = R.id.rv_change_material;
      RecyclerView rvChangeMaterial = rootView.findViewById(id);
      if (rvChangeMaterial == null) {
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

      id = R.id.tv_change_code;
      TextView tvChangeCode = rootView.findViewById(id);
      if (tvChangeCode == null) {
        break missingId;
      }

      id = R.id.tv_change_reason;
      TextView tvChangeReason = rootView.findViewById(id);
      if (tvChangeReason == null) {
        break missingId;
      }

      id = R.id.tv_change_theme;
      TextView tvChangeTheme = rootView.findViewById(id);
      if (tvChangeTheme == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_change_way;
      TextView tvChangeWay = rootView.findViewById(id);
      if (tvChangeWay == null) {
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

      // The cast requires a LinearLayout root. With another root type it throws ClassCastException
      // even after all the lookups have succeeded.
      return new ActivityPurchaseSalesChangeDetailActivityivityBinding((LinearLayout) rootView,
          binding_header, ivStatus, llChangeInfo, llChangeMaterial, llShenpi, llTongji,
          rvChangeMaterial, rvShenpiRecord, tvBillType, tvChangeCode, tvChangeReason, tvChangeTheme,
          tvChangeType, tvChangeWay, tvCount, tvFreight, tvOtherCost, tvRelevanceContract,
          tvRemark, tvStatus, tvTakeAddress, tvTakeName, tvTakePhone, tvTax, tvTitle, tvTotal);
    }
    // id still holds the last id assigned before the break. getResourceName turns it into a
    // package:type/entry name, for example "com.lordetix.erpstaffapp:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
