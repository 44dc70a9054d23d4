/*
 * Gives typed access to the activity_select_material layout: a refresh container, a custom dialog
 * view, a search field, a list, a selection text, and two included sections (head and no_data)
 * kept as nested bindings. bind checks seven IDs in a fixed order and aborts on the first missing
 * one with a NullPointerException that names it. The private constructor runs only when all seven
 * are found, so every public field is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.dialog.CustomDialogView;

public final class ActivitySelectMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  @NonNull
  public final CustomDialogView cdvDialog;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final HeadWhiteBinding head;

  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView recycleKindInfo;

  @NonNull
  public final TextView tvSelect;

  private ActivitySelectMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout baseRefresh, @NonNull CustomDialogView cdvDialog,
      @NonNull EditText edSearch, @NonNull HeadWhiteBinding head, @NonNull NoDataBinding noData,
      @NonNull RecyclerView recycleKindInfo, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.cdvDialog = cdvDialog;
    this.edSearch = edSearch;
    this.head = head;
    this.noData = noData;
    this.recycleKindInfo = recycleKindInfo;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below is the only attach and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: if base_refresh and cdv_dialog exist but ed_search does not,
      // id ends as R.id.ed_search, and head, no_data, recycle_kind_info and tv_select are never
      // searched.
      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.cdv_dialog;
      // The view with this ID must be a CustomDialogView; a different class throws
      // ClassCastException at this assignment rather than taking the missing-ID path.
      CustomDialogView cdvDialog = rootView.findViewById(id);
      if (cdvDialog == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      // no_data is found as a plain View and handed to NoDataBinding.bind, so its child views are
      // reached through binding_noData, not through this class.
      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.recycle_kind_info;
      RecyclerView recycleKindInfo = rootView.findViewById(id);
      if (recycleKindInfo == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySelectMaterialBinding((LinearLayout) rootView, baseRefresh, cdvDialog,
          edSearch, binding_head, binding_noData, recycleKindInfo, tvSelect);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
