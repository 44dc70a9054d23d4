/*
 * Binds the activity_quality_test_info layout, which has a header include, a ColorCircleView, a
 * LinearLayout and thirty TextViews, to typed final fields. inflate creates the layout and passes
 * its root to bind. bind resolves all 33 ids one after another, wraps the header in
 * HeadWhiteBinding, and only then calls the private constructor, so a returned instance has every
 * field set. The first absent id ends bind with a NullPointerException naming that id. The fields,
 * constructor parameters and lookups all follow the same alphabetical order of field names, and
 * keeping that order makes the three lists easy to compare.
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
import com.lordetix.erpstaffapp.view.ColorCircleView;

public final class ActivityQualityTestInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llZhijianResult;

  @NonNull
  public final TextView tvBuhegeReason;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvExchangeCause;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvFakuanMoney;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPurchaseCode;

  @NonNull
  public final TextView tvPurchaseCount;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaser;

  @NonNull
  public final TextView tvQualityNum;

  @NonNull
  public final TextView tvRangbuCause;

  @NonNull
  public final TextView tvRangbuNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTuihuoCause;

  @NonNull
  public final TextView tvTuihuoMoney;

  @NonNull
  public final TextView tvTuihuoNum;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnqualityNum;

  @NonNull
  public final TextView tvZhijianCode;

  @NonNull
  public final TextView tvZhijianCount;

  @NonNull
  public final TextView tvZhijianDate;

  @NonNull
  public final TextView tvZhijianName;

  @NonNull
  public final TextView tvZhijianStandard;

  @NonNull
  public final TextView tvZhijianTheme;

  @NonNull
  public final TextView tvZhijianType;

  @NonNull
  public final TextView tvZhijianWay;

  /**
   * The thirty TextView parameters are positional and share one type, so swapping two arguments in
   * the call from bind would still compile but put each view in the other's field.
   */
  private ActivityQualityTestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llZhijianResult, @NonNull TextView tvBuhegeReason,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvExchangeCause,
      @NonNull TextView tvExchangeNum, @NonNull TextView tvFakuanMoney,
      @NonNull TextView tvMaterialCode, @NonNull TextView tvMaterialName, @NonNull TextView tvName,
      @NonNull TextView tvPercent, @NonNull TextView tvPurchaseCode,
      @NonNull TextView tvPurchaseCount, @NonNull TextView tvPurchaseDate,
      @NonNull TextView tvPurchaser, @NonNull TextView tvQualityNum,
      @NonNull TextView tvRangbuCause, @NonNull TextView tvRangbuNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTuihuoCause, @NonNull TextView tvTuihuoMoney,
      @NonNull TextView tvTuihuoNum, @NonNull TextView tvUnit, @NonNull TextView tvUnqualityNum,
      @NonNull TextView tvZhijianCode, @NonNull TextView tvZhijianCount,
      @NonNull TextView tvZhijianDate, @NonNull TextView tvZhijianName,
      @NonNull TextView tvZhijianStandard, @NonNull TextView tvZhijianTheme,
      @NonNull TextView tvZhijianType, @NonNull TextView tvZhijianWay) {
    // Every field is final and assigned once here, so a binding keeps the views it was built with
    // for its whole life.
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.header = header;
    this.llZhijianResult = llZhijianResult;
    this.tvBuhegeReason = tvBuhegeReason;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvExchangeCause = tvExchangeCause;
    this.tvExchangeNum = tvExchangeNum;
    this.tvFakuanMoney = tvFakuanMoney;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialName = tvMaterialName;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPurchaseCode = tvPurchaseCode;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaser = tvPurchaser;
    this.tvQualityNum = tvQualityNum;
    this.tvRangbuCause = tvRangbuCause;
    this.tvRangbuNum = tvRangbuNum;
    this.tvStatus = tvStatus;
    this.tvTuihuoCause = tvTuihuoCause;
    this.tvTuihuoMoney = tvTuihuoMoney;
    this.tvTuihuoNum = tvTuihuoNum;
    this.tvUnit = tvUnit;
    this.tvUnqualityNum = tvUnqualityNum;
    this.tvZhijianCode = tvZhijianCode;
    this.tvZhijianCount = tvZhijianCount;
    this.tvZhijianDate = tvZhijianDate;
    this.tvZhijianName = tvZhijianName;
    this.tvZhijianStandard = tvZhijianStandard;
    this.tvZhijianTheme = tvZhijianTheme;
    this.tvZhijianType = tvZhijianType;
    this.tvZhijianWay = tvZhijianWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityTestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back; the parent is
    // still passed to generate layout params.
    View root = inflater.inflate(R.layout.activity_quality_test_info, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityTestInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so when a break leaves the block, id names
    // exactly the view that was absent.
    missingId: {
      id = R.id.ccv_point;
      // findViewById is generic, so the result is cast to ColorCircleView on assignment; a view of
      // another class under this id throws ClassCastException rather than breaking out.
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The found header view becomes the root passed to HeadWhiteBinding.bind, which maps that
      // layout's own children.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_zhijian_result;
      // Found from the root like every other id, not from inside the header binding, so ids shared
      // with the header layout would match whichever comes first in the tree.
      LinearLayout llZhijianResult = rootView.findViewById(id);
      if (llZhijianResult == null) {
        break missingId;
      }

      id = R.id.tv_buhege_reason;
      // The TextView lookups start here and none is optional; a layout variant lacking any one of
      // them cannot be bound by this class.
      TextView tvBuhegeReason = rootView.findViewById(id);
      if (tvBuhegeReason == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = rootView.findViewById(id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_exchange_cause;
      TextView tvExchangeCause = rootView.findViewById(id);
      if (tvExchangeCause == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      TextView tvExchangeNum = rootView.findViewById(id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_fakuan_money;
      TextView tvFakuanMoney = rootView.findViewById(id);
      if (tvFakuanMoney == null) {
        break missingId;
      }

      id = R.id.tv_material_code;
      TextView tvMaterialCode = rootView.findViewById(id);
      if (tvMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Matched by exact id, so tv_name stays distinct from tv_material_name and tv_zhijian_name.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_purchase_code;
      TextView tvPurchaseCode = rootView.findViewById(id);
      if (tvPurchaseCode == null) {
        break missingId;
      }

      id = R.id.tv_purchase_count;
      TextView tvPurchaseCount = rootView.findViewById(id);
      if (tvPurchaseCount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = rootView.findViewById(id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchaser;
      // tv_purchaser is checked after tv_purchase_date because the order is alphabetical and the
      // underscore sorts before the letter r.
      TextView tvPurchaser = rootView.findViewById(id);
      if (tvPurchaser == null) {
        break missingId;
      }

      id = R.id.tv_quality_num;
      TextView tvQualityNum = rootView.findViewById(id);
      if (tvQualityNum == null) {
        break missingId;
      }

      id = R.id.tv_rangbu_cause;
      TextView tvRangbuCause = rootView.findViewById(id);
      if (tvRangbuCause == null) {
        break missingId;
      }

      id = R.id.tv_rangbu_num;
      TextView tvRangbuNum = rootView.findViewById(id);
      if (tvRangbuNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // If tv_status and tv_unit are both missing, the exception names tv_status, because it is
      // checked first.
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo_cause;
      TextView tvTuihuoCause = rootView.findViewById(id);
      if (tvTuihuoCause == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo_money;
      TextView tvTuihuoMoney = rootView.findViewById(id);
      if (tvTuihuoMoney == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo_num;
      TextView tvTuihuoNum = rootView.findViewById(id);
      if (tvTuihuoNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unquality_num;
      // A wrong widget type under this id fails with ClassCastException at this assignment, not
      // with the missing-view message.
      TextView tvUnqualityNum = rootView.findViewById(id);
      if (tvUnqualityNum == null) {
        break missingId;
      }

      id = R.id.tv_zhijian_code;
      TextView tvZhijianCode = rootView.findViewById(id);
      if (tvZhijianCode == null) {
        break missingId;
      }

      id = R.id.tv_zhijian_count;
      TextView tvZhijianCount = rootView.findViewById(id);
      if (tvZhijianCount == null) {
        break missingId;
      }

      id = R.id.tv_zhijian_date;
      TextView tvZhijianDate = rootView.findViewById(id);
      if (tvZhijianDate == null) {
        break missingId;
      }

      id = R.id.tv_zhijian_name;
      TextView tvZhijianName = rootView.findViewById(id);
      if (tvZhijianName == null) {
        break missingId;
      }

      id = R.id.tv_zhijian_standard;
      TextView tvZhijianStandard = rootView.findViewById(id);
      if (tvZhijianStandard == null) {
        break missingId;
      }

      id = R.id.tv_zhijian_theme;
      TextView tvZhijianTheme = rootView.findViewById(id);
      if (tvZhijianTheme == null) {
        break missingId;
      }

      id = R.id.tv_zhijian_type;
      TextView tvZhijianType = rootView.findViewById(id);
      if (tvZhijianType == null) {
        break missingId;
      }

      id = R.id.tv_zhijian_way;
      // Last check; only after it passes is the constructor reached, so a returned binding never
      // has a null field.
      TextView tvZhijianWay = rootView.findViewById(id);
      if (tvZhijianWay == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after all 33 lookups have
      // already succeeded.
      return new ActivityQualityTestInfoBinding((LinearLayout) rootView, ccvPoint, binding_header,
          llZhijianResult, tvBuhegeReason, tvDeliveryDate, tvExchangeCause, tvExchangeNum,
          tvFakuanMoney, tvMaterialCode, tvMaterialName, tvName, tvPercent, tvPurchaseCode,
          tvPurchaseCount, tvPurchaseDate, tvPurchaser, tvQualityNum, tvRangbuCause, tvRangbuNum,
          tvStatus, tvTuihuoCause, tvTuihuoMoney, tvTuihuoNum, tvUnit, tvUnqualityNum,
          tvZhijianCode, tvZhijianCount, tvZhijianDate, tvZhijianName, tvZhijianStandard,
          tvZhijianTheme, tvZhijianType, tvZhijianWay);
    }
    // Only reachable through a break. getResourceName turns the stored id into a name of the form
    // package:id/tv_unit for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
