/*
 * Holds typed references to the views of the activity_hidden_acceptance_result layout, so callers
 * reach them as fields instead of looking them up again. Either inflate overload builds the view
 * tree from that layout and hands its root to bind. bind looks up every required ID under that
 * root and passes the views to the private constructor only when all of them are present. The
 * header entry is wrapped in a HeadWhiteBinding rather than kept as a bare View. Instances hold
 * nothing but these final references, so a binding stays tied to the view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityHiddenAcceptanceResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned by getRoot; its LinearLayout type is
   * fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout bgasDoorFramePhoto;

  @NonNull
  public final BGASortableNinePhotoLayout bgasMeetingPhoto;

  @NonNull
  public final EditText etReason;

  /**
   * A nested binding for the included header, built by HeadWhiteBinding.bind from the view found
   * under R.id.header; the header's own children are reached through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llPersonCharge;

  @NonNull
  public final LinearLayout llShowPhoto;

  @NonNull
  public final LinearLayout llUploadingPicture;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final RecyclerView rvSelectProduct;

  @NonNull
  public final TextView tvAbarbeitungNo;

  @NonNull
  public final TextView tvAbarbeitungYes;

  @NonNull
  public final TextView tvCheckingDate;

  @NonNull
  public final TextView tvCheckingPerson;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassNo;

  @NonNull
  public final TextView tvPersonCharge;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSubmit;

  private ActivityHiddenAcceptanceResultBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout bgasDoorFramePhoto,
      @NonNull BGASortableNinePhotoLayout bgasMeetingPhoto, @NonNull EditText etReason,
      @NonNull HeadWhiteBinding header, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llNo, @NonNull LinearLayout llPersonCharge,
      @NonNull LinearLayout llShowPhoto, @NonNull LinearLayout llUploadingPicture,
      @NonNull LinearLayout llYes, @NonNull RecyclerView rvSelectProduct,
      @NonNull TextView tvAbarbeitungNo, @NonNull TextView tvAbarbeitungYes,
      @NonNull TextView tvCheckingDate, @NonNull TextView tvCheckingPerson, @NonNull TextView tvDate,
      @NonNull TextView tvPass, @NonNull TextView tvPassNo, @NonNull TextView tvPersonCharge,
      @NonNull TextView tvProjectName, @NonNull TextView tvSave, @NonNull TextView tvSelectProduct,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bgasDoorFramePhoto = bgasDoorFramePhoto;
    this.bgasMeetingPhoto = bgasMeetingPhoto;
    this.etReason = etReason;
    this.header = header;
    this.itemPhotos = itemPhotos;
    this.llDate = llDate;
    this.llNo = llNo;
    this.llPersonCharge = llPersonCharge;
    this.llShowPhoto = llShowPhoto;
    this.llUploadingPicture = llUploadingPicture;
    this.llYes = llYes;
    this.rvSelectProduct = rvSelectProduct;
    this.tvAbarbeitungNo = tvAbarbeitungNo;
    this.tvAbarbeitungYes = tvAbarbeitungYes;
    this.tvCheckingDate = tvCheckingDate;
    this.tvCheckingPerson = tvCheckingPerson;
    this.tvDate = tvDate;
    this.tvPass = tvPass;
    this.tvPassNo = tvPassNo;
    this.tvPersonCharge = tvPersonCharge;
    this.tvProjectName = tvProjectName;
    this.tvSave = tvSave;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenAcceptanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenAcceptanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The parent is still passed so the inflater can
    // build layout parameters suited to it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_hidden_acceptance_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding refers to the same views that now sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenAcceptanceResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this block leaves id
    // holding the first ID not found, in the order listed. After a miss, views later in the order
    // are not checked.
    missingId: {
      id = R.id.bgas_door_frame_photo;
      BGASortableNinePhotoLayout bgasDoorFramePhoto = rootView.findViewById(id);
      if (bgasDoorFramePhoto == null) {
        break missingId;
      }

      id = R.id.bgas_meeting_photo;
      BGASortableNinePhotoLayout bgasMeetingPhoto = rootView.findViewById(id);
      if (bgasMeetingPhoto == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because its typed access comes from the nested binding built on
      // the next step.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_person_charge;
      LinearLayout llPersonCharge = rootView.findViewById(id);
      if (llPersonCharge == null) {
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

      id = R.id.ll_yes;
      LinearLayout llYes = rootView.findViewById(id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.rv_select_product;
      RecyclerView rvSelectProduct = rootView.findViewById(id);
      if (rvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_abarbeitung_no;
      TextView tvAbarbeitungNo = rootView.findViewById(id);
      if (tvAbarbeitungNo == null) {
        break missingId;
      }

      id = R.id.tv_abarbeitung_yes;
      TextView tvAbarbeitungYes = rootView.findViewById(id);
      if (tvAbarbeitungYes == null) {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_no;
      TextView tvPassNo = rootView.findViewById(id);
      if (tvPassNo == null) {
        break missingId;
      }

      id = R.id.tv_person_charge;
      TextView tvPersonCharge = rootView.findViewById(id);
      if (tvPersonCharge == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_product;
      TextView tvSelectProduct = rootView.findViewById(id);
      if (tvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the view given to bind is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityHiddenAcceptanceResultBinding((LinearLayout) rootView,
          bgasDoorFramePhoto, bgasMeetingPhoto, etReason, binding_header, itemPhotos, llDate, llNo,
          llPersonCharge, llShowPhoto, llUploadingPicture, llYes, rvSelectProduct, tvAbarbeitungNo,
          tvAbarbeitungYes, tvCheckingDate, tvCheckingPerson, tvDate, tvPass, tvPassNo,
          tvPersonCharge, tvProjectName, tvSave, tvSelectProduct, tvSubmit);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if both photo
    // layouts are found but et_reason is absent, id equals R.id.et_reason and the message ends
    // with the app package followed by ":id/et_reason".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException means no binding is ever returned with a required field
    // left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
