/*
 * Wraps the fragment_add_client_one layout in a typed holder that exposes its LinearLayout root
 * and twenty child views: six EditTexts, two ImageViews, six LinearLayouts and six TextViews. Both
 * inflate methods funnel into bind, which looks up each ID in a fixed order and calls the private
 * constructor only once all twenty are found, so no field of a constructed binding is null. The
 * fields are final, so a binding refers to one inflated hierarchy for its whole life. Inflating
 * again creates new views and a new binding, and text typed into the old EditTexts is not carried
 * over.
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

import com.lordetix.erpstaffapp.R;

public final class FragmentAddClientOneBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, held under its LinearLayout type so getRoot needs no
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClientAddress;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOfferStrategy;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTakePhotoShow;

  @NonNull
  public final LinearLayout llClientSource;

  @NonNull
  public final LinearLayout llClientType;

  @NonNull
  public final LinearLayout llClientWorth;

  @NonNull
  public final LinearLayout llCreditLevel;

  @NonNull
  public final LinearLayout llGenjinJindu;

  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final TextView tvClientSource;

  @NonNull
  public final TextView tvClientType;

  @NonNull
  public final TextView tvClientWorth;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvGenjinJindu;

  @NonNull
  public final TextView tvHangye;

  /**
   * Only bind calls this, after checking every argument for null. With six EditText, six
   * LinearLayout and six TextView parameters, arguments swapped within a type would compile and
   * silently bind the wrong views, so the order must match the call in bind.
   */
  private FragmentAddClientOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClientAddress, @NonNull EditText etCode, @NonNull EditText etCompanyName,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etOfferStrategy,
      @NonNull ImageView ivTakePhoto, @NonNull ImageView ivTakePhotoShow,
      @NonNull LinearLayout llClientSource, @NonNull LinearLayout llClientType,
      @NonNull LinearLayout llClientWorth, @NonNull LinearLayout llCreditLevel,
      @NonNull LinearLayout llGenjinJindu, @NonNull LinearLayout llHangye,
      @NonNull TextView tvClientSource, @NonNull TextView tvClientType,
      @NonNull TextView tvClientWorth, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvGenjinJindu, @NonNull TextView tvHangye) {
    this.rootView = rootView;
    this.etClientAddress = etClientAddress;
    this.etCode = etCode;
    this.etCompanyName = etCompanyName;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etOfferStrategy = etOfferStrategy;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTakePhotoShow = ivTakePhotoShow;
    this.llClientSource = llClientSource;
    this.llClientType = llClientType;
    this.llClientWorth = llClientWorth;
    this.llCreditLevel = llCreditLevel;
    this.llGenjinJindu = llGenjinJindu;
    this.llHangye = llHangye;
    this.tvClientSource = tvClientSource;
    this.tvClientType = tvClientType;
    this.tvClientWorth = tvClientWorth;
    this.tvCreditLevel = tvCreditLevel;
    this.tvGenjinJindu = tvGenjinJindu;
    this.tvHangye = tvHangye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root is neither attached nor given
   * layout parameters from a container, and the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentAddClientOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddClientOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here even when requested, because inflate with attach set to
    // true returns the parent rather than the new root, and bind must receive the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_add_client_one, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The single-argument overload
    // always passes false, so its null parent is never reached here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains these IDs, including one inflated elsewhere. The root itself
   * must be a LinearLayout, or the cast at construction throws ClassCastException after every
   * lookup has passed.
   */
  @NonNull
  public static FragmentAddClientOneBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still identifies the lookup that
    // returned null.
    int id;
    // Lookups run in a fixed order and stop at the first null. If ll_client_type and tv_hangye are
    // both absent, nine lookups succeed, the tenth fails, the ten after it are skipped, and only
    // ll_client_type is reported. Once that is restored, the next bind reports tv_hangye. If an ID
    // appears twice, findViewById returns the first match it meets.
    missingId: {
      id = R.id.et_client_address;
      EditText etClientAddress = rootView.findViewById(id);
      if (etClientAddress == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_offer_strategy;
      EditText etOfferStrategy = rootView.findViewById(id);
      if (etOfferStrategy == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      // The generic lookup casts to ImageView, so a view with this ID of an unrelated type throws
      // ClassCastException here rather than taking the missing-view path.
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_photo_show;
      ImageView ivTakePhotoShow = rootView.findViewById(id);
      if (ivTakePhotoShow == null) {
        break missingId;
      }

      id = R.id.ll_client_source;
      LinearLayout llClientSource = rootView.findViewById(id);
      if (llClientSource == null) {
        break missingId;
      }

      id = R.id.ll_client_type;
      LinearLayout llClientType = rootView.findViewById(id);
      if (llClientType == null) {
        break missingId;
      }

      id = R.id.ll_client_worth;
      LinearLayout llClientWorth = rootView.findViewById(id);
      if (llClientWorth == null) {
        break missingId;
      }

      id = R.id.ll_credit_level;
      LinearLayout llCreditLevel = rootView.findViewById(id);
      if (llCreditLevel == null) {
        break missingId;
      }

      id = R.id.ll_genjin_jindu;
      LinearLayout llGenjinJindu = rootView.findViewById(id);
      if (llGenjinJindu == null) {
        break missingId;
      }

      id = R.id.ll_hangye;
      LinearLayout llHangye = rootView.findViewById(id);
      if (llHangye == null) {
        break missingId;
      }

      id = R.id.tv_client_source;
      TextView tvClientSource = rootView.findViewById(id);
      if (tvClientSource == null) {
        break missingId;
      }

      id = R.id.tv_client_type;
      TextView tvClientType = rootView.findViewById(id);
      if (tvClientType == null) {
        break missingId;
      }

      id = R.id.tv_client_worth;
      TextView tvClientWorth = rootView.findViewById(id);
      if (tvClientWorth == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      TextView tvCreditLevel = rootView.findViewById(id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_genjin_jindu;
      TextView tvGenjinJindu = rootView.findViewById(id);
      if (tvGenjinJindu == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      // Reached only once all twenty lookups have found a view.
      return new FragmentAddClientOneBinding((LinearLayout) rootView, etClientAddress, etCode,
          etCompanyName, etMobile, etName, etOfferStrategy, ivTakePhoto, ivTakePhotoShow,
          llClientSource, llClientType, llClientWorth, llCreditLevel, llGenjinJindu, llHangye,
          tvClientSource, tvClientType, tvClientWorth, tvCreditLevel, tvGenjinJindu, tvHangye);
    }
    // id still names the lookup that failed, so the message reads e.g. "Missing required view with
    // ID: com.lordetix.erpstaffapp:id/et_mobile".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes both inflate methods, so a layout that lacks one of these views
    // fails at inflation rather than on the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
