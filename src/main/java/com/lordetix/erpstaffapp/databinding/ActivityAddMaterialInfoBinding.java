/*
 * Binds the material-entry layout R.layout.activity_add_material_info to six typed references.
 * inflate inflates it, optionally attaches it to a parent, and calls bind. bind finds each view by
 * id in field order, wraps the included header view in a HeadWhiteBinding, and builds the instance
 * through the private constructor. A missing view makes bind throw a NullPointerException naming
 * it, so a returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityAddMaterialInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final HeadWhiteBinding header;

  /**
   * The only RelativeLayout among the bound views; the root itself is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvModelCode;

  private ActivityAddMaterialInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber, @NonNull HeadWhiteBinding header,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvMaterialCode,
      @NonNull TextView tvMaterialName, @NonNull TextView tvModelCode) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.header = header;
    this.rlSelect = rlSelect;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialName = tvMaterialName;
    this.tvModelCode = tvModelCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below, so a true
    // attachToParent needs a non-null parent, and the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.activity_add_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMaterialInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wraps the included header's root view. This happens before the remaining lookups, so it
      // runs even if one of them later fails.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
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

      id = R.id.tv_model_code;
      TextView tvModelCode = rootView.findViewById(id);
      if (tvModelCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups pass.
      return new ActivityAddMaterialInfoBinding((LinearLayout) rootView, etNumber, binding_header,
          rlSelect, tvMaterialCode, tvMaterialName, tvModelCode);
    }
    // Example: if rl_select is missing, the two earlier checks pass, id is left at R.id.rl_select,
    // and the message ends in id/rl_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
