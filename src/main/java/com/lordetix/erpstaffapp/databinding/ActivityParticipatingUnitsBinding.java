/*
 * Gives typed access to the views of the activity_participating_units layout, which mixes EditText
 * inputs, LinearLayout containers, RecyclerView lists and TextView labels under a LinearLayout
 * root. inflate builds the tree without letting the inflater attach it, optionally adds it to the
 * parent, and hands the root to bind. bind resolves each id in turn and turns the included header
 * into a HeadWhiteBinding. It calls the private constructor only once nothing is missing; the
 * first absent id ends the walk with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityParticipatingUnitsBinding implements ViewBinding {
  /**
   * Private root reference, exposed only through getRoot. bind stores here the view it was given,
   * after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are plain references; reading or writing their text is left to the
   * caller.
   */
  @NonNull
  public final EditText etConstructionUnity;

  @NonNull
  public final EditText etGeologicalExplorationUnity;

  @NonNull
  public final EditText etTurnkeyUnity;

  /**
   * Nested binding for the included header layout, so the header's children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llConstructionUnity;

  @NonNull
  public final LinearLayout llConstructionUnityAdd;

  @NonNull
  public final LinearLayout llDefenceDesignUnity;

  @NonNull
  public final LinearLayout llDefenceDetectionUnity;

  @NonNull
  public final LinearLayout llDefenceSupervisorUnity;

  @NonNull
  public final LinearLayout llTurnkeyUnity;

  @NonNull
  public final LinearLayout llTurnkeyUnityAdd;

  /**
   * The three RecyclerView fields come without adapters or layout managers; the caller sets those
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rvConstructionUnity;

  @NonNull
  public final RecyclerView rvGeologicalExplorationUnity;

  @NonNull
  public final RecyclerView rvTurnkeyUnity;

  @NonNull
  public final TextView tvAddContactOne;

  @NonNull
  public final TextView tvAddContactThree;

  @NonNull
  public final TextView tvAddContactTwo;

  @NonNull
  public final TextView tvConstructionUnity;

  @NonNull
  public final TextView tvDefenceDesignUnity;

  @NonNull
  public final TextView tvDefenceDesignUnityDetail;

  @NonNull
  public final TextView tvDefenceDetectionUnity;

  @NonNull
  public final TextView tvDefenceDetectionUnityDetail;

  @NonNull
  public final TextView tvDefenceSupervisorDetail;

  @NonNull
  public final TextView tvDefenceSupervisorUnity;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTurnkeyUnity;

  /**
   * Only bind calls this, after checking every view, so each argument has already been
   * null-checked; each parameter goes to the field of the same name.
   */
  private ActivityParticipatingUnitsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConstructionUnity, @NonNull EditText etGeologicalExplorationUnity,
      @NonNull EditText etTurnkeyUnity, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llConstructionUnity, @NonNull LinearLayout llConstructionUnityAdd,
      @NonNull LinearLayout llDefenceDesignUnity, @NonNull LinearLayout llDefenceDetectionUnity,
      @NonNull LinearLayout llDefenceSupervisorUnity, @NonNull LinearLayout llTurnkeyUnity,
      @NonNull LinearLayout llTurnkeyUnityAdd, @NonNull RecyclerView rvConstructionUnity,
      @NonNull RecyclerView rvGeologicalExplorationUnity, @NonNull RecyclerView rvTurnkeyUnity,
      @NonNull TextView tvAddContactOne, @NonNull TextView tvAddContactThree,
      @NonNull TextView tvAddContactTwo, @NonNull TextView tvConstructionUnity,
      @NonNull TextView tvDefenceDesignUnity, @NonNull TextView tvDefenceDesignUnityDetail,
      @NonNull TextView tvDefenceDetectionUnity, @NonNull TextView tvDefenceDetectionUnityDetail,
      @NonNull TextView tvDefenceSupervisorDetail, @NonNull TextView tvDefenceSupervisorUnity,
      @NonNull TextView tvSave, @NonNull TextView tvTurnkeyUnity) {
    this.rootView = rootView;
    this.etConstructionUnity = etConstructionUnity;
    this.etGeologicalExplorationUnity = etGeologicalExplorationUnity;
    this.etTurnkeyUnity = etTurnkeyUnity;
    this.header = header;
    this.llConstructionUnity = llConstructionUnity;
    this.llConstructionUnityAdd = llConstructionUnityAdd;
    this.llDefenceDesignUnity = llDefenceDesignUnity;
    this.llDefenceDetectionUnity = llDefenceDetectionUnity;
    this.llDefenceSupervisorUnity = llDefenceSupervisorUnity;
    this.llTurnkeyUnity = llTurnkeyUnity;
    this.llTurnkeyUnityAdd = llTurnkeyUnityAdd;
    this.rvConstructionUnity = rvConstructionUnity;
    this.rvGeologicalExplorationUnity = rvGeologicalExplorationUnity;
    this.rvTurnkeyUnity = rvTurnkeyUnity;
    this.tvAddContactOne = tvAddContactOne;
    this.tvAddContactThree = tvAddContactThree;
    this.tvAddContactTwo = tvAddContactTwo;
    this.tvConstructionUnity = tvConstructionUnity;
    this.tvDefenceDesignUnity = tvDefenceDesignUnity;
    this.tvDefenceDesignUnityDetail = tvDefenceDesignUnityDetail;
    this.tvDefenceDetectionUnity = tvDefenceDetectionUnity;
    this.tvDefenceDetectionUnityDetail = tvDefenceDetectionUnityDetail;
    this.tvDefenceSupervisorDetail = tvDefenceSupervisorDetail;
    this.tvDefenceSupervisorUnity = tvDefenceSupervisorUnity;
    this.tvSave = tvSave;
    this.tvTurnkeyUnity = tvTurnkeyUnity;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. Without a parent, the inflater builds
   * no layout params for the root, so they come from whatever container later adds it.
   */
  @NonNull
  public static ActivityParticipatingUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParticipatingUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root and not the parent.
    // Passing the parent still lets it supply layout params for that root.
    View root = inflater.inflate(R.layout.activity_participating_units, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    // The add happens before bind, so if bind then fails, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipatingUnitsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in alphabetical order, and id is set before each lookup, so it names the view
    // that broke out. For example, if tv_add_contact_two and tv_save are both absent,
    // tv_add_contact_two is checked first. It is therefore the one reported, and tv_save is never
    // looked up.
    missingId: {
      id = R.id.et_construction_unity;
      // findViewById looks through rootView and every descendant and yields null when none has the
      // id. If the id belongs to a view that is not an EditText, the assignment throws
      // ClassCastException rather than reaching the null check.
      EditText etConstructionUnity = rootView.findViewById(id);
      if (etConstructionUnity == null) {
        break missingId;
      }

      id = R.id.et_geological_exploration_unity;
      EditText etGeologicalExplorationUnity = rootView.findViewById(id);
      if (etGeologicalExplorationUnity == null) {
        break missingId;
      }

      id = R.id.et_turnkey_unity;
      EditText etTurnkeyUnity = rootView.findViewById(id);
      if (etTurnkeyUnity == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because HeadWhiteBinding.bind takes the included root and resolves
      // the header's own views from it. This runs before the ll_, rv_ and tv_ ids are checked.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_construction_unity;
      LinearLayout llConstructionUnity = rootView.findViewById(id);
      if (llConstructionUnity == null) {
        break missingId;
      }

      id = R.id.ll_construction_unity_add;
      LinearLayout llConstructionUnityAdd = rootView.findViewById(id);
      if (llConstructionUnityAdd == null) {
        break missingId;
      }

      id = R.id.ll_defence_design_unity;
      LinearLayout llDefenceDesignUnity = rootView.findViewById(id);
      if (llDefenceDesignUnity == null) {
        break missingId;
      }

      id = R.id.ll_defence_detection_unity;
      LinearLayout llDefenceDetectionUnity = rootView.findViewById(id);
      if (llDefenceDetectionUnity == null) {
        break missingId;
      }

      id = R.id.ll_defence_supervisor_unity;
      LinearLayout llDefenceSupervisorUnity = rootView.findViewById(id);
      if (llDefenceSupervisorUnity == null) {
        break missingId;
      }

      id = R.id.ll_turnkey_unity;
      LinearLayout llTurnkeyUnity = rootView.findViewById(id);
      if (llTurnkeyUnity == null) {
        break missingId;
      }

      id = R.id.ll_turnkey_unity_add;
      LinearLayout llTurnkeyUnityAdd = rootView.findViewById(id);
      if (llTurnkeyUnityAdd == null) {
        break missingId;
      }

      id = R.id.rv_construction_unity;
      RecyclerView rvConstructionUnity = rootView.findViewById(id);
      if (rvConstructionUnity == null) {
        break missingId;
      }

      id = R.id.rv_geological_exploration_unity;
      RecyclerView rvGeologicalExplorationUnity = rootView.findViewById(id);
      if (rvGeologicalExplorationUnity == null) {
        break missingId;
      }

      id = R.id.rv_turnkey_unity;
      RecyclerView rvTurnkeyUnity = rootView.findViewById(id);
      if (rvTurnkeyUnity == null) {
        break missingId;
      }

      id = R.id.tv_add_contact_one;
      TextView tvAddContactOne = rootView.findViewById(id);
      if (tvAddContactOne == null) {
        break missingId;
      }

      id = R.id.tv_add_contact_three;
      TextView tvAddContactThree = rootView.findViewById(id);
      if (tvAddContactThree == null) {
        break missingId;
      }

      id = R.id.tv_add_contact_two;
      TextView tvAddContactTwo = rootView.findViewById(id);
      if (tvAddContactTwo == null) {
        break missingId;
      }

      id = R.id.tv_construction_unity;
      TextView tvConstructionUnity = rootView.findViewById(id);
      if (tvConstructionUnity == null) {
        break missingId;
      }

      id = R.id.tv_defence_design_unity;
      TextView tvDefenceDesignUnity = rootView.findViewById(id);
      if (tvDefenceDesignUnity == null) {
        break missingId;
      }

      id = R.id.tv_defence_design_unity_detail;
      TextView tvDefenceDesignUnityDetail = rootView.findViewById(id);
      if (tvDefenceDesignUnityDetail == null) {
        break missingId;
      }

      id = R.id.tv_defence_detection_unity;
      TextView tvDefenceDetectionUnity = rootView.findViewById(id);
      if (tvDefenceDetectionUnity == null) {
        break missingId;
      }

      id = R.id.tv_defence_detection_unity_detail;
      TextView tvDefenceDetectionUnityDetail = rootView.findViewById(id);
      if (tvDefenceDetectionUnityDetail == null) {
        break missingId;
      }

      id = R.id.tv_defence_supervisor_detail;
      TextView tvDefenceSupervisorDetail = rootView.findViewById(id);
      if (tvDefenceSupervisorDetail == null) {
        break missingId;
      }

      id = R.id.tv_defence_supervisor_unity;
      TextView tvDefenceSupervisorUnity = rootView.findViewById(id);
      if (tvDefenceSupervisorUnity == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_turnkey_unity;
      TextView tvTurnkeyUnity = rootView.findViewById(id);
      if (tvTurnkeyUnity == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The LinearLayout cast assumes the bound view is the
      // layout's root; binding any other kind of view throws ClassCastException here, after every
      // child was found.
      return new ActivityParticipatingUnitsBinding((LinearLayout) rootView, etConstructionUnity,
          etGeologicalExplorationUnity, etTurnkeyUnity, binding_header, llConstructionUnity,
          llConstructionUnityAdd, llDefenceDesignUnity, llDefenceDetectionUnity,
          llDefenceSupervisorUnity, llTurnkeyUnity, llTurnkeyUnityAdd, rvConstructionUnity,
          rvGeologicalExplorationUnity, rvTurnkeyUnity, tvAddContactOne, tvAddContactThree,
          tvAddContactTwo, tvConstructionUnity, tvDefenceDesignUnity, tvDefenceDesignUnityDetail,
          tvDefenceDetectionUnity, tvDefenceDetectionUnityDetail, tvDefenceSupervisorDetail,
          tvDefenceSupervisorUnity, tvSave, tvTurnkeyUnity);
    }
    // Turns the int id back into a name such as com.lordetix.erpstaffapp:id/tv_save, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The views already found are discarded with the exception, so no caller gets a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
