/*
 * Gives typed access to the views of the activity_already_collection_e_info layout. These are many
 * TextViews, several RecyclerViews, a BGANinePhotoLayout and an included header held as a
 * HeadWhiteBinding. The constructor is private, so an instance only comes from bind, which both
 * inflate methods call after inflating. bind walks the required ids in a fixed order, keeps each
 * view in a local and passes them all to the constructor in one call. If any lookup fails, it
 * stops there and throws with the resource name of the missing id.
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

public final class ActivityAlreadyCollectionEInfoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyMoney;

  @NonNull
  public final TextView applyPerson;

  @NonNull
  public final TextView applyTime;

  /**
   * approvalRecycle is one of the RecyclerViews here, along with fpRecycle, htRecycle, qzRecycle
   * and qzTotalRecycle. This class only holds them, so the caller must set any adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView approvalRecycle;

  @NonNull
  public final TextView bookedTime;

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
  public final TextView department;

  @NonNull
  public final RecyclerView fpRecycle;

  @NonNull
  public final TextView fpTotal;

  @NonNull
  public final TextView fpType;

  /**
   * Included header section; its inner views are reached through this nested binding, not through
   * fields on this class.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Like every view field here, the htDetectCost to htTotalTransactionPrice TextViews are public
   * and final: callers can set their text directly but cannot replace the reference.
   */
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

  /**
   * The fields are declared in alphabetical order of name, and the constructor and bind use the
   * same order. Adding a view means keeping all three lists aligned.
   */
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
  public final TextView money;

  @NonNull
  public final TextView notMoney;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView paymentAccount;

  @NonNull
  public final RecyclerView qzRecycle;

  @NonNull
  public final TextView qzTotalNum;

  @NonNull
  public final RecyclerView qzTotalRecycle;

  @NonNull
  public final TextView qzTotalTotal;

  @NonNull
  public final TextView reviewNote;

  @NonNull
  public final TextView shouldMoney;

  /**
   * The only photo widget in the layout; bind looks it up last, so it is reported missing only
   * when every other required view was found.
   */
  @NonNull
  public final BGANinePhotoLayout showPhotos;

  /**
   * Takes every view already resolved by bind. The parameter order must match the argument list in
   * bind exactly: most parameters share the TextView type, so a swap would still compile but would
   * put the wrong view into a field.
   */
  private ActivityAlreadyCollectionEInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyMoney, @NonNull TextView applyPerson, @NonNull TextView applyTime,
      @NonNull RecyclerView approvalRecycle, @NonNull TextView bookedTime,
      @NonNull TextView bqAlreadyBooked, @NonNull TextView bqDesc, @NonNull TextView bqNoBooked,
      @NonNull TextView bqNper, @NonNull TextView bqShouldBooked, @NonNull TextView department,
      @NonNull RecyclerView fpRecycle, @NonNull TextView fpTotal, @NonNull TextView fpType,
      @NonNull HeadWhiteBinding header, @NonNull TextView htDetectCost,
      @NonNull TextView htFreight, @NonNull TextView htPayNote, @NonNull TextView htPayType,
      @NonNull TextView htPaymentType, @NonNull RecyclerView htRecycle,
      @NonNull TextView htTotalAfterTax, @NonNull TextView htTotalPreTax,
      @NonNull TextView htTotalReality, @NonNull TextView htTotalTransactionPrice,
      @NonNull TextView jbAddress, @NonNull TextView jbAgent, @NonNull TextView jbAgentPhone,
      @NonNull TextView jbCompany, @NonNull TextView jbDesc, @NonNull TextView jbEmail,
      @NonNull TextView jbEndTime, @NonNull TextView jbLegal, @NonNull TextView jbLocation,
      @NonNull TextView jbNum, @NonNull TextView jbOfferNum, @NonNull TextView jbSale,
      @NonNull TextView jbSalePhone, @NonNull TextView jbStartTime, @NonNull TextView jbTime,
      @NonNull TextView jbUnit, @NonNull TextView money, @NonNull TextView notMoney,
      @NonNull TextView note, @NonNull TextView payType, @NonNull TextView paymentAccount,
      @NonNull RecyclerView qzRecycle, @NonNull TextView qzTotalNum,
      @NonNull RecyclerView qzTotalRecycle, @NonNull TextView qzTotalTotal,
      @NonNull TextView reviewNote, @NonNull TextView shouldMoney,
      @NonNull BGANinePhotoLayout showPhotos) {
    this.rootView = rootView;
    this.alreadyMoney = alreadyMoney;
    this.applyPerson = applyPerson;
    this.applyTime = applyTime;
    this.approvalRecycle = approvalRecycle;
    this.bookedTime = bookedTime;
    this.bqAlreadyBooked = bqAlreadyBooked;
    this.bqDesc = bqDesc;
    this.bqNoBooked = bqNoBooked;
    this.bqNper = bqNper;
    this.bqShouldBooked = bqShouldBooked;
    this.department = department;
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
    this.money = money;
    this.notMoney = notMoney;
    this.note = note;
    this.payType = payType;
    this.paymentAccount = paymentAccount;
    this.qzRecycle = qzRecycle;
    this.qzTotalNum = qzTotalNum;
    this.qzTotalRecycle = qzTotalRecycle;
    this.qzTotalTotal = qzTotalTotal;
    this.reviewNote = reviewNote;
    this.shouldMoney = shouldMoney;
    this.showPhotos = showPhotos;
  }

  /**
   * Returns the LinearLayout root, the view to hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityAlreadyCollectionEInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlreadyCollectionEInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added right after,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_already_collection_e_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails when it is
    // inflated rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityAlreadyCollectionEInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labelled block to the throw below and skips the
    // constructor. Reaching the return means all 53 lookups found a view.
    missingId: {
      // The id is assigned before each findViewById so that, on a break, it still holds the id
      // that failed. For example, if already_money is absent, checking stops here and the
      // exception names already_money.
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

      id = R.id.approval_recycle;
      // The view found is cast to the declared type of the local. If a view with this id exists
      // but is not a RecyclerView, the assignment throws ClassCastException instead of taking the
      // null branch.
      RecyclerView approvalRecycle = rootView.findViewById(id);
      if (approvalRecycle == null) {
        break missingId;
      }

      id = R.id.booked_time;
      TextView bookedTime = rootView.findViewById(id);
      if (bookedTime == null) {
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

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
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

      // Only the container is checked for null here; its inner views are resolved by
      // HeadWhiteBinding.bind just below, before any later id is looked up.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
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

      // Ids are checked in alphabetical order of field name, not layout order. With two views
      // missing, the one reported comes first in that order, e.g. note before show_photos.
      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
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

      id = R.id.review_note;
      TextView reviewNote = rootView.findViewById(id);
      if (reviewNote == null) {
        break missingId;
      }

      id = R.id.should_money;
      TextView shouldMoney = rootView.findViewById(id);
      if (shouldMoney == null) {
        break missingId;
      }

      id = R.id.show_photos;
      // Like the other views, this library widget is only located here; bind sets nothing on it.
      BGANinePhotoLayout showPhotos = rootView.findViewById(id);
      if (showPhotos == null) {
        break missingId;
      }

      // All 53 views are resolved. The arguments follow the constructor's parameter order, with
      // binding_header in place of the raw header view.
      return new ActivityAlreadyCollectionEInfoBinding((LinearLayout) rootView, alreadyMoney,
          applyPerson, applyTime, approvalRecycle, bookedTime, bqAlreadyBooked, bqDesc,
          bqNoBooked, bqNper, bqShouldBooked, department, fpRecycle, fpTotal, fpType,
          binding_header, htDetectCost, htFreight, htPayNote, htPayType, htPaymentType, htRecycle,
          htTotalAfterTax, htTotalPreTax, htTotalReality, htTotalTransactionPrice, jbAddress,
          jbAgent, jbAgentPhone, jbCompany, jbDesc, jbEmail, jbEndTime, jbLegal, jbLocation,
          jbNum, jbOfferNum, jbSale, jbSalePhone, jbStartTime, jbTime, jbUnit, money, notMoney,
          note, payType, paymentAccount, qzRecycle, qzTotalNum, qzTotalRecycle, qzTotalTotal,
          reviewNote, shouldMoney, showPhotos);
    }
    // getResourceName turns the int id into its package:type/name form for the message; it runs
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind, so a caller never
    // gets a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
