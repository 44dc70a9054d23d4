/*
 * Binds the fragment_field_of_detail layout, rooted at a NestedScrollView, to thirteen typed child
 * views: four nine-photo layouts, a LinearLayout, a RecyclerView and seven TextViews. Either
 * inflate overload hands the tree to bind, which resolves the ids in declaration order and throws
 * on the first one missing. Several ids match those in the field_of binding, but here they are
 * typed as the non-sortable photo layout. Remarks here use tv_ TextViews, so the two bindings
 * expect different view classes and ids for related content.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class FragmentFieldOfDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Non-sortable BGANinePhotoLayout for bgas_daolu; the field_of binding declares the same id as
   * BGASortableNinePhotoLayout, and each binding casts to its own type.
   */
  @NonNull
  public final BGANinePhotoLayout bgasDaolu;

  @NonNull
  public final BGANinePhotoLayout bgasDiaota;

  @NonNull
  public final BGANinePhotoLayout bgasDuifang;

  @NonNull
  public final BGANinePhotoLayout bgasShidiPhoto;

  @NonNull
  public final LinearLayout llAddRemind;

  @NonNull
  public final RecyclerView rvRemind;

  @NonNull
  public final TextView tvDaoluCondition;

  @NonNull
  public final TextView tvDaoluRemark;

  @NonNull
  public final TextView tvDealDate;

  @NonNull
  public final TextView tvDiaotaFugai;

  @NonNull
  public final TextView tvDiaotaRemark;

  @NonNull
  public final TextView tvDuifangRemark;

  @NonNull
  public final TextView tvShidiRemark;

  /**
   * Arguments arrive in the same order as the lookups in bind; the constructor only stores them.
   */
  private FragmentFieldOfDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull BGANinePhotoLayout bgasDaolu, @NonNull BGANinePhotoLayout bgasDiaota,
      @NonNull BGANinePhotoLayout bgasDuifang, @NonNull BGANinePhotoLayout bgasShidiPhoto,
      @NonNull LinearLayout llAddRemind, @NonNull RecyclerView rvRemind,
      @NonNull TextView tvDaoluCondition, @NonNull TextView tvDaoluRemark,
      @NonNull TextView tvDealDate, @NonNull TextView tvDiaotaFugai,
      @NonNull TextView tvDiaotaRemark, @NonNull TextView tvDuifangRemark,
      @NonNull TextView tvShidiRemark) {
    this.rootView = rootView;
    this.bgasDaolu = bgasDaolu;
    this.bgasDiaota = bgasDiaota;
    this.bgasDuifang = bgasDuifang;
    this.bgasShidiPhoto = bgasShidiPhoto;
    this.llAddRemind = llAddRemind;
    this.rvRemind = rvRemind;
    this.tvDaoluCondition = tvDaoluCondition;
    this.tvDaoluRemark = tvDaoluRemark;
    this.tvDealDate = tvDealDate;
    this.tvDiaotaFugai = tvDiaotaFugai;
    this.tvDiaotaRemark = tvDiaotaRemark;
    this.tvDuifangRemark = tvDuifangRemark;
    this.tvShidiRemark = tvShidiRemark;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldOfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldOfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // without adding it, leaving attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_field_of_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldOfDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Thirteen lookups run in field order; each assigns id before searching so a break leaves the
    // failed id for the error message.
    missingId: {
      id = R.id.bgas_daolu;
      // The found view is cast to BGANinePhotoLayout on assignment; a view of another class throws
      // ClassCastException rather than breaking out.
      BGANinePhotoLayout bgasDaolu = rootView.findViewById(id);
      if (bgasDaolu == null) {
        break missingId;
      }

      id = R.id.bgas_diaota;
      BGANinePhotoLayout bgasDiaota = rootView.findViewById(id);
      if (bgasDiaota == null) {
        break missingId;
      }

      id = R.id.bgas_duifang;
      BGANinePhotoLayout bgasDuifang = rootView.findViewById(id);
      if (bgasDuifang == null) {
        break missingId;
      }

      id = R.id.bgas_shidi_photo;
      BGANinePhotoLayout bgasShidiPhoto = rootView.findViewById(id);
      if (bgasShidiPhoto == null) {
        break missingId;
      }

      id = R.id.ll_add_remind;
      LinearLayout llAddRemind = rootView.findViewById(id);
      if (llAddRemind == null) {
        break missingId;
      }

      id = R.id.rv_remind;
      RecyclerView rvRemind = rootView.findViewById(id);
      if (rvRemind == null) {
        break missingId;
      }

      id = R.id.tv_daolu_condition;
      TextView tvDaoluCondition = rootView.findViewById(id);
      if (tvDaoluCondition == null) {
        break missingId;
      }

      id = R.id.tv_daolu_remark;
      TextView tvDaoluRemark = rootView.findViewById(id);
      if (tvDaoluRemark == null) {
        break missingId;
      }

      id = R.id.tv_deal_date;
      TextView tvDealDate = rootView.findViewById(id);
      if (tvDealDate == null) {
        break missingId;
      }

      id = R.id.tv_diaota_fugai;
      TextView tvDiaotaFugai = rootView.findViewById(id);
      if (tvDiaotaFugai == null) {
        break missingId;
      }

      id = R.id.tv_diaota_remark;
      TextView tvDiaotaRemark = rootView.findViewById(id);
      if (tvDiaotaRemark == null) {
        break missingId;
      }

      id = R.id.tv_duifang_remark;
      TextView tvDuifangRemark = rootView.findViewById(id);
      if (tvDuifangRemark == null) {
        break missingId;
      }

      id = R.id.tv_shidi_remark;
      TextView tvShidiRemark = rootView.findViewById(id);
      if (tvShidiRemark == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the root must also be a NestedScrollView
      // for this cast.
      return new FragmentFieldOfDetailBinding((NestedScrollView) rootView, bgasDaolu, bgasDiaota,
          bgasDuifang, bgasShidiPhoto, llAddRemind, rvRemind, tvDaoluCondition, tvDaoluRemark,
          tvDealDate, tvDiaotaFugai, tvDiaotaRemark, tvDuifangRemark, tvShidiRemark);
    }
    // Example: if only tv_shidi_remark is missing, every earlier lookup succeeds, id ends as
    // R.id.tv_shidi_remark, and the message reads Missing required view with ID: followed by
    // package:id/tv_shidi_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
