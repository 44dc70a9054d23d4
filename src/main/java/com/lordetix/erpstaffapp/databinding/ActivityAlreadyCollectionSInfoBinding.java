/*
 * Gives typed access to the views of the activity_already_collection_s_info layout, so callers can
 * fill them without their own findViewById calls. Either inflate overload turns the layout into
 * views and passes the root to bind. bind looks up each required id in a fixed order, wraps the
 * header view in a HeadWhiteBinding, and hands everything to the private constructor. If any id is
 * absent, bind throws instead of returning, so a binding object exists only when all of its views
 * were found. The root LinearLayout is kept privately and exposed through getRoot.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Implements androidx ViewBinding, whose one required method is getRoot; every other member is
 * either a field for one view of the layout or a way to create the binding.
 */
public final class ActivityAlreadyCollectionSInfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, so the layout's top element has to be a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are sorted by their layout id names, the same order in which bind checks them. Each is
   * final and non-null, because bind refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView afterTaxTotal;

  @NonNull
  public final TextView alreadyBooked;

  @NonNull
  public final TextView alreadyMoney;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView applyTime;

  /**
   * This is one of two RecyclerViews in the layout. The binding only holds the reference and
   * attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView approvalRecycle;

  @NonNull
  public final TextView bookedTime;

  @NonNull
  public final TextView collectionType;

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
  public final TextView department;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView exigency;

  /**
   * Holds the HeadWhiteBinding that bind creates from the view with id header, not that view
   * itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * The second RecyclerView, found under id installment_recycle. Like approvalRecycle, it is
   * returned exactly as it was inflated.
   */
  @NonNull
  public final RecyclerView installmentRecycle;

  /**
   * Typed as LinearLayout, so the view with id liner_collection must be one. findViewById's
   * generic result is cast at the assignment in bind, and a different type would throw
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout linerCollection;

  @NonNull
  public final TextView methodPayment;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView noBooked;

  @NonNull
  public final TextView notMoney;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView nper;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView paperType;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView paymentAccount;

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
  public final TextView rate;

  @NonNull
  public final TextView reviewNote;

  @NonNull
  public final TextView salesName;

  @NonNull
  public final TextView salesPhone;

  @NonNull
  public final TextView shouldBooked;

  @NonNull
  public final TextView shouldMoney;

  @NonNull
  public final TextView shouldTime;

  /**
   * The photopicker grid widget imported above. bind treats it like any other required view and
   * fails if it is absent.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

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
   * Private, so bind is the only way to obtain an instance. The constructor stores each argument
   * without checks, because bind has already rejected every null.
   */
  private ActivityAlreadyCollectionSInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView afterTaxTotal, @NonNull TextView alreadyBooked,
      @NonNull TextView alreadyMoney, @NonNull TextView applyPerson, @NonNull TextView applyTime,
      @NonNull RecyclerView approvalRecycle, @NonNull TextView bookedTime,
      @NonNull TextView collectionType, @NonNull TextView company, @NonNull TextView contactNum,
      @NonNull TextView contactState, @NonNull TextView contactTheme,
      @NonNull TextView contactType, @NonNull TextView customerName,
      @NonNull TextView customerPhone, @NonNull TextView department, @NonNull TextView endTime,
      @NonNull TextView exigency, @NonNull HeadWhiteBinding header,
      @NonNull RecyclerView installmentRecycle, @NonNull LinearLayout linerCollection,
      @NonNull TextView methodPayment, @NonNull TextView money, @NonNull TextView noBooked,
      @NonNull TextView notMoney, @NonNull TextView note, @NonNull TextView nper,
      @NonNull TextView num, @NonNull TextView paperType, @NonNull TextView payTitle,
      @NonNull TextView payType, @NonNull TextView paymentAccount, @NonNull TextView paymentHow,
      @NonNull TextView paymentStatus, @NonNull TextView paymentType,
      @NonNull TextView paymentWay, @NonNull TextView periods, @NonNull TextView preTaxTotal,
      @NonNull TextView rate, @NonNull TextView reviewNote, @NonNull TextView salesName,
      @NonNull TextView salesPhone, @NonNull TextView shouldBooked,
      @NonNull TextView shouldMoney, @NonNull TextView shouldTime,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView startTime, @NonNull TextView tax,
      @NonNull TextView time, @NonNull TextView totalAmountOutstanding,
      @NonNull TextView totalAmountReceived, @NonNull TextView totalReceivables) {
    this.rootView = rootView;
    this.address = address;
    this.afterTaxTotal = afterTaxTotal;
    this.alreadyBooked = alreadyBooked;
    this.alreadyMoney = alreadyMoney;
    this.applyPerson = applyPerson;
    this.applyTime = applyTime;
    this.approvalRecycle = approvalRecycle;
    this.bookedTime = bookedTime;
    this.collectionType = collectionType;
    this.company = company;
    this.contactNum = contactNum;
    this.contactState = contactState;
    this.contactTheme = contactTheme;
    this.contactType = contactType;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.department = department;
    this.endTime = endTime;
    this.exigency = exigency;
    this.header = header;
    this.installmentRecycle = installmentRecycle;
    this.linerCollection = linerCollection;
    this.methodPayment = methodPayment;
    this.money = money;
    this.noBooked = noBooked;
    this.notMoney = notMoney;
    this.note = note;
    this.nper = nper;
    this.num = num;
    this.paperType = paperType;
    this.payTitle = payTitle;
    this.payType = payType;
    this.paymentAccount = paymentAccount;
    this.paymentHow = paymentHow;
    this.paymentStatus = paymentStatus;
    this.paymentType = paymentType;
    this.paymentWay = paymentWay;
    this.periods = periods;
    this.preTaxTotal = preTaxTotal;
    this.rate = rate;
    this.reviewNote = reviewNote;
    this.salesName = salesName;
    this.salesPhone = salesPhone;
    this.shouldBooked = shouldBooked;
    this.shouldMoney = shouldMoney;
    this.shouldTime = shouldTime;
    this.showPhotos = showPhotos;
    this.startTime = startTime;
    this.tax = tax;
    this.time = time;
    this.totalAmountOutstanding = totalAmountOutstanding;
    this.totalAmountReceived = totalAmountReceived;
    this.totalReceivables = totalReceivables;
  }

  /**
   * Returns the LinearLayout that bind was given. On the inflate paths this is the freshly
   * inflated layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlreadyCollectionSInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams from the root element's layout_
    // attributes, and the returned root is attached to nothing until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlreadyCollectionSInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. Passing true would make inflate
    // return parent instead of the layout root, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.activity_already_collection_s_info, parent, false);
    // Adding afterwards places the root as attaching during inflation would, since parent already
    // supplied the layout params on the line above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated views pass through the same
    // missing-view check as views bound directly.
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout. rootView is searched with findViewById and
   * then cast, so it must be the layout's top LinearLayout.
   */
  @NonNull
  public static ActivityAlreadyCollectionSInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the throw at the
    // end. Leaving the block normally is impossible, since its last statement returns.
    missingId: {
      // id is assigned before every lookup, so that after a break it still names the view that was
      // not found.
      id = R.id.address;
      // findViewById searches rootView and its descendants. The local's declared type fixes the
      // cast applied to the result.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.after_tax_total;
      TextView afterTaxTotal = rootView.findViewById(id);
      if (afterTaxTotal == null) {
        break missingId;
      }

      id = R.id.already_booked;
      TextView alreadyBooked = rootView.findViewById(id);
      if (alreadyBooked == null) {
        break missingId;
      }

      id = R.id.already_money;
      TextView alreadyMoney = rootView.findViewById(id);
      if (alreadyMoney == null) {
        break missingId;
      }

      id = R.id.apply_person;
      TextView applyPerson = rootView.findViewById(id);
      if (applyPerson == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      // Same pattern as the text fields, only typed as RecyclerView. A view with this id but
      // another class fails at the cast rather than at the null check.
      id = R.id.approval_recycle;
      RecyclerView approvalRecycle = rootView.findViewById(id);
      if (approvalRecycle == null) {
        break missingId;
      }

      id = R.id.booked_time;
      TextView bookedTime = rootView.findViewById(id);
      if (bookedTime == null) {
        break missingId;
      }

      id = R.id.collection_type;
      TextView collectionType = rootView.findViewById(id);
      if (collectionType == null) {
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

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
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
      // header is fetched as a plain View because only its existence is checked here; its own
      // child views are left to HeadWhiteBinding.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so HeadWhiteBinding.bind never receives null. Its result,
      // not the view, is what the constructor stores.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.installment_recycle;
      RecyclerView installmentRecycle = rootView.findViewById(id);
      if (installmentRecycle == null) {
        break missingId;
      }

      id = R.id.liner_collection;
      // The only plain LinearLayout looked up besides the root. It is stored as is, with no
      // children read from it.
      LinearLayout linerCollection = rootView.findViewById(id);
      if (linerCollection == null) {
        break missingId;
      }

      id = R.id.method_payment;
      TextView methodPayment = rootView.findViewById(id);
      if (methodPayment == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.no_booked;
      TextView noBooked = rootView.findViewById(id);
      if (noBooked == null) {
        break missingId;
      }

      id = R.id.not_money;
      TextView notMoney = rootView.findViewById(id);
      if (notMoney == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.nper;
      TextView nper = rootView.findViewById(id);
      if (nper == null) {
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

      id = R.id.pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payment_account;
      TextView paymentAccount = rootView.findViewById(id);
      if (paymentAccount == null) {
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

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.review_note;
      TextView reviewNote = rootView.findViewById(id);
      if (reviewNote == null) {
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

      id = R.id.should_booked;
      TextView shouldBooked = rootView.findViewById(id);
      if (shouldBooked == null) {
        break missingId;
      }

      id = R.id.should_money;
      TextView shouldMoney = rootView.findViewById(id);
      if (shouldMoney == null) {
        break missingId;
      }

      id = R.id.should_time;
      TextView shouldTime = rootView.findViewById(id);
      if (shouldTime == null) {
        break missingId;
      }

      id = R.id.show_photos;
      // Looked up with the third-party widget type, so the layout must declare exactly that class,
      // or a subclass, under show_photos.
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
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

      // The last check. Reaching the return below means every lookup in the block found its view.
      id = R.id.total_receivables;
      TextView totalReceivables = rootView.findViewById(id);
      if (totalReceivables == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list. The cast on rootView is
      // checked only at run time, so a root of another type throws ClassCastException here after
      // all the views were found.
      return new ActivityAlreadyCollectionSInfoBinding((LinearLayout) rootView, address,
          afterTaxTotal, alreadyBooked, alreadyMoney, applyPerson, applyTime, approvalRecycle,
          bookedTime, collectionType, company, contactNum, contactState, contactTheme, contactType,
          customerName, customerPhone, department, endTime, exigency, binding_header,
          installmentRecycle, linerCollection, methodPayment, money, noBooked, notMoney, note, nper,
          num, paperType, payTitle, payType, paymentAccount, paymentHow, paymentStatus, paymentType,
          paymentWay, periods, preTaxTotal, rate, reviewNote, salesName, salesPhone, shouldBooked,
          shouldMoney, shouldTime, showPhotos, startTime, tax, time, totalAmountOutstanding,
          totalAmountReceived, totalReceivables);
    }
    // getResourceName turns the int id into its full resource name. For example, if
    // total_receivables alone were missing, every earlier lookup passes, id ends as
    // R.id.total_receivables, and the name ends in :id/total_receivables.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the @NonNull return
    // type. The message names only the first missing view, since the ids after it were never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
