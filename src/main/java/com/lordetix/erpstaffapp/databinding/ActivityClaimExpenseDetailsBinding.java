/*
 * Wraps the expense-claim details layout so callers use typed view references instead of looking
 * views up by id. Both inflate overloads inflate the layout and then hand the root to bind, which
 * can also be called on a root that is already inflated. bind finds every required view in a fixed
 * order and passes them all to the private constructor, so each public field of an instance is
 * non-null. The header view is held as a nested HeadWhiteBinding, and getRoot returns the
 * top-level LinearLayout.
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

public final class ActivityClaimExpenseDetailsBinding implements ViewBinding {
  /**
   * This is the view that bind was given. The cast to LinearLayout happens only after every child
   * lookup has succeeded, so a root of another type fails last, with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  /**
   * This holds a nested binding, not a raw view: bind finds the view with id header and stores the
   * result of HeadWhiteBinding.bind on it.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llOutInfo;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final LinearLayout llTopPhoto;

  @NonNull
  public final RecyclerView rvShenpiJilu;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final BGANinePhotoLayout showPhotos2;

  @NonNull
  public final TextView tvAccount;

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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutDate;

  @NonNull
  public final TextView tvOutType;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * once all views are found.
   */
  private ActivityClaimExpenseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llOutInfo, @NonNull LinearLayout llPhoto, @NonNull LinearLayout llShenpi,
      @NonNull LinearLayout llTopPhoto, @NonNull RecyclerView rvShenpiJilu,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull BGANinePhotoLayout showPhotos2,
      @NonNull TextView tvAccount, @NonNull TextView tvCode, @NonNull TextView tvDate,
      @NonNull TextView tvDepartment, @NonNull TextView tvHandleDepartment,
      @NonNull TextView tvHandleName, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOutDate, @NonNull TextView tvOutType, @NonNull TextView tvReason,
      @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.header = header;
    this.llOutInfo = llOutInfo;
    this.llPhoto = llPhoto;
    this.llShenpi = llShenpi;
    this.llTopPhoto = llTopPhoto;
    this.rvShenpiJilu = rvShenpiJilu;
    this.showPhotos = showPhotos;
    this.showPhotos2 = showPhotos2;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvHandleDepartment = tvHandleDepartment;
    this.tvHandleName = tvHandleName;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOutDate = tvOutDate;
    this.tvOutType = tvOutType;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityClaimExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only goes to the inflater for layout parameters; attaching is a separate step. When
   * attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ActivityClaimExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself, which is what bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_claim_expense_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id and returns a binding only if all
   * are present. Otherwise it throws a NullPointerException naming the first missing id. Each
   * result is assigned to a specific view type, so a view of the wrong class under a matching id
   * fails with a ClassCastException instead.
   */
  @NonNull
  public static ActivityClaimExpenseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null result breaks out to the throw below, with id still holding the id that failed. For
    // example, if ll_photo is absent, ccv_point, header and ll_out_info are found, id becomes
    // R.id.ll_photo, the lookup returns null, the message names ll_photo, and the later ids are
    // never tried.
    missingId: {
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
      // The nested binding gets the header view that was found, not rootView.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ll_out_info;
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

      id = R.id.ll_top_photo;
      LinearLayout llTopPhoto = rootView.findViewById(id);
      if (llTopPhoto == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityClaimExpenseDetailsBinding((LinearLayout) rootView, ccvPoint,
          binding_header, llOutInfo, llPhoto, llShenpi, llTopPhoto, rvShenpiJilu, showPhotos,
          showPhotos2, tvAccount, tvCode, tvDate, tvDepartment, tvHandleDepartment, tvHandleName,
          tvMoney, tvName, tvOutDate, tvOutType, tvReason, tvStatus, tvType);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
