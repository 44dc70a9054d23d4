/*
 * Binds the seven required views of the activity_repertory_allot_list layout, which has a
 * LinearLayout root, to typed final fields, two of them as nested bindings. Both inflate overloads
 * end in bind, the only caller of the private constructor, and bind throws a NullPointerException
 * naming the first id it cannot resolve.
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

public final class ActivityRepertoryAllotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDialogView cdvDialog;

  @NonNull
  public final EditText etSearch;

  /**
   * Held as a nested binding, as is recycle with BaseRecycleRefreshBinding; bind builds both from
   * the views with ids head and recycle.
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

  private ActivityRepertoryAllotListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRepertoryAllotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching so the root gets fitting layout parameters, then
   * adds it with addView only when attachToParent is true; a null parent works only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityRepertoryAllotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repertory_allot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order cdv_dialog, et_search, head, recycle, tv_end_date, tv_start_date,
   * tv_ware; when several ids are absent, the earliest in that order is the one reported.
   */
  @NonNull
  public static ActivityRepertoryAllotListBinding bind(@NonNull View rootView) {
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
      // Found as a plain View and null-checked before wrapping, so a missing head is reported by
      // its own id rather than reaching HeadWhite5Binding.bind as null.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhite5Binding binding_head = HeadWhite5Binding.bind(head);

      id = R.id.recycle;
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

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ActivityRepertoryAllotListBinding((LinearLayout) rootView, cdvDialog, etSearch,
          binding_head, binding_recycle, tvEndDate, tvStartDate, tvWare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
