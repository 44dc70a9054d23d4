/*
 * Binds the views of the activity_participating_units_detail layout into typed final fields, so
 * callers reach each child without repeated lookups. Both inflate overloads end in bind, and a
 * caller can also pass an already inflated root straight to bind. bind looks up every required
 * child by ID in a fixed order and stops with a NullPointerException naming the first ID it cannot
 * find. Only after all lookups succeed does it call the private constructor, so an instance never
 * exists with a missing view. The header child is wrapped in its own HeadWhiteBinding rather than
 * stored as a plain view.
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

public final class ActivityParticipatingUnitsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while every child is a public final handle set
   * once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built by HeadWhiteBinding.bind, so the header's own children are
   * reached through it, not through this class.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llConstruction;

  @NonNull
  public final LinearLayout llGround;

  @NonNull
  public final LinearLayout llTurnkey;

  @NonNull
  public final RecyclerView rvConstructionList;

  @NonNull
  public final RecyclerView rvGroundList;

  @NonNull
  public final RecyclerView rvTurnkeyList;

  @NonNull
  public final TwoTextView ttvConstructionUnit;

  @NonNull
  public final TwoTextView ttvTurnkeyUnit;

  @NonNull
  public final TextView tvDefenceDesignUnity;

  @NonNull
  public final TextView tvDefenceDesignUnityDetail;

  @NonNull
  public final TextView tvDefenceDetectionUnity;

  @NonNull
  public final TextView tvDefenceDetectionUnityDetail;

  @NonNull
  public final TextView tvDefenceSupervisorUnity;

  @NonNull
  public final TextView tvDefenceSupervisorUnityDetail;

  @NonNull
  public final TextView tvDefenceSupervisorUnityLevel;

  @NonNull
  public final TextView tvGroundUnit;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityParticipatingUnitsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout llConstruction,
      @NonNull LinearLayout llGround, @NonNull LinearLayout llTurnkey,
      @NonNull RecyclerView rvConstructionList, @NonNull RecyclerView rvGroundList,
      @NonNull RecyclerView rvTurnkeyList, @NonNull TwoTextView ttvConstructionUnit,
      @NonNull TwoTextView ttvTurnkeyUnit, @NonNull TextView tvDefenceDesignUnity,
      @NonNull TextView tvDefenceDesignUnityDetail, @NonNull TextView tvDefenceDetectionUnity,
      @NonNull TextView tvDefenceDetectionUnityDetail, @NonNull TextView tvDefenceSupervisorUnity,
      @NonNull TextView tvDefenceSupervisorUnityDetail,
      @NonNull TextView tvDefenceSupervisorUnityLevel, @NonNull TextView tvGroundUnit) {
    this.rootView = rootView;
    this.header = header;
    this.llConstruction = llConstruction;
    this.llGround = llGround;
    this.llTurnkey = llTurnkey;
    this.rvConstructionList = rvConstructionList;
    this.rvGroundList = rvGroundList;
    this.rvTurnkeyList = rvTurnkeyList;
    this.ttvConstructionUnit = ttvConstructionUnit;
    this.ttvTurnkeyUnit = ttvTurnkeyUnit;
    this.tvDefenceDesignUnity = tvDefenceDesignUnity;
    this.tvDefenceDesignUnityDetail = tvDefenceDesignUnityDetail;
    this.tvDefenceDetectionUnity = tvDefenceDetectionUnity;
    this.tvDefenceDetectionUnityDetail = tvDefenceDetectionUnityDetail;
    this.tvDefenceSupervisorUnity = tvDefenceSupervisorUnity;
    this.tvDefenceSupervisorUnityDetail = tvDefenceSupervisorUnityDetail;
    this.tvDefenceSupervisorUnityLevel = tvDefenceSupervisorUnityLevel;
    this.tvGroundUnit = tvGroundUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParticipatingUnitsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params from a container
    // and is not in any view tree yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParticipatingUnitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so layout params can be
    // generated from it, and attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_participating_units_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipatingUnitsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried when a break leaves
    // the block.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_construction;
      // A view found under this ID but of another type throws ClassCastException here, not the
      // missing-ID error below.
      LinearLayout llConstruction = (LinearLayout) rootView.findViewById(id);
      if (llConstruction == null) {
        break missingId;
      }

      id = R.id.ll_ground;
      LinearLayout llGround = (LinearLayout) rootView.findViewById(id);
      // Example: if ll_ground is absent, the break happens with id still set to ll_ground. The
      // lookups after it are skipped, and the message names ll_ground rather than any later ID.
      if (llGround == null) {
        break missingId;
      }

      id = R.id.ll_turnkey;
      LinearLayout llTurnkey = (LinearLayout) rootView.findViewById(id);
      if (llTurnkey == null) {
        break missingId;
      }

      id = R.id.rv_construction_list;
      RecyclerView rvConstructionList = (RecyclerView) rootView.findViewById(id);
      if (rvConstructionList == null) {
        break missingId;
      }

      id = R.id.rv_ground_list;
      RecyclerView rvGroundList = (RecyclerView) rootView.findViewById(id);
      if (rvGroundList == null) {
        break missingId;
      }

      id = R.id.rv_turnkey_list;
      RecyclerView rvTurnkeyList = (RecyclerView) rootView.findViewById(id);
      if (rvTurnkeyList == null) {
        break missingId;
      }

      id = R.id.ttv_construction_unit;
      TwoTextView ttvConstructionUnit = (TwoTextView) rootView.findViewById(id);
      if (ttvConstructionUnit == null) {
        break missingId;
      }

      id = R.id.ttv_turnkey_unit;
      TwoTextView ttvTurnkeyUnit = (TwoTextView) rootView.findViewById(id);
      if (ttvTurnkeyUnit == null) {
        break missingId;
      }

      id = R.id.tv_defence_design_unity;
      TextView tvDefenceDesignUnity = (TextView) rootView.findViewById(id);
      if (tvDefenceDesignUnity == null) {
        break missingId;
      }

      id = R.id.tv_defence_design_unity_detail;
      TextView tvDefenceDesignUnityDetail = (TextView) rootView.findViewById(id);
      if (tvDefenceDesignUnityDetail == null) {
        break missingId;
      }

      id = R.id.tv_defence_detection_unity;
      TextView tvDefenceDetectionUnity = (TextView) rootView.findViewById(id);
      if (tvDefenceDetectionUnity == null) {
        break missingId;
      }

      id = R.id.tv_defence_detection_unity_detail;
      TextView tvDefenceDetectionUnityDetail = (TextView) rootView.findViewById(id);
      if (tvDefenceDetectionUnityDetail == null) {
        break missingId;
      }

      id = R.id.tv_defence_supervisor_unity;
      TextView tvDefenceSupervisorUnity = (TextView) rootView.findViewById(id);
      if (tvDefenceSupervisorUnity == null) {
        break missingId;
      }

      id = R.id.tv_defence_supervisor_unity_detail;
      TextView tvDefenceSupervisorUnityDetail = (TextView) rootView.findViewById(id);
      if (tvDefenceSupervisorUnityDetail == null) {
        break missingId;
      }

      id = R.id.tv_defence_supervisor_unity_level;
      TextView tvDefenceSupervisorUnityLevel = (TextView) rootView.findViewById(id);
      if (tvDefenceSupervisorUnityLevel == null) {
        break missingId;
      }

      id = R.id.tv_ground_unit;
      TextView tvGroundUnit = (TextView) rootView.findViewById(id);
      if (tvGroundUnit == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The cast requires the root itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityParticipatingUnitsDetailBinding((LinearLayout) rootView, binding_header,
          llConstruction, llGround, llTurnkey, rvConstructionList, rvGroundList, rvTurnkeyList,
          ttvConstructionUnit, ttvTurnkeyUnit, tvDefenceDesignUnity, tvDefenceDesignUnityDetail,
          tvDefenceDetectionUnity, tvDefenceDetectionUnityDetail, tvDefenceSupervisorUnity,
          tvDefenceSupervisorUnityDetail, tvDefenceSupervisorUnityLevel, tvGroundUnit);
    }
    // Turns the numeric ID into its resource name for a readable message. getResourceName throws
    // Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
