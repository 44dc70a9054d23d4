/*
 * View binding for the supplier-detail screen: it turns R.layout.activity_supplier_detail into
 * typed, final references to the views inside it. inflate expands the layout and may attach it to
 * a parent, then hands the root to bind. bind looks up each required child by id in a fixed order
 * and wraps the header include in its own HeadWhite2Binding. It then passes everything to the
 * private constructor. The first id that is absent stops the lookups and raises a
 * NullPointerException naming it, so an instance only ever exists with every field set to a view
 * from the same tree.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.lordetix.erpstaffapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public field points at a live view inside the inflated tree, so writing to it (text,
 * visibility, listeners) changes what is on screen; the class itself holds no other state.
 */
public final class ActivitySupplierDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flPicture;

  /**
   * Nested binding rather than a View: the child with id header is handed to
   * HeadWhite2Binding.bind, so its inner views are reached as header.someField.
   */
  @NonNull
  public final HeadWhite2Binding header;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * The indicator and materialViewPager are only looked up here; this class does not connect them
   * to each other.
   */
  @NonNull
  public final MagicIndicator materialIndicator;

  @NonNull
  public final ViewPager2 materialViewPager;

  @NonNull
  public final TextView tvBeRefunded;

  @NonNull
  public final TextView tvBilling;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConsignment;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvLegalRepresentative;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvOrderVolume;

  @NonNull
  public final TextView tvPaymentCollection;

  @NonNull
  public final TextView tvRegisteredCapital;

  @NonNull
  public final TextView tvStaffNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalRefund;

  /**
   * Private, so bind is the only way to build an instance and it calls this only after every
   * lookup succeeded. Many parameters share the type TextView, so a reordered argument in bind
   * would still compile but put the wrong view in a field.
   */
  private ActivitySupplierDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flPicture, @NonNull HeadWhite2Binding header, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llIndustry, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llSubmit, @NonNull MagicIndicator materialIndicator,
      @NonNull ViewPager2 materialViewPager, @NonNull TextView tvBeRefunded,
      @NonNull TextView tvBilling, @NonNull TextView tvCode, @NonNull TextView tvConsignment,
      @NonNull TextView tvIndustry, @NonNull TextView tvLegalRepresentative,
      @NonNull TextView tvName, @NonNull TextView tvOffer, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvOrderVolume, @NonNull TextView tvPaymentCollection,
      @NonNull TextView tvRegisteredCapital, @NonNull TextView tvStaffNum,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotalRefund) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.flPicture = flPicture;
    this.header = header;
    this.ivLogo = ivLogo;
    this.llBtn = llBtn;
    this.llIndustry = llIndustry;
    this.llMore = llMore;
    this.llSubmit = llSubmit;
    this.materialIndicator = materialIndicator;
    this.materialViewPager = materialViewPager;
    this.tvBeRefunded = tvBeRefunded;
    this.tvBilling = tvBilling;
    this.tvCode = tvCode;
    this.tvConsignment = tvConsignment;
    this.tvIndustry = tvIndustry;
    this.tvLegalRepresentative = tvLegalRepresentative;
    this.tvName = tvName;
    this.tvOffer = tvOffer;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvOrderVolume = tvOrderVolume;
    this.tvPaymentCollection = tvPaymentCollection;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvStaffNum = tvStaffNum;
    this.tvSubmit = tvSubmit;
    this.tvTotalRefund = tvTotalRefund;
  }

  /**
   * This is the layout's own root, not the parent passed to inflate, even when attachToParent is
   * true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so layout_
    // attributes on the XML root are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than the parent, while
    // a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_supplier_detail, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierDetailBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names exactly the view
    // that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error code after it, and only a run
    // where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_picture;
      FrameLayout flPicture = rootView.findViewById(id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is an included layout; the nested binding is built from
      // that subtree on the next step.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhite2Binding binding_header = HeadWhite2Binding.bind(header);

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = rootView.findViewById(id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.material_indicator;
      MagicIndicator materialIndicator = rootView.findViewById(id);
      if (materialIndicator == null) {
        break missingId;
      }

      // Unlike the other ids this one is camelCase, and tv_order_Total_price and
      // tv_registered_Capital mix case too; ids are case-sensitive, so these constants must match
      // the XML spelling exactly.
      id = R.id.materialViewPager;
      ViewPager2 materialViewPager = rootView.findViewById(id);
      if (materialViewPager == null) {
        break missingId;
      }

      id = R.id.tv_be_refunded;
      TextView tvBeRefunded = rootView.findViewById(id);
      if (tvBeRefunded == null) {
        break missingId;
      }

      id = R.id.tv_billing;
      TextView tvBilling = rootView.findViewById(id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_consignment;
      TextView tvConsignment = rootView.findViewById(id);
      if (tvConsignment == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_legal_representative;
      TextView tvLegalRepresentative = rootView.findViewById(id);
      if (tvLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_order_Total_price;
      TextView tvOrderTotalPrice = rootView.findViewById(id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_volume;
      TextView tvOrderVolume = rootView.findViewById(id);
      if (tvOrderVolume == null) {
        break missingId;
      }

      id = R.id.tv_payment_collection;
      TextView tvPaymentCollection = rootView.findViewById(id);
      if (tvPaymentCollection == null) {
        break missingId;
      }

      id = R.id.tv_registered_Capital;
      TextView tvRegisteredCapital = rootView.findViewById(id);
      if (tvRegisteredCapital == null) {
        break missingId;
      }

      id = R.id.tv_staff_num;
      TextView tvStaffNum = rootView.findViewById(id);
      if (tvStaffNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_refund;
      TextView tvTotalRefund = rootView.findViewById(id);
      if (tvTotalRefund == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-id error.
      return new ActivitySupplierDetailBinding((LinearLayout) rootView, appbar, coordinator,
          flPicture, binding_header, ivLogo, llBtn, llIndustry, llMore, llSubmit, materialIndicator,
          materialViewPager, tvBeRefunded, tvBilling, tvCode, tvConsignment, tvIndustry,
          tvLegalRepresentative, tvName, tvOffer, tvOrderTotalPrice, tvOrderVolume,
          tvPaymentCollection, tvRegisteredCapital, tvStaffNum, tvSubmit, tvTotalRefund);
    }
    // getResourceName gives the full "package:type/entry" form, e.g. a missing appbar yields
    // "Missing required view with ID: com.lordetix.erpstaffapp:id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first break; views
    // later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
