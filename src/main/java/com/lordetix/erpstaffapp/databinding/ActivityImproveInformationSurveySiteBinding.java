/*
 * Binds the activity_improve_information_survey_site layout to typed fields on a LinearLayout
 * root: a set of row containers (the ll fields), two TextViews and the shared header binding.
 * inflate creates the views and bind checks each required ID in turn. Only when all are present
 * does bind call the private constructor; otherwise it throws, naming the first missing ID.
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

public final class ActivityImproveInformationSurveySiteBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot; bind casts to LinearLayout when building.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included header, built from the view at R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llApprovalOpinion;

  @NonNull
  public final LinearLayout llDefenceBasementInformation;

  @NonNull
  public final LinearLayout llDoorframeEstimatedTime;

  @NonNull
  public final LinearLayout llGatherBlueprint;

  @NonNull
  public final LinearLayout llLocaleInfo;

  @NonNull
  public final LinearLayout llParticipatingUnits;

  @NonNull
  public final LinearLayout llProjectLocation;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the sole creator and every argument has already passed its null check.
   */
  private ActivityImproveInformationSurveySiteBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llApprovalOpinion,
      @NonNull LinearLayout llDefenceBasementInformation,
      @NonNull LinearLayout llDoorframeEstimatedTime, @NonNull LinearLayout llGatherBlueprint,
      @NonNull LinearLayout llLocaleInfo, @NonNull LinearLayout llParticipatingUnits,
      @NonNull LinearLayout llProjectLocation, @NonNull LinearLayout llSubmit,
      @NonNull TextView tvProjectName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.header = header;
    this.llApprovalOpinion = llApprovalOpinion;
    this.llDefenceBasementInformation = llDefenceBasementInformation;
    this.llDoorframeEstimatedTime = llDoorframeEstimatedTime;
    this.llGatherBlueprint = llGatherBlueprint;
    this.llLocaleInfo = llLocaleInfo;
    this.llParticipatingUnits = llParticipatingUnits;
    this.llProjectLocation = llProjectLocation;
    this.llSubmit = llSubmit;
    this.tvProjectName = tvProjectName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInformationSurveySiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no parent-based layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInformationSurveySiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent is passed so it can supply matching layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_improve_information_survey_site, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInformationSurveySiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The header is checked first, so a missing header is reported before any other missing view.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested header binding is built before the remaining lookups, so this step runs even
      // when a later ID turns out missing and bind then throws.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_approval_opinion;
      LinearLayout llApprovalOpinion = rootView.findViewById(id);
      if (llApprovalOpinion == null) {
        break missingId;
      }

      id = R.id.ll_defence_basement_information;
      LinearLayout llDefenceBasementInformation = rootView.findViewById(id);
      if (llDefenceBasementInformation == null) {
        break missingId;
      }

      id = R.id.ll_doorframe_estimated_time;
      LinearLayout llDoorframeEstimatedTime = rootView.findViewById(id);
      if (llDoorframeEstimatedTime == null) {
        break missingId;
      }

      id = R.id.ll_gather_blueprint;
      LinearLayout llGatherBlueprint = rootView.findViewById(id);
      if (llGatherBlueprint == null) {
        break missingId;
      }

      id = R.id.ll_locale_info;
      LinearLayout llLocaleInfo = rootView.findViewById(id);
      if (llLocaleInfo == null) {
        break missingId;
      }

      id = R.id.ll_participating_units;
      LinearLayout llParticipatingUnits = rootView.findViewById(id);
      if (llParticipatingUnits == null) {
        break missingId;
      }

      id = R.id.ll_project_location;
      LinearLayout llProjectLocation = rootView.findViewById(id);
      if (llProjectLocation == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityImproveInformationSurveySiteBinding((LinearLayout) rootView,
          binding_header, llApprovalOpinion, llDefenceBasementInformation, llDoorframeEstimatedTime,
          llGatherBlueprint, llLocaleInfo, llParticipatingUnits, llProjectLocation, llSubmit,
          tvProjectName, tvSubmit);
    }
    // For example, if every view before ll_submit is found but ll_submit is not, id still holds
    // R.id.ll_submit, and the message ends with ":id/ll_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
