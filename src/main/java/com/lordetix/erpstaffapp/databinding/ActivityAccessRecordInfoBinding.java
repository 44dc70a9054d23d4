/*
 * Binds the activity_access_record_info layout. inflate builds the view tree, and bind resolves a
 * refresh layout, two included layouts (head and recycle), seven LRTextView rows and five text
 * views into final fields of one object. Lookups run in a fixed order and stop at the first view
 * that is missing, which is reported by resource name in a thrown exception. Callers reach every
 * view through the returned instance, and the nested bindings give access to the views inside the
 * included layouts.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.LRTextView;

/**
 * 出入库记录详情
 */
public final class ActivityAccessRecordInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type must match the class the layout uses for this id; otherwise the assignment
   * in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * This is a nested binding, not a View; the views of the included header are reached through its
   * own fields.
   */
  @NonNull
  public final HeadWhiteBinding head;

  /**
   * Seven LRTextView fields follow; they are found with the same null-check pattern as the plain
   * TextViews.
   */
  @NonNull
  public final LRTextView lrAllCount;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrModel;

  @NonNull
  public final LRTextView lrPack;

  @NonNull
  public final LRTextView lrProductionCount;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final LRTextView lrUnit;

  /**
   * recycle refers to an included layout bound through BaseRecycleBinding, separate from
   * baseRefresh, which is found directly as a widget.
   */
  @NonNull
  public final BaseRecycleBinding recycle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to obtain an instance is bind, which fills all sixteen references
   * after every lookup has passed.
   */
  private ActivityAccessRecordInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout baseRefresh, @NonNull HeadWhiteBinding head,
      @NonNull LRTextView lrAllCount, @NonNull LRTextView lrCode, @NonNull LRTextView lrModel,
      @NonNull LRTextView lrPack, @NonNull LRTextView lrProductionCount, @NonNull LRTextView lrType,
      @NonNull LRTextView lrUnit, @NonNull BaseRecycleBinding recycle,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSearch, @NonNull TextView tvSelectTime,
      @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.head = head;
    this.lrAllCount = lrAllCount;
    this.lrCode = lrCode;
    this.lrModel = lrModel;
    this.lrPack = lrPack;
    this.lrProductionCount = lrProductionCount;
    this.lrType = lrType;
    this.lrUnit = lrUnit;
    this.recycle = recycle;
    this.tvGoodsName = tvGoodsName;
    this.tvSearch = tvSearch;
    this.tvSelectTime = tvSelectTime;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root stays the inflated LinearLayout that bind
    // expects; attaching manually with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_access_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessRecordInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed check it identifies exactly which view was
    // missing.
    int id;
    // The labeled block lets every failed check jump past the return straight to the throw, so one
    // error path serves all sixteen lookups.
    missingId: {
      id = R.id.base_refresh;
      SmartRefreshLayout baseRefresh = rootView.findViewById(R.id.base_refresh);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }
      // The found view is the include's root; binding it immediately means a missing view inside
      // the header fails here, before the later lookups run.
      HeadWhiteBinding binding_head = HeadWhiteBinding.bind(head);

      id = R.id.lr_all_count;
      LRTextView lrAllCount = rootView.findViewById(R.id.lr_all_count);
      if (lrAllCount == null) {
        break missingId;
      }

      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(R.id.lr_code);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_model;
      LRTextView lrModel = rootView.findViewById(R.id.lr_model);
      if (lrModel == null) {
        break missingId;
      }

      id = R.id.lr_pack;
      LRTextView lrPack = rootView.findViewById(R.id.lr_pack);
      if (lrPack == null) {
        break missingId;
      }

      id = R.id.lr_production_count;
      LRTextView lrProductionCount = rootView.findViewById(R.id.lr_production_count);
      if (lrProductionCount == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(R.id.lr_type);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.lr_unit;
      LRTextView lrUnit = rootView.findViewById(R.id.lr_unit);
      if (lrUnit == null) {
        break missingId;
      }

      id = R.id.recycle;
      View recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }
      // Same treatment as head: the found view is passed to BaseRecycleBinding, which resolves
      // that layout's own children.
      BaseRecycleBinding binding_recycle = BaseRecycleBinding.bind(recycle);

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(R.id.tv_select_time);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here, even after all lookups have passed.
      return new ActivityAccessRecordInfoBinding((LinearLayout) rootView, baseRefresh,
          binding_head, lrAllCount, lrCode, lrModel, lrPack, lrProductionCount, lrType, lrUnit,
          binding_recycle, tvGoodsName, tvSearch, tvSelectTime, tvStatus, tvType);
    }
    // getResourceName gives the "package:id/name" form, so a missing tv_type produces a message
    // ending in "id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
