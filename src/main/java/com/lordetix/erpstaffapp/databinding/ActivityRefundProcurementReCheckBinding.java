/*
 * Binds the activity_refund_procurement_re_check layout to typed fields, including a note
 * EditText, a BGASortableNinePhotoLayout, a BGANinePhotoLayout and a nested header binding.
 * Callers inflate through either inflate method or pass an existing tree to bind. bind looks up
 * the seventeen required ids in a fixed order and stops at the first absent one, reporting it in a
 * NullPointerException. Otherwise it hands all the found views to the private constructor. The
 * fields are public and final, so they keep pointing at the same views for the binding's whole
 * life.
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

public final class ActivityRefundProcurementReCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final HeadWhiteBinding head;

  /**
   * itemFile and showPhotos have different types, so each of the item_file and show_photos ids
   * must sit on a view of its own field's class or the cast in bind fails.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemFile;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LRTextView lrBalance;

  @NonNull
  public final LRTextView lrBankAccount;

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
   * Parameter order matches both the field order and the argument order in bind; swapping two
   * arguments of the same type there, such as two TextViews, would still compile but bind the
   * wrong views.
   */
  private ActivityRefundProcurementReCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNote, @NonNull HeadWhiteBinding head,
      @NonNull BGASortableNinePhotoLayout itemFile, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llSelectDate, @NonNull LRTextView lrBalance,
      @NonNull LRTextView lrBankAccount, @NonNull LRTextView lrCause, @NonNull LRTextView lrFiles,
      @NonNull LRTextView lrPayWay, @NonNull LRTextView lrPlanTime,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tvMoney, @NonNull TextView tvNote,
      @NonNull TextView tvSave, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.head = head;
    this.itemFile = itemFile;
    this.llOther = llOther;
    this.llSelectDate = llSelectDate;
    this.lrBalance = lrBalance;
    this.lrBankAccount = lrBankAccount;
    this.lrCause = lrCause;
    this.lrFiles = lrFiles;
    this.lrPayWay = lrPayWay;
    this.lrPlanTime = lrPlanTime;
    this.showPhotos = showPhotos;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * The same LinearLayout that bind was given, so showing this root shows exactly the views the
   * fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without a parent, for callers that add it themselves.
   */
  @NonNull
  public static ActivityRefundProcurementReCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundProcurementReCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root, which bind casts
    // and searches.
    View root = inflater.inflate(R.layout.activity_refund_procurement_re_check, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, provided it is a LinearLayout and contains every id below;
   * the ids are checked from et_note to tv_type in that order.
   */
  @NonNull
  public static ActivityRefundProcurementReCheckBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_note;
      // This is the first lookup, so if et_note is missing nothing else is looked up and the error
      // names et_note.
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Built before the remaining fifteen lookups, so it exists even when bind later throws for a
      // missing view.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.item_file;
      // The lookup result is cast to BGASortableNinePhotoLayout at this assignment, so a view of
      // another class under item_file throws a ClassCastException and never reaches the null
      // check.
      BGASortableNinePhotoLayout itemFile = rootView.findViewById(id);
      if (itemFile == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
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

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of the root to LinearLayout is
      // the last check before the binding exists.
      return new ActivityRefundProcurementReCheckBinding((LinearLayout) rootView, etNote,
          binding_head, itemFile, llOther, llSelectDate, lrBalance, lrBankAccount, lrCause,
          lrFiles, lrPayWay, lrPlanTime, showPhotos, tvMoney, tvNote, tvSave, tvTime, tvType);
    }
    // For example, a layout without tv_save is reported as "com.lordetix.erpstaffapp:id/tv_save" in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for an absent id; a lookup that finds a view of the wrong class fails earlier
    // with a ClassCastException and never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
