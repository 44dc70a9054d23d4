/*
 * Gives typed access to the views of the item_warehouse_setting_four layout: two image views, a
 * RecyclerView and a title TextView under a LinearLayout root. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id and returns a new instance only
 * when all four exist. Otherwise it throws, naming the first id it could not find.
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

public final class ItemWarehouseSettingFourBinding implements ViewBinding {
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

  private ItemWarehouseSettingFourBinding(@NonNull LinearLayout rootView,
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
  public static ItemWarehouseSettingFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseSettingFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters without
    // attaching it. With attachToParent true, the parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_warehouse_setting_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseSettingFourBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after any break it holds the id that failed. The lookups run in
    // field order and stop at the first miss.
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

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWarehouseSettingFourBinding((LinearLayout) rootView, ivOperation, ivUnfold,
          rvList, tvTitleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
