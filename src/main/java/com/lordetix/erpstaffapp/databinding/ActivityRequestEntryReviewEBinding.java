/*
 * Holds direct references to the views of the activity_request_entry_review_e layout so callers
 * can reach them without their own lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and passes the root to bind. bind searches the root for each
 * required id in a fixed order and constructs the object only when every view is present. The
 * first absent id ends the search and becomes a NullPointerException naming it. The header view is
 * wrapped in a nested HeadWhiteBinding, and the root itself must be a LinearLayout because bind
 * casts it.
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
 * Instances do not change after construction. Every field is final and set once by the private
 * constructor, which only bind calls, so each reference stays tied to the view tree it was found
 * in. Binding a second tree needs a new instance.
 */
public final class ActivityRequestEntryReviewEBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot. Every other view field is a descendant
   * of it, or the view itself, since findViewById also matches the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyBooked;

  /**
   * The RecyclerView fields are stored bare: this class sets no adapter or layout manager on them,
   * so whoever uses the binding must do so before any rows can appear.
   */
  @NonNull
  public final RecyclerView applyRecycle;

  /**
   * The one EditText among the fields, so it is the only view here whose text the user can type
   * into. Its current text has to be read from this view whenever it is needed.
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

  @NonNull
  public final RecyclerView fpRecycle;

  @NonNull
  public final TextView fpTotal;

  @NonNull
  public final TextView fpType;

  /**
   * Not a view but a nested binding built from the view with id header. That view's own children
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView htDetectCost;

  @NonNull
  public final TextView htFreight;

  @NonNull
  public final TextView htMethodPayment;

  @NonNull
  public final TextView htPayNodeNum;

  @NonNull
  public final TextView htPaymentWay;

  @NonNull
  public final RecyclerView htRecycle;

  @NonNull
  public final TextView htTotalAfterTax;

  @NonNull
  public final TextView htTotalPreTax;

  @NonNull
  public final TextView htTotalReality;

  @NonNull
  public final TextView htTotalTransactionPrice;

  @NonNull
  public final TextView jbAddress;

  @NonNull
  public final TextView jbAgent;

  @NonNull
  public final TextView jbAgentPhone;

  @NonNull
  public final TextView jbCompany;

  @NonNull
  public final TextView jbDesc;

  @NonNull
  public final TextView jbEmail;

  @NonNull
  public final TextView jbEndTime;

  @NonNull
  public final TextView jbLegal;

  @NonNull
  public final TextView jbLocation;

  @NonNull
  public final TextView jbNum;

  @NonNull
  public final TextView jbOfferNum;

  @NonNull
  public final TextView jbSale;

  @NonNull
  public final TextView jbSalePhone;

  @NonNull
  public final TextView jbStartTime;

  @NonNull
  public final TextView jbTime;

  @NonNull
  public final TextView jbUnit;

  /**
   * Kept as a LinearLayout, so callers can add or remove child views in it. Nothing in this class
   * changes its children.
   */
  @NonNull
  public final LinearLayout linerCollection;

  @NonNull
  public final TextView noBooked;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView periods;

  @NonNull
  public final RecyclerView qzRecycle;

  @NonNull
  public final TextView qzTotalNum;

  @NonNull
  public final RecyclerView qzTotalRecycle;

  @NonNull
  public final TextView qzTotalTotal;

  /**
   * A TextView, not a Button. Any click handling is attached to it by the code using the binding.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView shouldBooked;

  @NonNull
  public final TextView shouldTime;

  /**
   * A grid from the bingoogolapple photopicker library. This class only stores the reference and
   * sets no images on it.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * The parameter order must match the call in bind exactly: most arguments share the TextView
   * type, so a swap would compile but wire the wrong view to a field.
   */
  private ActivityRequestEntryReviewEBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyBooked, @NonNull RecyclerView applyRecycle, @NonNull EditText fhNote,
      @NonNull TextView fkAlreadyMoney, @NonNull TextView fkApplyPerson,
      @NonNull TextView fkApplyTime, @NonNull TextView fkBookedTime, @NonNull TextView fkDepartment,
      @NonNull TextView fkMoney, @NonNull TextView fkNotMoney, @NonNull TextView fkPayType,
      @NonNull TextView fkPaymentAccount, @NonNull TextView fkShouldMoney,
      @NonNull RecyclerView fpRecycle, @NonNull TextView fpTotal, @NonNull TextView fpType,
      @NonNull HeadWhiteBinding header, @NonNull TextView htDetectCost, @NonNull TextView htFreight,
      @NonNull TextView htMethodPayment, @NonNull TextView htPayNodeNum,
      @NonNull TextView htPaymentWay, @NonNull RecyclerView htRecycle,
      @NonNull TextView htTotalAfterTax, @NonNull TextView htTotalPreTax,
      @NonNull TextView htTotalReality, @NonNull TextView htTotalTransactionPrice,
      @NonNull TextView jbAddress, @NonNull TextView jbAgent, @NonNull TextView jbAgentPhone,
      @NonNull TextView jbCompany, @NonNull TextView jbDesc, @NonNull TextView jbEmail,
      @NonNull TextView jbEndTime, @NonNull TextView jbLegal, @NonNull TextView jbLocation,
      @NonNull TextView jbNum, @NonNull TextView jbOfferNum, @NonNull TextView jbSale,
      @NonNull TextView jbSalePhone, @NonNull TextView jbStartTime, @NonNull TextView jbTime,
      @NonNull TextView jbUnit, @NonNull LinearLayout linerCollection, @NonNull TextView noBooked,
      @NonNull TextView note, @NonNull TextView periods, @NonNull RecyclerView qzRecycle,
      @NonNull TextView qzTotalNum, @NonNull RecyclerView qzTotalRecycle,
      @NonNull TextView qzTotalTotal, @NonNull TextView save, @NonNull TextView shouldBooked,
      @NonNull TextView shouldTime, @NonNull BGANinePhotoLayout showPhotos) {
    // Plain assignments with no null checks. The non-null guarantee on each field rests entirely
    // on the lookups in bind.
    this.rootView = rootView;
    this.alreadyBooked = alreadyBooked;
    this.applyRecycle = applyRecycle;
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
    this.fpRecycle = fpRecycle;
    this.fpTotal = fpTotal;
    this.fpType = fpType;
    this.header = header;
    this.htDetectCost = htDetectCost;
    this.htFreight = htFreight;
    this.htMethodPayment = htMethodPayment;
    this.htPayNodeNum = htPayNodeNum;
    this.htPaymentWay = htPaymentWay;
    this.htRecycle = htRecycle;
    this.htTotalAfterTax = htTotalAfterTax;
    this.htTotalPreTax = htTotalPreTax;
    this.htTotalReality = htTotalReality;
    this.htTotalTransactionPrice = htTotalTransactionPrice;
    this.jbAddress = jbAddress;
    this.jbAgent = jbAgent;
    this.jbAgentPhone = jbAgentPhone;
    this.jbCompany = jbCompany;
    this.jbDesc = jbDesc;
    this.jbEmail = jbEmail;
    this.jbEndTime = jbEndTime;
    this.jbLegal = jbLegal;
    this.jbLocation = jbLocation;
    this.jbNum = jbNum;
    this.jbOfferNum = jbOfferNum;
    this.jbSale = jbSale;
    this.jbSalePhone = jbSalePhone;
    this.jbStartTime = jbStartTime;
    this.jbTime = jbTime;
    this.jbUnit = jbUnit;
    this.linerCollection = linerCollection;
    this.noBooked = noBooked;
    this.note = note;
    this.periods = periods;
    this.qzRecycle = qzRecycle;
    this.qzTotalNum = qzTotalNum;
    this.qzTotalRecycle = qzTotalRecycle;
    this.qzTotalTotal = qzTotalTotal;
    this.save = save;
    this.shouldBooked = shouldBooked;
    this.shouldTime = shouldTime;
    this.showPhotos = showPhotos;
  }

  /**
   * Returns the same LinearLayout bind received, which can be passed to setContentView or added to
   * another layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the XML root element, so the result gets default layout params when it
   * is later added somewhere.
   */
  @NonNull
  public static ActivityRequestEntryReviewEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestEntryReviewEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflation never adds the view itself. A given parent
    // is still used to create the root's layout params from the XML, and attaching is done on the
    // next lines instead.
    View root = inflater.inflate(R.layout.activity_request_entry_review_e, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view is reported only after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree with the right ids, not only one from inflate, for example a view
   * already inflated elsewhere. The root must be a LinearLayout. If every lookup succeeds but the
   * root is another class, the cast at construction throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityRequestEntryReviewEBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    // A labeled block replaces a chain of nested ifs. Each break skips the return at the end and
    // lands on the code below the block. That code runs only when a lookup failed, and id still
    // holds the value of the failed lookup.
    missingId: {
      id = R.id.already_booked;
      // findViewById takes its type from the variable. A view that has this id but is not a
      // TextView fails with ClassCastException on this assignment, rather than taking the
      // missing-view path.
      TextView alreadyBooked = rootView.findViewById(id);
      if (alreadyBooked == null) {
        break missingId;
      }

      // Order matters only for the error. If both apply_recycle and save are absent, apply_recycle
      // is checked first and is the one reported, and save is never looked up.
      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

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

      id = R.id.fp_recycle;
      RecyclerView fpRecycle = rootView.findViewById(id);
      if (fpRecycle == null) {
        break missingId;
      }

      id = R.id.fp_total;
      TextView fpTotal = rootView.findViewById(id);
      if (fpTotal == null) {
        break missingId;
      }

      id = R.id.fp_type;
      TextView fpType = rootView.findViewById(id);
      if (fpType == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the nested binding does its own typed lookups inside it.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created as soon as header is found, before the remaining lookups. If
      // a later view turns out to be missing, that object is simply dropped with the rest.
      HeadWhiteBinding headerBinding = HeadWhiteBinding.bind(header);

      id = R.id.ht_detect_cost;
      TextView htDetectCost = rootView.findViewById(id);
      if (htDetectCost == null) {
        break missingId;
      }

      id = R.id.ht_freight;
      TextView htFreight = rootView.findViewById(id);
      if (htFreight == null) {
        break missingId;
      }

      id = R.id.ht_method_payment;
      TextView htMethodPayment = rootView.findViewById(id);
      if (htMethodPayment == null) {
        break missingId;
      }

      id = R.id.ht_pay_node_num;
      TextView htPayNodeNum = rootView.findViewById(id);
      if (htPayNodeNum == null) {
        break missingId;
      }

      id = R.id.ht_payment_way;
      TextView htPaymentWay = rootView.findViewById(id);
      if (htPaymentWay == null) {
        break missingId;
      }

      id = R.id.ht_recycle;
      RecyclerView htRecycle = rootView.findViewById(id);
      if (htRecycle == null) {
        break missingId;
      }

      id = R.id.ht_total_after_tax;
      TextView htTotalAfterTax = rootView.findViewById(id);
      if (htTotalAfterTax == null) {
        break missingId;
      }

      id = R.id.ht_total_pre_tax;
      TextView htTotalPreTax = rootView.findViewById(id);
      if (htTotalPreTax == null) {
        break missingId;
      }

      id = R.id.ht_total_reality;
      TextView htTotalReality = rootView.findViewById(id);
      if (htTotalReality == null) {
        break missingId;
      }

      id = R.id.ht_total_transaction_price;
      TextView htTotalTransactionPrice = rootView.findViewById(id);
      if (htTotalTransactionPrice == null) {
        break missingId;
      }

      id = R.id.jb_address;
      TextView jbAddress = rootView.findViewById(id);
      if (jbAddress == null) {
        break missingId;
      }

      id = R.id.jb_agent;
      TextView jbAgent = rootView.findViewById(id);
      if (jbAgent == null) {
        break missingId;
      }

      id = R.id.jb_agent_phone;
      TextView jbAgentPhone = rootView.findViewById(id);
      if (jbAgentPhone == null) {
        break missingId;
      }

      id = R.id.jb_company;
      TextView jbCompany = rootView.findViewById(id);
      if (jbCompany == null) {
        break missingId;
      }

      id = R.id.jb_desc;
      TextView jbDesc = rootView.findViewById(id);
      if (jbDesc == null) {
        break missingId;
      }

      id = R.id.jb_email;
      TextView jbEmail = rootView.findViewById(id);
      if (jbEmail == null) {
        break missingId;
      }

      id = R.id.jb_end_time;
      TextView jbEndTime = rootView.findViewById(id);
      if (jbEndTime == null) {
        break missingId;
      }

      id = R.id.jb_legal;
      TextView jbLegal = rootView.findViewById(id);
      if (jbLegal == null) {
        break missingId;
      }

      id = R.id.jb_location;
      TextView jbLocation = rootView.findViewById(id);
      if (jbLocation == null) {
        break missingId;
      }

      id = R.id.jb_num;
      TextView jbNum = rootView.findViewById(id);
      if (jbNum == null) {
        break missingId;
      }

      id = R.id.jb_offer_num;
      TextView jbOfferNum = rootView.findViewById(id);
      if (jbOfferNum == null) {
        break missingId;
      }

      id = R.id.jb_sale;
      TextView jbSale = rootView.findViewById(id);
      if (jbSale == null) {
        break missingId;
      }

      id = R.id.jb_sale_phone;
      TextView jbSalePhone = rootView.findViewById(id);
      if (jbSalePhone == null) {
        break missingId;
      }

      id = R.id.jb_start_time;
      TextView jbStartTime = rootView.findViewById(id);
      if (jbStartTime == null) {
        break missingId;
      }

      id = R.id.jb_time;
      TextView jbTime = rootView.findViewById(id);
      if (jbTime == null) {
        break missingId;
      }

      id = R.id.jb_unit;
      TextView jbUnit = rootView.findViewById(id);
      if (jbUnit == null) {
        break missingId;
      }

      id = R.id.liner_collection;
      LinearLayout linerCollection = rootView.findViewById(id);
      if (linerCollection == null) {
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

      id = R.id.periods;
      TextView periods = rootView.findViewById(id);
      if (periods == null) {
        break missingId;
      }

      id = R.id.qz_recycle;
      RecyclerView qzRecycle = rootView.findViewById(id);
      if (qzRecycle == null) {
        break missingId;
      }

      id = R.id.qz_total_num;
      TextView qzTotalNum = rootView.findViewById(id);
      if (qzTotalNum == null) {
        break missingId;
      }

      id = R.id.qz_total_recycle;
      RecyclerView qzTotalRecycle = rootView.findViewById(id);
      if (qzTotalRecycle == null) {
        break missingId;
      }

      id = R.id.qz_total_total;
      TextView qzTotalTotal = rootView.findViewById(id);
      if (qzTotalTotal == null) {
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

      // Last lookup. Only after it succeeds does any found view reach a binding, so a partly found
      // tree never yields an object.
      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView is the one place
      // the root's class is checked.
      return new ActivityRequestEntryReviewEBinding((LinearLayout) rootView, alreadyBooked,
          applyRecycle, fhNote, fkAlreadyMoney, fkApplyPerson, fkApplyTime, fkBookedTime,
          fkDepartment, fkMoney, fkNotMoney, fkPayType, fkPaymentAccount, fkShouldMoney, fpRecycle,
          fpTotal, fpType, headerBinding, htDetectCost, htFreight, htMethodPayment, htPayNodeNum,
          htPaymentWay, htRecycle, htTotalAfterTax, htTotalPreTax, htTotalReality,
          htTotalTransactionPrice, jbAddress, jbAgent, jbAgentPhone, jbCompany, jbDesc, jbEmail,
          jbEndTime, jbLegal, jbLocation, jbNum, jbOfferNum, jbSale, jbSalePhone, jbStartTime,
          jbTime, jbUnit, linerCollection, noBooked, note, periods, qzRecycle, qzTotalNum,
          qzTotalRecycle, qzTotalTotal, save, shouldBooked, shouldTime, showPhotos);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, for example
    // "com.lordetix.erpstaffapp:id/already_booked". The error then names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a caller never holds a partly filled instance.
    // The message is the fixed prefix joined by concat to the resolved name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
