/*
 * Wraps the activity_select_unit_detail layout, whose root is a RelativeLayout, with typed fields
 * for a title bar, a BGANinePhotoLayout from the bingoogolapple photo picker, an ImageView, a
 * RecyclerView and four TextViews. Unlike the list screens it holds no nested bindings, and every
 * child is fetched directly with findViewById. inflate creates the tree and defers to bind. bind
 * checks the ten IDs in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivitySelectUnitDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * headBack and rlTitle are both RelativeLayouts and are told apart only by their IDs, head_back
   * and rl_title.
   */
  @NonNull
  public final RelativeLayout headBack;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final BGANinePhotoLayout itemPhotos;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvCreditOde;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUnitPhone;

  private ActivitySelectUnitDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headBack, @NonNull TextView headTitle,
      @NonNull BGANinePhotoLayout itemPhotos, @NonNull ImageView ivOne,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContacts,
      @NonNull TextView tvCreditOde, @NonNull TextView tvLevel, @NonNull TextView tvUnitName,
      @NonNull TextView tvUnitPhone) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.itemPhotos = itemPhotos;
    this.ivOne = ivOne;
    this.rlTitle = rlTitle;
    this.rvContacts = rvContacts;
    this.tvCreditOde = tvCreditOde;
    this.tvLevel = tvLevel;
    this.tvUnitName = tvUnitName;
    this.tvUnitPhone = tvUnitPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attach stays false so the returned View is the
    // RelativeLayout root that bind casts, and addView below attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_unit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUnitDetailBinding bind(@NonNull View rootView) {
    // Each ID is recorded before lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run from head_back to tv_unit_phone, assigning id first each time; so if, say,
      // rv_contacts is absent, the error names rv_contacts and the four TextView lookups after it
      // are skipped.
      id = R.id.head_back;
      RelativeLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.item_photos;
      BGANinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      // findViewById is generic, so the result is cast to the declared type; a view with this ID
      // but of another class fails with ClassCastException here instead of the missing-ID error.
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_credit_ode;
      TextView tvCreditOde = rootView.findViewById(id);
      if (tvCreditOde == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = rootView.findViewById(id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_unit_phone;
      TextView tvUnitPhone = rootView.findViewById(id);
      if (tvUnitPhone == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout matches the return type of getRoot.
      return new ActivitySelectUnitDetailBinding((RelativeLayout) rootView, headBack, headTitle,
          itemPhotos, ivOne, rlTitle, rvContacts, tvCreditOde, tvLevel, tvUnitName, tvUnitPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
