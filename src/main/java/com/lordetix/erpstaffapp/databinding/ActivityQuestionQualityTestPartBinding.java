/*
 * Binds the activity_question_quality_test_part layout to fifteen public fields: five LinearLayout
 * containers and ten TextViews. It is inflated on its own through inflate, or bound to an already
 * inflated view through bind; ActivityQuestionQualityTestBinding's bind calls bind on its top
 * view. Here bind finds each id under the given root in a fixed order and builds the binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first missing id.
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

import com.lordetix.erpstaffapp.R;

/**
 * Has no nested bindings, so bind's checks are limited to the fifteen direct lookups below.
 */
public final class ActivityQuestionQualityTestPartBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the view it receives to that type before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvQuestionQualityNumber;

  @NonNull
  public final TextView tvQuestionRealityNumber;

  @NonNull
  public final TextView tvQuestionTheme;

  @NonNull
  public final TextView tvQuestionWorkbench;

  @NonNull
  public final TextView tvQuestionWorker;

  @NonNull
  public final TextView tvReportCause;

  @NonNull
  public final TextView tvReportCount;

  /**
   * Private, reached only from bind once every lookup has returned a non-null view; argument order
   * in that call must match this parameter list.
   */
  private ActivityQuestionQualityTestPartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llProductName,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llWorkbench,
      @NonNull LinearLayout llWroker, @NonNull TextView qualityTestNumberLabel,
      @NonNull TextView tvApplyDate, @NonNull TextView tvQuestionName,
      @NonNull TextView tvQuestionQualityNumber, @NonNull TextView tvQuestionRealityNumber,
      @NonNull TextView tvQuestionTheme, @NonNull TextView tvQuestionWorkbench,
      @NonNull TextView tvQuestionWorker, @NonNull TextView tvReportCause,
      @NonNull TextView tvReportCount) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.llProductName = llProductName;
    this.llThree = llThree;
    this.llWorkbench = llWorkbench;
    this.llWroker = llWroker;
    this.qualityTestNumberLabel = qualityTestNumberLabel;
    this.tvApplyDate = tvApplyDate;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionQualityNumber = tvQuestionQualityNumber;
    this.tvQuestionRealityNumber = tvQuestionRealityNumber;
    this.tvQuestionTheme = tvQuestionTheme;
    this.tvQuestionWorkbench = tvQuestionWorkbench;
    this.tvQuestionWorker = tvQuestionWorker;
    this.tvReportCause = tvReportCause;
    this.tvReportCount = tvReportCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionQualityTestPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no container-specific layout parameters until it is added
    // to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionQualityTestPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be built for it; attach is always false
    // here and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_question_quality_test_part, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionQualityTestPartBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // A failed lookup leaves this block by break, so the constructor call is skipped and the code
    // after the block builds the error message.
    missingId: {
      // Checked first, so a tree missing ll_one and any later id reports ll_one.
      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_product_name;
      LinearLayout llProductName = rootView.findViewById(id);
      if (llProductName == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_workbench;
      LinearLayout llWorkbench = rootView.findViewById(id);
      if (llWorkbench == null) {
        break missingId;
      }

      id = R.id.ll_wroker;
      LinearLayout llWroker = rootView.findViewById(id);
      if (llWroker == null) {
        break missingId;
      }

      id = R.id.quality_test_number_label;
      TextView qualityTestNumberLabel = rootView.findViewById(id);
      if (qualityTestNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = rootView.findViewById(id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_question_quality_number;
      TextView tvQuestionQualityNumber = rootView.findViewById(id);
      if (tvQuestionQualityNumber == null) {
        break missingId;
      }

      id = R.id.tv_question_reality_number;
      TextView tvQuestionRealityNumber = rootView.findViewById(id);
      if (tvQuestionRealityNumber == null) {
        break missingId;
      }

      id = R.id.tv_question_theme;
      TextView tvQuestionTheme = rootView.findViewById(id);
      if (tvQuestionTheme == null) {
        break missingId;
      }

      id = R.id.tv_question_workbench;
      TextView tvQuestionWorkbench = rootView.findViewById(id);
      if (tvQuestionWorkbench == null) {
        break missingId;
      }

      id = R.id.tv_question_worker;
      TextView tvQuestionWorker = rootView.findViewById(id);
      if (tvQuestionWorker == null) {
        break missingId;
      }

      id = R.id.tv_report_cause;
      TextView tvReportCause = rootView.findViewById(id);
      if (tvReportCause == null) {
        break missingId;
      }

      id = R.id.tv_report_count;
      TextView tvReportCount = rootView.findViewById(id);
      if (tvReportCount == null) {
        break missingId;
      }

      // When bound through ActivityQuestionQualityTestBinding, rootView is that layout's top view,
      // so the cast requires the included part's root to be a LinearLayout, else
      // ClassCastException.
      return new ActivityQuestionQualityTestPartBinding((LinearLayout) rootView, llOne,
          llProductName, llThree, llWorkbench, llWroker, qualityTestNumberLabel, tvApplyDate,
          tvQuestionName, tvQuestionQualityNumber, tvQuestionRealityNumber, tvQuestionTheme,
          tvQuestionWorkbench, tvQuestionWorker, tvReportCause, tvReportCount);
    }
    // getResourceName gives package:type/entry, e.g. "Missing required view with ID:
    // com.lordetix.erpstaffapp:id/ll_one".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind for any missing id, so a half-filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
