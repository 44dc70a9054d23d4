/*
 * Binds the activity_other_pay_approval layout to typed final fields: many text views, two
 * LinearLayouts, a BGANinePhotoLayout, and three nested bindings for included layouts. Those are a
 * bottom approval bar, the header, and a top approval header. inflate creates the tree and passes
 * its root to bind. bind looks up the seventeen ids in a fixed order, builds each nested binding
 * as soon as its include is found, and throws with the resource name of the first missing id. A
 * returned instance therefore has every field set.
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

public final class ActivityOtherPayApprovalBinding implements ViewBinding {
  /**
   * Handed back by getRoot. Because bind casts the passed view to LinearLayout, the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included bottom layout, so its inner views come from LayoutApproveBottomBinding, not
   * from fields of this class.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * Wraps the included layout with id top, so its own views are reached through
   * LayoutApproveHeaderBinding.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayReason;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRelevanceSupplier;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so bind is the only caller. It passes the nested bindings, not the raw included
   * views, in this exact parameter order.
   */
  private ActivityOtherPayApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull LinearLayout llPhoto,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull LayoutApproveHeaderBinding top,
      @NonNull TextView tvAccount, @NonNull TextView tvCode, @NonNull TextView tvHandleName,
      @NonNull TextView tvPayDate, @NonNull TextView tvPayMoney, @NonNull TextView tvPayReason,
      @NonNull TextView tvPayWay, @NonNull TextView tvRelevanceSupplier,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llPhoto = llPhoto;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.showPhotos = showPhotos;
    this.top = top;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvHandleName = tvHandleName;
    this.tvPayDate = tvPayDate;
    this.tvPayMoney = tvPayMoney;
    this.tvPayReason = tvPayReason;
    this.tvPayWay = tvPayWay;
    this.tvRelevanceSupplier = tvRelevanceSupplier;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPayApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved at inflate time and
    // the caller places the view afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPayApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, with the parent, if any,
    // used only for layout params. The manual addView below then attaches it, which throws when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_other_pay_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPayApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so breaking out of this labelled block on any null leaves id
    // pointing at the missing view. The error code after the block reads it.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // Built right after its include is found, so a missing child inside the bottom layout makes
      // LayoutApproveBottomBinding.bind throw before the later ids here are even looked up.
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

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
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

      id = R.id.show_photos;
      // The type is inferred from the variable, so the view with id show_photos must be a
      // BGANinePhotoLayout or this line throws a ClassCastException.
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The included layout with id top is bound with the approve-header binding. Its missing
      // children surface from that bind, not from this method.
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_handle_name;
      TextView tvHandleName = rootView.findViewById(id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_reason;
      TextView tvPayReason = rootView.findViewById(id);
      if (tvPayReason == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_relevance_supplier;
      TextView tvRelevanceSupplier = rootView.findViewById(id);
      if (tvRelevanceSupplier == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast of the root to LinearLayout
      // matches the type getRoot returns.
      return new ActivityOtherPayApprovalBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, llPhoto, reportAgree, reportDisagree, showPhotos, binding_top,
          tvAccount, tvCode, tvHandleName, tvPayDate, tvPayMoney, tvPayReason, tvPayWay,
          tvRelevanceSupplier, tvRemark);
    }
    // Converts the failing integer id into its full name, in the form package:id/entry, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the view, so a layout without a required id fails
    // here, during binding, rather than later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
