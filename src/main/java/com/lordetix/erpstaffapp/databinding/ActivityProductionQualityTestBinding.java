/*
 * Gives typed access to the 28 views and nested bindings of the activity_production_quality_test
 * layout. inflate builds the tree, and bind finds each required child by id in a fixed order and
 * hands them to the private constructor; callers then read the public fields or getRoot. Two
 * children are not kept as plain views: header becomes a HeadWhiteBinding, and top becomes an
 * ActivityProductionQualityTestPartBinding, whose own bind looks up 21 more views beneath it. A
 * single missing or wrongly typed view makes bind throw, so no instance is ever partly filled.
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

public final class ActivityProductionQualityTestBinding implements ViewBinding {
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
   * Holds a binding built from the view found under id header, not that view itself; its fields
   * come from HeadWhiteBinding.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * bind casts the view under id item_photos to BGANinePhotoLayout, so the layout must declare
   * that class or a subclass there.
   */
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
   * Holds the part binding made from the view under id top, so the 21 views of that sub-layout are
   * reached as top.tvProductName and similar rather than through fields on this class.
   */
  @NonNull
  public final ActivityProductionQualityTestPartBinding top;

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
   * Private and called only from bind after all 28 lookups succeed, which is why each field is
   * non-null. Adding a field means extending this parameter list and the argument list at the end
   * of bind in matching positions.
   */
  private ActivityProductionQualityTestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBadNumber, @NonNull EditText etBaofeiBumber,
      @NonNull EditText etBaofeiStaffPercent, @NonNull EditText etGoodNumber,
      @NonNull EditText etPenaltyMoney, @NonNull EditText etRangbuLoss,
      @NonNull EditText etRangbuStaffPercent, @NonNull EditText etRangbuuNumber,
      @NonNull EditText etReworkNumber, @NonNull EditText etReworkStaffPercent,
      @NonNull HeadWhiteBinding header, @NonNull BGANinePhotoLayout itemPhotos,
      @NonNull LinearLayout llBiaozhun, @NonNull LinearLayout llDisqualificationCause,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llQualityTestType,
      @NonNull LinearLayout llReworkOrder, @NonNull TextView qualityStandard,
      @NonNull ActivityProductionQualityTestPartBinding top, @NonNull TextView tvBaofeiLoss,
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

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made when bind
   * builds the instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductionQualityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductionQualityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false, so the inflater uses parent only for layout parameters and
    // any adding is done next. Setting attachToParent to true with a null parent fails at
    // parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_production_quality_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductionQualityTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Worked example: if both et_good_number and tv_sure were absent, et_good_number is checked
      // fourth and breaks out first, so the exception names it and the tv_sure lookup never runs.
      id = R.id.et_bad_number;
      // findViewById searches rootView and its descendants. If the id belongs to a view of another
      // type, the cast throws ClassCastException instead of breaking out to the missing-view
      // error.
      EditText etBadNumber = (EditText) rootView.findViewById(id);
      if (etBadNumber == null) {
        break missingId;
      }

      id = R.id.et_baofei_bumber;
      EditText etBaofeiBumber = (EditText) rootView.findViewById(id);
      if (etBaofeiBumber == null) {
        break missingId;
      }

      id = R.id.et_baofei_staff_percent;
      EditText etBaofeiStaffPercent = (EditText) rootView.findViewById(id);
      if (etBaofeiStaffPercent == null) {
        break missingId;
      }

      id = R.id.et_good_number;
      EditText etGoodNumber = (EditText) rootView.findViewById(id);
      if (etGoodNumber == null) {
        break missingId;
      }

      id = R.id.et_penalty_money;
      EditText etPenaltyMoney = (EditText) rootView.findViewById(id);
      if (etPenaltyMoney == null) {
        break missingId;
      }

      id = R.id.et_rangbu_loss;
      EditText etRangbuLoss = (EditText) rootView.findViewById(id);
      if (etRangbuLoss == null) {
        break missingId;
      }

      id = R.id.et_rangbu_staff_percent;
      EditText etRangbuStaffPercent = (EditText) rootView.findViewById(id);
      if (etRangbuStaffPercent == null) {
        break missingId;
      }

      id = R.id.et_rangbuu_number;
      EditText etRangbuuNumber = (EditText) rootView.findViewById(id);
      if (etRangbuuNumber == null) {
        break missingId;
      }

      id = R.id.et_rework_number;
      EditText etReworkNumber = (EditText) rootView.findViewById(id);
      if (etReworkNumber == null) {
        break missingId;
      }

      id = R.id.et_rework_staff_percent;
      EditText etReworkStaffPercent = (EditText) rootView.findViewById(id);
      if (etReworkStaffPercent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Called only after the null check, so HeadWhiteBinding.bind always gets a real view;
      // anything it throws passes straight out of this method.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGANinePhotoLayout itemPhotos = (BGANinePhotoLayout) rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_biaozhun;
      LinearLayout llBiaozhun = (LinearLayout) rootView.findViewById(id);
      if (llBiaozhun == null) {
        break missingId;
      }

      id = R.id.ll_disqualification_cause;
      LinearLayout llDisqualificationCause = (LinearLayout) rootView.findViewById(id);
      if (llDisqualificationCause == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = (LinearLayout) rootView.findViewById(id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_quality_test_type;
      LinearLayout llQualityTestType = (LinearLayout) rootView.findViewById(id);
      if (llQualityTestType == null) {
        break missingId;
      }

      id = R.id.ll_rework_order;
      LinearLayout llReworkOrder = (LinearLayout) rootView.findViewById(id);
      if (llReworkOrder == null) {
        break missingId;
      }

      id = R.id.quality_standard;
      TextView qualityStandard = (TextView) rootView.findViewById(id);
      if (qualityStandard == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The part binding runs its own 21 lookups beneath top at this point, in the middle of this
      // sequence. A view missing from that sub-layout is therefore reported before any outer view
      // checked later, such as tv_baofei_loss. The part binding also casts top to LinearLayout, so
      // the view under id top must be one.
      ActivityProductionQualityTestPartBinding binding_top = ActivityProductionQualityTestPartBinding.bind(top);

      id = R.id.tv_baofei_loss;
      TextView tvBaofeiLoss = (TextView) rootView.findViewById(id);
      if (tvBaofeiLoss == null) {
        break missingId;
      }

      id = R.id.tv_baofei_staff_money;
      TextView tvBaofeiStaffMoney = (TextView) rootView.findViewById(id);
      if (tvBaofeiStaffMoney == null) {
        break missingId;
      }

      id = R.id.tv_disqualification_cause;
      TextView tvDisqualificationCause = (TextView) rootView.findViewById(id);
      if (tvDisqualificationCause == null) {
        break missingId;
      }

      id = R.id.tv_quality_type;
      TextView tvQualityType = (TextView) rootView.findViewById(id);
      if (tvQualityType == null) {
        break missingId;
      }

      id = R.id.tv_rangbu_staff_money;
      TextView tvRangbuStaffMoney = (TextView) rootView.findViewById(id);
      if (tvRangbuStaffMoney == null) {
        break missingId;
      }

      id = R.id.tv_rework_loss;
      TextView tvReworkLoss = (TextView) rootView.findViewById(id);
      if (tvReworkLoss == null) {
        break missingId;
      }

      id = R.id.tv_rework_order;
      TextView tvReworkOrder = (TextView) rootView.findViewById(id);
      if (tvReworkOrder == null) {
        break missingId;
      }

      id = R.id.tv_rework_staff_money;
      TextView tvReworkStaffMoney = (TextView) rootView.findViewById(id);
      if (tvReworkStaffMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      // Arguments are positional and many neighbours share a type, so swapping etBaofeiBumber and
      // etBaofeiStaffPercent, for example, would still compile but wire each field to the other
      // view.
      return new ActivityProductionQualityTestBinding((LinearLayout) rootView, etBadNumber,
          etBaofeiBumber, etBaofeiStaffPercent, etGoodNumber, etPenaltyMoney, etRangbuLoss,
          etRangbuStaffPercent, etRangbuuNumber, etReworkNumber, etReworkStaffPercent, binding_header,
          itemPhotos, llBiaozhun, llDisqualificationCause, llPicture, llQualityTestType,
          llReworkOrder, qualityStandard, binding_top, tvBaofeiLoss, tvBaofeiStaffMoney,
          tvDisqualificationCause, tvQualityType, tvRangbuStaffMoney, tvReworkLoss, tvReworkOrder,
          tvReworkStaffMoney, tvSure);
    }
    // Names only the first missing id, e.g. com.lordetix.erpstaffapp:id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
