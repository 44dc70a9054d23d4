/*
 * Binds the dialog_wage_filtrate layout, a LinearLayout holding two text views and a WheelView
 * from the contrarywind library, and hands them out as final fields. Control runs from inflate to
 * bind, which checks tv_cancel, tv_sure and wv_year in turn and throws on the first one that is
 * not found.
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

import com.contrarywind.view.WheelView;
import com.lordetix.erpstaffapp.R;

public final class DialogWageFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Found through the generic findViewById, so the view with id wv_year must be a WheelView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WheelView wvYear;

  private DialogWageFiltrateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWageFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWageFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wage_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWageFiltrateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id still set to
    // that view's id.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = rootView.findViewById(id);
      if (wvYear == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; calling bind on any other root type throws
      // ClassCastException here.
      return new DialogWageFiltrateBinding((LinearLayout) rootView, tvCancel, tvSure, wvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
