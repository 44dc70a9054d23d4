/*
 * Binds the item_warehouse_setting_one layout to typed fields, so code can reach its operation and
 * unfold images, its list and its title text directly. Inflating goes through the three-argument
 * inflate, which hands the new root to bind. bind checks each required child in turn and builds
 * the instance only if none is missing. If one is missing, it throws a NullPointerException
 * carrying that view's resource name.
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

public final class ItemWarehouseSettingOneBinding implements ViewBinding {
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

  private ItemWarehouseSettingOneBinding(@NonNull LinearLayout rootView,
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
  public static ItemWarehouseSettingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseSettingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warehouse_setting_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseSettingOneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, set before each findViewById, so the failure path
    // reports exactly which view was absent. For example, if only tv_title_code is missing, the
    // first three lookups pass and the message names tv_title_code.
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

      return new ItemWarehouseSettingOneBinding((LinearLayout) rootView, ivOperation, ivUnfold,
          rvList, tvTitleCode);
    }
    // getResourceName gives the readable package:type/name form of the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
