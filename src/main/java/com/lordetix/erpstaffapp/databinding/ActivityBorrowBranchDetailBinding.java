/*
 * Builds one holder for the activity_borrow_branch_detail layout with twenty-one named children.
 * These include an app-specific ColorCircleView, a header include, three LinearLayout groups, a
 * RecyclerView, a BGANinePhotoLayout and fourteen TextViews. inflate creates the tree and calls
 * bind. bind walks the ids in alphabetical order, wraps the header in its own holder, and either
 * returns the filled holder or throws a NullPointerException naming the first absent id. The root
 * must be a LinearLayout, since it is cast to one. The fields are final, so a holder always refers
 * to the tree it was bound from.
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
 * Every child is a required field. A layout variant missing any one of them cannot be bound with
 * this class.
 */
public final class ActivityBorrowBranchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llOutInfo;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final RecyclerView rvShenpiJilu;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvBorrowCode;

  @NonNull
  public final TextView tvBorrowMoney;

  @NonNull
  public final TextView tvBorrowType;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHandleDepartment;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutAccount;

  @NonNull
  public final TextView tvOutDate;

  @NonNull
  public final TextView tvOutType;

  @NonNull
  public final TextView tvPredictReturnDate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after all twenty-one lookups have succeeded.
   */
  private ActivityBorrowBranchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llOutInfo, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llShenpi, @NonNull RecyclerView rvShenpiJilu,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView tvApplyDate,
      @NonNull TextView tvBorrowCode, @NonNull TextView tvBorrowMoney,
      @NonNull TextView tvBorrowType, @NonNull TextView tvDepartment,
      @NonNull TextView tvHandleDepartment, @NonNull TextView tvHandleName,
      @NonNull TextView tvName, @NonNull TextView tvOutAccount, @NonNull TextView tvOutDate,
      @NonNull TextView tvOutType, @NonNull TextView tvPredictReturnDate,
      @NonNull TextView tvReason, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.header = header;
    this.llOutInfo = llOutInfo;
    this.llPhoto = llPhoto;
    this.llShenpi = llShenpi;
    this.rvShenpiJilu = rvShenpiJilu;
    this.showPhotos = showPhotos;
    this.tvApplyDate = tvApplyDate;
    this.tvBorrowCode = tvBorrowCode;
    this.tvBorrowMoney = tvBorrowMoney;
    this.tvBorrowType = tvBorrowType;
    this.tvDepartment = tvDepartment;
    this.tvHandleDepartment = tvHandleDepartment;
    this.tvHandleName = tvHandleName;
    this.tvName = tvName;
    this.tvOutAccount = tvOutAccount;
    this.tvOutDate = tvOutDate;
    this.tvOutType = tvOutType;
    this.tvPredictReturnDate = tvPredictReturnDate;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBorrowBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBorrowBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching is done by addView below, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_borrow_branch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBorrowBranchDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ccv_point;
      // ColorCircleView is a class from the app's own view package. The cast to it happens at
      // assignment, so a view of another class under this id throws ClassCastException.
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is found as a plain View because HeadWhiteBinding.bind needs only its root. If
      // its inner checks throw, the ids after header are never examined.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_out_info;
      // The three groups are found by id and typed as LinearLayout. An id on a view of another
      // class fails the same way as the typed lookups above.
      LinearLayout llOutInfo = rootView.findViewById(id);
      if (llOutInfo == null) {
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
      // Found as a RecyclerView but given no adapter or layout manager here.
      RecyclerView rvShenpiJilu = rootView.findViewById(id);
      if (rvShenpiJilu == null) {
        break missingId;
      }

      id = R.id.show_photos;
      // The photo grid is only located. Filling it with images is left to the caller.
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_borrow_code;
      TextView tvBorrowCode = rootView.findViewById(id);
      if (tvBorrowCode == null) {
        break missingId;
      }

      id = R.id.tv_borrow_money;
      TextView tvBorrowMoney = rootView.findViewById(id);
      if (tvBorrowMoney == null) {
        break missingId;
      }

      id = R.id.tv_borrow_type;
      TextView tvBorrowType = rootView.findViewById(id);
      if (tvBorrowType == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_account;
      TextView tvOutAccount = rootView.findViewById(id);
      if (tvOutAccount == null) {
        break missingId;
      }

      id = R.id.tv_out_date;
      TextView tvOutDate = rootView.findViewById(id);
      if (tvOutDate == null) {
        break missingId;
      }

      id = R.id.tv_out_type;
      TextView tvOutType = rootView.findViewById(id);
      if (tvOutType == null) {
        break missingId;
      }

      id = R.id.tv_predict_return_date;
      TextView tvPredictReturnDate = rootView.findViewById(id);
      if (tvPredictReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // The last lookup. Reaching the return below means every id was found below the root.
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The arguments must stay in constructor order. Fourteen of them are TextViews, so a swapped
      // pair would still compile yet bind the wrong fields.
      return new ActivityBorrowBranchDetailBinding((LinearLayout) rootView, ccvPoint,
          binding_header, llOutInfo, llPhoto, llShenpi, rvShenpiJilu, showPhotos, tvApplyDate,
          tvBorrowCode, tvBorrowMoney, tvBorrowType, tvDepartment, tvHandleDepartment, tvHandleName,
          tvName, tvOutAccount, tvOutDate, tvOutType, tvPredictReturnDate, tvReason, tvStatus);
    }
    // Only a break leads here, so id names the view that was missing. For example, when tv_status
    // alone is absent, id is R.id.tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names a missing view, though the failure is thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
