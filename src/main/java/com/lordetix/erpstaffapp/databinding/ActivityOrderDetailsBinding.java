/*
 * Binds the views of the activity_order_details layout to typed fields by the same
 * inflate-then-bind path. Both inflate overloads inflate the layout detached and pass its root to
 * bind. bind checks each required id and either builds the binding or throws an exception naming
 * the first absent one. The private constructor only stores the views, and getRoot hands back the
 * root LinearLayout.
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

/**
 * Instances exist only through bind, so each public field is non-null and fixed for the object's
 * lifetime.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView deliveryState;

  /**
   * The header here is wrapped by HeadWhiteBinding, not the HeadWhite2Binding used by
   * ActivityOfferInfoBinding, so the two bindings expose different header types.
   */
  @NonNull
  public final HeadWhiteBinding header;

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
   * The only RecyclerView in this binding. It is located here, but no adapter is set.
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

  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView addTime,
      @NonNull TextView deliveryState, @NonNull HeadWhiteBinding header,
      @NonNull TextView orderAddPerson, @NonNull TextView orderCompany,
      @NonNull TextView orderContactPerson, @NonNull TextView orderNumber,
      @NonNull TextView orderRate, @NonNull RecyclerView orderRecycle,
      @NonNull TextView orderSalesPerson, @NonNull TextView orderState, @NonNull TextView orderTax,
      @NonNull TextView orderTheme, @NonNull TextView orderTime, @NonNull TextView orderTotal,
      @NonNull TextView orderType) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.deliveryState = deliveryState;
    this.header = header;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays unattached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first failed lookup, the break leaves this block with id naming that view. For
    // example, a missing order_tax skips every later lookup, and the message ends in id/order_tax.
    missingId: {
      id = R.id.add_time;
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.delivery_state;
      TextView deliveryState = rootView.findViewById(id);
      if (deliveryState == null) {
        break missingId;
      }

      // Checked as a plain View first, so its absence is reported as R.id.header before
      // HeadWhiteBinding.bind runs.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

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

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown even after all lookups succeeded.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, addTime, deliveryState,
          headerBinding, orderAddPerson, orderCompany, orderContactPerson, orderNumber, orderRate,
          orderRecycle, orderSalesPerson, orderState, orderTax, orderTheme, orderTime, orderTotal,
          orderType);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. The NullPointerException then propagates to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
