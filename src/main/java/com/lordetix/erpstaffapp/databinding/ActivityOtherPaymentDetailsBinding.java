/*
 * Gives typed access to the views of the activity_other_payment_details layout, so an activity can
 * read and fill them without its own findViewById calls. Both inflate methods create the view tree
 * and end in bind, and a caller that already holds the tree can call bind directly. bind resolves
 * sixteen ids under the root, turns the view under header into a HeadWhiteBinding, and passes them
 * all to the private constructor. A binding is either complete or not made at all: an absent id
 * ends in an exception, not a partly filled object.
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
 * Instances come only from bind, because the constructor is private, so each public field is set
 * once and is non-null for the life of the binding.
 */
public final class ActivityOtherPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorCircleView ccvPoint;

  /**
   * Holds the binding of the included header layout rather than a view; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llShenpi;

  @NonNull
  public final RecyclerView rvShenpiJilu;

  @NonNull
  public final BGANinePhotoLayout showPhotos;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHandleName;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayReason;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRelevanceSupplier;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only stores what bind found; no lookups or null checks happen here.
   */
  private ActivityOtherPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ColorCircleView ccvPoint, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llShenpi,
      @NonNull RecyclerView rvShenpiJilu, @NonNull BGANinePhotoLayout showPhotos,
      @NonNull TextView tvAccount, @NonNull TextView tvCode, @NonNull TextView tvHandleName,
      @NonNull TextView tvPayDate, @NonNull TextView tvPayMoney, @NonNull TextView tvPayReason,
      @NonNull TextView tvPayWay, @NonNull TextView tvRelevanceSupplier, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ccvPoint = ccvPoint;
    this.header = header;
    this.llPhoto = llPhoto;
    this.llShenpi = llShenpi;
    this.rvShenpiJilu = rvShenpiJilu;
    this.showPhotos = showPhotos;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvHandleName = tvHandleName;
    this.tvPayDate = tvPayDate;
    this.tvPayMoney = tvPayMoney;
    this.tvPayReason = tvPayReason;
    this.tvPayWay = tvPayWay;
    this.tvRelevanceSupplier = tvRelevanceSupplier;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout instead of ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent still supplies layout
    // params, but attaching here would make inflate return the parent, and bind needs the layout's
    // own top view.
    View root = inflater.inflate(R.layout.activity_other_payment_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPaymentDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Since id is set before each lookup, after a break it holds the failing id; e.g. with both
    // ll_photo and tv_status absent, the search stops at ll_photo and only that one is reported.
    missingId: {
      id = R.id.ccv_point;
      ColorCircleView ccvPoint = rootView.findViewById(id);
      if (ccvPoint == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because header marks an included layout; HeadWhiteBinding.bind
      // wraps it only after the null check passes.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      id = R.id.tv_handle_name;
      TextView tvHandleName = rootView.findViewById(id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_reason;
      TextView tvPayReason = rootView.findViewById(id);
      if (tvPayReason == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_relevance_supplier;
      TextView tvRelevanceSupplier = rootView.findViewById(id);
      if (tvRelevanceSupplier == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root fails here
      // with ClassCastException.
      return new ActivityOtherPaymentDetailsBinding((LinearLayout) rootView, ccvPoint,
          binding_header, llPhoto, llShenpi, rvShenpiJilu, showPhotos, tvAccount, tvCode,
          tvHandleName, tvPayDate, tvPayMoney, tvPayReason, tvPayWay, tvRelevanceSupplier,
          tvRemark, tvStatus);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, and bind returns nothing on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
