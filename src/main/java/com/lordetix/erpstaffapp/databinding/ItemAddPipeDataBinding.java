/*
 * Holds six children of a layout whose top view is a LinearLayout as final fields: two EditTexts,
 * two inner LinearLayouts and two TextViews. The inflate overloads create the root view and hand
 * it to bind. bind resolves each child by id in declaration order and throws at the first one not
 * found. Any instance returned therefore has all six references filled.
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

import com.lordetix.erpstaffapp.R;

public final class ItemAddPipeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etSpecial;

  @NonNull
  public final LinearLayout llSelectPipeSize;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final TextView tvDelete;

  /**
   * The lookup uses R.id.tv_pipe_szie exactly as spelled; if the layout spells the id differently,
   * that constant does not exist and this class cannot compile.
   */
  @NonNull
  public final TextView tvPipeSzie;

  private ItemAddPipeDataBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull EditText etSpecial, @NonNull LinearLayout llSelectPipeSize,
      @NonNull LinearLayout llSpecial, @NonNull TextView tvDelete, @NonNull TextView tvPipeSzie) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etSpecial = etSpecial;
    this.llSelectPipeSize = llSelectPipeSize;
    this.llSpecial = llSpecial;
    this.tvDelete = tvDelete;
    this.tvPipeSzie = tvPipeSzie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPipeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPipeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_add_pipe_data, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPipeDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.et_input;
      // findViewById searches rootView and every descendant and returns null when no view carries
      // the id.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_special;
      EditText etSpecial = rootView.findViewById(id);
      if (etSpecial == null) {
        break missingId;
      }

      id = R.id.ll_select_pipe_size;
      LinearLayout llSelectPipeSize = rootView.findViewById(id);
      if (llSelectPipeSize == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayout llSpecial = rootView.findViewById(id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pipe_szie;
      TextView tvPipeSzie = rootView.findViewById(id);
      if (tvPipeSzie == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. If et_special and tv_delete were both missing, bind
      // never reaches this line: it breaks at the second lookup and reports et_special.
      return new ItemAddPipeDataBinding((LinearLayout) rootView, etInput, etSpecial,
          llSelectPipeSize, llSpecial, tvDelete, tvPipeSzie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name, e.g. "com.lordetix.erpstaffapp:id/et_special", identifies which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
