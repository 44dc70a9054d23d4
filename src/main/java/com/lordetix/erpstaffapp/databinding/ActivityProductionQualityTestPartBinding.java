/*
 * Gives typed access to the 21 views of the activity_production_quality_test_part layout. It works
 * either standalone through inflate or, as the outer quality test binding does, by calling bind on
 * an already inflated view. bind looks up each child beneath the view it is given, in a fixed
 * order, and only when all are found builds an instance through the private constructor, so each
 * public field is non-null. The layout's top element must be a LinearLayout, which getRoot
 * returns.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityProductionQualityTestPartBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGongxu;

  @NonNull
  public final ConstraintLayout clShengchan;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llProductName;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llWorkbench;

  @NonNull
  public final LinearLayout llWroker;

  @NonNull
  public final TextView qualityTestNumberLabel;

  @NonNull
  public final TextView tvApplyNumber;

  @NonNull
  public final TextView tvKaigongTime;

  @NonNull
  public final TextView tvPiagongNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQualityNumber;

  @NonNull
  public final TextView tvProductRealityNumber;

  @NonNull
  public final TextView tvProductTheme;

  @NonNull
  public final TextView tvProductionWorkbench;

  @NonNull
  public final TextView tvProductionWorker;

  @NonNull
  public final TextView tvShijiNumber;

  @NonNull
  public final TextView tvStartWorkTime;

  /**
   * Reached only from bind once all 21 lookups have returned views. The 2 ConstraintLayouts, 7
   * LinearLayouts and 12 TextViews arrive in the same order as the fields are declared.
   */
  private ActivityProductionQualityTestPartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGongxu, @NonNull ConstraintLayout clShengchan,
      @NonNull LinearLayout llFive, @NonNull LinearLayout llFour, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llProductName, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llWorkbench, @NonNull LinearLayout llWroker,
      @NonNull TextView qualityTestNumberLabel, @NonNull TextView tvApplyNumber,
      @NonNull TextView tvKaigongTime, @NonNull TextView tvPiagongNumber,
      @NonNull TextView tvProductName, @NonNull TextView tvProductQualityNumber,
      @NonNull TextView tvProductRealityNumber, @NonNull TextView tvProductTheme,
      @NonNull TextView tvProductionWorkbench, @NonNull TextView tvProductionWorker,
      @NonNull TextView tvShijiNumber, @NonNull TextView tvStartWorkTime) {
    this.rootView = rootView;
    this.clGongxu = clGongxu;
    this.clShengchan = clShengchan;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llProductName = llProductName;
    this.llThree = llThree;
    this.llWorkbench = llWorkbench;
    this.llWroker = llWroker;
    this.qualityTestNumberLabel = qualityTestNumberLabel;
    this.tvApplyNumber = tvApplyNumber;
    this.tvKaigongTime = tvKaigongTime;
    this.tvPiagongNumber = tvPiagongNumber;
    this.tvProductName = tvProductName;
    this.tvProductQualityNumber = tvProductQualityNumber;
    this.tvProductRealityNumber = tvProductRealityNumber;
    this.tvProductTheme = tvProductTheme;
    this.tvProductionWorkbench = tvProductionWorkbench;
    this.tvProductionWorker = tvProductionWorker;
    this.tvShijiNumber = tvShijiNumber;
    this.tvStartWorkTime = tvStartWorkTime;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductionQualityTestPartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductionQualityTestPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, with attach fixed to false; adding to
    // parent happens next. Passing attachToParent as true with a null parent throws
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_production_quality_test_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses no LayoutInflater and only reads an existing tree, which is what lets the outer quality
   * test binding wrap its already inflated top view with this method.
   */
  @NonNull
  public static ActivityProductionQualityTestPartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks stop at the first null. If ll_wroker, the ninth id, is absent, the eight lookups
      // before it have succeeded and are discarded, the remaining twelve never run, and the error
      // names ll_wroker alone.
      id = R.id.cl_gongxu;
      // findViewById looks only at rootView and its descendants, so when called with the outer
      // binding's top view, every id here must sit inside that subtree. A view of another type
      // under the id makes the cast throw ClassCastException instead of breaking out.
      ConstraintLayout clGongxu = (ConstraintLayout) rootView.findViewById(id);
      if (clGongxu == null) {
        break missingId;
      }

      id = R.id.cl_shengchan;
      ConstraintLayout clShengchan = (ConstraintLayout) rootView.findViewById(id);
      if (clShengchan == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = (LinearLayout) rootView.findViewById(id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = (LinearLayout) rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = (LinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_product_name;
      LinearLayout llProductName = (LinearLayout) rootView.findViewById(id);
      if (llProductName == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = (LinearLayout) rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_workbench;
      LinearLayout llWorkbench = (LinearLayout) rootView.findViewById(id);
      if (llWorkbench == null) {
        break missingId;
      }

      id = R.id.ll_wroker;
      LinearLayout llWroker = (LinearLayout) rootView.findViewById(id);
      if (llWroker == null) {
        break missingId;
      }

      id = R.id.quality_test_number_label;
      TextView qualityTestNumberLabel = (TextView) rootView.findViewById(id);
      if (qualityTestNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_apply_number;
      TextView tvApplyNumber = (TextView) rootView.findViewById(id);
      if (tvApplyNumber == null) {
        break missingId;
      }

      id = R.id.tv_kaigong_time;
      TextView tvKaigongTime = (TextView) rootView.findViewById(id);
      if (tvKaigongTime == null) {
        break missingId;
      }

      id = R.id.tv_piagong_number;
      TextView tvPiagongNumber = (TextView) rootView.findViewById(id);
      if (tvPiagongNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_quality_number;
      TextView tvProductQualityNumber = (TextView) rootView.findViewById(id);
      if (tvProductQualityNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_reality_number;
      TextView tvProductRealityNumber = (TextView) rootView.findViewById(id);
      if (tvProductRealityNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_theme;
      TextView tvProductTheme = (TextView) rootView.findViewById(id);
      if (tvProductTheme == null) {
        break missingId;
      }

      id = R.id.tv_production_workbench;
      TextView tvProductionWorkbench = (TextView) rootView.findViewById(id);
      if (tvProductionWorkbench == null) {
        break missingId;
      }

      id = R.id.tv_production_worker;
      TextView tvProductionWorker = (TextView) rootView.findViewById(id);
      if (tvProductionWorker == null) {
        break missingId;
      }

      id = R.id.tv_shiji_number;
      TextView tvShijiNumber = (TextView) rootView.findViewById(id);
      if (tvShijiNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_work_time;
      TextView tvStartWorkTime = (TextView) rootView.findViewById(id);
      if (tvStartWorkTime == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found. If the view passed in is not a
      // LinearLayout, ClassCastException is thrown here rather than the missing-view exception.
      // Arguments are positional and neighbours often share a type, so a swap would still compile
      // but bind the wrong view.
      return new ActivityProductionQualityTestPartBinding((LinearLayout) rootView, clGongxu,
          clShengchan, llFive, llFour, llOne, llProductName, llThree, llWorkbench, llWroker,
          qualityTestNumberLabel, tvApplyNumber, tvKaigongTime, tvPiagongNumber, tvProductName,
          tvProductQualityNumber, tvProductRealityNumber, tvProductTheme, tvProductionWorkbench,
          tvProductionWorker, tvShijiNumber, tvStartWorkTime);
    }
    // getResourceName gives package, type and entry, e.g.
    // com.lordetix.erpstaffapp:id/tv_start_work_time. When bound through top, this exception surfaces
    // from the outer bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
