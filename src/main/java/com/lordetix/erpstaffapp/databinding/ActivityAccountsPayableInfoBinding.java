/*
 * Binds the accounts_payable_info layout to typed fields: a LinearLayout root holding mostly
 * TextViews, plus two RecyclerViews, two LinearLayouts and an included header. inflate builds the
 * tree from R.layout.activity_accounts_payable_info, optionally adds it to a parent, and calls
 * bind. bind resolves the ids one after another in a fixed order and delegates the included header
 * to HeadWhiteBinding.bind. It calls the private constructor only when every lookup has succeeded;
 * otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class ActivityAccountsPayableInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the cast in bind narrows it to LinearLayout and getRoot hands it
   * out unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most fields below are TextViews; bind's generic findViewById casts each lookup to the declared
   * type, so an id bound to a different widget class throws ClassCastException at that lookup.
   */
  @NonNull
  public final TextView afterTaxTotal;

  @NonNull
  public final TextView alreadyPay;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNum;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactState;

  @NonNull
  public final TextView contactTheme;

  @NonNull
  public final TextView contactType;

  @NonNull
  public final TextView contractTotal;

  @NonNull
  public final TextView endTime;

  /**
   * Not a view but the binding of the included header layout, built by HeadWhiteBinding.bind from
   * the view found under R.id.header.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * One of two RecyclerViews in this layout; bind only finds it, and nothing here sets an adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView installmentRecycle;

  /**
   * linerCollection and lookNote are typed as LinearLayout, so the views under those ids must be
   * LinearLayouts or subclasses for the casts in bind to pass.
   */
  @NonNull
  public final LinearLayout linerCollection;

  @NonNull
  public final LinearLayout lookNote;

  @NonNull
  public final TextView noPay;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView paperType;

  @NonNull
  public final RecyclerView payRecycle;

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
  public final TextView periods;

  @NonNull
  public final TextView preTaxTotal;

  @NonNull
  public final TextView procurementName;

  @NonNull
  public final TextView procurementPhone;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView shouldPay;

  @NonNull
  public final TextView shouldTime;

  @NonNull
  public final TextView signedTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView totalAccountsPayable;

  @NonNull
  public final TextView totalAlreadyPayment;

  @NonNull
  public final TextView totalNoPayment;

  /**
   * Private and called only from bind, which passes each argument as a view already found in the
   * same tree, so no field is ever null.
   */
  private ActivityAccountsPayableInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterTaxTotal, @NonNull TextView alreadyPay, @NonNull TextView company,
      @NonNull TextView contactName, @NonNull TextView contactNum, @NonNull TextView contactPhone,
      @NonNull TextView contactState, @NonNull TextView contactTheme, @NonNull TextView contactType,
      @NonNull TextView contractTotal, @NonNull TextView endTime, @NonNull HeadWhiteBinding header,
      @NonNull RecyclerView installmentRecycle, @NonNull LinearLayout linerCollection,
      @NonNull LinearLayout lookNote, @NonNull TextView noPay, @NonNull TextView num,
      @NonNull TextView paperType, @NonNull RecyclerView payRecycle, @NonNull TextView payTitle,
      @NonNull TextView paymentHow, @NonNull TextView paymentStatus, @NonNull TextView paymentType,
      @NonNull TextView paymentWay, @NonNull TextView periods, @NonNull TextView preTaxTotal,
      @NonNull TextView procurementName, @NonNull TextView procurementPhone, @NonNull TextView rate,
      @NonNull TextView shouldPay, @NonNull TextView shouldTime, @NonNull TextView signedTime,
      @NonNull TextView startTime, @NonNull TextView tax, @NonNull TextView totalAccountsPayable,
      @NonNull TextView totalAlreadyPayment, @NonNull TextView totalNoPayment) {
    // Plain field stores with no copying or validation; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.afterTaxTotal = afterTaxTotal;
    this.alreadyPay = alreadyPay;
    this.company = company;
    this.contactName = contactName;
    this.contactNum = contactNum;
    this.contactPhone = contactPhone;
    this.contactState = contactState;
    this.contactTheme = contactTheme;
    this.contactType = contactType;
    this.contractTotal = contractTotal;
    this.endTime = endTime;
    this.header = header;
    this.installmentRecycle = installmentRecycle;
    this.linerCollection = linerCollection;
    this.lookNote = lookNote;
    this.noPay = noPay;
    this.num = num;
    this.paperType = paperType;
    this.payRecycle = payRecycle;
    this.payTitle = payTitle;
    this.paymentHow = paymentHow;
    this.paymentStatus = paymentStatus;
    this.paymentType = paymentType;
    this.paymentWay = paymentWay;
    this.periods = periods;
    this.preTaxTotal = preTaxTotal;
    this.procurementName = procurementName;
    this.procurementPhone = procurementPhone;
    this.rate = rate;
    this.shouldPay = shouldPay;
    this.shouldTime = shouldTime;
    this.signedTime = signedTime;
    this.startTime = startTime;
    this.tax = tax;
    this.totalAccountsPayable = totalAccountsPayable;
    this.totalAlreadyPayment = totalAlreadyPayment;
    this.totalNoPayment = totalNoPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsPayableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsPayableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs; parent, if
    // given, still supplies layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_accounts_payable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; findViewById searches it and its
   * descendants, and when an id occurs more than once the first match found is kept.
   */
  @NonNull
  public static ActivityAccountsPayableInfoBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // Worked case: if contact_phone is absent, after_tax_total through contact_num are found,
      // and the break happens with id equal to R.id.contact_phone. header and every lookup after
      // it never run.
      id = R.id.after_tax_total;
      TextView afterTaxTotal = rootView.findViewById(id);
      if (afterTaxTotal == null) {
        break missingId;
      }

      id = R.id.already_pay;
      TextView alreadyPay = rootView.findViewById(id);
      if (alreadyPay == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_num;
      TextView contactNum = rootView.findViewById(id);
      if (contactNum == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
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

      id = R.id.contract_total;
      TextView contractTotal = rootView.findViewById(id);
      if (contractTotal == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View; only its presence is checked here, and the typed work on its
      // children is left to HeadWhiteBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Called in the middle of the sequence, so anything it throws surfaces before
      // installment_recycle and the later ids are checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.installment_recycle;
      RecyclerView installmentRecycle = rootView.findViewById(id);
      if (installmentRecycle == null) {
        break missingId;
      }

      id = R.id.liner_collection;
      LinearLayout linerCollection = rootView.findViewById(id);
      if (linerCollection == null) {
        break missingId;
      }

      id = R.id.look_note;
      LinearLayout lookNote = rootView.findViewById(id);
      if (lookNote == null) {
        break missingId;
      }

      id = R.id.no_pay;
      TextView noPay = rootView.findViewById(id);
      if (noPay == null) {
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

      // pay_recycle is resolved separately from installment_recycle, so each RecyclerView field
      // points at its own view even though both share a type.
      id = R.id.pay_recycle;
      RecyclerView payRecycle = rootView.findViewById(id);
      if (payRecycle == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.payment_how;
      TextView paymentHow = rootView.findViewById(id);
      if (paymentHow == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextView paymentStatus = rootView.findViewById(id);
      if (paymentStatus == null) {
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

      id = R.id.periods;
      TextView periods = rootView.findViewById(id);
      if (periods == null) {
        break missingId;
      }

      id = R.id.pre_tax_total;
      TextView preTaxTotal = rootView.findViewById(id);
      if (preTaxTotal == null) {
        break missingId;
      }

      id = R.id.procurement_name;
      TextView procurementName = rootView.findViewById(id);
      if (procurementName == null) {
        break missingId;
      }

      id = R.id.procurement_phone;
      TextView procurementPhone = rootView.findViewById(id);
      if (procurementPhone == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.should_pay;
      TextView shouldPay = rootView.findViewById(id);
      if (shouldPay == null) {
        break missingId;
      }

      id = R.id.should_time;
      TextView shouldTime = rootView.findViewById(id);
      if (shouldTime == null) {
        break missingId;
      }

      id = R.id.signed_time;
      TextView signedTime = rootView.findViewById(id);
      if (signedTime == null) {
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

      id = R.id.total_accounts_payable;
      TextView totalAccountsPayable = rootView.findViewById(id);
      if (totalAccountsPayable == null) {
        break missingId;
      }

      id = R.id.total_already_payment;
      TextView totalAlreadyPayment = rootView.findViewById(id);
      if (totalAlreadyPayment == null) {
        break missingId;
      }

      // These last lookups run after both RecyclerViews and the header binding, so a missing
      // total_no_payment is reported only once every earlier check has passed.
      id = R.id.total_no_payment;
      TextView totalNoPayment = rootView.findViewById(id);
      if (totalNoPayment == null) {
        break missingId;
      }

      // Arguments are positional and 32 of them are TextViews, so swapping two would still compile
      // but wire fields to the wrong views; keep this list in the constructor's parameter order.
      return new ActivityAccountsPayableInfoBinding((LinearLayout) rootView, afterTaxTotal,
          alreadyPay, company, contactName, contactNum, contactPhone, contactState, contactTheme,
          contactType, contractTotal, endTime, binding_header, installmentRecycle, linerCollection,
          lookNote, noPay, num, paperType, payRecycle, payTitle, paymentHow, paymentStatus,
          paymentType, paymentWay, periods, preTaxTotal, procurementName, procurementPhone, rate,
          shouldPay, shouldTime, signedTime, startTime, tax, totalAccountsPayable,
          totalAlreadyPayment, totalNoPayment);
    }
    // id still holds the lookup that failed; getResourceName turns it into package:type/entry
    // form, e.g. "<package>:id/contact_phone" for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
