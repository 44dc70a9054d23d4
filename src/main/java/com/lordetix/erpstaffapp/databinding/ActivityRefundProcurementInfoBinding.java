/*
 * Connects the views of the activity_refund_procurement_info layout to typed fields so callers can
 * reach each one without doing their own lookups. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated tree
 * straight to bind. bind looks up each required id in a fixed order. Only when every view is found
 * does it hand them all to the private constructor; otherwise the first absent id ends in a
 * NullPointerException that names it. The fields point at the same view objects that sit in the
 * tree, so changes made through them show on screen.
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

/**
 * Instances are made only by bind, so every view field refers to a view inside the tree returned
 * by getRoot.
 */
public final class ActivityRefundProcurementInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of HeadWhiteBinding.bind for the view with the head id, not that view itself.
   */
  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llHaveFiles;

  @NonNull
  public final LinearLayout llNotFiles;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LRTextView lrBalance;

  @NonNull
  public final LRTextView lrBankAccount;

  @NonNull
  public final LRTextView lrCause;

  @NonNull
  public final LRTextView lrNote;

  @NonNull
  public final LRTextView lrPayWay;

  @NonNull
  public final LRTextView lrPlanTime;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final BGANinePhotoLayout showPhotos1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNotFiles;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and the arguments are stored without checks, which holds up only because
   * bind has already rejected every null lookup before getting here.
   */
  private ActivityRefundProcurementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding head, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBankAccount, @NonNull LinearLayout llHaveFiles,
      @NonNull LinearLayout llNotFiles, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llPayWay, @NonNull LRTextView lrBalance,
      @NonNull LRTextView lrBankAccount, @NonNull LRTextView lrCause, @NonNull LRTextView lrNote,
      @NonNull LRTextView lrPayWay, @NonNull LRTextView lrPlanTime, @NonNull LRTextView lrTime,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull BGANinePhotoLayout showPhotos1,
      @NonNull TextView tvMoney, @NonNull TextView tvNotFiles, @NonNull TextView tvNote,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.head = head;
    this.llBalance = llBalance;
    this.llBankAccount = llBankAccount;
    this.llHaveFiles = llHaveFiles;
    this.llNotFiles = llNotFiles;
    this.llOther = llOther;
    this.llPayWay = llPayWay;
    this.lrBalance = lrBalance;
    this.lrBankAccount = lrBankAccount;
    this.lrCause = lrCause;
    this.lrNote = lrNote;
    this.lrPayWay = lrPayWay;
    this.lrPlanTime = lrPlanTime;
    this.lrTime = lrTime;
    this.showPhotos = showPhotos;
    this.showPhotos1 = showPhotos1;
    this.tvMoney = tvMoney;
    this.tvNotFiles = tvNotFiles;
    this.tvNote = tvNote;
    this.tvType = tvType;
  }

  /**
   * Returns the view given to bind; after the one-argument inflate this root has no parent until
   * the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater cannot build layout
   * params for the root from its layout attributes.
   */
  @NonNull
  public static ActivityRefundProcurementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundProcurementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params that fit it. Attaching is
    // left false here and done just below, so the inflater returns the inflated root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_refund_procurement_info, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, for example one inflated elsewhere, as long as its root is a
   * LinearLayout and it holds every required id; lookups go in id-name order from head to tv_type
   * and stop at the first miss.
   */
  @NonNull
  public static ActivityRefundProcurementInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.head;
      // findViewById also checks rootView itself and returns the first match it meets, so if an id
      // is duplicated in the tree, whichever view is found first is bound.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids are checked, so it is
      // created even when a later view turns out to be missing and bind then throws.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_bank_account;
      LinearLayout llBankAccount = rootView.findViewById(id);
      if (llBankAccount == null) {
        break missingId;
      }

      id = R.id.ll_have_files;
      LinearLayout llHaveFiles = rootView.findViewById(id);
      if (llHaveFiles == null) {
        break missingId;
      }

      id = R.id.ll_not_files;
      LinearLayout llNotFiles = rootView.findViewById(id);
      if (llNotFiles == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = rootView.findViewById(id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.lr_balance;
      // The generic lookup result is cast to LRTextView at this assignment, so a view of another
      // class under lr_balance throws a ClassCastException instead of the missing-view message.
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

      id = R.id.lr_note;
      LRTextView lrNote = rootView.findViewById(id);
      if (lrNote == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout here, otherwise
      // a ClassCastException is thrown instead of a binding being returned.
      return new ActivityRefundProcurementInfoBinding((LinearLayout) rootView, binding_head,
          llBalance, llBankAccount, llHaveFiles, llNotFiles, llOther, llPayWay, lrBalance,
          lrBankAccount, lrCause, lrNote, lrPayWay, lrPlanTime, lrTime, showPhotos, showPhotos1,
          tvMoney, tvNotFiles, tvNote, tvType);
    }
    // The message carries the full resource name, for example "com.lordetix.erpstaffapp:id/tv_type"
    // when only tv_type is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
