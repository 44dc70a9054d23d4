/*
 * Holds typed references to the views of the activity_preorder_enquiry_approval layout, so callers
 * reach them without their own id lookups. Both inflate overloads end in bind, which looks up 25
 * required ids under the root in alphabetical order. It wraps the three included layouts bottom,
 * header and top in their own binding classes and hands everything to the private constructor. The
 * fields are final and set once, so a binding either exists with every view present or is never
 * created. getRoot returns the LinearLayout that the lookups started from.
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

public final class ActivityPreorderEnquiryApprovalBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts whatever view it receives to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubblingFrameLinearLayout bflByStages;

  /**
   * Holds the binding object built from the included view with id bottom, not the view itself.
   * header and top follow the same pattern with their own binding classes.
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
  public final LinearLayout llSupplierNoData;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final RecyclerView rvByStages;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSupplier;

  @NonNull
  public final LayoutApproveHeaderBinding top;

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
   * Private, so instances come only from bind, which has already rejected a null for every lookup.
   * The constructor does no checks of its own and takes its arguments in the same alphabetical id
   * order that bind uses.
   */
  private ActivityPreorderEnquiryApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull BubblingFrameLinearLayout bflByStages, @NonNull LayoutApproveBottomBinding bottom,
      @NonNull HeadWhiteBinding header, @NonNull LinearLayout linerApply,
      @NonNull LinearLayout llByStages, @NonNull LinearLayout llPayName,
      @NonNull LinearLayout llSupplierNoData, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull RecyclerView rvByStages,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvSupplier,
      @NonNull LayoutApproveHeaderBinding top, @NonNull TextView tvAddress,
      @NonNull TextView tvByStagesCount, @NonNull TextView tvDeliveryName,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvPayName, @NonNull TextView tvPaymentValue, @NonNull TextView tvPhone,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvRemark, @NonNull TextView tvTheme,
      @NonNull TextView tvYugouPeople) {
    this.rootView = rootView;
    this.bflByStages = bflByStages;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.llByStages = llByStages;
    this.llPayName = llPayName;
    this.llSupplierNoData = llSupplierNoData;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.rvByStages = rvByStages;
    this.rvProduct = rvProduct;
    this.rvSupplier = rvSupplier;
    this.top = top;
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
  public static ActivityPreorderEnquiryApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML have no parent to build
    // LayoutParams from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreorderEnquiryApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent turn the root's layout_ attributes into
    // LayoutParams while attachment stays in this method. With true, LayoutInflater would return
    // the parent instead of the layout root, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_preorder_enquiry_approval, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. addView appends the root as the
      // parent's last child, before any lookup has run.
      parent.addView(root);
    }
    // Binding comes after the attach, so when an id is missing the exception is thrown while the
    // inflated view already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPreorderEnquiryApprovalBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // findViewById checks the root and then its descendants depth-first and returns the first
      // match. An id used twice in the layout is therefore bound to its first occurrence and not
      // reported.
      id = R.id.bfl_by_stages;
      // The generic findViewById casts at this assignment. A view under bfl_by_stages that is not
      // a BubblingFrameLinearLayout fails here with ClassCastException, not with the missing-view
      // message.
      BubblingFrameLinearLayout bflByStages = rootView.findViewById(id);
      if (bflByStages == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom view is checked for null before it is wrapped, so
      // LayoutApproveBottomBinding.bind is never called with a null view.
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

      id = R.id.ll_supplier_no_data;
      LinearLayout llSupplierNoData = rootView.findViewById(id);
      if (llSupplierNoData == null) {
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

      // Example: a layout lacking only tv_theme passes the first 23 lookups, leaves the block at
      // the 24th, and never searches for tv_yugou_people.
      id = R.id.tv_yugou_people;
      TextView tvYugouPeople = rootView.findViewById(id);
      if (tvYugouPeople == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The cast of the root to LinearLayout runs
      // after every lookup, so a root of another type throws ClassCastException only once all the
      // ids are present.
      return new ActivityPreorderEnquiryApprovalBinding((LinearLayout) rootView, bflByStages,
          bindingBottom, bindingHeader, linerApply, llByStages, llPayName, llSupplierNoData,
          reportAgree, reportDisagree, rvByStages, rvProduct, rvSupplier, bindingTop, tvAddress,
          tvByStagesCount, tvDeliveryName, tvDeliveryTime, tvInvoiceName, tvPayName,
          tvPaymentValue, tvPhone, tvPurchaseTime, tvRemark, tvTheme, tvYugouPeople);
    }
    // The name has the form package:type/entry, for example "com.lordetix.erpstaffapp:id/tv_phone".
    // Only the first missing id in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return. id still holds the id of the
    // failed lookup, because each assignment to id comes just before its own findViewById call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
