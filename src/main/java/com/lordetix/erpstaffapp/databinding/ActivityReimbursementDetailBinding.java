/*
 * Finds the views of the activity_reimbursement_detail layout once and keeps them in final fields,
 * so callers reach each widget without searching again. A caller either passes a LayoutInflater to
 * inflate, which builds the layout and hands its root to bind, or passes an already built root
 * straight to bind. bind looks up every view by ID inside that root and wraps the header view in a
 * HeadWhiteBinding. It calls the private constructor only after every lookup has succeeded. A
 * single missing view aborts the binding with a NullPointerException that names the absent ID, so
 * no half-filled instance can exist.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.ColorCircleView;

/**
 * Instances come only from bind, because the constructor is private. The root and all twenty-one
 * view references are fixed when the instance is built and are never reassigned.
 */
public final class ActivityReimbursementDetailBinding implements ViewBinding {
  /**
   * This is the layout root, kept private and handed out through getRoot as the LinearLayout that
   * bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  /**
   * This holds the HeadWhiteBinding that bind built from the view with ID header, not the raw View
   * found there.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final RecyclerView rvShenpiJilu;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final BGANinePhotoLayout showPhotos2;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHandleDepartment;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvInDate;

  @NonNull
  public final TextView tvInType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the views exactly as bind found them. Nothing is checked here, so the non-null promise
   * depends on bind having already rejected every missing view.
   */
  private ActivityReimbursementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llAccountInfo, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llShenpi, @NonNull RecyclerView rvShenpiJilu,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull BGANinePhotoLayout showPhotos2,
      @NonNull TextView tvAccount, @NonNull TextView tvApplyDate, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvDepartment, @NonNull TextView tvHandleDepartment,
      @NonNull TextView tvHandleName, @NonNull TextView tvInDate, @NonNull TextView tvInType,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvReason,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.header = header;
    this.llAccountInfo = llAccountInfo;
    this.llPhoto = llPhoto;
    this.llShenpi = llShenpi;
    this.rvShenpiJilu = rvShenpiJilu;
    this.showPhotos = showPhotos;
    this.showPhotos2 = showPhotos2;
    this.tvAccount = tvAccount;
    this.tvApplyDate = tvApplyDate;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvHandleDepartment = tvHandleDepartment;
    this.tvHandleName = tvHandleName;
    this.tvInDate = tvInDate;
    this.tvInType = tvInType;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the inflater applies no container layout parameters to
   * the root, and the caller must place getRoot() into a view hierarchy.
   */
  @NonNull
  public static ActivityReimbursementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from that
    // parent without attaching it. Attaching is done separately so that bind always receives the
    // inflated root, not the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.activity_reimbursement_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order and stops at the first one that is missing. The root must
   * be a LinearLayout, or the cast in the final constructor call throws a ClassCastException.
   */
  @NonNull
  public static ActivityReimbursementDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below through break, while
    // id still holds the ID that failed.
    missingId: {
      // Each ID is stored in id before the search so the error path can name it. findViewById
      // searches rootView itself and all of its descendants.
      id = R.id.ccv_point;
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and passed to HeadWhiteBinding.bind. That call runs
      // here, before the remaining lookups, even if a later view turns out to be missing.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_account_info;
      LinearLayout llAccountInfo = rootView.findViewById(id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_shenpi;
      LinearLayout llShenpi = rootView.findViewById(id);
      if (llShenpi == null) {
        break missingId;
      }

      id = R.id.rv_shenpi_jilu;
      RecyclerView rvShenpiJilu = rootView.findViewById(id);
      if (rvShenpiJilu == null) {
        break missingId;
      }

      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.show_photos2;
      BGANinePhotoLayout showPhotos2 = rootView.findViewById(id);
      if (showPhotos2 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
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

      id = R.id.tv_handle_department;
      TextView tvHandleDepartment = rootView.findViewById(id);
      if (tvHandleDepartment == null) {
        break missingId;
      }

      id = R.id.tv_handle_name;
      TextView tvHandleName = rootView.findViewById(id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tv_in_date;
      TextView tvInDate = rootView.findViewById(id);
      if (tvInDate == null) {
        break missingId;
      }

      id = R.id.tv_in_type;
      TextView tvInType = rootView.findViewById(id);
      if (tvInType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each constructor argument is non-null.
      return new ActivityReimbursementDetailBinding((LinearLayout) rootView, ccvPoint,
          binding_header, llAccountInfo, llPhoto, llShenpi, rvShenpiJilu, showPhotos, showPhotos2,
          tvAccount, tvApplyDate, tvCode, tvDate, tvDepartment, tvHandleDepartment, tvHandleName,
          tvInDate, tvInType, tvMoney, tvName, tvReason, tvStatus);
    }
    // This line is reached only through a break, so id names the first absent view. For example,
    // if tv_code were missing, getResourceName would return a name such as
    // com.lordetix.erpstaffapp:id/tv_code, and the exception message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
