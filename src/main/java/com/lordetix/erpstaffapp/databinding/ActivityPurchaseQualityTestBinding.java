/*
 * Binds 25 views of the activity_purchase_quality_test layout to typed public fields: nine
 * EditText inputs, two LinearLayouts, twelve TextViews, and two nested bindings, header and top,
 * for included sub-layouts. inflate creates the tree from the layout resource and delegates to
 * bind. bind looks up each id in a fixed order, builds the nested bindings from the include roots
 * it finds, and only then calls the private constructor. A missing view stops bind at the first
 * gap with a NullPointerException naming that id, so every directly looked-up view field of a
 * returned instance is non-null.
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

import com.lordetix.erpstaffapp.R;

public final class ActivityPurchaseQualityTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBadNumber;

  @NonNull
  public final EditText etGoodNumber;

  @NonNull
  public final EditText etHuanhuoBumber;

  @NonNull
  public final EditText etHuanhuoCause;

  @NonNull
  public final EditText etPenaltyMoney;

  @NonNull
  public final EditText etRangbuCause;

  @NonNull
  public final EditText etRangbuuNumber;

  @NonNull
  public final EditText etTuihuoCause;

  @NonNull
  public final EditText etTuituoNumber;

  /**
   * Binding of the included header sub-layout, built by HeadWhiteBinding.bind on the view found
   * under R.id.header; the views inside it are reached through this object, not through fields
   * here.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llBiaozhun;

  @NonNull
  public final LinearLayout llQualityTestType;

  @NonNull
  public final TextView qualityStandard;

  /**
   * Binding for the sub-layout included under R.id.top, built by
   * ActivityPurchaseAuqlityTestPartBinding.bind.
   */
  @NonNull
  public final ActivityPurchaseAuqlityTestPartBinding top;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvProductCoding;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQualityType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTuikuanMoney;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to create an instance; it stores the already-checked views
   * without further checks.
   */
  private ActivityPurchaseQualityTestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBadNumber, @NonNull EditText etGoodNumber,
      @NonNull EditText etHuanhuoBumber, @NonNull EditText etHuanhuoCause,
      @NonNull EditText etPenaltyMoney, @NonNull EditText etRangbuCause,
      @NonNull EditText etRangbuuNumber, @NonNull EditText etTuihuoCause,
      @NonNull EditText etTuituoNumber, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llBiaozhun, @NonNull LinearLayout llQualityTestType,
      @NonNull TextView qualityStandard, @NonNull ActivityPurchaseAuqlityTestPartBinding top,
      @NonNull TextView tvCount, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvProductCoding, @NonNull TextView tvProductName,
      @NonNull TextView tvQualityType, @NonNull TextView tvSure, @NonNull TextView tvThree,
      @NonNull TextView tvTuikuanMoney, @NonNull TextView tvTwo, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etBadNumber = etBadNumber;
    this.etGoodNumber = etGoodNumber;
    this.etHuanhuoBumber = etHuanhuoBumber;
    this.etHuanhuoCause = etHuanhuoCause;
    this.etPenaltyMoney = etPenaltyMoney;
    this.etRangbuCause = etRangbuCause;
    this.etRangbuuNumber = etRangbuuNumber;
    this.etTuihuoCause = etTuihuoCause;
    this.etTuituoNumber = etTuituoNumber;
    this.header = header;
    this.llBiaozhun = llBiaozhun;
    this.llQualityTestType = llQualityTestType;
    this.qualityStandard = qualityStandard;
    this.top = top;
    this.tvCount = tvCount;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvProductCoding = tvProductCoding;
    this.tvProductName = tvProductName;
    this.tvQualityType = tvQualityType;
    this.tvSure = tvSure;
    this.tvThree = tvThree;
    this.tvTuikuanMoney = tvTuikuanMoney;
    this.tvTwo = tvTwo;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseQualityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root gets no layout params from one, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseQualityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate layout params for the root without adding
    // it. The optional addView below then attaches it, and throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_purchase_quality_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseQualityTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step writes the id before its lookup, so on a break id still names the view that was
    // not found. Success leaves only through the return at the end of the block.
    missingId: {
      // Lookups follow the constructor's parameter order, and only the first absent view is
      // reported. For example, with both et_good_number and tv_unit missing, the break fires at
      // et_good_number and tv_unit is never checked.
      id = R.id.et_bad_number;
      EditText etBadNumber = rootView.findViewById(id);
      if (etBadNumber == null) {
        break missingId;
      }

      id = R.id.et_good_number;
      EditText etGoodNumber = rootView.findViewById(id);
      if (etGoodNumber == null) {
        break missingId;
      }

      id = R.id.et_huanhuo_bumber;
      EditText etHuanhuoBumber = rootView.findViewById(id);
      if (etHuanhuoBumber == null) {
        break missingId;
      }

      id = R.id.et_huanhuo_cause;
      EditText etHuanhuoCause = rootView.findViewById(id);
      if (etHuanhuoCause == null) {
        break missingId;
      }

      id = R.id.et_penalty_money;
      EditText etPenaltyMoney = rootView.findViewById(id);
      if (etPenaltyMoney == null) {
        break missingId;
      }

      id = R.id.et_rangbu_cause;
      EditText etRangbuCause = rootView.findViewById(id);
      if (etRangbuCause == null) {
        break missingId;
      }

      id = R.id.et_rangbuu_number;
      EditText etRangbuuNumber = rootView.findViewById(id);
      if (etRangbuuNumber == null) {
        break missingId;
      }

      id = R.id.et_tuihuo_cause;
      EditText etTuihuoCause = rootView.findViewById(id);
      if (etTuihuoCause == null) {
        break missingId;
      }

      id = R.id.et_tuituo_number;
      EditText etTuituoNumber = rootView.findViewById(id);
      if (etTuituoNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The include's root view is handed to the nested bind, which resolves the sub-layout's own
      // ids; an exception thrown there passes straight out of this bind.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_biaozhun;
      LinearLayout llBiaozhun = rootView.findViewById(id);
      if (llBiaozhun == null) {
        break missingId;
      }

      id = R.id.ll_quality_test_type;
      LinearLayout llQualityTestType = rootView.findViewById(id);
      if (llQualityTestType == null) {
        break missingId;
      }

      id = R.id.quality_standard;
      TextView qualityStandard = rootView.findViewById(id);
      if (qualityStandard == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Same pattern as header: only the include root is checked here, and the nested binding
      // resolves the views inside it.
      ActivityPurchaseAuqlityTestPartBinding binding_top = ActivityPurchaseAuqlityTestPartBinding.bind(top);

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_product_coding;
      TextView tvProductCoding = rootView.findViewById(id);
      if (tvProductCoding == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_quality_type;
      TextView tvQualityType = rootView.findViewById(id);
      if (tvQualityType == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_tuikuan_money;
      TextView tvTuikuanMoney = rootView.findViewById(id);
      if (tvTuikuanMoney == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order by position. Many share the type
      // EditText or TextView, so swapping two of them would still compile but wire the wrong views
      // to the fields. The cast requires the root to be a LinearLayout.
      return new ActivityPurchaseQualityTestBinding((LinearLayout) rootView, etBadNumber,
          etGoodNumber, etHuanhuoBumber, etHuanhuoCause, etPenaltyMoney, etRangbuCause,
          etRangbuuNumber, etTuihuoCause, etTuituoNumber, binding_header, llBiaozhun,
          llQualityTestType, qualityStandard, binding_top, tvCount, tvFour, tvOne, tvProductCoding,
          tvProductName, tvQualityType, tvSure, tvThree, tvTuikuanMoney, tvTwo, tvUnit);
    }
    // Reached only through a break. getResourceName gives the id's full package:type/name form,
    // which the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
