/*
 * Binds the item_ware_house_manage layout to typed fields: a LinearLayout root holding a nested
 * RecyclerView, a RelativeLayout, an inner LinearLayout and seven text views. inflate builds the
 * tree and hands it to bind, which looks up the ten required IDs one after another. The holder is
 * constructed only once all of them are present. The first absent ID ends the search with a
 * NullPointerException naming it, so callers get either a complete holder or none.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemWareHouseManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemInfo;

  @NonNull
  public final RelativeLayout rlOptions;

  /**
   * A list nested inside this layout; this class sets no adapter or layout manager on it, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvLookInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvStatus;

  private ItemWareHouseManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemInfo, @NonNull RelativeLayout rlOptions,
      @NonNull RecyclerView rvItem, @NonNull TextView tvFreeze, @NonNull TextView tvIn,
      @NonNull TextView tvLookInfo, @NonNull TextView tvName, @NonNull TextView tvNoData,
      @NonNull TextView tvOut, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llItemInfo = llItemInfo;
    this.rlOptions = rlOptions;
    this.rvItem = rvItem;
    this.tvFreeze = tvFreeze;
    this.tvIn = tvIn;
    this.tvLookInfo = tvLookInfo;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvOut = tvOut;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWareHouseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWareHouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed at false lets the inflater use parent for layout
    // parameters. It still returns the inflated root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.item_ware_house_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWareHouseManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. The label lets any failure jump straight
    // past the constructor call, with id still holding the ID being searched.
    missingId: {
      id = R.id.ll_item_info;
      LinearLayout llItemInfo = rootView.findViewById(id);
      if (llItemInfo == null) {
        break missingId;
      }

      id = R.id.rl_options;
      RelativeLayout rlOptions = rootView.findViewById(id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.rv_item;
      // findViewById infers its return type from the assignment. A view with this ID but of a
      // different class therefore throws ClassCastException here rather than breaking out.
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_look_info;
      TextView tvLookInfo = rootView.findViewById(id);
      if (tvLookInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast. The ten found views are stored as
      // given and never replaced, since every field is final.
      return new ItemWareHouseManageBinding((LinearLayout) rootView, llItemInfo, rlOptions, rvItem,
          tvFreeze, tvIn, tvLookInfo, tvName, tvNoData, tvOut, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
