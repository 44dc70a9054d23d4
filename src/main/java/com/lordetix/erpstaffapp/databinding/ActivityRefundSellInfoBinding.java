/*
 * Holds typed references to the views of the activity_refund_sell_info layout and builds them from
 * an inflated view tree. Both inflate overloads turn the layout into views and then pass the root
 * to bind. bind looks up each child by ID in a fixed order, wraps the included header in its own
 * binding, and constructs the holder only after all nineteen lookups succeed. If any lookup
 * returns null, bind stops there and throws, so a partly filled holder never reaches a caller.
 * Callers show getRoot and fill the public fields.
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
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivityRefundSellInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the root it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding that HeadWhiteBinding.bind builds over the included view, not the raw
   * view, so the header's own children are reached through this object.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final BGANinePhotoLayout itemFile;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LRTextView lrBalance;

  @NonNull
  public final LRTextView lrBankAccount;

  @NonNull
  public final LRTextView lrBankOpen;

  @NonNull
  public final LRTextView lrCause;

  @NonNull
  public final LRTextView lrFiles;

  @NonNull
  public final LRTextView lrPayWay;

  @NonNull
  public final LRTextView lrPlanTime;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final BGANinePhotoLayout showPhotos1;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNotFiles;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityRefundSellInfoBinding(@NonNull LinearLayout rootView, @NonNull HeadWhiteBinding head,
      @NonNull BGANinePhotoLayout itemFile, @NonNull LinearLayout llBankInfo,
      @NonNull LinearLayout llOther, @NonNull LRTextView lrBalance,
      @NonNull LRTextView lrBankAccount, @NonNull LRTextView lrBankOpen,
      @NonNull LRTextView lrCause, @NonNull LRTextView lrFiles, @NonNull LRTextView lrPayWay,
      @NonNull LRTextView lrPlanTime, @NonNull LRTextView lrTime,
      @NonNull BGANinePhotoLayout showPhotos1, @NonNull TextView tvBankName,
      @NonNull TextView tvMoney, @NonNull TextView tvNotFiles, @NonNull TextView tvNote,
      @NonNull TextView tvNote1, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.head = head;
    this.itemFile = itemFile;
    this.llBankInfo = llBankInfo;
    this.llOther = llOther;
    this.lrBalance = lrBalance;
    this.lrBankAccount = lrBankAccount;
    this.lrBankOpen = lrBankOpen;
    this.lrCause = lrCause;
    this.lrFiles = lrFiles;
    this.lrPayWay = lrPayWay;
    this.lrPlanTime = lrPlanTime;
    this.lrTime = lrTime;
    this.showPhotos1 = showPhotos1;
    this.tvBankName = tvBankName;
    this.tvMoney = tvMoney;
    this.tvNotFiles = tvNotFiles;
    this.tvNote = tvNote;
    this.tvNote1 = tvNote1;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the caller receives a detached root and adds it to the
   * screen itself.
   */
  @NonNull
  public static ActivityRefundSellInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced in the addView
   * call below.
   */
  @NonNull
  public static ActivityRefundSellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply the root's layout params,
    // and the add is done explicitly afterwards. This way bind always receives the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_refund_sell_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSellInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block gives failure a single exit. Any null lookup breaks out past the return,
    // and id is left holding the ID of the view that was not found.
    missingId: {
      // For the included header, the found view is checked for null before it is wrapped, so
      // HeadWhiteBinding.bind is only ever given a real view.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.item_file;
      BGANinePhotoLayout itemFile = rootView.findViewById(id);
      if (itemFile == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = rootView.findViewById(id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.lr_balance;
      LRTextView lrBalance = rootView.findViewById(id);
      if (lrBalance == null) {
        break missingId;
      }

      id = R.id.lr_bank_account;
      LRTextView lrBankAccount = rootView.findViewById(id);
      if (lrBankAccount == null) {
        break missingId;
      }

      id = R.id.lr_bank_open;
      LRTextView lrBankOpen = rootView.findViewById(id);
      if (lrBankOpen == null) {
        break missingId;
      }

      id = R.id.lr_cause;
      LRTextView lrCause = rootView.findViewById(id);
      if (lrCause == null) {
        break missingId;
      }

      id = R.id.lr_files;
      LRTextView lrFiles = rootView.findViewById(id);
      if (lrFiles == null) {
        break missingId;
      }

      id = R.id.lr_pay_way;
      LRTextView lrPayWay = rootView.findViewById(id);
      if (lrPayWay == null) {
        break missingId;
      }

      id = R.id.lr_plan_time;
      LRTextView lrPlanTime = rootView.findViewById(id);
      if (lrPlanTime == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      // Lookups run in field order, and the first missing view ends the search, so only that one
      // is reported even if later views are also absent.
      id = R.id.show_photos1;
      BGANinePhotoLayout showPhotos1 = rootView.findViewById(id);
      if (showPhotos1 == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_not_files;
      TextView tvNotFiles = rootView.findViewById(id);
      if (tvNotFiles == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = rootView.findViewById(id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast throws ClassCastException if
      // the root is some other kind of view.
      return new ActivityRefundSellInfoBinding((LinearLayout) rootView, binding_head, itemFile,
          llBankInfo, llOther, lrBalance, lrBankAccount, lrBankOpen, lrCause, lrFiles, lrPayWay,
          lrPlanTime, lrTime, showPhotos1, tvBankName, tvMoney, tvNotFiles, tvNote, tvNote1, tvType);
    }
    // Example: if tv_money is missing, id still holds R.id.tv_money. getResourceName then yields a
    // name of the form package:id/tv_money, and the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
