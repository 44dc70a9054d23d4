/*
 * Keeps a direct reference to every named view of one activity layout, so the screen can fill text
 * and lists without searching the tree again. Either inflate overload builds the view tree from
 * the layout resource and passes its root to bind. bind finds each required id under that root,
 * wraps the included header view in its own HeadWhiteBinding, and only then calls the private
 * constructor. The instance holds no state beyond these final references, and getRoot() returns
 * the view that should be shown. Callers inflate or bind first and then read the public fields.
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
 * Binding for activity_should_collection_einfo, the layout of ShouldCollectionInfoEActivity. Every
 * view is required, so bind fails on the first missing id.
 */
public final class ActivityShouldCollectionEInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object bind received, cast to
   * LinearLayout, so no second lookup or wrapper sits between them.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other four RecyclerView fields (fp, ht, qz and qz total) are only located here.
   * This class attaches no adapter, so the screen code must set one before any rows appear.
   */
  @NonNull
  public final RecyclerView bookedRecycle;

  @NonNull
  public final TextView bqAlreadyBooked;

  @NonNull
  public final TextView bqDesc;

  @NonNull
  public final TextView bqNoBooked;

  @NonNull
  public final TextView bqNper;

  @NonNull
  public final TextView bqShouldBooked;

  @NonNull
  public final RecyclerView fpRecycle;

  @NonNull
  public final TextView fpTotal;

  @NonNull
  public final TextView fpType;

  /**
   * Unlike the other fields this is a nested binding, not a view. bind finds the included view by
   * R.id.header and passes it to HeadWhiteBinding.bind, so the header's own children are reached
   * through this field.
   */
  @NonNull
  public final HeadWhiteBinding header;

  @NonNull
  public final TextView htDetectCost;

  @NonNull
  public final TextView htFreight;

  @NonNull
  public final TextView htPayNote;

  @NonNull
  public final TextView htPayType;

  @NonNull
  public final TextView htPaymentType;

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
  public final RecyclerView qzRecycle;

  @NonNull
  public final TextView qzTotalNum;

  @NonNull
  public final RecyclerView qzTotalRecycle;

  @NonNull
  public final TextView qzTotalTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the references as they are, with no second check.
   */
  private ActivityShouldCollectionEInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookedRecycle, @NonNull TextView bqAlreadyBooked,
      @NonNull TextView bqDesc, @NonNull TextView bqNoBooked, @NonNull TextView bqNper,
      @NonNull TextView bqShouldBooked, @NonNull RecyclerView fpRecycle, @NonNull TextView fpTotal,
      @NonNull TextView fpType, @NonNull HeadWhiteBinding header, @NonNull TextView htDetectCost,
      @NonNull TextView htFreight, @NonNull TextView htPayNote, @NonNull TextView htPayType,
      @NonNull TextView htPaymentType, @NonNull RecyclerView htRecycle,
      @NonNull TextView htTotalAfterTax, @NonNull TextView htTotalPreTax,
      @NonNull TextView htTotalReality, @NonNull TextView htTotalTransactionPrice,
      @NonNull TextView jbAddress, @NonNull TextView jbAgent, @NonNull TextView jbAgentPhone,
      @NonNull TextView jbCompany, @NonNull TextView jbDesc, @NonNull TextView jbEmail,
      @NonNull TextView jbEndTime, @NonNull TextView jbLegal, @NonNull TextView jbLocation,
      @NonNull TextView jbNum, @NonNull TextView jbOfferNum, @NonNull TextView jbSale,
      @NonNull TextView jbSalePhone, @NonNull TextView jbStartTime, @NonNull TextView jbTime,
      @NonNull TextView jbUnit, @NonNull RecyclerView qzRecycle, @NonNull TextView qzTotalNum,
      @NonNull RecyclerView qzTotalRecycle, @NonNull TextView qzTotalTotal) {
    // Plain assignments in parameter order. Adding a view means adding a field, a parameter here,
    // a lookup in bind and an argument in its return, all kept in the same order.
    this.rootView = rootView;
    this.bookedRecycle = bookedRecycle;
    this.bqAlreadyBooked = bqAlreadyBooked;
    this.bqDesc = bqDesc;
    this.bqNoBooked = bqNoBooked;
    this.bqNper = bqNper;
    this.bqShouldBooked = bqShouldBooked;
    this.fpRecycle = fpRecycle;
    this.fpTotal = fpTotal;
    this.fpType = fpType;
    this.header = header;
    this.htDetectCost = htDetectCost;
    this.htFreight = htFreight;
    this.htPayNote = htPayNote;
    this.htPayType = htPayType;
    this.htPaymentType = htPaymentType;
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
    this.qzRecycle = qzRecycle;
    this.qzTotalNum = qzTotalNum;
    this.qzTotalRecycle = qzTotalRecycle;
    this.qzTotalTotal = qzTotalTotal;
  }

  /**
   * Returns the same LinearLayout on every call. For a binding made by inflate, this is the
   * freshly inflated layout root, which is not yet attached to anything.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent the inflater cannot build
   * LayoutParams for the root, so its layout_ width and height attributes are not applied at this
   * point.
   */
  @NonNull
  public static ActivityShouldCollectionEInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater build LayoutParams from the
   * root's layout_ attributes, while the view stays detached. This suits containers that add the
   * view themselves.
   */
  @NonNull
  public static ActivityShouldCollectionEInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so bind always receives the layout root. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_should_collection_einfo, parent, false);
    // Calling with true and a null parent throws NullPointerException here, after inflation has
    // already been done.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required id still throws, but only once the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all these ids, not only one from inflate. Each
   * findViewById checks the root and then its descendants and returns the first match, so a
   * duplicated id binds whichever copy is found first.
   */
  @NonNull
  public static ActivityShouldCollectionEInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first required view that is missing.
    int id;
    // Every successful lookup falls through to the return at the end of this block. Any null jumps
    // past it to the throw below, and the locals declared inside are never visible outside.
    missingId: {
      // Lookups follow the constructor's parameter order, which is alphabetical by id rather than
      // layout order. For example, if both fp_total and jb_email are absent, only fp_total is
      // reported.
      id = R.id.booked_recycle;
      RecyclerView bookedRecycle = rootView.findViewById(id);
      if (bookedRecycle == null) {
        break missingId;
      }

      id = R.id.bq_already_booked;
      TextView bqAlreadyBooked = rootView.findViewById(id);
      if (bqAlreadyBooked == null) {
        break missingId;
      }

      id = R.id.bq_desc;
      TextView bqDesc = rootView.findViewById(id);
      if (bqDesc == null) {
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

      // Looked up as a plain View, so only its presence is checked at this step; its children are
      // left to HeadWhiteBinding.bind.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound in the middle of the sequence, so anything HeadWhiteBinding.bind
      // throws surfaces before the ht_, jb_ and qz_ ids are looked up.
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

      id = R.id.ht_pay_note;
      TextView htPayNote = rootView.findViewById(id);
      if (htPayNote == null) {
        break missingId;
      }

      id = R.id.ht_pay_type;
      TextView htPayType = rootView.findViewById(id);
      if (htPayType == null) {
        break missingId;
      }

      id = R.id.ht_payment_type;
      TextView htPaymentType = rootView.findViewById(id);
      if (htPaymentType == null) {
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
      // This is the final check. Passing it means all forty-one references are non-null, which is
      // what the @NonNull on every field relies on.
      TextView qzTotalTotal = rootView.findViewById(id);
      if (qzTotalTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityShouldCollectionEInfoBinding((LinearLayout) rootView, bookedRecycle,
          bqAlreadyBooked, bqDesc, bqNoBooked, bqNper, bqShouldBooked, fpRecycle, fpTotal, fpType,
          binding_header, htDetectCost, htFreight, htPayNote, htPayType, htPaymentType, htRecycle,
          htTotalAfterTax, htTotalPreTax, htTotalReality, htTotalTransactionPrice, jbAddress,
          jbAgent, jbAgentPhone, jbCompany, jbDesc, jbEmail, jbEndTime, jbLegal, jbLocation, jbNum,
          jbOfferNum, jbSale, jbSalePhone, jbStartTime, jbTime, jbUnit, qzRecycle, qzTotalNum,
          qzTotalRecycle, qzTotalTotal);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry. For example,
    // a missing fp_total yields a message ending in id/fp_total. It throws
    // Resources.NotFoundException for an unknown id, but every id reaching here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at once, instead of storing a null field, makes a layout that lost a view fail at
    // bind time rather than at its first use in the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
