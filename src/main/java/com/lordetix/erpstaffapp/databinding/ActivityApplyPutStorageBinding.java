/*
 * Gives final references to the seventeen required children of the activity_apply_put_storage
 * layout, whose root is a RelativeLayout rather than a LinearLayout. Both inflate overloads pass
 * the inflated root to bind, which looks each id up in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Among the children are EditText
 * inputs, two LinearLayouts, a nested RelativeLayout, a RecyclerView and TextViews; the header
 * child is wrapped in a HeadWhiteBinding. All fields are set once, by the private constructor that
 * bind calls.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityApplyPutStorageBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the given root to this type; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etPutNumber;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTuiliao;

  @NonNull
  public final RelativeLayout rlAddMaterialInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvCurOrder;

  @NonNull
  public final TextView tvFfsf;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvOnw;

  /**
   * Typed EditText, as is tvRetreatTheme below; findViewById's result is cast on assignment in
   * bind, so any other view class under this id throws ClassCastException there rather than being
   * bound.
   */
  @NonNull
  public final EditText tvQualityMotif;

  @NonNull
  public final EditText tvRetreatTheme;

  /**
   * Stores the references without checks; the argument order must match the call in bind, since
   * many arguments share the TextView type and a swap would still compile.
   */
  private ActivityApplyPutStorageBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull EditText etPutNumber, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llTuiliao,
      @NonNull RelativeLayout rlAddMaterialInfo, @NonNull RecyclerView rvList,
      @NonNull TextView submit, @NonNull TextView tvApplyDate, @NonNull TextView tvApplyName,
      @NonNull TextView tvCurOrder, @NonNull TextView tvFfsf, @NonNull TextView tvMaterialCode,
      @NonNull TextView tvMaterialName, @NonNull TextView tvOnw,
      @NonNull EditText tvQualityMotif, @NonNull EditText tvRetreatTheme) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etPutNumber = etPutNumber;
    this.header = header;
    this.llBtn = llBtn;
    this.llTuiliao = llTuiliao;
    this.rlAddMaterialInfo = rlAddMaterialInfo;
    this.rvList = rvList;
    this.submit = submit;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyName = tvApplyName;
    this.tvCurOrder = tvCurOrder;
    this.tvFfsf = tvFfsf;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialName = tvMaterialName;
    this.tvOnw = tvOnw;
    this.tvQualityMotif = tvQualityMotif;
    this.tvRetreatTheme = tvRetreatTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPutStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root and nothing is attached; the caller
    // places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPutStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns this layout's root rather than parent;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_apply_put_storage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPutStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the failed id in place. Example: if
    // cancel and et_put_number exist but header does not, id is R.id.header on exit,
    // HeadWhiteBinding.bind is never called and the fourteen later ids go unchecked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_put_number;
      EditText etPutNumber = rootView.findViewById(id);
      if (etPutNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so a missing header is reported like any other id.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_tuiliao;
      LinearLayout llTuiliao = rootView.findViewById(id);
      if (llTuiliao == null) {
        break missingId;
      }

      id = R.id.rl_add_material_info;
      RelativeLayout rlAddMaterialInfo = rootView.findViewById(id);
      if (rlAddMaterialInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_cur_order;
      TextView tvCurOrder = rootView.findViewById(id);
      if (tvCurOrder == null) {
        break missingId;
      }

      id = R.id.tv_ffsf;
      TextView tvFfsf = rootView.findViewById(id);
      if (tvFfsf == null) {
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

      id = R.id.tv_onw;
      TextView tvOnw = rootView.findViewById(id);
      if (tvOnw == null) {
        break missingId;
      }

      id = R.id.tv_quality_motif;
      EditText tvQualityMotif = rootView.findViewById(id);
      if (tvQualityMotif == null) {
        break missingId;
      }

      id = R.id.tv_retreat_theme;
      EditText tvRetreatTheme = rootView.findViewById(id);
      if (tvRetreatTheme == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the cast fails if the layout's root is not a
      // RelativeLayout.
      return new ActivityApplyPutStorageBinding((RelativeLayout) rootView, cancel, etPutNumber,
          binding_header, llBtn, llTuiliao, rlAddMaterialInfo, rvList, submit, tvApplyDate,
          tvApplyName, tvCurOrder, tvFfsf, tvMaterialCode, tvMaterialName, tvOnw, tvQualityMotif,
          tvRetreatTheme);
    }
    // Reached only by a break; getResourceName turns the stored id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
