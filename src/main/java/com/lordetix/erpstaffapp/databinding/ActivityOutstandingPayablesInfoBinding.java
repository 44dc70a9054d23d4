/*
 * Gives typed access to the views of the activity_outstanding_payables_info layout, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required view by id in a fixed order and stops at the first one that is absent.
 * Only when every lookup succeeds does it call the private constructor. The resulting object holds
 * final references to the root LinearLayout, the TextViews, the installment RecyclerView and a
 * nested HeadWhiteBinding for the header, and they never change afterwards.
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
 * Instances are created only through bind, so every field of an instance was found non-null under
 * the same root. Callers can set text or adapters on the fields but cannot replace them, because
 * all of them are final.
 */
public final class ActivityOutstandingPayablesInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind fills it by
   * casting the view it receives to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterTaxTotal;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView contactNum;

  @NonNull
  public final TextView contactState;

  @NonNull
  public final TextView contactTheme;

  @NonNull
  public final TextView contactType;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView endTime;

  /**
   * Held as a nested binding rather than a View. bind finds the header by id and passes that view
   * to HeadWhiteBinding.bind, so the header's own child views are reached through this field.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * bind sets neither an adapter nor a layout manager on this list, so those must come from the
   * caller or from the layout itself.
   */
  @NonNull
  public final RecyclerView installmentRecycle;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView paperType;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView paymentHow;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView paymentWay;

  @NonNull
  public final TextView preTaxTotal;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView salesName;

  @NonNull
  public final TextView salesPhone;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalAmountOutstanding;

  @NonNull
  public final TextView totalAmountReceived;

  @NonNull
  public final TextView totalReceivables;

  /**
   * Private, so bind is the only way in. Each argument is copied into the matching final field,
   * and the non-null contract holds because bind checks every lookup before calling here.
   */
  private ActivityOutstandingPayablesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterTaxTotal, @NonNull TextView company, @NonNull TextView contactNum,
      @NonNull TextView contactState, @NonNull TextView contactTheme, @NonNull TextView contactType,
      @NonNull TextView customerName, @NonNull TextView customerPhone, @NonNull TextView endTime,
      @NonNull HeadWhiteBinding header, @NonNull RecyclerView installmentRecycle,
      @NonNull TextView num, @NonNull TextView paperType, @NonNull TextView payTitle,
      @NonNull TextView paymentHow, @NonNull TextView paymentStatus, @NonNull TextView paymentType,
      @NonNull TextView paymentWay, @NonNull TextView preTaxTotal, @NonNull TextView rate,
      @NonNull TextView salesName, @NonNull TextView salesPhone, @NonNull TextView startTime,
      @NonNull TextView tax, @NonNull TextView time, @NonNull TextView totalAmountOutstanding,
      @NonNull TextView totalAmountReceived, @NonNull TextView totalReceivables) {
    this.rootView = rootView;
    this.afterTaxTotal = afterTaxTotal;
    this.company = company;
    this.contactNum = contactNum;
    this.contactState = contactState;
    this.contactTheme = contactTheme;
    this.contactType = contactType;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.endTime = endTime;
    this.header = header;
    this.installmentRecycle = installmentRecycle;
    this.num = num;
    this.paperType = paperType;
    this.payTitle = payTitle;
    this.paymentHow = paymentHow;
    this.paymentStatus = paymentStatus;
    this.paymentType = paymentType;
    this.paymentWay = paymentWay;
    this.preTaxTotal = preTaxTotal;
    this.rate = rate;
    this.salesName = salesName;
    this.salesPhone = salesPhone;
    this.startTime = startTime;
    this.tax = tax;
    this.time = time;
    this.totalAmountOutstanding = totalAmountOutstanding;
    this.totalAmountReceived = totalAmountReceived;
    this.totalReceivables = totalReceivables;
  }

  /**
   * Returns the same LinearLayout on every call. Its type is narrowed from the View declared by
   * ViewBinding, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root is inflated detached, so its layout_ attributes are not
   * turned into LayoutParams for any container.
   */
  @NonNull
  public static ActivityOutstandingPayablesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutstandingPayablesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and attaching is done by hand below,
    // so the returned tree is the layout root and not the parent. Passing parent still lets the
    // root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_outstanding_payables_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. Lookups run in the order below, and
   * the first null ends the search. For example, if after_tax_total is found but company is not,
   * id still holds R.id.company when the block is left, and the later ids are never looked up. A
   * view found under an id but of another class fails its cast with ClassCastException instead of
   * this method's NullPointerException.
   */
  @NonNull
  public static ActivityOutstandingPayablesInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Labeled block: every break jumps past the return to the error path below the block. Reaching
    // the code after the block therefore means id names the view that was not found.
    missingId: {
      id = R.id.after_tax_total;
      TextView afterTaxTotal = (TextView) rootView.findViewById(id);
      if (afterTaxTotal == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = (TextView) rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.contact_num;
      TextView contactNum = (TextView) rootView.findViewById(id);
      if (contactNum == null) {
        break missingId;
      }

      id = R.id.contact_state;
      TextView contactState = (TextView) rootView.findViewById(id);
      if (contactState == null) {
        break missingId;
      }

      id = R.id.contact_theme;
      TextView contactTheme = (TextView) rootView.findViewById(id);
      if (contactTheme == null) {
        break missingId;
      }

      id = R.id.contact_type;
      TextView contactType = (TextView) rootView.findViewById(id);
      if (contactType == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = (TextView) rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      TextView customerPhone = (TextView) rootView.findViewById(id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View rather than cast, because the field stores the binding that the
      // next line builds from it with HeadWhiteBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.installment_recycle;
      RecyclerView installmentRecycle = (RecyclerView) rootView.findViewById(id);
      if (installmentRecycle == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.paper_type;
      TextView paperType = (TextView) rootView.findViewById(id);
      if (paperType == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = (TextView) rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.payment_how;
      TextView paymentHow = (TextView) rootView.findViewById(id);
      if (paymentHow == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextView paymentStatus = (TextView) rootView.findViewById(id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = (TextView) rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.payment_way;
      TextView paymentWay = (TextView) rootView.findViewById(id);
      if (paymentWay == null) {
        break missingId;
      }

      id = R.id.pre_tax_total;
      TextView preTaxTotal = (TextView) rootView.findViewById(id);
      if (preTaxTotal == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.sales_name;
      TextView salesName = (TextView) rootView.findViewById(id);
      if (salesName == null) {
        break missingId;
      }

      id = R.id.sales_phone;
      TextView salesPhone = (TextView) rootView.findViewById(id);
      if (salesPhone == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = (TextView) rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_amount_outstanding;
      TextView totalAmountOutstanding = (TextView) rootView.findViewById(id);
      if (totalAmountOutstanding == null) {
        break missingId;
      }

      id = R.id.total_amount_received;
      TextView totalAmountReceived = (TextView) rootView.findViewById(id);
      if (totalAmountReceived == null) {
        break missingId;
      }

      id = R.id.total_receivables;
      TextView totalReceivables = (TextView) rootView.findViewById(id);
      if (totalReceivables == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, since neighbouring parameters share the TextView type and a swap would
      // still compile.
      return new ActivityOutstandingPayablesInfoBinding((LinearLayout) rootView, afterTaxTotal,
          company, contactNum, contactState, contactTheme, contactType, customerName,
          customerPhone, endTime, binding_header, installmentRecycle, num, paperType, payTitle,
          paymentHow, paymentStatus, paymentType, paymentWay, preTaxTotal, rate, salesName,
          salesPhone, startTime, tax, time, totalAmountOutstanding, totalAmountReceived,
          totalReceivables);
    }
    // getResourceName turns the int id into package:type/entry form. For a missing company view,
    // the message therefore ends with the app package followed by :id/company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
