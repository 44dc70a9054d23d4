/*
 * Binds the activity_select_material_list layout to seventeen typed fields covering two lists, a
 * refresh container, a search field, several containers, icons and text views. Exactly one of
 * them, bottom, is an included section wrapped in a NoDataBinding. inflate loads the layout
 * detached, attaches it only on request, and calls bind. bind resolves every ID in a fixed order
 * and builds the instance only when all are present. The first missing ID ends with a
 * NullPointerException naming it.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;

public final class ActivitySelectMaterialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseRecycle;

  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * Holds the view with ID bottom as a NoDataBinding rather than a raw View.
   */
  @NonNull
  public final NoDataBinding bottom;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * A second RecyclerView, separate from baseRecycle; each is found under its own ID.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which keeps all
   * seventeen fields non-null.
   */
  private ActivitySelectMaterialListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseRecycle, @NonNull SmartRefreshLayout baseRefresh,
      @NonNull NoDataBinding bottom, @NonNull EditText etSearchKey,
      @NonNull RelativeLayout headBack, @NonNull ImageView ivClose, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llBtn, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llValue, @NonNull RelativeLayout rlDialog,
      @NonNull RecyclerView rvList, @NonNull TextView tvNumber, @NonNull TextView tvSure,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.baseRecycle = baseRecycle;
    this.baseRefresh = baseRefresh;
    this.bottom = bottom;
    this.etSearchKey = etSearchKey;
    this.headBack = headBack;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.llBg = llBg;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.llTop = llTop;
    this.llValue = llValue;
    this.rlDialog = rlDialog;
    this.rvList = rvList;
    this.tvNumber = tvNumber;
    this.tvSure = tvSure;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; true with a null parent throws at the addView
    // below.
    View root = inflater.inflate(R.layout.activity_select_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMaterialListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seventeen lookups run in field order; id always holds the one in progress. If every ID but
      // ll_top is present, id stops at R.id.ll_top, and ll_value through tv_value are never
      // searched.
      id = R.id.base_recycle;
      RecyclerView baseRecycle = rootView.findViewById(id);
      if (baseRecycle == null) {
        break missingId;
      }

      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(id);
      if (baseRefresh == null) {
        break missingId;
      }

      // Only this lookup produces a nested binding; all the other views are stored as found.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      NoDataBinding binding_bottom = NoDataBinding.bind(bottom);

      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.head_back;
      // Each typed assignment also checks the class: a view with this ID that is not a
      // RelativeLayout throws ClassCastException here instead of breaking out of the block.
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // rv_list is looked up separately from base_recycle, so both IDs must exist even though both
      // are lists.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; its children llBg, llBtn, llContent, llTop and
      // llValue are separate views found by ID.
      return new ActivitySelectMaterialListBinding((LinearLayout) rootView, baseRecycle,
          baseRefresh, binding_bottom, etSearchKey, headBack, ivClose, ivMore, llBg, llBtn,
          llContent, llTop, llValue, rlDialog, rvList, tvNumber, tvSure, tvValue);
    }
    // This is reached only through a break, so id is the missing ID and getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
