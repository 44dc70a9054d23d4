/*
 * Holds typed references to the views of the activity_apply_reimbursement layout, whose root is a
 * LinearLayout. Either inflate method builds the view tree and hands it to bind. bind looks up
 * thirteen child views by id in a fixed order, wraps the included header in a HeadWhiteBinding,
 * and passes everything to the private constructor. Instances come only from bind, so every public
 * field is set once and is non-null after construction. The first absent id stops binding with a
 * NullPointerException that names it.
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

public final class ActivityApplyReimbursementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  /**
   * Not a plain view but the nested binding for the view with id header, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final ImageView imageSign;

  /**
   * Photo grid widget from the bingoogolapple photopicker library, found under id item_photos.
   */
  @NonNull
  public final BGASortableNinePhotoLayout itemPhotos;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddSign;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private ActivityApplyReimbursementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etRemark, @NonNull HeadWhiteBinding header,
      @NonNull ImageView imageSign, @NonNull BGASortableNinePhotoLayout itemPhotos,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llDate,
      @NonNull TextView tvAccount, @NonNull TextView tvAddSign, @NonNull TextView tvDate,
      @NonNull TextView tvDepartment, @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.header = header;
    this.imageSign = imageSign;
    this.itemPhotos = itemPhotos;
    this.llAccount = llAccount;
    this.llDate = llDate;
    this.tvAccount = tvAccount;
    this.tvAddSign = tvAddSign;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent-derived layout params and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityApplyReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view. The returned View is therefore the layout's own root
    // and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_apply_reimbursement, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyReimbursementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // findViewById searches rootView and its descendants, and each null result breaks past the
    // return to the error code below. The lookups run in this order, so if both et_money and
    // tv_save were absent only et_money would be reported.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's inner bind runs here, before the remaining sibling views are checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.image_sign;
      ImageView imageSign = rootView.findViewById(id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.item_photos;
      BGASortableNinePhotoLayout itemPhotos = rootView.findViewById(id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAddSign;
      TextView tvAddSign = rootView.findViewById(id);
      if (tvAddSign == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-id error.
      return new ActivityApplyReimbursementBinding((LinearLayout) rootView, etMoney, etRemark,
          binding_header, imageSign, itemPhotos, llAccount, llDate, tvAccount, tvAddSign, tvDate,
          tvDepartment, tvName, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_save was the first absent id, the message reads Missing required view
    // with ID: com.lordetix.erpstaffapp:id/tv_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
