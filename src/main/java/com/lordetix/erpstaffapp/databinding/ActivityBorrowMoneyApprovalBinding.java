/*
 * Binds activity_borrow_money_approval, exposing a signature image, an apply row, agree and
 * disagree texts, four detail text views and three included sub-layouts as typed fields. inflate
 * builds the view tree and hands it to bind. bind resolves all eleven children by ID and fails at
 * the first one that is missing. Included layouts come back as their own binding objects, so the
 * views inside them are reached through bottom, header and top rather than directly.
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

import com.lordetix.erpstaffapp.R;

public final class ActivityBorrowMoneyApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with ID bottom by LayoutApproveBottomBinding.bind, so it exists only when
   * that included layout is present.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * top and header are separate includes with different binding types; bind requires both.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after each view lookup has returned a non-null view.
   */
  private ActivityBorrowMoneyApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull ImageView imageSign, @NonNull LinearLayout linerApply,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TextView tvCause, @NonNull TextView tvMoney,
      @NonNull TextView tvReturnDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.imageSign = imageSign;
    this.linerApply = linerApply;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.top = top;
    this.tvCause = tvCause;
    this.tvMoney = tvMoney;
    this.tvReturnDate = tvReturnDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBorrowMoneyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBorrowMoneyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_borrow_money_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBorrowMoneyApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found and before the later lookups. A view
      // missing inside the include is therefore reported by LayoutApproveBottomBinding.bind before
      // header or any later ID is checked.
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
      LayoutApproveHeaderBinding bindingTop = LayoutApproveHeaderBinding.bind(top);

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_date;
      TextView tvReturnDate = rootView.findViewById(id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityBorrowMoneyApprovalBinding((LinearLayout) rootView, bindingBottom,
          bindingHeader, imageSign, linerApply, reportAgree, reportDisagree, bindingTop, tvCause,
          tvMoney, tvReturnDate, tvType);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
