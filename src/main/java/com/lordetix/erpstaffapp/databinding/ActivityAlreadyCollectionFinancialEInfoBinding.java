/*
 * Gives typed, non-null access to every view in the activity_already_collection_financial_einfo
 * layout, so callers need no findViewById calls of their own. Control runs one way. Either inflate
 * overload inflates the layout detached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each required id in a fixed order, stops at the first one absent, and
 * otherwise builds the instance through the private constructor. The header view is wrapped in its
 * own HeadWhiteBinding during that pass, so the nested binding exists before this one. Instances
 * hold only final references and never change after construction.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

/**
 * Binding for activity_already_collection_financial_einfo, the layout of
 * AlreadyCollectionEInfoActivity. Every view is required, so bind fails on the first missing id.
 */
public final class ActivityAlreadyCollectionFinancialEInfoBinding implements ViewBinding {
  /**
   * The inflated root is held privately and exposed only through getRoot, which fixes its type as
   * LinearLayout; bind casts the passed view to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor, from a lookup in bind that was
   * already checked for null, so callers can use any of them without a null check.
   */
  @NonNull
  public final TextView alreadyBooked;

  @NonNull
  public final RecyclerView applyRecycle;

  @NonNull
  public final TextView fhNote;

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
   * Unlike the other fields, this holds the result of HeadWhiteBinding.bind on the view with id
   * header, not the view itself.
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

  @NonNull
  public final TextView shouldBooked;

  @NonNull
  public final TextView shouldTime;

  /**
   * Typed as the photopicker library's BGANinePhotoLayout, so callers can use that class's own API
   * without casting.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * Private, so bind, which checks every lookup first, is the only way to build an instance. The
   * parameter order must match the argument order in bind exactly: most parameters share the
   * TextView type, so a swap would still compile but would wire fields to the wrong views.
   */
  private ActivityAlreadyCollectionFinancialEInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyBooked, @NonNull RecyclerView applyRecycle, @NonNull TextView fhNote,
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
      @NonNull TextView jbUnit, @NonNull TextView noBooked, @NonNull TextView note,
      @NonNull TextView periods, @NonNull RecyclerView qzRecycle, @NonNull TextView qzTotalNum,
      @NonNull RecyclerView qzTotalRecycle, @NonNull TextView qzTotalTotal,
      @NonNull TextView shouldBooked, @NonNull TextView shouldTime,
      @NonNull BGANinePhotoLayout showPhotos) {
    // Plain field assignments. No view is touched or configured here, so setting text, adapters
    // and photos is left to the caller.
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
    this.noBooked = noBooked;
    this.note = note;
    this.periods = periods;
    this.qzRecycle = qzRecycle;
    this.qzTotalNum = qzTotalNum;
    this.qzTotalRecycle = qzTotalRecycle;
    this.qzTotalTotal = qzTotalTotal;
    this.shouldBooked = shouldBooked;
    this.shouldTime = shouldTime;
    this.showPhotos = showPhotos;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type and returns the root
   * stored at construction, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached view. With no parent, the root's layout attributes get no
   * LayoutParams until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityAlreadyCollectionFinancialEInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the attach branch in the other overload
    // is skipped and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlreadyCollectionFinancialEInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_already_collection_financial_einfo, parent, false);
    // Attaching only after inflation lets the parent still supply LayoutParams for the root during
    // inflate. The returned view stays the layout root; inflate with attach true would return the
    // parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure here comes from bind: a missing id gives NullPointerException, and a root that
    // is not a LinearLayout gives ClassCastException.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, including one inflated elsewhere.
   * findViewById searches rootView and all its descendants and takes the first match, so a deeper
   * view that reuses an id can be picked up.
   */
  @NonNull
  public static ActivityAlreadyCollectionFinancialEInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw at the end, while a
    // complete pass returns from inside and never reaches that code.
    missingId: {
      id = R.id.already_booked;
      // findViewById is generic, and the result is cast to the local's type on assignment. A view
      // that has this id but a different class therefore throws ClassCastException here instead of
      // being reported as missing.
      TextView alreadyBooked = rootView.findViewById(id);
      if (alreadyBooked == null) {
        break missingId;
      }

      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

      id = R.id.fh_note;
      TextView fhNote = rootView.findViewById(id);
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

      // Fetched as a plain View because it is handed to HeadWhiteBinding.bind rather than stored
      // directly.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the pass, so if it throws, the ids after header are
      // never checked.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      // Lookups run in alphabetical order of field name, and that order decides which id is
      // reported. With fh_note and jb_address both absent, the error names fh_note because it is
      // checked first.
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

      // This is the last of 53 lookups, header included. Passing it means every required view was
      // found and the constructor call below runs.
      id = R.id.show_photos;
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityAlreadyCollectionFinancialEInfoBinding((LinearLayout) rootView,
          alreadyBooked, applyRecycle, fhNote, fkAlreadyMoney, fkApplyPerson, fkApplyTime,
          fkBookedTime, fkDepartment, fkMoney, fkNotMoney, fkPayType, fkPaymentAccount,
          fkShouldMoney, fpRecycle, fpTotal, fpType, binding_header, htDetectCost, htFreight,
          htMethodPayment, htPayNodeNum, htPaymentWay, htRecycle, htTotalAfterTax, htTotalPreTax,
          htTotalReality, htTotalTransactionPrice, jbAddress, jbAgent, jbAgentPhone, jbCompany,
          jbDesc, jbEmail, jbEndTime, jbLegal, jbLocation, jbNum, jbOfferNum, jbSale, jbSalePhone,
          jbStartTime, jbTime, jbUnit, noBooked, note, periods, qzRecycle, qzTotalNum,
          qzTotalRecycle, qzTotalTotal, shouldBooked, shouldTime, showPhotos);
    }
    // Only reached through a break, so id still holds the failed lookup. getResourceName turns
    // that integer into a package:type/entry string, so the message shows a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind; a caller that must
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
