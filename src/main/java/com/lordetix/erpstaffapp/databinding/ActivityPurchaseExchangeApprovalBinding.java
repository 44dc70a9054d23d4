/*
 * Binds the activity_purchase_exchange_approval layout to typed fields, so callers reach its views
 * without repeating lookups. Callers can inflate the layout through either inflate method, both of
 * which end in bind, or they can pass an already inflated root straight to bind. bind resolves all
 * 27 required ids under the root in a fixed order and wraps the three included sections in their
 * own binding classes. It then hands everything to the private constructor in one call. Every
 * field is final, so the object never changes after bind returns. If any listed id is absent, no
 * object is produced, only an exception naming the first id that failed.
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
 * Instances come only from bind, because the constructor is private; getRoot returns the same view
 * object that bind received.
 */
public final class ActivityPurchaseExchangeApprovalBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottom, header and top hold nested binding objects rather than views, built from the included
   * sections under those ids, so their inner views are reached one level deeper through the nested
   * binding's own fields.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout llChangeInfo;

  @NonNull
  public final LinearLayout llChangeMaterial;

  @NonNull
  public final LinearLayout llTongji;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so the caller has to attach
   * them before it can show any rows.
   */
  @NonNull
  public final RecyclerView rvChangeMaterial;

  @NonNull
  public final LayoutApproveHeaderBinding top;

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
   * Only stores references and performs no lookups or checks. Each argument must therefore already
   * be non-null, which bind ensures by testing every lookup before the call. Each argument lands
   * in the field of the same name.
   */
  private ActivityPurchaseExchangeApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull LinearLayout llChangeInfo,
      @NonNull LinearLayout llChangeMaterial, @NonNull LinearLayout llTongji,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull RecyclerView rvChangeMaterial, @NonNull LayoutApproveHeaderBinding top,
      @NonNull TextView tvBillType, @NonNull TextView tvChangeCode, @NonNull TextView tvChangeReason,
      @NonNull TextView tvChangeTheme, @NonNull TextView tvChangeType,
      @NonNull TextView tvChangeWay, @NonNull TextView tvCount, @NonNull TextView tvFreight,
      @NonNull TextView tvOtherCost, @NonNull TextView tvRelevanceContract,
      @NonNull TextView tvRemark, @NonNull TextView tvTakeAddress, @NonNull TextView tvTakeName,
      @NonNull TextView tvTakePhone, @NonNull TextView tvTax, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llChangeInfo = llChangeInfo;
    this.llChangeMaterial = llChangeMaterial;
    this.llTongji = llTongji;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.rvChangeMaterial = rvChangeMaterial;
    this.top = top;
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
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseExchangeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseExchangeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching, so parent only supplies layout params here;
    // attaching, when requested, happens next through addView.
    View root = inflater.inflate(R.layout.activity_purchase_exchange_approval, parent, false);
    // With attachToParent true, the root is added as the last child of parent before any ids are
    // resolved, and bind runs on that same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in alphabetical order of their names, from bottom to tv_total, and the
   * search covers rootView and its descendants.
   */
  @NonNull
  public static ActivityPurchaseExchangeApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id that just failed. For example, if tv_change_code is absent,
    // every lookup through tv_bill_type succeeds, then id becomes R.id.tv_change_code,
    // findViewById returns null, and the exception names that id.
    missingId: {
      id = R.id.bottom;
      // The included section is fetched as a plain View and then passed to its binding's bind,
      // before any later id is checked.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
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

      id = R.id.rv_change_material;
      RecyclerView rvChangeMaterial = rootView.findViewById(id);
      if (rvChangeMaterial == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The top section is wrapped only after rv_change_material has been found, so earlier
      // missing ids are reported ahead of anything inside this include.
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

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

      // The cast succeeds only when rootView is a LinearLayout. The argument order must match the
      // constructor exactly, because many neighbouring parameters share the type TextView, and a
      // swapped pair would still compile.
      return new ActivityPurchaseExchangeApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, llChangeInfo, llChangeMaterial, llTongji, reportAgree,
          reportDisagree, rvChangeMaterial, binding_top, tvBillType, tvChangeCode, tvChangeReason,
          tvChangeTheme, tvChangeType, tvChangeWay, tvCount, tvFreight, tvOtherCost,
          tvRelevanceContract, tvRemark, tvTakeAddress, tvTakeName, tvTakePhone, tvTax, tvTitle,
          tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This reports a missing view as NullPointerException even though no null was dereferenced;
    // the id name is carried in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
