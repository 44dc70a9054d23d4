/*
 * Binds the fragment_field_of layout, whose root is a NestedScrollView, to eighteen typed child
 * views: four sortable nine-photo layouts, four EditText inputs, three LinearLayouts, a
 * RecyclerView and six TextViews. Either inflate overload builds the tree and passes its root to
 * bind. bind checks every id in the order the fields are declared and stops at the first missing
 * one. An instance is created only after all eighteen lookups succeed, so code holding a binding
 * can use any field without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class FragmentFieldOfBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, unlike the LinearLayout roots of the region bindings, so getRoot
   * returns the scroll view itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the sortable nine-photo layout; the detail binding reads the same bgas_daolu id as a
   * plain BGANinePhotoLayout, so each layout file must declare the class its own binding expects.
   */
  @NonNull
  public final BGASortableNinePhotoLayout bgasDaolu;

  @NonNull
  public final BGASortableNinePhotoLayout bgasDiaota;

  @NonNull
  public final BGASortableNinePhotoLayout bgasDuifang;

  @NonNull
  public final BGASortableNinePhotoLayout bgasShidiPhoto;

  /**
   * Editable input for et_changdi_remarks; the detail binding shows remarks in TextViews with tv_
   * ids instead.
   */
  @NonNull
  public final EditText etChangdiRemarks;

  @NonNull
  public final EditText etDaoluRemark;

  @NonNull
  public final EditText etDiaotaRemarks;

  @NonNull
  public final EditText etShidiRemarks;

  @NonNull
  public final LinearLayout llAddRemind;

  @NonNull
  public final LinearLayout llDealDate;

  @NonNull
  public final LinearLayout llDealDateStatus;

  @NonNull
  public final RecyclerView rvRemind;

  @NonNull
  public final TextView tvAddRemind;

  @NonNull
  public final TextView tvBlindArea;

  @NonNull
  public final TextView tvDealDate;

  @NonNull
  public final TextView tvGoThroughBad;

  @NonNull
  public final TextView tvGoThroughGood;

  @NonNull
  public final TextView tvSeamless;

  /**
   * Parameter order matches both the field order and the lookup order in bind; adding a view means
   * updating all three together.
   */
  private FragmentFieldOfBinding(@NonNull NestedScrollView rootView,
      @NonNull BGASortableNinePhotoLayout bgasDaolu,
      @NonNull BGASortableNinePhotoLayout bgasDiaota,
      @NonNull BGASortableNinePhotoLayout bgasDuifang,
      @NonNull BGASortableNinePhotoLayout bgasShidiPhoto, @NonNull EditText etChangdiRemarks,
      @NonNull EditText etDaoluRemark, @NonNull EditText etDiaotaRemarks,
      @NonNull EditText etShidiRemarks, @NonNull LinearLayout llAddRemind,
      @NonNull LinearLayout llDealDate, @NonNull LinearLayout llDealDateStatus,
      @NonNull RecyclerView rvRemind, @NonNull TextView tvAddRemind, @NonNull TextView tvBlindArea,
      @NonNull TextView tvDealDate, @NonNull TextView tvGoThroughBad,
      @NonNull TextView tvGoThroughGood, @NonNull TextView tvSeamless) {
    this.rootView = rootView;
    this.bgasDaolu = bgasDaolu;
    this.bgasDiaota = bgasDiaota;
    this.bgasDuifang = bgasDuifang;
    this.bgasShidiPhoto = bgasShidiPhoto;
    this.etChangdiRemarks = etChangdiRemarks;
    this.etDaoluRemark = etDaoluRemark;
    this.etDiaotaRemarks = etDiaotaRemarks;
    this.etShidiRemarks = etShidiRemarks;
    this.llAddRemind = llAddRemind;
    this.llDealDate = llDealDate;
    this.llDealDateStatus = llDealDateStatus;
    this.rvRemind = rvRemind;
    this.tvAddRemind = tvAddRemind;
    this.tvBlindArea = tvBlindArea;
    this.tvDealDate = tvDealDate;
    this.tvGoThroughBad = tvGoThroughBad;
    this.tvGoThroughGood = tvGoThroughGood;
    this.tvSeamless = tvSeamless;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldOfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldOfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only supplies layout params, and the
    // manual addView below handles attaching.
    View root = inflater.inflate(R.layout.fragment_field_of, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldOfBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Eighteen lookups follow, each setting id first so that a break leaves id naming the missing
    // view; the remaining lookups are skipped.
    missingId: {
      id = R.id.bgas_daolu;
      // findViewById's result is cast to the declared type on assignment, so a bgas_daolu of
      // another class throws ClassCastException instead of reaching the null check.
      BGASortableNinePhotoLayout bgasDaolu = rootView.findViewById(id);
      if (bgasDaolu == null) {
        break missingId;
      }

      id = R.id.bgas_diaota;
      BGASortableNinePhotoLayout bgasDiaota = rootView.findViewById(id);
      if (bgasDiaota == null) {
        break missingId;
      }

      id = R.id.bgas_duifang;
      BGASortableNinePhotoLayout bgasDuifang = rootView.findViewById(id);
      if (bgasDuifang == null) {
        break missingId;
      }

      id = R.id.bgas_shidi_photo;
      BGASortableNinePhotoLayout bgasShidiPhoto = rootView.findViewById(id);
      if (bgasShidiPhoto == null) {
        break missingId;
      }

      id = R.id.et_changdi_remarks;
      EditText etChangdiRemarks = rootView.findViewById(id);
      if (etChangdiRemarks == null) {
        break missingId;
      }

      id = R.id.et_daolu_remark;
      EditText etDaoluRemark = rootView.findViewById(id);
      if (etDaoluRemark == null) {
        break missingId;
      }

      id = R.id.et_diaota_remarks;
      EditText etDiaotaRemarks = rootView.findViewById(id);
      if (etDiaotaRemarks == null) {
        break missingId;
      }

      id = R.id.et_shidi_remarks;
      EditText etShidiRemarks = rootView.findViewById(id);
      if (etShidiRemarks == null) {
        break missingId;
      }

      id = R.id.ll_add_remind;
      LinearLayout llAddRemind = rootView.findViewById(id);
      if (llAddRemind == null) {
        break missingId;
      }

      id = R.id.ll_deal_date;
      LinearLayout llDealDate = rootView.findViewById(id);
      if (llDealDate == null) {
        break missingId;
      }

      id = R.id.ll_deal_date_status;
      LinearLayout llDealDateStatus = rootView.findViewById(id);
      if (llDealDateStatus == null) {
        break missingId;
      }

      // rv_remind is bound as a plain RecyclerView; the binding sets no adapter or layout manager
      // on it.
      id = R.id.rv_remind;
      RecyclerView rvRemind = rootView.findViewById(id);
      if (rvRemind == null) {
        break missingId;
      }

      id = R.id.tv_add_remind;
      TextView tvAddRemind = rootView.findViewById(id);
      if (tvAddRemind == null) {
        break missingId;
      }

      id = R.id.tv_blind_area;
      TextView tvBlindArea = rootView.findViewById(id);
      if (tvBlindArea == null) {
        break missingId;
      }

      id = R.id.tv_deal_date;
      TextView tvDealDate = rootView.findViewById(id);
      if (tvDealDate == null) {
        break missingId;
      }

      id = R.id.tv_go_through_bad;
      TextView tvGoThroughBad = rootView.findViewById(id);
      if (tvGoThroughBad == null) {
        break missingId;
      }

      id = R.id.tv_go_through_good;
      TextView tvGoThroughGood = rootView.findViewById(id);
      if (tvGoThroughGood == null) {
        break missingId;
      }

      id = R.id.tv_seamless;
      TextView tvSeamless = rootView.findViewById(id);
      if (tvSeamless == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; any other root type throws ClassCastException here
      // even after every child was found.
      return new FragmentFieldOfBinding((NestedScrollView) rootView, bgasDaolu, bgasDiaota,
          bgasDuifang, bgasShidiPhoto, etChangdiRemarks, etDaoluRemark, etDiaotaRemarks,
          etShidiRemarks, llAddRemind, llDealDate, llDealDateStatus, rvRemind, tvAddRemind,
          tvBlindArea, tvDealDate, tvGoThroughBad, tvGoThroughGood, tvSeamless);
    }
    // Example: with tv_blind_area absent but all earlier ids present, id is R.id.tv_blind_area and
    // the exception names it as package:id/tv_blind_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
