/*
 * Holds typed references to the views of the purchase or sales return details layout so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each ID in a fixed order and builds an instance only when every lookup succeeds. The header
 * entry is not a plain view but a nested HeadWhiteBinding over an included layout. All references
 * are final and set once, so an instance always points at the views of the tree it was bound to.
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

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that was present when the instance was built.
 */
public final class ActivityPurchaseSalesReturnDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the root to that type;
   * getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: it wraps the root of the included header layout, and its
   * own views are reached through it.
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

  @NonNull
  public final RecyclerView rvReturnMaterial;

  @NonNull
  public final RecyclerView rvReturnRecord;

  @NonNull
  public final RecyclerView rvShenpiRecord;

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
   * Called only from bind after every lookup has returned non-null, so the constructor stores each
   * reference without checking it again.
   */
  private ActivityPurchaseSalesReturnDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llApplyReturn, @NonNull LinearLayout llReturnInfo,
      @NonNull LinearLayout llReturnMaterial, @NonNull LinearLayout llShenpi,
      @NonNull LinearLayout llTongji, @NonNull RecyclerView rvReturnMaterial,
      @NonNull RecyclerView rvReturnRecord, @NonNull RecyclerView rvShenpiRecord,
      @NonNull TextView tvBillType, @NonNull TextView tvCount, @NonNull TextView tvFreight,
      @NonNull TextView tvOtherCost, @NonNull TextView tvRelevanceContract,
      @NonNull TextView tvRemark, @NonNull TextView tvReturnCode, @NonNull TextView tvReturnReason,
      @NonNull TextView tvReturnTheme, @NonNull TextView tvReturnType,
      @NonNull TextView tvReturnWay, @NonNull TextView tvStatus, @NonNull TextView tvTakeAddress,
      @NonNull TextView tvTakeName, @NonNull TextView tvTakePhone, @NonNull TextView tvTax,
      @NonNull TextView tvThMoney, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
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
   * Returns the root passed to bind, which is the view a caller hands to a window or adds to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityPurchaseSalesReturnDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and then binds its views.
   */
  @NonNull
  public static ActivityPurchaseSalesReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root; attachment
    // is always false here and done by hand below, so the returned value is the inflated root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.activity_purchase_sales_return_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Finds each required ID under rootView and returns a binding only if every one is present;
   * otherwise it throws NullPointerException naming the missing ID.
   */
  @NonNull
  public static ActivityPurchaseSalesReturnDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Each failed lookup jumps past the return to the throw below, while id still holds the ID
    // being searched. Because the checks run in a fixed order, only the first missing view is
    // named: if iv_status and tv_total are both absent, the message reports iv_status.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header lookup yields a plain View, which is the root of the included layout, so it is
      // wrapped by HeadWhiteBinding.bind instead of being stored directly.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      // Reached only when all lookups succeeded; the cast requires the tree's root to be a
      // LinearLayout, and any other root type fails here with ClassCastException instead of the
      // missing-view message.
      return new ActivityPurchaseSalesReturnDetailsBinding((LinearLayout) rootView, binding_header,
          ivStatus, llApplyReturn, llReturnInfo, llReturnMaterial, llShenpi, llTongji,
          rvReturnMaterial, rvReturnRecord, rvShenpiRecord, tvBillType, tvCount, tvFreight,
          tvOtherCost, tvRelevanceContract, tvRemark, tvReturnCode, tvReturnReason, tvReturnTheme,
          tvReturnType, tvReturnWay, tvStatus, tvTakeAddress, tvTakeName, tvTakePhone, tvTax,
          tvThMoney, tvTitle, tvTotal);
    }
    // Runs only after a break; getResourceName turns the numeric id into package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only tv_total yields "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/tv_total".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
