/*
 * Gives typed access to the views of the activity_not_make_invoice_s_info layout. The inflate
 * methods create that tree and pass its root to bind, and bind, which can also be called on any
 * matching tree, collects each required view and wraps the header in a nested HeadWhiteBinding.
 * Only when every lookup succeeds does bind call the private constructor, which keeps the
 * references in final fields; otherwise it throws an exception naming the first missing ID. Unlike
 * the E-info binding, it holds no RecyclerView, only text views and the header.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityNotMakeInvoiceSInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, so the header's children are reached through its
   * fields.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * Each jb_, kp_, kpmx_ and sk_ field below is the TextView with the matching snake_case ID,
   * found under the root by bind.
   */
  @NonNull
  public final TextView jbCompany;

  @NonNull
  public final TextView jbCustomerName;

  @NonNull
  public final TextView jbCustomerPhone;

  @NonNull
  public final TextView jbEndTime;

  @NonNull
  public final TextView jbNum;

  @NonNull
  public final TextView jbPaymentType;

  @NonNull
  public final TextView jbSaleName;

  @NonNull
  public final TextView jbSalePhone;

  @NonNull
  public final TextView jbSignedTime;

  @NonNull
  public final TextView jbStartTime;

  @NonNull
  public final TextView jbState;

  @NonNull
  public final TextView jbTheme;

  @NonNull
  public final TextView jbType;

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
  public final TextView kpmxAlreadyTotal;

  @NonNull
  public final TextView kpmxNotTotal;

  @NonNull
  public final TextView kpmxShouldTotal;

  @NonNull
  public final TextView skAlreadyTotal;

  @NonNull
  public final TextView skNotTotal;

  @NonNull
  public final TextView skPayType;

  @NonNull
  public final TextView skShouldTotal;

  /**
   * Private, so only bind creates instances, after its null checks. Argument order must match the
   * call in bind, since swapping two TextView parameters would still compile.
   */
  private ActivityNotMakeInvoiceSInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeadWhiteBinding header, @NonNull TextView jbCompany,
      @NonNull TextView jbCustomerName, @NonNull TextView jbCustomerPhone,
      @NonNull TextView jbEndTime, @NonNull TextView jbNum, @NonNull TextView jbPaymentType,
      @NonNull TextView jbSaleName, @NonNull TextView jbSalePhone, @NonNull TextView jbSignedTime,
      @NonNull TextView jbStartTime, @NonNull TextView jbState, @NonNull TextView jbTheme,
      @NonNull TextView jbType, @NonNull TextView kpBankAccount, @NonNull TextView kpCompany,
      @NonNull TextView kpEin, @NonNull TextView kpLocation, @NonNull TextView kpOpeningBank,
      @NonNull TextView kpPhone, @NonNull TextView kpmxAlreadyTotal, @NonNull TextView kpmxNotTotal,
      @NonNull TextView kpmxShouldTotal, @NonNull TextView skAlreadyTotal,
      @NonNull TextView skNotTotal, @NonNull TextView skPayType,
      @NonNull TextView skShouldTotal) {
    this.rootView = rootView;
    this.header = header;
    this.jbCompany = jbCompany;
    this.jbCustomerName = jbCustomerName;
    this.jbCustomerPhone = jbCustomerPhone;
    this.jbEndTime = jbEndTime;
    this.jbNum = jbNum;
    this.jbPaymentType = jbPaymentType;
    this.jbSaleName = jbSaleName;
    this.jbSalePhone = jbSalePhone;
    this.jbSignedTime = jbSignedTime;
    this.jbStartTime = jbStartTime;
    this.jbState = jbState;
    this.jbTheme = jbTheme;
    this.jbType = jbType;
    this.kpBankAccount = kpBankAccount;
    this.kpCompany = kpCompany;
    this.kpEin = kpEin;
    this.kpLocation = kpLocation;
    this.kpOpeningBank = kpOpeningBank;
    this.kpPhone = kpPhone;
    this.kpmxAlreadyTotal = kpmxAlreadyTotal;
    this.kpmxNotTotal = kpmxNotTotal;
    this.kpmxShouldTotal = kpmxShouldTotal;
    this.skAlreadyTotal = skAlreadyTotal;
    this.skNotTotal = skNotTotal;
    this.skPayType = skPayType;
    this.skShouldTotal = skShouldTotal;
  }

  /**
   * Returns the same stored root each time, for setContentView or adding to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root element's layout_ attributes are not
   * applied until the caller places the root in a container.
   */
  @NonNull
  public static ActivityNotMakeInvoiceSInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotMakeInvoiceSInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the inflated root rather than the parent;
    // parent is still passed so layout params can be built for it.
    View root = inflater.inflate(R.layout.activity_not_make_invoice_s_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * Collects the required views from an existing tree; it inflates nothing, so rootView must
   * contain every ID looked up below.
   */
  @NonNull
  public static ActivityNotMakeInvoiceSInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw after this block; reaching the return means every view
    // was found.
    missingId: {
      // The header is checked first, so if it is absent its ID is reported even when other views
      // are also missing. id is set before each lookup so a break leaves it naming the absent
      // view.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so it exists even if a later view turns out to be
      // missing.
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.jb_company;
      TextView jbCompany = rootView.findViewById(id);
      if (jbCompany == null) {
        break missingId;
      }

      id = R.id.jb_customer_name;
      TextView jbCustomerName = rootView.findViewById(id);
      if (jbCustomerName == null) {
        break missingId;
      }

      id = R.id.jb_customer_phone;
      TextView jbCustomerPhone = rootView.findViewById(id);
      if (jbCustomerPhone == null) {
        break missingId;
      }

      id = R.id.jb_end_time;
      TextView jbEndTime = rootView.findViewById(id);
      if (jbEndTime == null) {
        break missingId;
      }

      id = R.id.jb_num;
      TextView jbNum = rootView.findViewById(id);
      if (jbNum == null) {
        break missingId;
      }

      id = R.id.jb_payment_type;
      TextView jbPaymentType = rootView.findViewById(id);
      if (jbPaymentType == null) {
        break missingId;
      }

      id = R.id.jb_sale_name;
      TextView jbSaleName = rootView.findViewById(id);
      if (jbSaleName == null) {
        break missingId;
      }

      id = R.id.jb_sale_phone;
      TextView jbSalePhone = rootView.findViewById(id);
      if (jbSalePhone == null) {
        break missingId;
      }

      id = R.id.jb_signed_time;
      TextView jbSignedTime = rootView.findViewById(id);
      if (jbSignedTime == null) {
        break missingId;
      }

      id = R.id.jb_start_time;
      TextView jbStartTime = rootView.findViewById(id);
      if (jbStartTime == null) {
        break missingId;
      }

      id = R.id.jb_state;
      TextView jbState = rootView.findViewById(id);
      if (jbState == null) {
        break missingId;
      }

      id = R.id.jb_theme;
      TextView jbTheme = rootView.findViewById(id);
      if (jbTheme == null) {
        break missingId;
      }

      id = R.id.jb_type;
      TextView jbType = rootView.findViewById(id);
      if (jbType == null) {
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

      id = R.id.kpmx_should_total;
      TextView kpmxShouldTotal = rootView.findViewById(id);
      if (kpmxShouldTotal == null) {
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

      // The last lookup. If only sk_should_total is absent, every earlier lookup succeeds and the
      // break leaves id equal to R.id.sk_should_total, which the message then names.
      id = R.id.sk_should_total;
      TextView skShouldTotal = rootView.findViewById(id);
      if (skShouldTotal == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNotMakeInvoiceSInfoBinding((LinearLayout) rootView, binding_header,
          jbCompany, jbCustomerName, jbCustomerPhone, jbEndTime, jbNum, jbPaymentType, jbSaleName,
          jbSalePhone, jbSignedTime, jbStartTime, jbState, jbTheme, jbType, kpBankAccount,
          kpCompany, kpEin, kpLocation, kpOpeningBank, kpPhone, kpmxAlreadyTotal, kpmxNotTotal,
          kpmxShouldTotal, skAlreadyTotal, skNotTotal, skPayType, skShouldTotal);
    }
    // Reached only through a break. getResourceName converts the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name so the failure names the layout ID instead of surfacing later
    // as a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
