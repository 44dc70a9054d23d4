/*
 * Gives typed access to the views of the activity_outstanding_receivables_contract_e_info layout.
 * The views are grouped by the bq, fp, ht, jb and qz id prefixes, plus a shared header. The
 * inflate overloads produce a view tree and hand it to bind. bind resolves every id one at a time
 * and either builds an instance through the private constructor or throws a NullPointerException
 * naming the first absent view. An instance fixes its references at construction, including four
 * RecyclerViews and a nested HeadWhiteBinding, so the same objects are returned for the life of
 * the binding.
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
 * The only way to obtain an instance is bind, directly or through inflate, so a live object always
 * carries views that were all present under one root.
 */
public final class ActivityOutstandingReceivablesContractEInfoBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. bind casts the view it is given to
   * LinearLayout, so passing a tree with a different root type fails with ClassCastException
   * before any lookups run.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The fp group pairs this list with the fpTotal and fpType text fields. bind leaves the list
   * without an adapter, so items appear only once the caller or the layout supplies one and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView fpRecycle;

  @NonNull
  public final TextView fpTotal;

  @NonNull
  public final TextView fpType;

  /**
   * Stored as a HeadWhiteBinding built from the view with id header, not as the view itself, so
   * the header's inner views are reached through this object.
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

  /**
   * Second of four RecyclerViews here. Like the others, it is found by id and cast, and nothing in
   * this class configures it.
   */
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
   * qzRecycle and qzTotalRecycle are separate lists with distinct ids. Each needs its own adapter,
   * because bind only locates them.
   */
  @NonNull
  public final RecyclerView qzRecycle;

  @NonNull
  public final TextView qzTotalNum;

  @NonNull
  public final RecyclerView qzTotalRecycle;

  @NonNull
  public final TextView qzTotalTotal;

  /**
   * Private constructor fed only by bind. It assigns each parameter to the field of the same name,
   * so the parameter list and the call in bind must stay in the same order.
   */
  private ActivityOutstandingReceivablesContractEInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bqAlreadyBooked, @NonNull TextView bqDesc, @NonNull TextView bqNoBooked,
      @NonNull TextView bqNper, @NonNull TextView bqShouldBooked, @NonNull RecyclerView fpRecycle,
      @NonNull TextView fpTotal, @NonNull TextView fpType, @NonNull HeadWhiteBinding header,
      @NonNull TextView htDetectCost, @NonNull TextView htFreight, @NonNull TextView htPayNote,
      @NonNull TextView htPayType, @NonNull TextView htPaymentType,
      @NonNull RecyclerView htRecycle, @NonNull TextView htTotalAfterTax,
      @NonNull TextView htTotalPreTax, @NonNull TextView htTotalReality,
      @NonNull TextView htTotalTransactionPrice, @NonNull TextView jbAddress,
      @NonNull TextView jbAgent, @NonNull TextView jbAgentPhone, @NonNull TextView jbCompany,
      @NonNull TextView jbDesc, @NonNull TextView jbEmail, @NonNull TextView jbEndTime,
      @NonNull TextView jbLegal, @NonNull TextView jbLocation, @NonNull TextView jbNum,
      @NonNull TextView jbOfferNum, @NonNull TextView jbSale, @NonNull TextView jbSalePhone,
      @NonNull TextView jbStartTime, @NonNull TextView jbTime, @NonNull TextView jbUnit,
      @NonNull RecyclerView qzRecycle, @NonNull TextView qzTotalNum,
      @NonNull RecyclerView qzTotalRecycle, @NonNull TextView qzTotalTotal) {
    this.rootView = rootView;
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
   * Same LinearLayout instance on every call. The return type narrows ViewBinding's View, so
   * callers get LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes then have no
   * container to produce LayoutParams for until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityOutstandingReceivablesContractEInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutstandingReceivablesContractEInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asked to attach, because attaching happens
    // on the next lines. This keeps the return value the layout root, while parent still supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_outstanding_receivables_contract_e_info, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws, so callers that
    // attach must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree already inflated from this layout, for example one built by inflate or embedded
   * elsewhere. Lookups follow the fixed order below and stop at the first null. If
   * bq_already_booked through fp_type are present but header is missing, id equals R.id.header on
   * exit and none of the ht, jb or qz ids are checked. A view found under an id but of the wrong
   * class throws ClassCastException from its cast, not the NullPointerException below.
   */
  @NonNull
  public static ActivityOutstandingReceivablesContractEInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Each break leaves this block with id still set to the failed lookup. The only way to skip
    // the error path after the block is the return at its end.
    missingId: {
      id = R.id.bq_already_booked;
      TextView bqAlreadyBooked = (TextView) rootView.findViewById(id);
      if (bqAlreadyBooked == null) {
        break missingId;
      }

      id = R.id.bq_desc;
      TextView bqDesc = (TextView) rootView.findViewById(id);
      if (bqDesc == null) {
        break missingId;
      }

      id = R.id.bq_no_booked;
      TextView bqNoBooked = (TextView) rootView.findViewById(id);
      if (bqNoBooked == null) {
        break missingId;
      }

      id = R.id.bq_nper;
      TextView bqNper = (TextView) rootView.findViewById(id);
      if (bqNper == null) {
        break missingId;
      }

      id = R.id.bq_should_booked;
      TextView bqShouldBooked = (TextView) rootView.findViewById(id);
      if (bqShouldBooked == null) {
        break missingId;
      }

      id = R.id.fp_recycle;
      RecyclerView fpRecycle = (RecyclerView) rootView.findViewById(id);
      if (fpRecycle == null) {
        break missingId;
      }

      id = R.id.fp_total;
      TextView fpTotal = (TextView) rootView.findViewById(id);
      if (fpTotal == null) {
        break missingId;
      }

      id = R.id.fp_type;
      TextView fpType = (TextView) rootView.findViewById(id);
      if (fpType == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a generic View without a cast. The binding object built from it on the next
      // line is what the constructor receives, not this view.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.ht_detect_cost;
      TextView htDetectCost = (TextView) rootView.findViewById(id);
      if (htDetectCost == null) {
        break missingId;
      }

      id = R.id.ht_freight;
      TextView htFreight = (TextView) rootView.findViewById(id);
      if (htFreight == null) {
        break missingId;
      }

      id = R.id.ht_pay_note;
      TextView htPayNote = (TextView) rootView.findViewById(id);
      if (htPayNote == null) {
        break missingId;
      }

      id = R.id.ht_pay_type;
      TextView htPayType = (TextView) rootView.findViewById(id);
      if (htPayType == null) {
        break missingId;
      }

      id = R.id.ht_payment_type;
      TextView htPaymentType = (TextView) rootView.findViewById(id);
      if (htPaymentType == null) {
        break missingId;
      }

      id = R.id.ht_recycle;
      RecyclerView htRecycle = (RecyclerView) rootView.findViewById(id);
      if (htRecycle == null) {
        break missingId;
      }

      id = R.id.ht_total_after_tax;
      TextView htTotalAfterTax = (TextView) rootView.findViewById(id);
      if (htTotalAfterTax == null) {
        break missingId;
      }

      id = R.id.ht_total_pre_tax;
      TextView htTotalPreTax = (TextView) rootView.findViewById(id);
      if (htTotalPreTax == null) {
        break missingId;
      }

      id = R.id.ht_total_reality;
      TextView htTotalReality = (TextView) rootView.findViewById(id);
      if (htTotalReality == null) {
        break missingId;
      }

      id = R.id.ht_total_transaction_price;
      TextView htTotalTransactionPrice = (TextView) rootView.findViewById(id);
      if (htTotalTransactionPrice == null) {
        break missingId;
      }

      id = R.id.jb_address;
      TextView jbAddress = (TextView) rootView.findViewById(id);
      if (jbAddress == null) {
        break missingId;
      }

      id = R.id.jb_agent;
      TextView jbAgent = (TextView) rootView.findViewById(id);
      if (jbAgent == null) {
        break missingId;
      }

      id = R.id.jb_agent_phone;
      TextView jbAgentPhone = (TextView) rootView.findViewById(id);
      if (jbAgentPhone == null) {
        break missingId;
      }

      id = R.id.jb_company;
      TextView jbCompany = (TextView) rootView.findViewById(id);
      if (jbCompany == null) {
        break missingId;
      }

      id = R.id.jb_desc;
      TextView jbDesc = (TextView) rootView.findViewById(id);
      if (jbDesc == null) {
        break missingId;
      }

      id = R.id.jb_email;
      TextView jbEmail = (TextView) rootView.findViewById(id);
      if (jbEmail == null) {
        break missingId;
      }

      id = R.id.jb_end_time;
      TextView jbEndTime = (TextView) rootView.findViewById(id);
      if (jbEndTime == null) {
        break missingId;
      }

      id = R.id.jb_legal;
      TextView jbLegal = (TextView) rootView.findViewById(id);
      if (jbLegal == null) {
        break missingId;
      }

      id = R.id.jb_location;
      TextView jbLocation = (TextView) rootView.findViewById(id);
      if (jbLocation == null) {
        break missingId;
      }

      id = R.id.jb_num;
      TextView jbNum = (TextView) rootView.findViewById(id);
      if (jbNum == null) {
        break missingId;
      }

      id = R.id.jb_offer_num;
      TextView jbOfferNum = (TextView) rootView.findViewById(id);
      if (jbOfferNum == null) {
        break missingId;
      }

      id = R.id.jb_sale;
      TextView jbSale = (TextView) rootView.findViewById(id);
      if (jbSale == null) {
        break missingId;
      }

      id = R.id.jb_sale_phone;
      TextView jbSalePhone = (TextView) rootView.findViewById(id);
      if (jbSalePhone == null) {
        break missingId;
      }

      id = R.id.jb_start_time;
      TextView jbStartTime = (TextView) rootView.findViewById(id);
      if (jbStartTime == null) {
        break missingId;
      }

      id = R.id.jb_time;
      TextView jbTime = (TextView) rootView.findViewById(id);
      if (jbTime == null) {
        break missingId;
      }

      id = R.id.jb_unit;
      TextView jbUnit = (TextView) rootView.findViewById(id);
      if (jbUnit == null) {
        break missingId;
      }

      id = R.id.qz_recycle;
      RecyclerView qzRecycle = (RecyclerView) rootView.findViewById(id);
      if (qzRecycle == null) {
        break missingId;
      }

      id = R.id.qz_total_num;
      TextView qzTotalNum = (TextView) rootView.findViewById(id);
      if (qzTotalNum == null) {
        break missingId;
      }

      id = R.id.qz_total_recycle;
      RecyclerView qzTotalRecycle = (RecyclerView) rootView.findViewById(id);
      if (qzTotalRecycle == null) {
        break missingId;
      }

      id = R.id.qz_total_total;
      TextView qzTotalTotal = (TextView) rootView.findViewById(id);
      if (qzTotalTotal == null) {
        break missingId;
      }

      // Runs only after all lookups returned non-null. Neighbouring arguments share the TextView
      // type, so an out-of-order argument would compile and silently mix up fields.
      return new ActivityOutstandingReceivablesContractEInfoBinding((LinearLayout) rootView,
          bqAlreadyBooked, bqDesc, bqNoBooked, bqNper, bqShouldBooked, fpRecycle, fpTotal, fpType,
          binding_header, htDetectCost, htFreight, htPayNote, htPayType, htPaymentType, htRecycle,
          htTotalAfterTax, htTotalPreTax, htTotalReality, htTotalTransactionPrice, jbAddress,
          jbAgent, jbAgentPhone, jbCompany, jbDesc, jbEmail, jbEndTime, jbLegal, jbLocation, jbNum,
          jbOfferNum, jbSale, jbSalePhone, jbStartTime, jbTime, jbUnit, qzRecycle, qzTotalNum,
          qzTotalRecycle, qzTotalTotal);
    }
    // Converts the failed id into its package:type/entry resource name. For example, a missing
    // jb_email yields a message ending in :id/jb_email after the app package, making the absent
    // view identifiable without looking up raw ints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
