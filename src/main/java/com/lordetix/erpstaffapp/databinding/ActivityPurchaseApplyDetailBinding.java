/*
 * Holds typed references for the purchase-apply detail screen. It exposes twenty views: a
 * BubblingFrameLinearLayout, the header section as a HeadWhiteBinding, three LinearLayout
 * containers, three RecyclerViews and twelve TextViews. inflate builds
 * activity_purchase_apply_detail and passes its root to bind. bind returns a binding only when
 * every id resolves; otherwise it throws a NullPointerException naming the id that failed. All
 * references are final and fixed at bind time.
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

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.BubblingFrameLinearLayout;

public final class ActivityPurchaseApplyDetailBinding implements ViewBinding {
  /**
   * The root view, cast from the argument of bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubblingFrameLinearLayout bflByStages;

  /**
   * Holds the nested binding built from the view with id header, not the raw view itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout llByStages;

  @NonNull
  public final LinearLayout llPayName;

  @NonNull
  public final LinearLayout llSupplierNoData;

  @NonNull
  public final RecyclerView rvByStages;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSupplier;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvByStagesCount;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPaymentValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvYugouPeople;

  /**
   * Private; the arguments follow the lookup order in bind, and each one has already been
   * null-checked there.
   */
  private ActivityPurchaseApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BubblingFrameLinearLayout bflByStages, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout llByStages, @NonNull LinearLayout llPayName,
      @NonNull LinearLayout llSupplierNoData, @NonNull RecyclerView rvByStages,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvSupplier,
      @NonNull TextView tvAddress, @NonNull TextView tvByStagesCount,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvInvoiceName, @NonNull TextView tvPayName,
      @NonNull TextView tvPaymentValue, @NonNull TextView tvPhone,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvRemark, @NonNull TextView tvTheme,
      @NonNull TextView tvYugouPeople) {
    this.rootView = rootView;
    this.bflByStages = bflByStages;
    this.header = header;
    this.llByStages = llByStages;
    this.llPayName = llPayName;
    this.llSupplierNoData = llSupplierNoData;
    this.rvByStages = rvByStages;
    this.rvProduct = rvProduct;
    this.rvSupplier = rvSupplier;
    this.tvAddress = tvAddress;
    this.tvByStagesCount = tvByStagesCount;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvInvoiceName = tvInvoiceName;
    this.tvPayName = tvPayName;
    this.tvPaymentValue = tvPaymentValue;
    this.tvPhone = tvPhone;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvRemark = tvRemark;
    this.tvTheme = tvTheme;
    this.tvYugouPeople = tvYugouPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root is standalone and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_purchase_apply_detail, parent, false);
    // A true value needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This accepts any view tree that contains these ids, whether or not it came from inflate.
   * findViewById searches the root and its descendants and returns the first match for each id.
   */
  @NonNull
  public static ActivityPurchaseApplyDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each break exits this labeled block past the return, leaving id set to the lookup that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.bfl_by_stages;
      BubblingFrameLinearLayout bflByStages = rootView.findViewById(id);
      if (bflByStages == null) {
        break missingId;
      }

      // The header is fetched as a plain View because its typed children are resolved by
      // HeadWhiteBinding.bind in the next step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This runs before ll_by_stages and the later ids are checked, so an exception from the
      // nested bind surfaces before any missing-id error further down.
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.ll_by_stages;
      LinearLayout llByStages = rootView.findViewById(id);
      if (llByStages == null) {
        break missingId;
      }

      id = R.id.ll_pay_name;
      LinearLayout llPayName = rootView.findViewById(id);
      if (llPayName == null) {
        break missingId;
      }

      id = R.id.ll_supplier_no_data;
      LinearLayout llSupplierNoData = rootView.findViewById(id);
      if (llSupplierNoData == null) {
        break missingId;
      }

      id = R.id.rv_by_stages;
      RecyclerView rvByStages = rootView.findViewById(id);
      if (rvByStages == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_supplier;
      RecyclerView rvSupplier = rootView.findViewById(id);
      if (rvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_by_stages_count;
      TextView tvByStagesCount = rootView.findViewById(id);
      if (tvByStagesCount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = rootView.findViewById(id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = rootView.findViewById(id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_payment_value;
      TextView tvPaymentValue = rootView.findViewById(id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_purchase_time;
      TextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_yugou_people;
      TextView tvYugouPeople = rootView.findViewById(id);
      if (tvYugouPeople == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups succeed. The root must be a LinearLayout, or
      // this cast fails with a ClassCastException.
      return new ActivityPurchaseApplyDetailBinding((LinearLayout) rootView, bflByStages,
          bindingHeader, llByStages, llPayName, llSupplierNoData, rvByStages, rvProduct, rvSupplier,
          tvAddress, tvByStagesCount, tvDeliveryName, tvDeliveryTime, tvInvoiceName, tvPayName,
          tvPaymentValue, tvPhone, tvPurchaseTime, tvRemark, tvTheme, tvYugouPeople);
    }
    // Example: if tv_phone is absent after the fifteen earlier ids are found, id still holds
    // R.id.tv_phone. getResourceName turns it into the package:type/entry form, so the message
    // ends with id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
