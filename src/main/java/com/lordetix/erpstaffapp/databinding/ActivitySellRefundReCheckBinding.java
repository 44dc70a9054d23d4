/*
 * Gives typed access to the views of the activity_sell_refund_re_check layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up twenty views by id, wraps the head view in a nested HeadWhiteBinding, and hands everything to
 * the private constructor. An instance exists only once every lookup has succeeded, so its View
 * fields are never null. The first failed lookup instead ends bind with a NullPointerException
 * naming that id. All fields are final and never looked up again, so they keep pointing at the
 * views found at bind time.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

public final class ActivitySellRefundReCheckBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  /**
   * This is a nested binding built from the view with id head, not a View itself, so the header's
   * child views are reached through it.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * This is the sortable photo grid from the photopicker library. bind casts the view with id
   * item_file to this type, so any other class under that id fails with ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemFile;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSelectDate;

  /**
   * LRTextView is the app's own view class, and bind casts all seven lr fields to it in the same
   * way.
   */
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
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores its
   * arguments as given and checks none of them, relying on bind to reject nulls first.
   */
  private ActivitySellRefundReCheckBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull HeadWhiteBinding head, @NonNull BGASortableNinePhotoLayout itemFile,
      @NonNull LinearLayout llBankInfo, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llSelectDate, @NonNull LRTextView lrBalance,
      @NonNull LRTextView lrBankAccount, @NonNull LRTextView lrBankOpen,
      @NonNull LRTextView lrCause, @NonNull LRTextView lrFiles, @NonNull LRTextView lrPayWay,
      @NonNull LRTextView lrPlanTime, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull TextView tvBankName, @NonNull TextView tvMoney, @NonNull TextView tvNote,
      @NonNull TextView tvSave, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.head = head;
    this.itemFile = itemFile;
    this.llBankInfo = llBankInfo;
    this.llOther = llOther;
    this.llSelectDate = llSelectDate;
    this.lrBalance = lrBalance;
    this.lrBankAccount = lrBankAccount;
    this.lrBankOpen = lrBankOpen;
    this.lrCause = lrCause;
    this.lrFiles = lrFiles;
    this.lrPayWay = lrPayWay;
    this.lrPlanTime = lrPlanTime;
    this.showPhotos = showPhotos;
    this.tvBankName = tvBankName;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellRefundReCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellRefundReCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater only uses parent to build the root's layout
    // parameters. Attaching happens separately below, which keeps the returned view the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sell_refund_re_check, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellRefundReCheckBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Views are checked in a fixed order, so when several are absent only the first in this
    // sequence is reported; fixing it can expose the next one.
    missingId: {
      id = R.id.et_note;
      // findViewById matches rootView itself or any descendant; if two views share an id,
      // whichever it finds first is the one bound.
      EditText etNote = (EditText) rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.head;
      // Fetched as a plain View and then passed to HeadWhiteBinding.bind, which builds the nested
      // binding stored in the head field.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.item_file;
      BGASortableNinePhotoLayout itemFile = (BGASortableNinePhotoLayout) rootView.findViewById(id);
      if (itemFile == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = (LinearLayout) rootView.findViewById(id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = (LinearLayout) rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.lr_balance;
      LRTextView lrBalance = (LRTextView) rootView.findViewById(id);
      if (lrBalance == null) {
        break missingId;
      }

      id = R.id.lr_bank_account;
      LRTextView lrBankAccount = (LRTextView) rootView.findViewById(id);
      if (lrBankAccount == null) {
        break missingId;
      }

      id = R.id.lr_bank_open;
      LRTextView lrBankOpen = (LRTextView) rootView.findViewById(id);
      if (lrBankOpen == null) {
        break missingId;
      }

      id = R.id.lr_cause;
      LRTextView lrCause = (LRTextView) rootView.findViewById(id);
      if (lrCause == null) {
        break missingId;
      }

      id = R.id.lr_files;
      LRTextView lrFiles = (LRTextView) rootView.findViewById(id);
      if (lrFiles == null) {
        break missingId;
      }

      id = R.id.lr_pay_way;
      LRTextView lrPayWay = (LRTextView) rootView.findViewById(id);
      if (lrPayWay == null) {
        break missingId;
      }

      id = R.id.lr_plan_time;
      LRTextView lrPlanTime = (LRTextView) rootView.findViewById(id);
      if (lrPlanTime == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = (BGANinePhotoLayout) rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = (TextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups returned non-null. Casting rootView
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySellRefundReCheckBinding((LinearLayout) rootView, etNote, binding_head,
          itemFile, llBankInfo, llOther, llSelectDate, lrBalance, lrBankAccount, lrBankOpen,
          lrCause, lrFiles, lrPayWay, lrPlanTime, showPhotos, tvBankName, tvMoney, tvNote, tvSave,
          tvTime, tvType);
    }
    // The name has the form package:type/entry, e.g. "com.lordetix.erpstaffapp:id/tv_type" when
    // tv_type was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
