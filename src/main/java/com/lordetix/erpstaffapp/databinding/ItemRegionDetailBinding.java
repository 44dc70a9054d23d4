/*
 * Binds the item_region_detail layout. It exposes a sortable photo grid from the bingoogolapple
 * photopicker package, two edit texts, a nested LinearLayout and six text views as public final
 * fields. Callers either inflate a fresh copy through one of the two inflate overloads, or pass an
 * existing tree to bind. bind verifies that all ten children exist before the private constructor
 * runs, so a caller never sees a partly filled binding. The instance only references views owned
 * by the tree. Nothing here copies view state or keeps it in sync.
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

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ItemRegionDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is the same view object that bind
   * received, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout bgasRegion;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etZhouxianLoudong;

  /**
   * This is a child container found by its own id. It is distinct from rootView, although both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLoudong;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvZhouxian;

  @NonNull
  public final TextView tvZhouxianLoudong;

  private ItemRegionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout bgasRegion, @NonNull EditText etRemark,
      @NonNull EditText etZhouxianLoudong, @NonNull LinearLayout llDate, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvLoudong, @NonNull TextView tvPosition,
      @NonNull TextView tvZhouxian, @NonNull TextView tvZhouxianLoudong) {
    this.rootView = rootView;
    this.bgasRegion = bgasRegion;
    this.etRemark = etRemark;
    this.etZhouxianLoudong = etZhouxianLoudong;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvLoudong = tvLoudong;
    this.tvPosition = tvPosition;
    this.tvZhouxian = tvZhouxian;
    this.tvZhouxianLoudong = tvZhouxianLoudong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. The view is attached only by the
    // addView call below, never by the inflater.
    View root = inflater.inflate(R.layout.item_region_detail, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent. Otherwise the call is made on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are ten lookups here. If, say, tv_date is missing, id equals R.id.tv_date when the
    // break happens, and the five later lookups are skipped.
    missingId: {
      id = R.id.bgas_region;
      // findViewById is generic, so the assignment casts the result. A view with this id but of
      // another class raises ClassCastException here instead of taking the missing-view path.
      BGASortableNinePhotoLayout bgasRegion = rootView.findViewById(id);
      if (bgasRegion == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_zhouxian_loudong;
      EditText etZhouxianLoudong = rootView.findViewById(id);
      if (etZhouxianLoudong == null) {
        break missingId;
      }

      // The check is only that the id exists somewhere under the root. Whether tv_date sits inside
      // ll_date is not checked.
      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_loudong;
      TextView tvLoudong = rootView.findViewById(id);
      if (tvLoudong == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_zhouxian;
      TextView tvZhouxian = rootView.findViewById(id);
      if (tvZhouxian == null) {
        break missingId;
      }

      id = R.id.tv_zhouxian_loudong;
      TextView tvZhouxianLoudong = rootView.findViewById(id);
      if (tvZhouxianLoudong == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, and it must itself be a
      // LinearLayout.
      return new ItemRegionDetailBinding((LinearLayout) rootView, bgasRegion, etRemark,
          etZhouxianLoudong, llDate, tvDate, tvDelete, tvLoudong, tvPosition, tvZhouxian,
          tvZhouxianLoudong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException that carries the resolved resource name of the first
    // absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
