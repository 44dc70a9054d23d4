/*
 * Exposes the views of the item_warehouse_setting_two layout as typed fields: a LinearLayout root
 * holding two ImageViews, a RecyclerView and a TextView. Each inflate overload inflates the layout
 * and delegates to bind. bind locates the four children by id and constructs the binding only when
 * all are found. The first absent child causes a NullPointerException naming its resource id.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemWarehouseSettingTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitleCode;

  private ItemWarehouseSettingTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperation, @NonNull ImageView ivUnfold, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitleCode) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.ivUnfold = ivUnfold;
    this.rvList = rvList;
    this.tvTitleCode = tvTitleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseSettingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseSettingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warehouse_setting_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseSettingTwoBinding bind(@NonNull View rootView) {
    // Tracks which id is being searched, so that a break leaves the first missing id here; for
    // instance, a layout lacking rv_list fails on that id, and tv_title_code is never looked up.
    int id;
    missingId: {
      id = R.id.iv_operation;
      ImageView ivOperation = (ImageView) rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      ImageView ivUnfold = (ImageView) rootView.findViewById(id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title_code;
      TextView tvTitleCode = (TextView) rootView.findViewById(id);
      if (tvTitleCode == null) {
        break missingId;
      }

      return new ItemWarehouseSettingTwoBinding((LinearLayout) rootView, ivOperation, ivUnfold,
          rvList, tvTitleCode);
    }
    // Builds the error text from the id's resource name rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
