/*
 * Binds the seven required views of the activity_repertory_check_list layout to typed final
 * fields, with the same field set and lookup order as ActivityRepertoryAllotListBinding but a
 * different layout resource. Both inflate overloads end in bind, the sole caller of the private
 * constructor, and bind raises a NullPointerException naming the first id it cannot find.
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
import com.lordetix.erpstaffapp.view.dialog.CustomDialogView;

public final class ActivityRepertoryCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDialogView cdvDialog;

  @NonNull
  public final EditText etSearch;

  /**
   * Stored as nested bindings that bind builds from the head and recycle views; those raw views
   * are not kept.
   */
  @NonNull
  public final HeadWhite5Binding head;

  @NonNull
  public final BaseRecycleRefreshBinding recycle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWare;

  /**
   * Only bind calls this, after each of the seven lookups has succeeded.
   */
  private ActivityRepertoryCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDialogView cdvDialog, @NonNull EditText etSearch,
      @NonNull HeadWhite5Binding head, @NonNull BaseRecycleRefreshBinding recycle,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvWare) {
    this.rootView = rootView;
    this.cdvDialog = cdvDialog;
    this.etSearch = etSearch;
    this.head = head;
    this.recycle = recycle;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvWare = tvWare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepertoryCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only informs the root's layout parameters, then
   * attaches with addView when attachToParent is true; that case requires a parent, and the
   * one-argument overload passes null and false.
   */
  @NonNull
  public static ActivityRepertoryCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repertory_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it; the cast is reached only
   * after all seven lookups succeed.
   */
  @NonNull
  public static ActivityRepertoryCheckListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cdv_dialog;
      CustomDialogView cdvDialog = rootView.findViewById(id);
      if (cdvDialog == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhite5Binding binding_head = HeadWhite5Binding.bind(head);

      id = R.id.recycle;
      // recycle is null-checked as a plain View before BaseRecycleRefreshBinding.bind receives it,
      // so its absence is reported under its own id.
      View recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }
      BaseRecycleRefreshBinding binding_recycle = BaseRecycleRefreshBinding.bind(recycle);

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_ware;
      TextView tvWare = rootView.findViewById(id);
      if (tvWare == null) {
        break missingId;
      }

      return new ActivityRepertoryCheckListBinding((LinearLayout) rootView, cdvDialog, etSearch,
          binding_head, binding_recycle, tvEndDate, tvStartDate, tvWare);
    }
    // id holds the last id tried; if et_search were absent while cdv_dialog was present, the
    // message would name id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
