/*
 * Binds the activity_purchase_refund_approval layout: four LinearLayouts, nine TextViews, a
 * BGANinePhotoLayout photo grid, and three nested bindings, header, top and bottom, for included
 * sub-layouts. The inflate overloads build the tree from the layout and pass its root to bind.
 * bind checks ids in a fixed order, building each nested binding right after its include root is
 * found, and hands everything to the private constructor. Nothing is returned unless every lookup
 * succeeds; the first missing id ends bind with a NullPointerException naming it.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityPurchaseRefundApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the sub-layout included under R.id.bottom. It is the first lookup in bind, so a
   * layout missing it fails before any other id is checked.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout llGather;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llYfMoney;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * Photo grid widget from the imported photopicker library. bind assigns the lookup to this type,
   * so another view class under show_photos throws ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * Binding of the sub-layout included under R.id.top, built by LayoutApproveHeaderBinding.bind.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvGatherAccount;

  @NonNull
  public final TextView tvGatherType;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvYfMoney;

  /**
   * Only bind calls this, after every lookup has passed; arguments are stored as given.
   */
  private ActivityPurchaseRefundApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull LinearLayout llGather,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llYfMoney,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull LayoutApproveHeaderBinding top,
      @NonNull TextView tvGatherAccount, @NonNull TextView tvGatherType, @NonNull TextView tvReason,
      @NonNull TextView tvRefundDate, @NonNull TextView tvRefundMoney, @NonNull TextView tvRemark,
      @NonNull TextView tvYfMoney) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llGather = llGather;
    this.llReason = llReason;
    this.llYfMoney = llYfMoney;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.showPhotos = showPhotos;
    this.top = top;
    this.tvGatherAccount = tvGatherAccount;
    this.tvGatherType = tvGatherType;
    this.tvReason = tvReason;
    this.tvRefundDate = tvRefundDate;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRemark = tvRemark;
    this.tvYfMoney = tvYfMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRefundApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRefundApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The addView below attaches the
    // root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_refund_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRefundApprovalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // On success the return inside this block exits bind. Falling out of the block happens only
    // via break, with id set to the failed lookup.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The include's root is handed to the nested bind, which resolves the ids inside the
      // sub-layout; anything it throws propagates out of this bind.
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

      id = R.id.ll_gather;
      LinearLayout llGather = rootView.findViewById(id);
      if (llGather == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_yf_money;
      LinearLayout llYfMoney = rootView.findViewById(id);
      if (llYfMoney == null) {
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

      // If both show_photos and tv_remark are absent, the break fires here and the message names
      // show_photos only.
      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_gather_account;
      TextView tvGatherAccount = rootView.findViewById(id);
      if (tvGatherAccount == null) {
        break missingId;
      }

      id = R.id.tv_gather_type;
      TextView tvGatherType = rootView.findViewById(id);
      if (tvGatherType == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_date;
      TextView tvRefundDate = rootView.findViewById(id);
      if (tvRefundDate == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = rootView.findViewById(id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_yf_money;
      TextView tvYfMoney = rootView.findViewById(id);
      if (tvYfMoney == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position. Most are LinearLayout or TextView,
      // so a swapped pair would compile and bind the wrong views. The cast needs the root to be a
      // LinearLayout.
      return new ActivityPurchaseRefundApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, llGather, llReason, llYfMoney, reportAgree, reportDisagree,
          showPhotos, binding_top, tvGatherAccount, tvGatherType, tvReason, tvRefundDate,
          tvRefundMoney, tvRemark, tvYfMoney);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
