/*
 * Wraps one inflated R.layout.activity_purchase_approval view tree and gives typed, non-null
 * access to its views through the AndroidX ViewBinding interface. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up every required id once, in field order, and passes
 * the results to the private constructor. Three children (bottom, header, top) are stored as their
 * own binding objects rather than as plain views. The first id that cannot be found stops binding
 * with a NullPointerException that names it, so a returned instance has every view field set.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.view.BubblingFrameLinearLayout;

public final class ActivityPurchaseApprovalBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's BubblingFrameLinearLayout, so the layout must put that class, or a subclass
   * of it, at R.id.bfl_by_stages.
   */
  @NonNull
  public final BubblingFrameLinearLayout bflByStages;

  /**
   * Holds a binding object built from the view at R.id.bottom, not that view itself.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final LinearLayout llByStages;

  @NonNull
  public final LinearLayout llPayName;

  @NonNull
  public final RecyclerView offerRecycle;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final RecyclerView productRecycle;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final RelativeLayout relOffer;

  @NonNull
  public final RelativeLayout relProduct;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final RecyclerView rvByStages;

  /**
   * Like bottom and header, this is a binding object built from the view at R.id.top.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvByStagesCount;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPaymentValue;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvYugouPeople;

  /**
   * Only bind calls this, and it does so after every argument has been checked non-null. Each
   * field is assigned once and never changes. Many neighbouring parameters share a type, so a
   * reordered argument list would still compile but would put views in the wrong fields.
   */
  private ActivityPurchaseApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull BubblingFrameLinearLayout bflByStages, @NonNull LayoutApproveBottomBinding bottom,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerApply,
      @NonNull LinearLayout llByStages, @NonNull LinearLayout llPayName,
      @NonNull RecyclerView offerRecycle, @NonNull TextView offerTitle,
      @NonNull RecyclerView productRecycle, @NonNull TextView productTitle,
      @NonNull RelativeLayout relOffer, @NonNull RelativeLayout relProduct,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull RecyclerView rvByStages, @NonNull LayoutApproveHeaderBinding top,
      @NonNull TextView tvAddress, @NonNull TextView tvByStagesCount,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvPayName, @NonNull TextView tvPaymentValue,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvRemark, @NonNull TextView tvTheme,
      @NonNull TextView tvYugouPeople) {
    this.rootView = rootView;
    this.bflByStages = bflByStages;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llByStages = llByStages;
    this.llPayName = llPayName;
    this.offerRecycle = offerRecycle;
    this.offerTitle = offerTitle;
    this.productRecycle = productRecycle;
    this.productTitle = productTitle;
    this.relOffer = relOffer;
    this.relProduct = relProduct;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.rvByStages = rvByStages;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvByStagesCount = tvByStagesCount;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvInvoiceName = tvInvoiceName;
    this.tvPayName = tvPayName;
    this.tvPaymentValue = tvPaymentValue;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvRemark = tvRemark;
    this.tvTheme = tvTheme;
    this.tvYugouPeople = tvYugouPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, so it is the object the caller adds to a
    // parent or uses as a screen.
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPurchaseApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_purchase_approval, parent, false);
    if (attachToParent) {
      // The root is attached as the parent's last child before any of its views are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds all the required ids, whether it was inflated here or
   * elsewhere. Each nested binding is built straight after its view is found.
   */
  @NonNull
  public static ActivityPurchaseApprovalBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bfl_by_stages;
      // findViewById searches rootView and all its descendants. A view of another class at this id
      // throws a ClassCastException on this assignment and never reaches the null check.
      BubblingFrameLinearLayout bflByStages = rootView.findViewById(id);
      if (bflByStages == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // This call is made only once bottom is known to be non-null. Any exception it throws is not
      // caught here and does not go through the missingId path.
      LayoutApproveBottomBinding bindingBottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding bindingHeader = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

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

      id = R.id.offer_recycle;
      RecyclerView offerRecycle = rootView.findViewById(id);
      if (offerRecycle == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = rootView.findViewById(id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.product_recycle;
      RecyclerView productRecycle = rootView.findViewById(id);
      if (productRecycle == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rel_offer;
      RelativeLayout relOffer = rootView.findViewById(id);
      if (relOffer == null) {
        break missingId;
      }

      id = R.id.rel_product;
      RelativeLayout relProduct = rootView.findViewById(id);
      if (relProduct == null) {
        break missingId;
      }

      id = R.id.report_agree;
      TextView reportAgree = rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      id = R.id.rv_by_stages;
      RecyclerView rvByStages = rootView.findViewById(id);
      if (rvByStages == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding bindingTop = LayoutApproveHeaderBinding.bind(top);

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

      // Reached only when every lookup above succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityPurchaseApprovalBinding((LinearLayout) rootView, bflByStages,
          bindingBottom, bindingHeader, linerApply, llByStages, llPayName, offerRecycle,
          offerTitle, productRecycle, productTitle, relOffer, relProduct, reportAgree,
          reportDisagree, rvByStages, bindingTop, tvAddress, tvByStagesCount, tvDeliveryTime,
          tvInvoiceName, tvPayName, tvPaymentValue, tvPurchaseTime, tvRemark, tvTheme, tvYugouPeople);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing tv_remark gives
    // a message ending in ":id/tv_remark".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because the ids after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
