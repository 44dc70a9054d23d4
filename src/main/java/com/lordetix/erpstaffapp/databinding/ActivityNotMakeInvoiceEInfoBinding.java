/*
 * Holds typed references to the views of the activity_not_make_invoice_e_info layout, so calling
 * code can fill them without its own findViewById calls. The two inflate methods build the view
 * tree from that layout and hand its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each required view under the root in a fixed order and wraps the header
 * subtree in a nested HeadWhiteBinding. Only if every lookup succeeds does it call the private
 * constructor, which stores the references in final fields; otherwise it throws an exception
 * naming the first absent ID.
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

public final class ActivityNotMakeInvoiceEInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this list's reference; nothing here sets an adapter or layout manager,
   * so the caller must do that before any items appear. kpmxRecycle is the layout's other list.
   */
  @NonNull
  public final RecyclerView fpRecycle;

  @NonNull
  public final TextView fpTotal;

  @NonNull
  public final TextView fpType;

  /**
   * Held as a nested binding rather than a plain view, so the header's own child views are reached
   * through this object's fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Each ht_, jb_, kp_, kpmx_ and sk_ text field below is the TextView with the matching
   * snake_case ID in the layout, found under the root by bind.
   */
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
  public final TextView jbPerson;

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
  public final TextView kpBankAccount;

  @NonNull
  public final TextView kpCompany;

  @NonNull
  public final TextView kpEin;

  @NonNull
  public final TextView kpLocation;

  @NonNull
  public final TextView kpOpeningBank;

  @NonNull
  public final TextView kpPhone;

  @NonNull
  public final TextView kpTax;

  @NonNull
  public final TextView kpType;

  @NonNull
  public final TextView kpmxAlreadyTotal;

  @NonNull
  public final TextView kpmxNotTotal;

  @NonNull
  public final RecyclerView kpmxRecycle;

  @NonNull
  public final TextView kpmxShouldTotal;

  @NonNull
  public final TextView kpmxState;

  @NonNull
  public final TextView skAlreadyTotal;

  @NonNull
  public final TextView skNotTotal;

  @NonNull
  public final TextView skPayType;

  @NonNull
  public final TextView skShouldTotal;

  private ActivityNotMakeInvoiceEInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fpRecycle, @NonNull TextView fpTotal, @NonNull TextView fpType,
      @NonNull HeadWhiteBinding header, @NonNull TextView htTotalAfterTax,
      @NonNull TextView htTotalPreTax, @NonNull TextView htTotalReality,
      @NonNull TextView htTotalTransactionPrice, @NonNull TextView jbAddress,
      @NonNull TextView jbAgent, @NonNull TextView jbAgentPhone, @NonNull TextView jbCompany,
      @NonNull TextView jbDesc, @NonNull TextView jbEmail, @NonNull TextView jbEndTime,
      @NonNull TextView jbLegal, @NonNull TextView jbLocation, @NonNull TextView jbNum,
      @NonNull TextView jbOfferNum, @NonNull TextView jbPerson, @NonNull TextView jbSale,
      @NonNull TextView jbSalePhone, @NonNull TextView jbStartTime, @NonNull TextView jbTime,
      @NonNull TextView jbUnit, @NonNull TextView kpBankAccount, @NonNull TextView kpCompany,
      @NonNull TextView kpEin, @NonNull TextView kpLocation, @NonNull TextView kpOpeningBank,
      @NonNull TextView kpPhone, @NonNull TextView kpTax, @NonNull TextView kpType,
      @NonNull TextView kpmxAlreadyTotal, @NonNull TextView kpmxNotTotal,
      @NonNull RecyclerView kpmxRecycle, @NonNull TextView kpmxShouldTotal,
      @NonNull TextView kpmxState, @NonNull TextView skAlreadyTotal,
      @NonNull TextView skNotTotal, @NonNull TextView skPayType,
      @NonNull TextView skShouldTotal) {
    // Plain assignment, so each argument position must match the order bind passes them in; most
    // parameters share the TextView type, and a swap would still compile.
    this.rootView = rootView;
    this.fpRecycle = fpRecycle;
    this.fpTotal = fpTotal;
    this.fpType = fpType;
    this.header = header;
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
    this.jbPerson = jbPerson;
    this.jbSale = jbSale;
    this.jbSalePhone = jbSalePhone;
    this.jbStartTime = jbStartTime;
    this.jbTime = jbTime;
    this.jbUnit = jbUnit;
    this.kpBankAccount = kpBankAccount;
    this.kpCompany = kpCompany;
    this.kpEin = kpEin;
    this.kpLocation = kpLocation;
    this.kpOpeningBank = kpOpeningBank;
    this.kpPhone = kpPhone;
    this.kpTax = kpTax;
    this.kpType = kpType;
    this.kpmxAlreadyTotal = kpmxAlreadyTotal;
    this.kpmxNotTotal = kpmxNotTotal;
    this.kpmxRecycle = kpmxRecycle;
    this.kpmxShouldTotal = kpmxShouldTotal;
    this.kpmxState = kpmxState;
    this.skAlreadyTotal = skAlreadyTotal;
    this.skNotTotal = skNotTotal;
    this.skPayType = skPayType;
    this.skShouldTotal = skShouldTotal;
  }

  /**
   * Returns the same stored root on every call; this is the view to pass to setContentView or add
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
   * element are not turned into layout params until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityNotMakeInvoiceEInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotMakeInvoiceEInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so LayoutInflater returns the inflated root itself
    // rather than the parent. Passing parent still lets it build layout params that match that
    // container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_not_make_invoice_e_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and returns a binding only when all are present.
   * It inflates nothing, so rootView must already hold the activity_not_make_invoice_e_info tree
   * or another tree with the same IDs.
   */
  @NonNull
  public static ActivityNotMakeInvoiceEInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw that follows it; the only
    // normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID of the view that was
      // not found. Example: if fp_recycle exists but fp_total does not, the break happens with id
      // equal to R.id.fp_total, and the message names that ID even if later views are also absent.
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

      // The header is found as a plain View because its content is bound separately; it must be
      // present before HeadWhiteBinding.bind is given it.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built partway through the sequence, so it exists before the
      // remaining lookups are known to succeed.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      id = R.id.jb_person;
      TextView jbPerson = rootView.findViewById(id);
      if (jbPerson == null) {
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

      id = R.id.kp_bank_account;
      TextView kpBankAccount = rootView.findViewById(id);
      if (kpBankAccount == null) {
        break missingId;
      }

      id = R.id.kp_company;
      TextView kpCompany = rootView.findViewById(id);
      if (kpCompany == null) {
        break missingId;
      }

      id = R.id.kp_ein;
      TextView kpEin = rootView.findViewById(id);
      if (kpEin == null) {
        break missingId;
      }

      id = R.id.kp_location;
      TextView kpLocation = rootView.findViewById(id);
      if (kpLocation == null) {
        break missingId;
      }

      id = R.id.kp_opening_bank;
      TextView kpOpeningBank = rootView.findViewById(id);
      if (kpOpeningBank == null) {
        break missingId;
      }

      id = R.id.kp_phone;
      TextView kpPhone = rootView.findViewById(id);
      if (kpPhone == null) {
        break missingId;
      }

      id = R.id.kp_tax;
      TextView kpTax = rootView.findViewById(id);
      if (kpTax == null) {
        break missingId;
      }

      id = R.id.kp_type;
      TextView kpType = rootView.findViewById(id);
      if (kpType == null) {
        break missingId;
      }

      id = R.id.kpmx_already_total;
      TextView kpmxAlreadyTotal = rootView.findViewById(id);
      if (kpmxAlreadyTotal == null) {
        break missingId;
      }

      id = R.id.kpmx_not_total;
      TextView kpmxNotTotal = rootView.findViewById(id);
      if (kpmxNotTotal == null) {
        break missingId;
      }

      // The second list view. The order of these blocks decides which missing ID is reported
      // first, so reordering them changes the error message but not whether binding succeeds.
      id = R.id.kpmx_recycle;
      RecyclerView kpmxRecycle = rootView.findViewById(id);
      if (kpmxRecycle == null) {
        break missingId;
      }

      id = R.id.kpmx_should_total;
      TextView kpmxShouldTotal = rootView.findViewById(id);
      if (kpmxShouldTotal == null) {
        break missingId;
      }

      id = R.id.kpmx_state;
      TextView kpmxState = rootView.findViewById(id);
      if (kpmxState == null) {
        break missingId;
      }

      id = R.id.sk_already_total;
      TextView skAlreadyTotal = rootView.findViewById(id);
      if (skAlreadyTotal == null) {
        break missingId;
      }

      id = R.id.sk_not_total;
      TextView skNotTotal = rootView.findViewById(id);
      if (skNotTotal == null) {
        break missingId;
      }

      id = R.id.sk_pay_type;
      TextView skPayType = rootView.findViewById(id);
      if (skPayType == null) {
        break missingId;
      }

      id = R.id.sk_should_total;
      TextView skShouldTotal = rootView.findViewById(id);
      if (skShouldTotal == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the given root is not a LinearLayout, even when all child views were found.
      return new ActivityNotMakeInvoiceEInfoBinding((LinearLayout) rootView, fpRecycle, fpTotal,
          fpType, binding_header, htTotalAfterTax, htTotalPreTax, htTotalReality,
          htTotalTransactionPrice, jbAddress, jbAgent, jbAgentPhone, jbCompany, jbDesc, jbEmail,
          jbEndTime, jbLegal, jbLocation, jbNum, jbOfferNum, jbPerson, jbSale, jbSalePhone,
          jbStartTime, jbTime, jbUnit, kpBankAccount, kpCompany, kpEin, kpLocation, kpOpeningBank,
          kpPhone, kpTax, kpType, kpmxAlreadyTotal, kpmxNotTotal, kpmxRecycle, kpmxShouldTotal,
          kpmxState, skAlreadyTotal, skNotTotal, skPayType, skShouldTotal);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, so the failure points at the layout
    // ID rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
