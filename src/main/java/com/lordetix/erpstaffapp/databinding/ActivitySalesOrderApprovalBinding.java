/*
 * Binds the sales order approval screen's layout to typed references: inflate builds the view tree
 * from R.layout.activity_sales_order_approval and passes it to bind. bind looks up every required
 * child by id and hands them all to the private constructor. Three included sections (bottom,
 * header, top) are stored as their own binding objects rather than raw views, so callers reach
 * their children through those bindings. Every field is final and set once. If any required view
 * is absent, bind throws a NullPointerException naming that resource instead of returning a partly
 * filled object.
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

public final class ActivitySalesOrderApprovalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same view bind received; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTime;

  /**
   * Holds the binding built by LayoutApproveBottomBinding.bind on the view with id bottom, not
   * that view itself; header and top are held the same way.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  @NonNull
  public final TextView deliveryState;

  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final TextView orderAddPerson;

  @NonNull
  public final TextView orderCompany;

  @NonNull
  public final TextView orderContactPerson;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderRate;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderRecycle;

  @NonNull
  public final TextView orderSalesPerson;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTax;

  @NonNull
  public final TextView orderTheme;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private ActivitySalesOrderApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTime, @NonNull LayoutApproveBottomBinding bottom,
      @NonNull TextView deliveryState, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull TextView orderAddPerson,
      @NonNull TextView orderCompany, @NonNull TextView orderContactPerson,
      @NonNull TextView orderNumber, @NonNull TextView orderRate,
      @NonNull RecyclerView orderRecycle, @NonNull TextView orderSalesPerson,
      @NonNull TextView orderState, @NonNull TextView orderTax, @NonNull TextView orderTheme,
      @NonNull TextView orderTime, @NonNull TextView orderTotal, @NonNull TextView orderType,
      @NonNull TextView reportAgree, @NonNull TextView reportDisagree,
      @NonNull LayoutApproveHeaderBinding top) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.bottom = bottom;
    this.deliveryState = deliveryState;
    this.header = header;
    this.linerApply = linerApply;
    this.orderAddPerson = orderAddPerson;
    this.orderCompany = orderCompany;
    this.orderContactPerson = orderContactPerson;
    this.orderNumber = orderNumber;
    this.orderRate = orderRate;
    this.orderRecycle = orderRecycle;
    this.orderSalesPerson = orderSalesPerson;
    this.orderState = orderState;
    this.orderTax = orderTax;
    this.orderTheme = orderTheme;
    this.orderTime = orderTime;
    this.orderTotal = orderTotal;
    this.orderType = orderType;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesOrderApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent only supplies the root's
    // LayoutParams. With true, LayoutInflater would return the parent rather than the inflated
    // root, and bind would then look up ids on the wrong view.
    View root = inflater.inflate(R.layout.activity_sales_order_approval, parent, false);
    if (attachToParent) {
      // A caller that asks for attachment has to supply a non-null parent here.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflating a layout and binding an existing view share one
    // set of id checks.
    return bind(root);
  }

  @NonNull
  public static ActivitySalesOrderApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and leave the block at the first null, so if both order_tax and
    // top are missing, the exception names order_tax only.
    missingId: {
      id = R.id.add_time;
      // findViewById searches rootView and its whole subtree and returns the first match, so each
      // id must be unique in the layout for the lookup to reach the intended view.
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before delivery_state and
      // the later ids are checked, so anything it throws surfaces ahead of those checks.
      LayoutApproveBottomBinding bindingBottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.delivery_state;
      TextView deliveryState = rootView.findViewById(id);
      if (deliveryState == null) {
        break missingId;
      }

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

      id = R.id.order_add_person;
      TextView orderAddPerson = rootView.findViewById(id);
      if (orderAddPerson == null) {
        break missingId;
      }

      id = R.id.order_company;
      TextView orderCompany = rootView.findViewById(id);
      if (orderCompany == null) {
        break missingId;
      }

      id = R.id.order_contact_person;
      TextView orderContactPerson = rootView.findViewById(id);
      if (orderContactPerson == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_rate;
      TextView orderRate = rootView.findViewById(id);
      if (orderRate == null) {
        break missingId;
      }

      id = R.id.order_recycle;
      RecyclerView orderRecycle = rootView.findViewById(id);
      if (orderRecycle == null) {
        break missingId;
      }

      id = R.id.order_sales_person;
      TextView orderSalesPerson = rootView.findViewById(id);
      if (orderSalesPerson == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_tax;
      TextView orderTax = rootView.findViewById(id);
      if (orderTax == null) {
        break missingId;
      }

      id = R.id.order_theme;
      TextView orderTheme = rootView.findViewById(id);
      if (orderTheme == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_total;
      TextView orderTotal = rootView.findViewById(id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = rootView.findViewById(id);
      if (orderType == null) {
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

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding bindingTop = LayoutApproveHeaderBinding.bind(top);

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout, otherwise it fails here with a ClassCastException.
      return new ActivitySalesOrderApprovalBinding((LinearLayout) rootView, addTime,
          bindingBottom, deliveryState, bindingHeader, linerApply, orderAddPerson, orderCompany,
          orderContactPerson, orderNumber, orderRate, orderRecycle, orderSalesPerson, orderState,
          orderTax, orderTheme, orderTime, orderTotal, orderType, reportAgree, reportDisagree,
          bindingTop);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, for example
    // ending in id/report_agree when that view is the first missing, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
