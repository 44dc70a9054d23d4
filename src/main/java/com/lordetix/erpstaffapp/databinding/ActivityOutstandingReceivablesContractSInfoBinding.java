/*
 * Holds typed references to the views of the activity_outstanding_receivables_contract_s_info
 * layout, so callers can reach them without their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind, while bind alone serves a tree that already exists. bind
 * looks up every required id in turn and wraps the header view in a HeadWhiteBinding. Only when
 * all are found does it pass them to the private constructor, which stores them in final fields.
 * The first id that cannot be found stops the walk and raises a NullPointerException naming that
 * id.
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

public final class ActivityOutstandingReceivablesContractSInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only by getRoot; bind casts the view it
   * receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView afterTaxTotal;

  @NonNull
  public final TextView bqAlreadyBooked;

  @NonNull
  public final TextView bqNoBooked;

  @NonNull
  public final TextView bqNper;

  @NonNull
  public final TextView bqShouldBooked;

  @NonNull
  public final TextView bqTime;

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

  @NonNull
  public final TextView exigency;

  /**
   * The header is an included layout, so it is kept as its own HeadWhiteBinding rather than as a
   * bare View. bind builds it from the view found under R.id.header, and the header's inner views
   * are reached through this object.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so the caller must
   * attach them before the list shows any rows.
   */
  @NonNull
  public final RecyclerView installmentRecycle;

  /**
   * Typed as a LinearLayout container rather than a TextView, unlike most fields in this class.
   */
  @NonNull
  public final LinearLayout linerBq;

  @NonNull
  public final TextView methodPayment;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView paperType;

  @NonNull
  public final TextView paymentHow;

  @NonNull
  public final TextView paymentTitle;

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
   * Private, so instances come only from bind, which has already null-checked each view before
   * calling; the constructor itself just copies each argument into the field of the same name.
   */
  private ActivityOutstandingReceivablesContractSInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView afterTaxTotal, @NonNull TextView bqAlreadyBooked,
      @NonNull TextView bqNoBooked, @NonNull TextView bqNper, @NonNull TextView bqShouldBooked,
      @NonNull TextView bqTime, @NonNull TextView company, @NonNull TextView contactNum,
      @NonNull TextView contactState, @NonNull TextView contactTheme, @NonNull TextView contactType,
      @NonNull TextView customerName, @NonNull TextView customerPhone, @NonNull TextView endTime,
      @NonNull TextView exigency, @NonNull HeadWhiteBinding header,
      @NonNull RecyclerView installmentRecycle, @NonNull LinearLayout linerBq,
      @NonNull TextView methodPayment, @NonNull TextView num, @NonNull TextView paperType,
      @NonNull TextView paymentHow, @NonNull TextView paymentTitle, @NonNull TextView paymentType,
      @NonNull TextView paymentWay, @NonNull TextView preTaxTotal, @NonNull TextView rate,
      @NonNull TextView salesName, @NonNull TextView salesPhone, @NonNull TextView startTime,
      @NonNull TextView tax, @NonNull TextView time, @NonNull TextView totalAmountOutstanding,
      @NonNull TextView totalAmountReceived, @NonNull TextView totalReceivables) {
    this.rootView = rootView;
    this.address = address;
    this.afterTaxTotal = afterTaxTotal;
    this.bqAlreadyBooked = bqAlreadyBooked;
    this.bqNoBooked = bqNoBooked;
    this.bqNper = bqNper;
    this.bqShouldBooked = bqShouldBooked;
    this.bqTime = bqTime;
    this.company = company;
    this.contactNum = contactNum;
    this.contactState = contactState;
    this.contactTheme = contactTheme;
    this.contactType = contactType;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.endTime = endTime;
    this.exigency = exigency;
    this.header = header;
    this.installmentRecycle = installmentRecycle;
    this.linerBq = linerBq;
    this.methodPayment = methodPayment;
    this.num = num;
    this.paperType = paperType;
    this.paymentHow = paymentHow;
    this.paymentTitle = paymentTitle;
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
   * Returns LinearLayout rather than the View that ViewBinding declares, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater builds no layout
   * params for the root, so the root's layout_ attributes from the XML are not applied until some
   * container adds it.
   */
  @NonNull
  public static ActivityOutstandingReceivablesContractSInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutstandingReceivablesContractSInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root and not the parent.
    // The parent, when given, is still passed so it can generate layout params for that root.
    View root = inflater.inflate(R.layout.activity_outstanding_receivables_contract_s_info, parent, false);
    // attachToParent true needs a non-null parent: with a null parent, the addView call throws
    // NullPointerException. Attaching happens before bind, so if a view is missing, the root is
    // already in the parent when the exception is raised.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutstandingReceivablesContractSInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Views are checked in alphabetical order of their ids, and id always holds the one being
    // tried, so when several are missing only the first in that order is reported. For example,
    // with address and after_tax_total present but bq_already_booked absent, the break leaves id
    // at R.id.bq_already_booked, and bq_no_booked onward are never looked up.
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id. A view of the wrong class under this id would fail the assignment with
      // ClassCastException instead of reaching the null check.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.after_tax_total;
      TextView afterTaxTotal = rootView.findViewById(id);
      if (afterTaxTotal == null) {
        break missingId;
      }

      id = R.id.bq_already_booked;
      TextView bqAlreadyBooked = rootView.findViewById(id);
      if (bqAlreadyBooked == null) {
        break missingId;
      }

      id = R.id.bq_no_booked;
      TextView bqNoBooked = rootView.findViewById(id);
      if (bqNoBooked == null) {
        break missingId;
      }

      id = R.id.bq_nper;
      TextView bqNper = rootView.findViewById(id);
      if (bqNper == null) {
        break missingId;
      }

      id = R.id.bq_should_booked;
      TextView bqShouldBooked = rootView.findViewById(id);
      if (bqShouldBooked == null) {
        break missingId;
      }

      id = R.id.bq_time;
      TextView bqTime = rootView.findViewById(id);
      if (bqTime == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.contact_num;
      TextView contactNum = rootView.findViewById(id);
      if (contactNum == null) {
        break missingId;
      }

      id = R.id.contact_state;
      TextView contactState = rootView.findViewById(id);
      if (contactState == null) {
        break missingId;
      }

      id = R.id.contact_theme;
      TextView contactTheme = rootView.findViewById(id);
      if (contactTheme == null) {
        break missingId;
      }

      id = R.id.contact_type;
      TextView contactType = rootView.findViewById(id);
      if (contactType == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      TextView customerPhone = rootView.findViewById(id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.exigency;
      TextView exigency = rootView.findViewById(id);
      if (exigency == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because it is the root of an included layout. HeadWhiteBinding.bind
      // then resolves the header's own children, and this happens before the remaining ids below
      // are checked.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.installment_recycle;
      RecyclerView installmentRecycle = rootView.findViewById(id);
      if (installmentRecycle == null) {
        break missingId;
      }

      id = R.id.liner_bq;
      LinearLayout linerBq = rootView.findViewById(id);
      if (linerBq == null) {
        break missingId;
      }

      id = R.id.method_payment;
      TextView methodPayment = rootView.findViewById(id);
      if (methodPayment == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.paper_type;
      TextView paperType = rootView.findViewById(id);
      if (paperType == null) {
        break missingId;
      }

      id = R.id.payment_how;
      TextView paymentHow = rootView.findViewById(id);
      if (paymentHow == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.payment_way;
      TextView paymentWay = rootView.findViewById(id);
      if (paymentWay == null) {
        break missingId;
      }

      id = R.id.pre_tax_total;
      TextView preTaxTotal = rootView.findViewById(id);
      if (preTaxTotal == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.sales_name;
      TextView salesName = rootView.findViewById(id);
      if (salesName == null) {
        break missingId;
      }

      id = R.id.sales_phone;
      TextView salesPhone = rootView.findViewById(id);
      if (salesPhone == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_amount_outstanding;
      TextView totalAmountOutstanding = rootView.findViewById(id);
      if (totalAmountOutstanding == null) {
        break missingId;
      }

      id = R.id.total_amount_received;
      TextView totalAmountReceived = rootView.findViewById(id);
      if (totalAmountReceived == null) {
        break missingId;
      }

      id = R.id.total_receivables;
      TextView totalReceivables = rootView.findViewById(id);
      if (totalReceivables == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the bound view is itself a
      // LinearLayout; a root of another type throws ClassCastException here even though every
      // child was found.
      return new ActivityOutstandingReceivablesContractSInfoBinding((LinearLayout) rootView,
          address, afterTaxTotal, bqAlreadyBooked, bqNoBooked, bqNper, bqShouldBooked, bqTime,
          company, contactNum, contactState, contactTheme, contactType, customerName, customerPhone,
          endTime, exigency, binding_header, installmentRecycle, linerBq, methodPayment, num,
          paperType, paymentHow, paymentTitle, paymentType, paymentWay, preTaxTotal, rate,
          salesName, salesPhone, startTime, tax, time, totalAmountOutstanding, totalAmountReceived,
          totalReceivables);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing address reads
    // "Missing required view with ID: com.lordetix.erpstaffapp:id/address".
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the missing one are dropped along with the exception and nothing is
    // returned, so callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
