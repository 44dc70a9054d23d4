/*
 * Gives typed, direct references to the views of the activity_request_entry_review_s layout, so
 * screen code can reach each view without calling findViewById itself. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required id
 * under the root in a fixed order and stops at the first one that returns null, throwing with that
 * id's resource name. The private constructor runs only after every lookup has succeeded. The
 * header entry is wrapped by HeadWhiteBinding.bind, so it is held as a nested binding rather than
 * a raw view.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.lordetix.erpstaffapp.R;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, and
 * bind is the only code here that calls the constructor.
 */
public final class ActivityRequestEntryReviewSBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView afterTaxTotal;

  @NonNull
  public final TextView alreadyBooked;

  /**
   * One of two RecyclerView fields, the other being installmentRecycle; this class only locates
   * them and sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView applyRecycle;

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
   * The only field typed as EditText, so it is the one field here whose type allows the user to
   * type text into it.
   */
  @NonNull
  public final EditText fhNote;

  @NonNull
  public final TextView fkAlreadyMoney;

  @NonNull
  public final TextView fkApplyPerson;

  @NonNull
  public final TextView fkApplyTime;

  @NonNull
  public final TextView fkBookedTime;

  @NonNull
  public final TextView fkDepartment;

  @NonNull
  public final TextView fkMoney;

  @NonNull
  public final TextView fkNotMoney;

  @NonNull
  public final TextView fkPayType;

  @NonNull
  public final TextView fkPaymentAccount;

  @NonNull
  public final TextView fkShouldMoney;

  /**
   * Holds a HeadWhiteBinding rather than a View, because bind passes the found header view through
   * HeadWhiteBinding.bind before storing it.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final RecyclerView installmentRecycle;

  /**
   * A LinearLayout found inside the root, distinct from rootView itself, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linerCollection;

  @NonNull
  public final TextView methodPayment;

  @NonNull
  public final TextView noBooked;

  @NonNull
  public final TextView note;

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
  public final TextView periods;

  @NonNull
  public final TextView preTaxTotal;

  @NonNull
  public final TextView purchaseName;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView salesPhone;

  /**
   * Typed as a TextView, not a Button, so any click handling on it has to be attached by the
   * caller.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView shouldBooked;

  @NonNull
  public final TextView shouldTime;

  /**
   * A widget from the bingoogolapple photopicker library rather than a platform view; only its
   * reference is stored here.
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
   * The arguments are positional and most share the TextView type, so swapping two of them, here
   * or in the call inside bind, still compiles but wires a field to the wrong view.
   */
  private ActivityRequestEntryReviewSBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView afterTaxTotal, @NonNull TextView alreadyBooked,
      @NonNull RecyclerView applyRecycle, @NonNull TextView company, @NonNull TextView contactNum,
      @NonNull TextView contactState, @NonNull TextView contactTheme, @NonNull TextView contactType,
      @NonNull TextView customerName, @NonNull TextView customerPhone, @NonNull TextView endTime,
      @NonNull TextView exigency, @NonNull EditText fhNote, @NonNull TextView fkAlreadyMoney,
      @NonNull TextView fkApplyPerson, @NonNull TextView fkApplyTime, @NonNull TextView fkBookedTime,
      @NonNull TextView fkDepartment, @NonNull TextView fkMoney, @NonNull TextView fkNotMoney,
      @NonNull TextView fkPayType, @NonNull TextView fkPaymentAccount,
      @NonNull TextView fkShouldMoney, @NonNull HeadWhiteBinding header,
      @NonNull RecyclerView installmentRecycle, @NonNull LinearLayout linerCollection,
      @NonNull TextView methodPayment, @NonNull TextView noBooked, @NonNull TextView note,
      @NonNull TextView num, @NonNull TextView paperType, @NonNull TextView payTitle,
      @NonNull TextView paymentHow, @NonNull TextView paymentStatus, @NonNull TextView paymentType,
      @NonNull TextView paymentWay, @NonNull TextView periods, @NonNull TextView preTaxTotal,
      @NonNull TextView purchaseName, @NonNull TextView rate, @NonNull TextView salesPhone,
      @NonNull TextView save, @NonNull TextView shouldBooked, @NonNull TextView shouldTime,
      @NonNull BGANinePhotoLayout showPhotos, @NonNull TextView startTime, @NonNull TextView tax,
      @NonNull TextView time, @NonNull TextView totalAmountOutstanding,
      @NonNull TextView totalAmountReceived, @NonNull TextView totalReceivables) {
    // Plain field assignments with no checks; bind has already null-checked each view lookup
    // before reaching this constructor.
    this.rootView = rootView;
    this.address = address;
    this.afterTaxTotal = afterTaxTotal;
    this.alreadyBooked = alreadyBooked;
    this.applyRecycle = applyRecycle;
    this.company = company;
    this.contactNum = contactNum;
    this.contactState = contactState;
    this.contactTheme = contactTheme;
    this.contactType = contactType;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.endTime = endTime;
    this.exigency = exigency;
    this.fhNote = fhNote;
    this.fkAlreadyMoney = fkAlreadyMoney;
    this.fkApplyPerson = fkApplyPerson;
    this.fkApplyTime = fkApplyTime;
    this.fkBookedTime = fkBookedTime;
    this.fkDepartment = fkDepartment;
    this.fkMoney = fkMoney;
    this.fkNotMoney = fkNotMoney;
    this.fkPayType = fkPayType;
    this.fkPaymentAccount = fkPaymentAccount;
    this.fkShouldMoney = fkShouldMoney;
    this.header = header;
    this.installmentRecycle = installmentRecycle;
    this.linerCollection = linerCollection;
    this.methodPayment = methodPayment;
    this.noBooked = noBooked;
    this.note = note;
    this.num = num;
    this.paperType = paperType;
    this.payTitle = payTitle;
    this.paymentHow = paymentHow;
    this.paymentStatus = paymentStatus;
    this.paymentType = paymentType;
    this.paymentWay = paymentWay;
    this.periods = periods;
    this.preTaxTotal = preTaxTotal;
    this.purchaseName = purchaseName;
    this.rate = rate;
    this.salesPhone = salesPhone;
    this.save = save;
    this.shouldBooked = shouldBooked;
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
   * Required by the ViewBinding interface; the returned view is the whole inflated tree, the one
   * to hand to whatever hosts this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; no new view is created.
    return rootView;
  }

  /**
   * Convenience form for a detached tree: it passes a null parent and false, so the layout is
   * inflated without being added to any ViewGroup.
   */
  @NonNull
  public static ActivityRequestEntryReviewSBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root from its parent,
    // so the root's layout attributes wait until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still used for the inflater's layout params when non-null, even if
   * attachToParent is false.
   */
  @NonNull
  public static ActivityRequestEntryReviewSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, because LayoutInflater
    // returns the parent rather than the new root when attaching, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_request_entry_review_s, parent, false);
    // attachToParent true assumes a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is made for the inflated root whether or not it was attached, so getRoot returns
    // the layout's top view and never the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already exists, not only one inflated by this class, as long as it
   * contains every required id and its root is a LinearLayout.
   */
  @NonNull
  public static ActivityRequestEntryReviewSBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error code at the end. Every path that leaves the block without returning therefore ends in
    // an exception.
    missingId: {
      // findViewById searches the root and all of its descendants, so a required view may sit at
      // any depth of the layout.
      id = R.id.address;
      // findViewById is generic, so the cast to TextView happens at this assignment. If the id
      // belongs to a view of an unrelated type, a ClassCastException is thrown here instead of the
      // missing-id error.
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

      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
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

      // Declared as EditText, so the view with the fh_note id must be an EditText or a subclass of
      // it, or the assignment fails with ClassCastException.
      id = R.id.fh_note;
      EditText fhNote = rootView.findViewById(id);
      if (fhNote == null) {
        break missingId;
      }

      id = R.id.fk_already_money;
      TextView fkAlreadyMoney = rootView.findViewById(id);
      if (fkAlreadyMoney == null) {
        break missingId;
      }

      id = R.id.fk_apply_person;
      TextView fkApplyPerson = rootView.findViewById(id);
      if (fkApplyPerson == null) {
        break missingId;
      }

      id = R.id.fk_apply_time;
      TextView fkApplyTime = rootView.findViewById(id);
      if (fkApplyTime == null) {
        break missingId;
      }

      id = R.id.fk_booked_time;
      TextView fkBookedTime = rootView.findViewById(id);
      if (fkBookedTime == null) {
        break missingId;
      }

      id = R.id.fk_department;
      TextView fkDepartment = rootView.findViewById(id);
      if (fkDepartment == null) {
        break missingId;
      }

      id = R.id.fk_money;
      TextView fkMoney = rootView.findViewById(id);
      if (fkMoney == null) {
        break missingId;
      }

      id = R.id.fk_not_money;
      TextView fkNotMoney = rootView.findViewById(id);
      if (fkNotMoney == null) {
        break missingId;
      }

      id = R.id.fk_pay_type;
      TextView fkPayType = rootView.findViewById(id);
      if (fkPayType == null) {
        break missingId;
      }

      id = R.id.fk_payment_account;
      TextView fkPaymentAccount = rootView.findViewById(id);
      if (fkPaymentAccount == null) {
        break missingId;
      }

      id = R.id.fk_should_money;
      TextView fkShouldMoney = rootView.findViewById(id);
      if (fkShouldMoney == null) {
        break missingId;
      }

      // Looked up as a plain View because its wrapper is built in the next step rather than used
      // directly.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so HeadWhiteBinding.bind never receives a null view
      // from this method.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.installment_recycle;
      RecyclerView installmentRecycle = rootView.findViewById(id);
      if (installmentRecycle == null) {
        break missingId;
      }

      // Checked the same way as the other views; a missing liner_collection aborts the whole bind
      // even though it is only a container.
      id = R.id.liner_collection;
      LinearLayout linerCollection = rootView.findViewById(id);
      if (linerCollection == null) {
        break missingId;
      }

      id = R.id.method_payment;
      TextView methodPayment = rootView.findViewById(id);
      if (methodPayment == null) {
        break missingId;
      }

      id = R.id.no_booked;
      TextView noBooked = rootView.findViewById(id);
      if (noBooked == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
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

      id = R.id.purchase_name;
      TextView purchaseName = rootView.findViewById(id);
      if (purchaseName == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.sales_phone;
      TextView salesPhone = rootView.findViewById(id);
      if (salesPhone == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.should_booked;
      TextView shouldBooked = rootView.findViewById(id);
      if (shouldBooked == null) {
        break missingId;
      }

      id = R.id.should_time;
      TextView shouldTime = rootView.findViewById(id);
      if (shouldTime == null) {
        break missingId;
      }

      // The view with the show_photos id must be a BGANinePhotoLayout, or this assignment fails
      // with ClassCastException.
      id = R.id.show_photos;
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

      // The last lookup; reaching the return below means every required id was found.
      id = R.id.total_receivables;
      TextView totalReceivables = rootView.findViewById(id);
      if (totalReceivables == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here after all the lookups have already succeeded. The argument order
      // must match the constructor's parameter order exactly.
      return new ActivityRequestEntryReviewSBinding((LinearLayout) rootView, address,
          afterTaxTotal, alreadyBooked, applyRecycle, company, contactNum, contactState,
          contactTheme, contactType, customerName, customerPhone, endTime, exigency, fhNote,
          fkAlreadyMoney, fkApplyPerson, fkApplyTime, fkBookedTime, fkDepartment, fkMoney,
          fkNotMoney, fkPayType, fkPaymentAccount, fkShouldMoney, binding_header, installmentRecycle,
          linerCollection, methodPayment, noBooked, note, num, paperType, payTitle, paymentHow,
          paymentStatus, paymentType, paymentWay, periods, preTaxTotal, purchaseName, rate,
          salesPhone, save, shouldBooked, shouldTime, showPhotos, startTime, tax, time,
          totalAmountOutstanding, totalAmountReceived, totalReceivables);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.lordetix.erpstaffapp:id/address", so the message names the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block exits at the first null. For
    // example, if both note and tax are absent, the message names note, since note is checked
    // before tax; tax shows up only after note is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
