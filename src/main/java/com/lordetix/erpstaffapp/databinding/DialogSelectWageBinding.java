/*
 * Binds the dialog_select_wage layout under a LinearLayout root: one EditText, two ImageViews, two
 * LinearLayouts and four TextViews. inflate produces the view tree and bind looks up all nine
 * children in a fixed order, failing on the first one that is absent. The private constructor then
 * stores them in public final fields, so the references never change for the life of the binding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class DialogSelectWageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDutyMore;

  @NonNull
  public final ImageView ivSectionMore;

  @NonNull
  public final LinearLayout llDuty;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSure;

  /**
   * Reachable only from bind, so each field holds a view already confirmed non-null; nothing
   * checks them again later.
   */
  private DialogSelectWageBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivDutyMore, @NonNull ImageView ivSectionMore,
      @NonNull LinearLayout llDuty, @NonNull LinearLayout llSection, @NonNull TextView tvCancel,
      @NonNull TextView tvDuty, @NonNull TextView tvSection, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDutyMore = ivDutyMore;
    this.ivSectionMore = ivSectionMore;
    this.llDuty = llDuty;
    this.llSection = llSection;
    this.tvCancel = tvCancel;
    this.tvDuty = tvDuty;
    this.tvSection = tvSection;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, because with attachToRoot true it would return
    // the parent. Attaching happens below only when requested, which keeps bind receiving the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_select_wage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // et_name is looked up first, so its absence is reported ahead of any other missing view.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_duty_more;
      ImageView ivDutyMore = rootView.findViewById(id);
      if (ivDutyMore == null) {
        break missingId;
      }

      id = R.id.iv_section_more;
      ImageView ivSectionMore = rootView.findViewById(id);
      if (ivSectionMore == null) {
        break missingId;
      }

      id = R.id.ll_duty;
      LinearLayout llDuty = rootView.findViewById(id);
      if (llDuty == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = rootView.findViewById(id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new DialogSelectWageBinding((LinearLayout) rootView, etName, ivDutyMore, ivSectionMore,
          llDuty, llSection, tvCancel, tvDuty, tvSection, tvSure);
    }
    // Runs only after a break; id still holds the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
