/*
 * Binds the views of the activity_hidden_acceptance_result_detail layout to typed fields on a
 * RelativeLayout root, for reading rather than editing: its photo areas are BGANinePhotoLayout
 * instead of the sortable variant. The flow is the same as in the other bindings: inflate creates
 * the tree, bind resolves each ID in a fixed order, and the private constructor stores the
 * results. The title bar pieces (head_back, head_title, rl_title) are found directly in this
 * layout instead of through a nested header binding. Because of that, this class holds them
 * itself, and the layout must contain them under exactly those IDs.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityHiddenAcceptanceResultDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind's cast requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGANinePhotoLayout bgasDoorFramePhoto;

  @NonNull
  public final BGANinePhotoLayout bgasMeetingPhoto;

  /**
   * Found directly by ID in this layout, not through a nested binding, so removing or renaming
   * head_back in the layout makes bind fail here.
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
  public final LinearLayout llAbarbeitung;

  @NonNull
  public final LinearLayout llAbarbeitungDate;

  @NonNull
  public final LinearLayout llAbarbeitungPerson;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAbarbeitung;

  @NonNull
  public final TextView tvAbarbeitungDate;

  @NonNull
  public final TextView tvAbarbeitungPerson;

  @NonNull
  public final TextView tvCheckingDate;

  @NonNull
  public final TextView tvCheckingPerson;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResponsibleParty;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityHiddenAcceptanceResultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BGANinePhotoLayout bgasDoorFramePhoto,
      @NonNull BGANinePhotoLayout bgasMeetingPhoto, @NonNull RelativeLayout headBack,
      @NonNull TextView headTitle, @NonNull BGANinePhotoLayout itemPhotos, @NonNull ImageView ivOne,
      @NonNull LinearLayout llAbarbeitung, @NonNull LinearLayout llAbarbeitungDate,
      @NonNull LinearLayout llAbarbeitungPerson, @NonNull LinearLayout llPass,
      @NonNull LinearLayout llShowPhoto, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvAbarbeitung,
      @NonNull TextView tvAbarbeitungDate, @NonNull TextView tvAbarbeitungPerson,
      @NonNull TextView tvCheckingDate, @NonNull TextView tvCheckingPerson, @NonNull TextView tvPass,
      @NonNull TextView tvProjectName, @NonNull TextView tvReason,
      @NonNull TextView tvResponsibleParty) {
    this.rootView = rootView;
    this.bgasDoorFramePhoto = bgasDoorFramePhoto;
    this.bgasMeetingPhoto = bgasMeetingPhoto;
    this.headBack = headBack;
    this.headTitle = headTitle;
    this.itemPhotos = itemPhotos;
    this.ivOne = ivOne;
    this.llAbarbeitung = llAbarbeitung;
    this.llAbarbeitungDate = llAbarbeitungDate;
    this.llAbarbeitungPerson = llAbarbeitungPerson;
    this.llPass = llPass;
    this.llShowPhoto = llShowPhoto;
    this.rlTitle = rlTitle;
    this.rvProduct = rvProduct;
    this.tvAbarbeitung = tvAbarbeitung;
    this.tvAbarbeitungDate = tvAbarbeitungDate;
    this.tvAbarbeitungPerson = tvAbarbeitungPerson;
    this.tvCheckingDate = tvCheckingDate;
    this.tvCheckingPerson = tvCheckingPerson;
    this.tvPass = tvPass;
    this.tvProjectName = tvProjectName;
    this.tvReason = tvReason;
    this.tvResponsibleParty = tvResponsibleParty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenAcceptanceResultDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenAcceptanceResultDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attaching, so the inflater never adds the root itself. The parent
    // is given only so the inflater can create layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_hidden_acceptance_result_detail, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the same root whether or not it was attached, so the fields match
    // the views on screen.
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenAcceptanceResultDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it still names the view that was missing.
    // Lookups stop at the first miss, so only that one ID is reported even if several are absent.
    missingId: {
      id = R.id.bgas_door_frame_photo;
      BGANinePhotoLayout bgasDoorFramePhoto = rootView.findViewById(id);
      if (bgasDoorFramePhoto == null) {
        break missingId;
      }

      id = R.id.bgas_meeting_photo;
      BGANinePhotoLayout bgasMeetingPhoto = rootView.findViewById(id);
      if (bgasMeetingPhoto == null) {
        break missingId;
      }

      id = R.id.head_back;
      // findViewById is generic, so the assignment to a RelativeLayout casts the result. A view
      // with this ID but of another type throws ClassCastException here instead of reaching the
      // missing-ID branch.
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

      id = R.id.ll_abarbeitung;
      LinearLayout llAbarbeitung = rootView.findViewById(id);
      if (llAbarbeitung == null) {
        break missingId;
      }

      id = R.id.ll_abarbeitung_date;
      LinearLayout llAbarbeitungDate = rootView.findViewById(id);
      if (llAbarbeitungDate == null) {
        break missingId;
      }

      id = R.id.ll_abarbeitung_person;
      LinearLayout llAbarbeitungPerson = rootView.findViewById(id);
      if (llAbarbeitungPerson == null) {
        break missingId;
      }

      id = R.id.ll_pass;
      LinearLayout llPass = rootView.findViewById(id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.ll_show_photo;
      LinearLayout llShowPhoto = rootView.findViewById(id);
      if (llShowPhoto == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_product;
      // The RecyclerView is only located here; no adapter or layout manager is set by this
      // binding.
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_abarbeitung;
      TextView tvAbarbeitung = rootView.findViewById(id);
      if (tvAbarbeitung == null) {
        break missingId;
      }

      id = R.id.tv_abarbeitung_date;
      TextView tvAbarbeitungDate = rootView.findViewById(id);
      if (tvAbarbeitungDate == null) {
        break missingId;
      }

      id = R.id.tv_abarbeitung_person;
      TextView tvAbarbeitungPerson = rootView.findViewById(id);
      if (tvAbarbeitungPerson == null) {
        break missingId;
      }

      id = R.id.tv_checking_date;
      TextView tvCheckingDate = rootView.findViewById(id);
      if (tvCheckingDate == null) {
        break missingId;
      }

      id = R.id.tv_checking_person;
      TextView tvCheckingPerson = rootView.findViewById(id);
      if (tvCheckingPerson == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_responsible_party;
      TextView tvResponsibleParty = rootView.findViewById(id);
      if (tvResponsibleParty == null) {
        break missingId;
      }

      // Runs only after all lookups passed. The cast requires the view handed to bind to be a
      // RelativeLayout, so binding a view of another type throws ClassCastException.
      return new ActivityHiddenAcceptanceResultDetailBinding((RelativeLayout) rootView,
          bgasDoorFramePhoto, bgasMeetingPhoto, headBack, headTitle, itemPhotos, ivOne,
          llAbarbeitung, llAbarbeitungDate, llAbarbeitungPerson, llPass, llShowPhoto, rlTitle,
          rvProduct, tvAbarbeitung, tvAbarbeitungDate, tvAbarbeitungPerson, tvCheckingDate,
          tvCheckingPerson, tvPass, tvProjectName, tvReason, tvResponsibleParty);
    }
    // Maps the failing ID to its full resource name. For example, if every view up to
    // tv_project_name is found but tv_reason is not, id equals R.id.tv_reason and the message ends
    // with ":id/tv_reason".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers either get a binding with every field set or get no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
