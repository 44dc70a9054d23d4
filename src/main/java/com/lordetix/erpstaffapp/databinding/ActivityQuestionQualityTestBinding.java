/*
 * Binds the views of the activity_question_quality_test layout to typed public fields, so callers
 * reach each EditText, TextView, LinearLayout and the BGANinePhotoLayout grid without their own
 * lookups. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * hands the root to bind. bind looks up every required id under that root in a fixed order and
 * passes the results to the private constructor. Two included sub-layouts get their own bindings:
 * header through HeadWhiteBinding and top through ActivityQuestionQualityTestPartBinding. If any
 * id is absent, bind throws a NullPointerException naming the first missing one, so a binding is
 * returned only when every lookup succeeded.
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

import com.lordetix.erpstaffapp.R;

/**
 * Holds its view references only; it keeps no other state. Since every field is final and set once
 * in the constructor, a binding reflects the tree it was bound to and is not refreshed if views
 * are later removed or replaced.
 */
public final class ActivityQuestionQualityTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view an activity would pass to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBadNumber;

  @NonNull
  public final EditText etBaofeiBumber;

  @NonNull
  public final EditText etBaofeiStaffPercent;

  @NonNull
  public final EditText etGoodNumber;

  @NonNull
  public final EditText etPenaltyMoney;

  @NonNull
  public final EditText etRangbuLoss;

  @NonNull
  public final EditText etRangbuStaffPercent;

  @NonNull
  public final EditText etRangbuuNumber;

  @NonNull
  public final EditText etReworkNumber;

  @NonNull
  public final EditText etReworkStaffPercent;

  /**
   * A nested binding rather than a plain view: its fields are reached as header.<field>, and it
   * was built from the view with id header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llBiaozhun;

  @NonNull
  public final LinearLayout llDisqualificationCause;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llQualityTestType;

  @NonNull
  public final LinearLayout llReworkOrder;

  @NonNull
  public final TextView qualityStandard;

  /**
   * Nested binding for the included part layout, so its text views are reached as top.tvApplyDate
   * and so on rather than directly on this class.
   */
  @NonNull
  public final ActivityQuestionQualityTestPartBinding top;

  @NonNull
  public final TextView tvBaofeiLoss;

  @NonNull
  public final TextView tvBaofeiStaffMoney;

  @NonNull
  public final TextView tvDisqualificationCause;

  @NonNull
  public final TextView tvQualityType;

  @NonNull
  public final TextView tvRangbuStaffMoney;

  @NonNull
  public final TextView tvReworkLoss;

  @NonNull
  public final TextView tvReworkOrder;

  @NonNull
  public final TextView tvReworkStaffMoney;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind. Each argument has already passed its null check
   * there, and the order of parameters must match the argument order of the call at the end of
   * bind.
   */
  private ActivityQuestionQualityTestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBadNumber, @NonNull EditText etBaofeiBumber,
      @NonNull EditText etBaofeiStaffPercent, @NonNull EditText etGoodNumber,
      @NonNull EditText etPenaltyMoney, @NonNull EditText etRangbuLoss,
      @NonNull EditText etRangbuStaffPercent, @NonNull EditText etRangbuuNumber,
      @NonNull EditText etReworkNumber, @NonNull EditText etReworkStaffPercent,
      @NonNull HeadWhiteBinding header, @NonNull BGANinePhotoLayout itemPhotos,
      @NonNull LinearLayout llBiaozhun, @NonNull LinearLayout llDisqualificationCause,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llQualityTestType,
      @NonNull LinearLayout llReworkOrder, @NonNull TextView qualityStandard,
      @NonNull ActivityQuestionQualityTestPartBinding top, @NonNull TextView tvBaofeiLoss,
      @NonNull TextView tvBaofeiStaffMoney, @NonNull TextView tvDisqualificationCause,
      @NonNull TextView tvQualityType, @NonNull TextView tvRangbuStaffMoney,
      @NonNull TextView tvReworkLoss, @NonNull TextView tvReworkOrder,
      @NonNull TextView tvReworkStaffMoney, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etBadNumber = etBadNumber;
    this.etBaofeiBumber = etBaofeiBumber;
    this.etBaofeiStaffPercent = etBaofeiStaffPercent;
    this.etGoodNumber = etGoodNumber;
    this.etPenaltyMoney = etPenaltyMoney;
    this.etRangbuLoss = etRangbuLoss;
    this.etRangbuStaffPercent = etRangbuStaffPercent;
    this.etRangbuuNumber = etRangbuuNumber;
    this.etReworkNumber = etReworkNumber;
    this.etReworkStaffPercent = etReworkStaffPercent;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llBiaozhun = llBiaozhun;
    this.llDisqualificationCause = llDisqualificationCause;
    this.llPicture = llPicture;
    this.llQualityTestType = llQualityTestType;
    this.llReworkOrder = llReworkOrder;
    this.qualityStandard = qualityStandard;
    this.top = top;
    this.tvBaofeiLoss = tvBaofeiLoss;
    this.tvBaofeiStaffMoney = tvBaofeiStaffMoney;
    this.tvDisqualificationCause = tvDisqualificationCause;
    this.tvQualityType = tvQualityType;
    this.tvRangbuStaffMoney = tvRangbuStaffMoney;
    this.tvReworkLoss = tvReworkLoss;
    this.tvReworkOrder = tvReworkOrder;
    this.tvReworkStaffMoney = tvReworkStaffMoney;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, without any new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionQualityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionQualityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are generated for that container, but always
    // with attach false; attaching is done separately below, so bind receives the inflated root
    // itself in either case.
    View root = inflater.inflate(R.layout.activity_question_quality_test, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly; with
    // attachToParent true and parent null this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the freshly inflated tree surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionQualityTestBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return inside it and
    // falling through to the throw below; normal completion never reaches the code after the
    // block.
    missingId: {
      // Lookups run in this order, so if several ids are missing only the first one in this
      // sequence is reported; for example, when both et_good_number and tv_sure are absent, the
      // message names et_good_number.
      id = R.id.et_bad_number;
      EditText etBadNumber = rootView.findViewById(id);
      if (etBadNumber == null) {
        break missingId;
      }

      id = R.id.et_baofei_bumber;
      EditText etBaofeiBumber = rootView.findViewById(id);
      if (etBaofeiBumber == null) {
        break missingId;
      }

      id = R.id.et_baofei_staff_percent;
      EditText etBaofeiStaffPercent = rootView.findViewById(id);
      if (etBaofeiStaffPercent == null) {
        break missingId;
      }

      id = R.id.et_good_number;
      EditText etGoodNumber = rootView.findViewById(id);
      if (etGoodNumber == null) {
        break missingId;
      }

      id = R.id.et_penalty_money;
      EditText etPenaltyMoney = rootView.findViewById(id);
      if (etPenaltyMoney == null) {
        break missingId;
      }

      id = R.id.et_rangbu_loss;
      EditText etRangbuLoss = rootView.findViewById(id);
      if (etRangbuLoss == null) {
        break missingId;
      }

      id = R.id.et_rangbu_staff_percent;
      EditText etRangbuStaffPercent = rootView.findViewById(id);
      if (etRangbuStaffPercent == null) {
        break missingId;
      }

      id = R.id.et_rangbuu_number;
      EditText etRangbuuNumber = rootView.findViewById(id);
      if (etRangbuuNumber == null) {
        break missingId;
      }

      id = R.id.et_rework_number;
      EditText etReworkNumber = rootView.findViewById(id);
      if (etReworkNumber == null) {
        break missingId;
      }

      id = R.id.et_rework_staff_percent;
      EditText etReworkStaffPercent = rootView.findViewById(id);
      if (etReworkStaffPercent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a real view; it
      // runs before the remaining lookups, so a problem inside the header is raised before any
      // later id in this method is checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_biaozhun;
      LinearLayout llBiaozhun = rootView.findViewById(id);
      if (llBiaozhun == null) {
        break missingId;
      }

      id = R.id.ll_disqualification_cause;
      LinearLayout llDisqualificationCause = rootView.findViewById(id);
      if (llDisqualificationCause == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = rootView.findViewById(id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_quality_test_type;
      LinearLayout llQualityTestType = rootView.findViewById(id);
      if (llQualityTestType == null) {
        break missingId;
      }

      id = R.id.ll_rework_order;
      LinearLayout llReworkOrder = rootView.findViewById(id);
      if (llReworkOrder == null) {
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
      // ActivityQuestionQualityTestPartBinding.bind does its own checks and throws its own
      // NullPointerException if one of its fifteen ids is missing under top, so that message names
      // the part's id, not one from this layout.
      ActivityQuestionQualityTestPartBinding binding_top = ActivityQuestionQualityTestPartBinding.bind(top);

      id = R.id.tv_baofei_loss;
      TextView tvBaofeiLoss = rootView.findViewById(id);
      if (tvBaofeiLoss == null) {
        break missingId;
      }

      id = R.id.tv_baofei_staff_money;
      TextView tvBaofeiStaffMoney = rootView.findViewById(id);
      if (tvBaofeiStaffMoney == null) {
        break missingId;
      }

      id = R.id.tv_disqualification_cause;
      TextView tvDisqualificationCause = rootView.findViewById(id);
      if (tvDisqualificationCause == null) {
        break missingId;
      }

      id = R.id.tv_quality_type;
      TextView tvQualityType = rootView.findViewById(id);
      if (tvQualityType == null) {
        break missingId;
      }

      id = R.id.tv_rangbu_staff_money;
      TextView tvRangbuStaffMoney = rootView.findViewById(id);
      if (tvRangbuStaffMoney == null) {
        break missingId;
      }

      id = R.id.tv_rework_loss;
      TextView tvReworkLoss = rootView.findViewById(id);
      if (tvReworkLoss == null) {
        break missingId;
      }

      id = R.id.tv_rework_order;
      TextView tvReworkOrder = rootView.findViewById(id);
      if (tvReworkOrder == null) {
        break missingId;
      }

      id = R.id.tv_rework_staff_money;
      TextView tvReworkStaffMoney = rootView.findViewById(id);
      if (tvReworkStaffMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a LinearLayout; binding any other kind of view
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ActivityQuestionQualityTestBinding((LinearLayout) rootView, etBadNumber,
          etBaofeiBumber, etBaofeiStaffPercent, etGoodNumber, etPenaltyMoney, etRangbuLoss,
          etRangbuStaffPercent, etRangbuuNumber, etReworkNumber, etReworkStaffPercent,
          binding_header, itemPhotos, llBiaozhun, llDisqualificationCause, llPicture,
          llQualityTestType, llReworkOrder, qualityStandard, binding_top, tvBaofeiLoss,
          tvBaofeiStaffMoney, tvDisqualificationCause, tvQualityType, tvRangbuStaffMoney,
          tvReworkLoss, tvReworkOrder, tvReworkStaffMoney, tvSure);
    }
    // getResourceName gives package:type/entry, so the message reads e.g. "Missing required view
    // with ID: com.lordetix.erpstaffapp:id/et_bad_number".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking a required id fails at bind time
    // instead of leaving a null field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
