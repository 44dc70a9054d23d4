/*
 * Gives typed, final references to every view of the pay review details screen, so callers read
 * fields instead of searching the view tree themselves. Both inflate overloads end in bind. bind
 * looks up each id once in a fixed order and breaks out at the first null. It then either passes
 * all results to the private constructor or throws with the name of the missing id. The header
 * field is a nested HeadWhiteBinding built from one looked-up view, and getRoot hands back the
 * LinearLayout that bind received. Nothing is stored outside the instance, so each inflate or bind
 * call yields an independent set of references.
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
import com.lordetix.erpstaffapp.view.TwoTextView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

/**
 * Binding for activity_pay_review_details, the layout of PayReviewDetailsActivity. Every view is
 * required, so bind fails on the first missing id.
 */
public final class ActivityPayReviewDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind was given, cast to
   * LinearLayout, not a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once by the constructor and is never null in a built instance,
   * because bind refuses to construct one while any lookup returned null.
   */
  @NonNull
  public final TextView goRemark;

  /**
   * Holds a nested binding rather than a view: bind finds the view under R.id.header and hands it
   * to HeadWhiteBinding.bind, so the header's inner views are reached through this field instead
   * of from the root.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * The four LinearLayout containers are kept as fields, which lets a caller hide or show a whole
   * section through one reference.
   */
  @NonNull
  public final LinearLayout llBenQi;

  @NonNull
  public final LinearLayout llInStorageRecord;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final RecyclerView rvContractPay;

  @NonNull
  public final RecyclerView rvShenpiJilu;

  /**
   * The five photo grid fields all use the imported BGANinePhotoLayout; each of their ids must
   * resolve to that class or a subclass, or the lookup in bind fails.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotosAccessory;

  @NonNull
  public final BGANinePhotoLayout showPhotosBill;

  @NonNull
  public final BGANinePhotoLayout showPhotosDispatchList;

  @NonNull
  public final BGANinePhotoLayout showPhotosInStorage;

  @NonNull
  public final BGANinePhotoLayout showPhotosPayment;

  /**
   * TwoTextView is this app's own view class; as with every field, the type is fixed by this
   * declaration, so changing the tag for this id in the layout requires changing the type here
   * too.
   */
  @NonNull
  public final TwoTextView ttvContactName;

  @NonNull
  public final TwoTextView ttvContractTotal;

  @NonNull
  public final TwoTextView ttvPurchaseName;

  @NonNull
  public final TwoTextView ttvTaxAfter;

  @NonNull
  public final TwoTextView ttvTaxBefore;

  @NonNull
  public final TwoTextView ttvTaxTotal;

  /**
   * The remaining fields are plain TextViews; a TextView subclass in the layout also satisfies the
   * lookup, since the found view only has to be assignable to TextView.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountBank;

  @NonNull
  public final TextView tvAccountHolder;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDepartment;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyPayDate;

  @NonNull
  public final TextView tvApplyPayStages;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBenqiPayDate;

  @NonNull
  public final TextView tvBenqiShouldMoney;

  @NonNull
  public final TextView tvBenqiStages;

  @NonNull
  public final TextView tvBenqiWeiMoney;

  @NonNull
  public final TextView tvBenqiYiMoney;

  @NonNull
  public final TextView tvBillTotalMoney;

  @NonNull
  public final TextView tvBillWeiMoney;

  @NonNull
  public final TextView tvBillYiMoney;

  @NonNull
  public final TextView tvByStageCount;

  @NonNull
  public final TextView tvByStageTitle;

  @NonNull
  public final TextView tvConPayStatus;

  @NonNull
  public final TextView tvConPayWay;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvContractTheme;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvCurShouldMoney;

  @NonNull
  public final TextView tvCurWeiMoney;

  @NonNull
  public final TextView tvCurYiMoney;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPhotosPayment;

  @NonNull
  public final TextView tvRelevanceSupplier;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReviewCode;

  @NonNull
  public final TextView tvReviewRemark;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvWeiTotalMoney;

  @NonNull
  public final TextView tvYiTotalMoney;

  @NonNull
  public final TextView tvYingTotalMoney;

  /**
   * Private, so bind is the only way to build an instance, and every instance has passed all
   * lookups. Most parameters share the type TextView, so the argument order in bind must match
   * this list exactly; swapping two of them still compiles and silently wires each field to the
   * other view.
   */
  private ActivityPayReviewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goRemark, @NonNull HeadWhiteBinding header, @NonNull LinearLayout llBenQi,
      @NonNull LinearLayout llInStorageRecord, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llShenpi, @NonNull RecyclerView rvContractPay,
      @NonNull RecyclerView rvShenpiJilu, @NonNull BGANinePhotoLayout showPhotosAccessory,
      @NonNull BGANinePhotoLayout showPhotosBill,
      @NonNull BGANinePhotoLayout showPhotosDispatchList,
      @NonNull BGANinePhotoLayout showPhotosInStorage,
      @NonNull BGANinePhotoLayout showPhotosPayment, @NonNull TwoTextView ttvContactName,
      @NonNull TwoTextView ttvContractTotal, @NonNull TwoTextView ttvPurchaseName,
      @NonNull TwoTextView ttvTaxAfter, @NonNull TwoTextView ttvTaxBefore,
      @NonNull TwoTextView ttvTaxTotal, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountBank, @NonNull TextView tvAccountHolder,
      @NonNull TextView tvApplyDate, @NonNull TextView tvApplyDepartment,
      @NonNull TextView tvApplyName, @NonNull TextView tvApplyPayDate,
      @NonNull TextView tvApplyPayStages, @NonNull TextView tvBankNumber,
      @NonNull TextView tvBenqiPayDate, @NonNull TextView tvBenqiShouldMoney,
      @NonNull TextView tvBenqiStages, @NonNull TextView tvBenqiWeiMoney,
      @NonNull TextView tvBenqiYiMoney, @NonNull TextView tvBillTotalMoney,
      @NonNull TextView tvBillWeiMoney, @NonNull TextView tvBillYiMoney,
      @NonNull TextView tvByStageCount, @NonNull TextView tvByStageTitle,
      @NonNull TextView tvConPayStatus, @NonNull TextView tvConPayWay,
      @NonNull TextView tvContractCode, @NonNull TextView tvContractStatus,
      @NonNull TextView tvContractTheme, @NonNull TextView tvContractType,
      @NonNull TextView tvCurShouldMoney, @NonNull TextView tvCurWeiMoney,
      @NonNull TextView tvCurYiMoney, @NonNull TextView tvEndDate, @NonNull TextView tvPayAccount,
      @NonNull TextView tvPayDate, @NonNull TextView tvPayStatus, @NonNull TextView tvPhotosPayment,
      @NonNull TextView tvRelevanceSupplier, @NonNull TextView tvRemark,
      @NonNull TextView tvReviewCode, @NonNull TextView tvReviewRemark,
      @NonNull TextView tvSignDate, @NonNull TextView tvStartDate, @NonNull TextView tvTax,
      @NonNull TextView tvTicketType, @NonNull TextView tvWeiTotalMoney,
      @NonNull TextView tvYiTotalMoney, @NonNull TextView tvYingTotalMoney) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.goRemark = goRemark;
    this.header = header;
    this.llBenQi = llBenQi;
    this.llInStorageRecord = llInStorageRecord;
    this.llReview = llReview;
    this.llShenpi = llShenpi;
    this.rvContractPay = rvContractPay;
    this.rvShenpiJilu = rvShenpiJilu;
    this.showPhotosAccessory = showPhotosAccessory;
    this.showPhotosBill = showPhotosBill;
    this.showPhotosDispatchList = showPhotosDispatchList;
    this.showPhotosInStorage = showPhotosInStorage;
    this.showPhotosPayment = showPhotosPayment;
    this.ttvContactName = ttvContactName;
    this.ttvContractTotal = ttvContractTotal;
    this.ttvPurchaseName = ttvPurchaseName;
    this.ttvTaxAfter = ttvTaxAfter;
    this.ttvTaxBefore = ttvTaxBefore;
    this.ttvTaxTotal = ttvTaxTotal;
    this.tvAccount = tvAccount;
    this.tvAccountBank = tvAccountBank;
    this.tvAccountHolder = tvAccountHolder;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDepartment = tvApplyDepartment;
    this.tvApplyName = tvApplyName;
    this.tvApplyPayDate = tvApplyPayDate;
    this.tvApplyPayStages = tvApplyPayStages;
    this.tvBankNumber = tvBankNumber;
    this.tvBenqiPayDate = tvBenqiPayDate;
    this.tvBenqiShouldMoney = tvBenqiShouldMoney;
    this.tvBenqiStages = tvBenqiStages;
    this.tvBenqiWeiMoney = tvBenqiWeiMoney;
    this.tvBenqiYiMoney = tvBenqiYiMoney;
    this.tvBillTotalMoney = tvBillTotalMoney;
    this.tvBillWeiMoney = tvBillWeiMoney;
    this.tvBillYiMoney = tvBillYiMoney;
    this.tvByStageCount = tvByStageCount;
    this.tvByStageTitle = tvByStageTitle;
    this.tvConPayStatus = tvConPayStatus;
    this.tvConPayWay = tvConPayWay;
    this.tvContractCode = tvContractCode;
    this.tvContractStatus = tvContractStatus;
    this.tvContractTheme = tvContractTheme;
    this.tvContractType = tvContractType;
    this.tvCurShouldMoney = tvCurShouldMoney;
    this.tvCurWeiMoney = tvCurWeiMoney;
    this.tvCurYiMoney = tvCurYiMoney;
    this.tvEndDate = tvEndDate;
    this.tvPayAccount = tvPayAccount;
    this.tvPayDate = tvPayDate;
    this.tvPayStatus = tvPayStatus;
    this.tvPhotosPayment = tvPhotosPayment;
    this.tvRelevanceSupplier = tvRelevanceSupplier;
    this.tvRemark = tvRemark;
    this.tvReviewCode = tvReviewCode;
    this.tvReviewRemark = tvReviewRemark;
    this.tvSignDate = tvSignDate;
    this.tvStartDate = tvStartDate;
    this.tvTax = tvTax;
    this.tvTicketType = tvTicketType;
    this.tvWeiTotalMoney = tvWeiTotalMoney;
    this.tvYiTotalMoney = tvYiTotalMoney;
    this.tvYingTotalMoney = tvYingTotalMoney;
  }

  /**
   * Narrowing ViewBinding's View return type to LinearLayout lets callers use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call: the view bind started from.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so addView is never reached and the
   * returned root is detached from any container.
   */
  @NonNull
  public static ActivityPayReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_pay_review_details, parent, false);
    // The root is added to the parent before bind runs, so if a view is missing the exception is
    // thrown with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere from this layout. findViewById searches rootView and its
   * descendants and returns the first match, so a repeated id inside a nested section could bind
   * to that copy instead.
   */
  @NonNull
  public static ActivityPayReviewDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // Each failed check breaks out of this labeled block, past the return statement; the
    // statements after the block run only after such a break, so the throw there always concerns a
    // missing view.
    missingId: {
      id = R.id.go_remark;
      TextView goRemark = rootView.findViewById(id);
      if (goRemark == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; the null check comes
      // before HeadWhiteBinding.bind so that a missing header is reported under this id.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception raised inside HeadWhiteBinding.bind
      // stops binding before any later id is checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      // Ids are checked in alphabetical order, which decides what is reported when several views
      // are missing: if both ll_review and tv_tax are absent, the exception names ll_review
      // because it is checked first.
      id = R.id.ll_ben_qi;
      LinearLayout llBenQi = rootView.findViewById(id);
      if (llBenQi == null) {
        break missingId;
      }

      id = R.id.ll_in_storage_record;
      LinearLayout llInStorageRecord = rootView.findViewById(id);
      if (llInStorageRecord == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_shenpi;
      LinearLayout llShenpi = rootView.findViewById(id);
      if (llShenpi == null) {
        break missingId;
      }

      // The two RecyclerViews are only found here; no adapter or layout manager is set by this
      // class, so the caller must attach both before any rows appear.
      id = R.id.rv_contract_pay;
      RecyclerView rvContractPay = rootView.findViewById(id);
      if (rvContractPay == null) {
        break missingId;
      }

      id = R.id.rv_shenpi_jilu;
      RecyclerView rvShenpiJilu = rootView.findViewById(id);
      if (rvShenpiJilu == null) {
        break missingId;
      }

      // Photo grids are looked up like every other view; no photos, listeners or delegates are
      // attached here.
      id = R.id.show_photos_accessory;
      BGANinePhotoLayout showPhotosAccessory = rootView.findViewById(id);
      if (showPhotosAccessory == null) {
        break missingId;
      }

      id = R.id.show_photos_bill;
      BGANinePhotoLayout showPhotosBill = rootView.findViewById(id);
      if (showPhotosBill == null) {
        break missingId;
      }

      id = R.id.show_photos_dispatch_list;
      BGANinePhotoLayout showPhotosDispatchList = rootView.findViewById(id);
      if (showPhotosDispatchList == null) {
        break missingId;
      }

      id = R.id.show_photos_in_storage;
      BGANinePhotoLayout showPhotosInStorage = rootView.findViewById(id);
      if (showPhotosInStorage == null) {
        break missingId;
      }

      id = R.id.show_photos_payment;
      BGANinePhotoLayout showPhotosPayment = rootView.findViewById(id);
      if (showPhotosPayment == null) {
        break missingId;
      }

      // The generic findViewById casts its result to the variable's type, so an id that exists but
      // belongs to a different view class throws ClassCastException here instead of taking the
      // null branch.
      id = R.id.ttv_contact_name;
      TwoTextView ttvContactName = rootView.findViewById(id);
      if (ttvContactName == null) {
        break missingId;
      }

      id = R.id.ttv_contract_total;
      TwoTextView ttvContractTotal = rootView.findViewById(id);
      if (ttvContractTotal == null) {
        break missingId;
      }

      id = R.id.ttv_purchase_name;
      TwoTextView ttvPurchaseName = rootView.findViewById(id);
      if (ttvPurchaseName == null) {
        break missingId;
      }

      id = R.id.ttv_tax_after;
      TwoTextView ttvTaxAfter = rootView.findViewById(id);
      if (ttvTaxAfter == null) {
        break missingId;
      }

      id = R.id.ttv_tax_before;
      TwoTextView ttvTaxBefore = rootView.findViewById(id);
      if (ttvTaxBefore == null) {
        break missingId;
      }

      id = R.id.ttv_tax_total;
      TwoTextView ttvTaxTotal = rootView.findViewById(id);
      if (ttvTaxTotal == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_bank;
      TextView tvAccountBank = rootView.findViewById(id);
      if (tvAccountBank == null) {
        break missingId;
      }

      id = R.id.tv_account_holder;
      TextView tvAccountHolder = rootView.findViewById(id);
      if (tvAccountHolder == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_department;
      TextView tvApplyDepartment = rootView.findViewById(id);
      if (tvApplyDepartment == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_pay_date;
      TextView tvApplyPayDate = rootView.findViewById(id);
      if (tvApplyPayDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_pay_stages;
      TextView tvApplyPayStages = rootView.findViewById(id);
      if (tvApplyPayStages == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = rootView.findViewById(id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_benqi_pay_date;
      TextView tvBenqiPayDate = rootView.findViewById(id);
      if (tvBenqiPayDate == null) {
        break missingId;
      }

      id = R.id.tv_benqi_should_money;
      TextView tvBenqiShouldMoney = rootView.findViewById(id);
      if (tvBenqiShouldMoney == null) {
        break missingId;
      }

      id = R.id.tv_benqi_stages;
      TextView tvBenqiStages = rootView.findViewById(id);
      if (tvBenqiStages == null) {
        break missingId;
      }

      id = R.id.tv_benqi_wei_money;
      TextView tvBenqiWeiMoney = rootView.findViewById(id);
      if (tvBenqiWeiMoney == null) {
        break missingId;
      }

      id = R.id.tv_benqi_yi_money;
      TextView tvBenqiYiMoney = rootView.findViewById(id);
      if (tvBenqiYiMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_total_money;
      TextView tvBillTotalMoney = rootView.findViewById(id);
      if (tvBillTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_wei_money;
      TextView tvBillWeiMoney = rootView.findViewById(id);
      if (tvBillWeiMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_yi_money;
      TextView tvBillYiMoney = rootView.findViewById(id);
      if (tvBillYiMoney == null) {
        break missingId;
      }

      id = R.id.tv_by_stage_count;
      TextView tvByStageCount = rootView.findViewById(id);
      if (tvByStageCount == null) {
        break missingId;
      }

      id = R.id.tv_by_stage_title;
      TextView tvByStageTitle = rootView.findViewById(id);
      if (tvByStageTitle == null) {
        break missingId;
      }

      id = R.id.tv_con_pay_status;
      TextView tvConPayStatus = rootView.findViewById(id);
      if (tvConPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_con_pay_way;
      TextView tvConPayWay = rootView.findViewById(id);
      if (tvConPayWay == null) {
        break missingId;
      }

      id = R.id.tv_contract_code;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tv_contract_status;
      TextView tvContractStatus = rootView.findViewById(id);
      if (tvContractStatus == null) {
        break missingId;
      }

      id = R.id.tv_contract_theme;
      TextView tvContractTheme = rootView.findViewById(id);
      if (tvContractTheme == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = rootView.findViewById(id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_cur_should_money;
      TextView tvCurShouldMoney = rootView.findViewById(id);
      if (tvCurShouldMoney == null) {
        break missingId;
      }

      id = R.id.tv_cur_wei_money;
      TextView tvCurWeiMoney = rootView.findViewById(id);
      if (tvCurWeiMoney == null) {
        break missingId;
      }

      id = R.id.tv_cur_yi_money;
      TextView tvCurYiMoney = rootView.findViewById(id);
      if (tvCurYiMoney == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = rootView.findViewById(id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_photos_payment;
      TextView tvPhotosPayment = rootView.findViewById(id);
      if (tvPhotosPayment == null) {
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

      id = R.id.tv_review_code;
      TextView tvReviewCode = rootView.findViewById(id);
      if (tvReviewCode == null) {
        break missingId;
      }

      id = R.id.tv_review_remark;
      TextView tvReviewRemark = rootView.findViewById(id);
      if (tvReviewRemark == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_wei_total_money;
      TextView tvWeiTotalMoney = rootView.findViewById(id);
      if (tvWeiTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_yi_total_money;
      TextView tvYiTotalMoney = rootView.findViewById(id);
      if (tvYiTotalMoney == null) {
        break missingId;
      }

      // This is the last of 63 lookups; passing it means every constructor argument is non-null.
      id = R.id.tv_ying_total_money;
      TextView tvYingTotalMoney = rootView.findViewById(id);
      if (tvYingTotalMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityPayReviewDetailsBinding((LinearLayout) rootView, goRemark, binding_header,
          llBenQi, llInStorageRecord, llReview, llShenpi, rvContractPay, rvShenpiJilu,
          showPhotosAccessory, showPhotosBill, showPhotosDispatchList, showPhotosInStorage,
          showPhotosPayment, ttvContactName, ttvContractTotal, ttvPurchaseName, ttvTaxAfter,
          ttvTaxBefore, ttvTaxTotal, tvAccount, tvAccountBank, tvAccountHolder, tvApplyDate,
          tvApplyDepartment, tvApplyName, tvApplyPayDate, tvApplyPayStages, tvBankNumber,
          tvBenqiPayDate, tvBenqiShouldMoney, tvBenqiStages, tvBenqiWeiMoney, tvBenqiYiMoney,
          tvBillTotalMoney, tvBillWeiMoney, tvBillYiMoney, tvByStageCount, tvByStageTitle,
          tvConPayStatus, tvConPayWay, tvContractCode, tvContractStatus, tvContractTheme,
          tvContractType, tvCurShouldMoney, tvCurWeiMoney, tvCurYiMoney, tvEndDate, tvPayAccount,
          tvPayDate, tvPayStatus, tvPhotosPayment, tvRelevanceSupplier, tvRemark, tvReviewCode,
          tvReviewRemark, tvSignDate, tvStartDate, tvTax, tvTicketType, tvWeiTotalMoney,
          tvYiTotalMoney, tvYingTotalMoney);
    }
    // getResourceName returns the full name in package:type/entry form, for example the app
    // package followed by :id/tv_tax when tv_tax was the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes to whoever called inflate or bind, so a layout lacking a view fails
    // when binding rather than at a later field access, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
