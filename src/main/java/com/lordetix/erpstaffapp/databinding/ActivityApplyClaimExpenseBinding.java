/*
 * Maps the views of the activity_apply_claim_expense layout to typed, non-null fields, including a
 * sortable photo grid and the shared header. Callers obtain it through inflate, which builds the
 * layout and then binds it, or through bind on an existing root. bind checks every required id in
 * a fixed order and constructs the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.R;

public final class ActivityApplyClaimExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etReason;

  /**
   * Holds the binding produced for the header view, not the view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView imageSign;

  /**
   * The photo grid found under item_photos; bind's lookup throws ClassCastException if that view
   * is not a BGASortableNinePhotoLayout.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llClaimType;

  @NonNull
  public final TextView tvAddSign;

  @NonNull
  public final TextView tvClaimType;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance comes from bind after all eleven lookups have returned non-null
   * views.
   */
  private ActivityApplyClaimExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etReason, @NonNull HeadWhiteBinding header,
      @NonNull ImageView imageSign, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull LinearLayout llClaimType, @NonNull TextView tvAddSign,
      @NonNull TextView tvClaimType, @NonNull TextView tvDepartment, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etReason = etReason;
    this.header = header;
    this.imageSign = imageSign;
    this.itemPhotos = itemPhotos;
    this.llClaimType = llClaimType;
    this.tvAddSign = tvAddSign;
    this.tvClaimType = tvClaimType;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * Returns the root given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is left unattached and the caller must place it.
   */
  @NonNull
  public static ActivityApplyClaimExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false makes the inflater return the layout root; attachment, when
   * requested, is done by adding that root to parent before binding.
   */
  @NonNull
  public static ActivityApplyClaimExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_claim_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyClaimExpenseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break from this block carries the failing id to the error code below; the return inside it
    // runs only when every view was found.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      // The header must exist, but its own children are left to HeadWhiteBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.image_sign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      // With both item_photos and tv_save missing, the check stops here and the error names
      // item_photos.
      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_claim_type;
      LinearLayout llClaimType = rootView.findViewById(id);
      if (llClaimType == null) {
        break missingId;
      }

      id = R.id.tvAddSign;
      TextView tvAddSign = rootView.findViewById(id);
      if (tvAddSign == null) {
        break missingId;
      }

      id = R.id.tv_claim_type;
      TextView tvClaimType = rootView.findViewById(id);
      if (tvClaimType == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all lookups pass.
      return new ActivityApplyClaimExpenseBinding((LinearLayout) rootView, etMoney, etReason,
          binding_header, imageSign, itemPhotos, llClaimType, tvAddSign, tvClaimType, tvDepartment,
          tvName, tvSave);
    }
    // The id of the first absent view is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
