/*
 * Binds the activity_purchase_payment_approval layout's 25 required ids to typed fields. Most of
 * these are TextViews, alongside four BGANinePhotoLayout views, one LinearLayout and three
 * included sections wrapped in their own binding classes. Both inflate methods build the layout
 * and route its root to bind. bind checks each id in turn and passes the results to the private
 * constructor in one call. A layout without any of these ids produces no binding, only an
 * exception naming the first id that failed.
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

/**
 * Instances come only from bind, and every field is final, so a binding keeps the same views for
 * its whole life.
 */
public final class ActivityPurchasePaymentApprovalBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the top-level view of the layout has to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView alreadyMoney;

  @NonNull
  public final TextView applyDepartment;

  @NonNull
  public final TextView applyPayTime;

  @NonNull
  public final TextView applyPeriods;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final TextView bankLinenum;

  /**
   * bottom, header and top are nested bindings for included sections, so their inner views are
   * reached through those objects' own fields.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView notMoney;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final TextView reviewState;

  @NonNull
  public final TextView shouldMoney;

  /**
   * The four photo layouts are looked up independently, and each must be present in the layout,
   * whether or not a caller fills it.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final BGANinePhotoLayout showPhotos1;

  @NonNull
  public final BGANinePhotoLayout showPhotos2;

  @NonNull
  public final BGANinePhotoLayout showPhotos3;

  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * Stores each argument in the field of the same name and performs no checks of its own; bind
   * guarantees that none is null before calling.
   */
  private ActivityPurchasePaymentApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountName, @NonNull TextView alreadyMoney,
      @NonNull TextView applyDepartment, @NonNull TextView applyPayTime,
      @NonNull TextView applyPeriods, @NonNull TextView applyPerson, @NonNull TextView applyTime,
      @NonNull TextView bankAccount, @NonNull TextView bankAccountName,
      @NonNull TextView bankLinenum, @NonNull LayoutApproveBottomBinding bottom,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerApply, @NonNull TextView money,
      @NonNull TextView notMoney, @NonNull TextView note, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull TextView reviewState,
      @NonNull TextView shouldMoney, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull BGANinePhotoLayout showPhotos1, @NonNull BGANinePhotoLayout showPhotos2,
      @NonNull BGANinePhotoLayout showPhotos3, @NonNull LayoutApproveHeaderBinding top) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.alreadyMoney = alreadyMoney;
    this.applyDepartment = applyDepartment;
    this.applyPayTime = applyPayTime;
    this.applyPeriods = applyPeriods;
    this.applyPerson = applyPerson;
    this.applyTime = applyTime;
    this.bankAccount = bankAccount;
    this.bankAccountName = bankAccountName;
    this.bankLinenum = bankLinenum;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.money = money;
    this.notMoney = notMoney;
    this.note = note;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.reviewState = reviewState;
    this.shouldMoney = shouldMoney;
    this.showPhotos = showPhotos;
    this.showPhotos1 = showPhotos1;
    this.showPhotos2 = showPhotos2;
    this.showPhotos3 = showPhotos3;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePaymentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePaymentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params; attaching is
    // done next with addView if requested.
    View root = inflater.inflate(R.layout.activity_purchase_payment_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePaymentApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, with id still set to the id that failed.
    // For example, if only show_photos2 is absent, the 21 earlier ids pass, id becomes
    // R.id.show_photos2, and the message names it. show_photos3 and top are never checked in that
    // case.
    missingId: {
      id = R.id.account_name;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.already_money;
      TextView alreadyMoney = rootView.findViewById(id);
      if (alreadyMoney == null) {
        break missingId;
      }

      id = R.id.apply_department;
      TextView applyDepartment = rootView.findViewById(id);
      if (applyDepartment == null) {
        break missingId;
      }

      id = R.id.apply_pay_time;
      TextView applyPayTime = rootView.findViewById(id);
      if (applyPayTime == null) {
        break missingId;
      }

      id = R.id.apply_periods;
      TextView applyPeriods = rootView.findViewById(id);
      if (applyPeriods == null) {
        break missingId;
      }

      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bank_account;
      TextView bankAccount = rootView.findViewById(id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_account_name;
      TextView bankAccountName = rootView.findViewById(id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.bank_linenum;
      TextView bankLinenum = rootView.findViewById(id);
      if (bankLinenum == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The view found under bottom is wrapped by LayoutApproveBottomBinding.bind before header
      // and the later ids are checked.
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

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.not_money;
      TextView notMoney = rootView.findViewById(id);
      if (notMoney == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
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

      id = R.id.review_state;
      TextView reviewState = rootView.findViewById(id);
      if (reviewState == null) {
        break missingId;
      }

      id = R.id.should_money;
      TextView shouldMoney = rootView.findViewById(id);
      if (shouldMoney == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.show_photos1;
      BGANinePhotoLayout showPhotos1 = rootView.findViewById(id);
      if (showPhotos1 == null) {
        break missingId;
      }

      id = R.id.show_photos2;
      BGANinePhotoLayout showPhotos2 = rootView.findViewById(id);
      if (showPhotos2 == null) {
        break missingId;
      }

      id = R.id.show_photos3;
      BGANinePhotoLayout showPhotos3 = rootView.findViewById(id);
      if (showPhotos3 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // top is the last id checked, so a missing top is reported only after all 24 other ids have
      // been found.
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      // The cast requires a LinearLayout root. The arguments must stay in constructor order,
      // because long runs of TextView parameters would accept a swapped pair without a compile
      // error.
      return new ActivityPurchasePaymentApprovalBinding((LinearLayout) rootView, accountName,
          alreadyMoney, applyDepartment, applyPayTime, applyPeriods, applyPerson, applyTime,
          bankAccount, bankAccountName, bankLinenum, binding_bottom, binding_header, linerApply,
          money, notMoney, note, reportAgree, reportDisagree, reviewState, shouldMoney, showPhotos,
          showPhotos1, showPhotos2, showPhotos3, binding_top);
    }
    // The failing id is converted to its resource name for the message instead of being shown as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
