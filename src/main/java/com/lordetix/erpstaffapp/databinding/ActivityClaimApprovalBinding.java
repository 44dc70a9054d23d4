/*
 * Binds activity_claim_approval, exposing a nine-photo grid, a signature image, an apply row,
 * agree and disagree texts, account, money, remark and return-date texts, and three included
 * sub-layouts. inflate builds the tree and delegates to bind. bind resolves all twelve children in
 * field order, wraps the includes in their own bindings and throws on the first missing ID.
 * getRoot returns the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityClaimApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView imageSign;

  /**
   * Typed as the photopicker library's BGANinePhotoLayout. The view with ID item_photos must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * Nested binding for the include with ID top; it is a different binding type from header, and
   * both are required.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReturnDate;

  /**
   * Private so instances come only from bind, once every lookup has returned a non-null view.
   */
  private ActivityClaimApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull ImageView imageSign, @NonNull BGANinePhotoLayout itemPhotos,
      @NonNull LinearLayout linerApply, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull LayoutApproveHeaderBinding top,
      @NonNull TextView tvAccount, @NonNull TextView tvMoney, @NonNull TextView tvRemark,
      @NonNull TextView tvReturnDate) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.imageSign = imageSign;
    this.itemPhotos = itemPhotos;
    this.linerApply = linerApply;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.top = top;
    this.tvAccount = tvAccount;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvReturnDate = tvReturnDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attachment is done below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_claim_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimApprovalBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Checks run in field order and end at the first miss. For example, if item_photos and
    // tv_remark are both absent, only item_photos is reported.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. A missing view inside it therefore throws
      // from LayoutApproveBottomBinding.bind before header or any later ID is checked.
      LayoutApproveBottomBinding bindingBottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.image_sign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.item_photos;
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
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

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // top is bound only after the report texts are found, so its inner checks run after those
      // lookups.
      LayoutApproveHeaderBinding bindingTop = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_return_date;
      TextView tvReturnDate = rootView.findViewById(id);
      if (tvReturnDate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityClaimApprovalBinding((LinearLayout) rootView, bindingBottom, bindingHeader,
          imageSign, itemPhotos, linerApply, reportAgree, reportDisagree, bindingTop, tvAccount,
          tvMoney, tvRemark, tvReturnDate);
    }
    // getResourceName turns the failing id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
