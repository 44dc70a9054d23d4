/*
 * Wraps the view tree of the accounting-information layout in an object whose public fields point
 * at its child views, so callers reach them without their own lookups. inflate builds the tree
 * from R.layout.activity_accounting_information, optionally adds it to a parent, and passes it to
 * bind. bind finds each required child by id and calls the private constructor only after all of
 * them were found. A binding therefore never holds a null view, and a missing one ends in a
 * NullPointerException that names the id.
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

public final class ActivityAccountingInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, narrowed to LinearLayout by the cast in bind and read through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  /**
   * Declared as the third-party photo layout class, so bind's generic findViewById casts to it and
   * throws ClassCastException if item_photos is some other widget type.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llApplyDate;

  @NonNull
  public final LinearLayout llGatherAccount;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llRuzhangDate;

  @NonNull
  public final LinearLayout llSelectNode;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final LinearLayout llUploadingPicture;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvGatherAccount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRuzhangDate;

  @NonNull
  public final TextView tvSelectNode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to get an instance, and its all-or-nothing check always runs
   * first.
   */
  private ActivityAccountingInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull LinearLayout llApplyDate, @NonNull LinearLayout llGatherAccount,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llRuzhangDate,
      @NonNull LinearLayout llSelectNode, @NonNull LinearLayout llShowPhoto,
      @NonNull LinearLayout llUploadingPicture, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyName, @NonNull TextView tvDepartment,
      @NonNull TextView tvGatherAccount, @NonNull TextView tvPayType,
      @NonNull TextView tvRuzhangDate, @NonNull TextView tvSelectNode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.itemPhotos = itemPhotos;
    this.llApplyDate = llApplyDate;
    this.llGatherAccount = llGatherAccount;
    this.llPayType = llPayType;
    this.llRuzhangDate = llRuzhangDate;
    this.llSelectNode = llSelectNode;
    this.llShowPhoto = llShowPhoto;
    this.llUploadingPicture = llUploadingPicture;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyName = tvApplyName;
    this.tvDepartment = tvDepartment;
    this.tvGatherAccount = tvGatherAccount;
    this.tvPayType = tvPayType;
    this.tvRuzhangDate = tvRuzhangDate;
    this.tvSelectNode = tvSelectNode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, which leaves the caller to
   * place getRoot() itself.
   */
  @NonNull
  public static ActivityAccountingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityAccountingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is what bind must search and cast; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_accounting_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root: the lookups search it and its descendants,
   * and the final cast throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityAccountingInformationBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // Order matters for reporting: id always holds the last id tried. If tv_apply_date and
      // tv_submit are both missing, the block stops at tv_apply_date and only that one is named.
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_apply_date;
      LinearLayout llApplyDate = rootView.findViewById(id);
      if (llApplyDate == null) {
        break missingId;
      }

      id = R.id.ll_gather_account;
      LinearLayout llGatherAccount = rootView.findViewById(id);
      if (llGatherAccount == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_ruzhang_date;
      LinearLayout llRuzhangDate = rootView.findViewById(id);
      if (llRuzhangDate == null) {
        break missingId;
      }

      id = R.id.ll_select_node;
      LinearLayout llSelectNode = rootView.findViewById(id);
      if (llSelectNode == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = rootView.findViewById(id);
      if (llShowPhoto == null) {
        break missingId;
      }

      id = R.id.ll_uploading_picture;
      LinearLayout llUploadingPicture = rootView.findViewById(id);
      if (llUploadingPicture == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = rootView.findViewById(id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_gather_account;
      TextView tvGatherAccount = rootView.findViewById(id);
      if (tvGatherAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_ruzhang_date;
      TextView tvRuzhangDate = rootView.findViewById(id);
      if (tvRuzhangDate == null) {
        break missingId;
      }

      id = R.id.tv_select_node;
      TextView tvSelectNode = rootView.findViewById(id);
      if (tvSelectNode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block.
      return new ActivityAccountingInformationBinding((LinearLayout) rootView, etMoney, itemPhotos,
          llApplyDate, llGatherAccount, llPayType, llRuzhangDate, llSelectNode, llShowPhoto,
          llUploadingPicture, tvApplyDate, tvApplyName, tvDepartment, tvGatherAccount, tvPayType,
          tvRuzhangDate, tvSelectNode, tvSubmit);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing tv_submit
    // yields "Missing required view with ID: <package>:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
