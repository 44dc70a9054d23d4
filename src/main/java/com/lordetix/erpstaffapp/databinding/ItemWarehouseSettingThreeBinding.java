/*
 * Wraps the item_warehouse_setting_three layout in an object whose final fields point at its
 * operation image, unfold image, RecyclerView and title TextView. Callers either inflate a fresh
 * tree or bind an existing root. Both paths end in bind, which resolves the four children by id in
 * a fixed order. bind yields a binding only if every one is present and throws as soon as one is
 * not.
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

public final class ItemWarehouseSettingThreeBinding implements ViewBinding {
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

  private ItemWarehouseSettingThreeBinding(@NonNull LinearLayout rootView,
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
  public static ItemWarehouseSettingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseSettingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; it requires a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.item_warehouse_setting_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseSettingThreeBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks out of this block, skipping the constructor and falling
    // through to the exception below with id still holding the missing view's id.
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

      // The given root is cast to LinearLayout, so bind only works on a view whose top element is
      // that type.
      return new ItemWarehouseSettingThreeBinding((LinearLayout) rootView, ivOperation, ivUnfold,
          rvList, tvTitleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
