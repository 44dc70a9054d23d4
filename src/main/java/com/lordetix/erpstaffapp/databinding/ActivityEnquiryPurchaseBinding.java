/*
 * Wraps the activity_enquiry_purchase layout in an object holding typed references to twenty-two
 * of its views. Three of those entries, bottom, header and top, are nested bindings built from
 * included views. inflate reads the layout and passes its root to bind. bind resolves each id in a
 * fixed order, creates each nested binding as soon as its view is found, and throws a
 * NullPointerException naming the first id it cannot find. Many ids here, such as purchase_name
 * and offer_recycle, also appear in activity_enquiry_info, but each lookup is scoped to this
 * binding's own root, so the two bindings never share views.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ActivityEnquiryPurchaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its static type is LinearLayout because bind casts the root view
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LayoutApproveBottomBinding made from the view with id bottom. It is the first lookup in
   * bind, so a layout lacking it fails before anything else is checked.
   */
  @NonNull
  public final LayoutApproveBottomBinding bottom;

  /**
   * The HeadWhiteBinding made from the view with id header, kept instead of the raw view.
   */
  @NonNull
  public final HeadWhiteBinding header;

  /**
   * A LinearLayout looked up by liner_apply. It has no RecyclerView or title of its own, unlike
   * the apply group in ActivityEnquiryInfoBinding.
   */
  @NonNull
  public final LinearLayout linerApply;

  @NonNull
  public final RecyclerView offerRecycle;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final RecyclerView productRecycle;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView purchaseAddress;

  @NonNull
  public final TextView purchaseContact;

  @NonNull
  public final TextView purchaseJhTime;

  @NonNull
  public final TextView purchaseName;

  @NonNull
  public final TextView purchasePay;

  @NonNull
  public final TextView purchasePerson;

  @NonNull
  public final TextView purchasePhone;

  @NonNull
  public final TextView purchaseType;

  @NonNull
  public final TextView purchaseWay;

  @NonNull
  public final TextView purchaseYgTime;

  @NonNull
  public final RelativeLayout relOffer;

  @NonNull
  public final RelativeLayout relProduct;

  @NonNull
  public final TextView reportAgree;

  @NonNull
  public final TextView reportDisagree;

  /**
   * The LayoutApproveHeaderBinding made from the view with id top. It is resolved last, so if both
   * top and bottom are missing, the id reported is bottom.
   */
  @NonNull
  public final LayoutApproveHeaderBinding top;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   * The parameter order must match the argument list in bind, because many neighbouring parameters
   * are TextViews.
   */
  private ActivityEnquiryPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApproveBottomBinding bottom, @NonNull HeadWhiteBinding header,
      @NonNull LinearLayout linerApply, @NonNull RecyclerView offerRecycle,
      @NonNull TextView offerTitle, @NonNull RecyclerView productRecycle,
      @NonNull TextView productTitle, @NonNull TextView purchaseAddress,
      @NonNull TextView purchaseContact, @NonNull TextView purchaseJhTime,
      @NonNull TextView purchaseName, @NonNull TextView purchasePay,
      @NonNull TextView purchasePerson, @NonNull TextView purchasePhone,
      @NonNull TextView purchaseType, @NonNull TextView purchaseWay,
      @NonNull TextView purchaseYgTime, @NonNull RelativeLayout relOffer,
      @NonNull RelativeLayout relProduct, @NonNull TextView reportAgree,
      @NonNull TextView reportDisagree, @NonNull LayoutApproveHeaderBinding top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.linerApply = linerApply;
    this.offerRecycle = offerRecycle;
    this.offerTitle = offerTitle;
    this.productRecycle = productRecycle;
    this.productTitle = productTitle;
    this.purchaseAddress = purchaseAddress;
    this.purchaseContact = purchaseContact;
    this.purchaseJhTime = purchaseJhTime;
    this.purchaseName = purchaseName;
    this.purchasePay = purchasePay;
    this.purchasePerson = purchasePerson;
    this.purchasePhone = purchasePhone;
    this.purchaseType = purchaseType;
    this.purchaseWay = purchaseWay;
    this.purchaseYgTime = purchaseYgTime;
    this.relOffer = relOffer;
    this.relProduct = relProduct;
    this.reportAgree = reportAgree;
    this.reportDisagree = reportDisagree;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root element's layout_ attributes are dropped during inflation. The
   * three-argument form keeps them by supplying a parent.
   */
  @NonNull
  public static ActivityEnquiryPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which is what bind
    // needs to search from. Attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_enquiry_purchase, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById for each of the twenty-two ids. Three
   * of the views are handed to the bind methods of their nested bindings. rootView must be a
   * LinearLayout, or the cast in the last step throws a ClassCastException once every lookup has
   * passed.
   */
  @NonNull
  public static ActivityEnquiryPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Returning from inside this block is the only success path, so the code after it handles only
    // a failed lookup.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // Built immediately, so this nested binding exists before header and the remaining views are
      // looked up.
      LayoutApproveBottomBinding binding_bottom = LayoutApproveBottomBinding.bind(bottom);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

      id = R.id.liner_apply;
      LinearLayout linerApply = rootView.findViewById(id);
      if (linerApply == null) {
        break missingId;
      }

      id = R.id.offer_recycle;
      RecyclerView offerRecycle = rootView.findViewById(id);
      if (offerRecycle == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = rootView.findViewById(id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.product_recycle;
      RecyclerView productRecycle = rootView.findViewById(id);
      if (productRecycle == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.purchase_address;
      TextView purchaseAddress = rootView.findViewById(id);
      if (purchaseAddress == null) {
        break missingId;
      }

      id = R.id.purchase_contact;
      TextView purchaseContact = rootView.findViewById(id);
      if (purchaseContact == null) {
        break missingId;
      }

      id = R.id.purchase_jh_time;
      TextView purchaseJhTime = rootView.findViewById(id);
      if (purchaseJhTime == null) {
        break missingId;
      }

      id = R.id.purchase_name;
      TextView purchaseName = rootView.findViewById(id);
      if (purchaseName == null) {
        break missingId;
      }

      id = R.id.purchase_pay;
      TextView purchasePay = rootView.findViewById(id);
      if (purchasePay == null) {
        break missingId;
      }

      id = R.id.purchase_person;
      TextView purchasePerson = rootView.findViewById(id);
      if (purchasePerson == null) {
        break missingId;
      }

      id = R.id.purchase_phone;
      TextView purchasePhone = rootView.findViewById(id);
      if (purchasePhone == null) {
        break missingId;
      }

      id = R.id.purchase_type;
      TextView purchaseType = rootView.findViewById(id);
      if (purchaseType == null) {
        break missingId;
      }

      id = R.id.purchase_way;
      TextView purchaseWay = rootView.findViewById(id);
      if (purchaseWay == null) {
        break missingId;
      }

      id = R.id.purchase_yg_time;
      TextView purchaseYgTime = rootView.findViewById(id);
      if (purchaseYgTime == null) {
        break missingId;
      }

      id = R.id.rel_offer;
      RelativeLayout relOffer = rootView.findViewById(id);
      if (relOffer == null) {
        break missingId;
      }

      id = R.id.rel_product;
      RelativeLayout relProduct = rootView.findViewById(id);
      if (relProduct == null) {
        break missingId;
      }

      // reportAgree and reportDisagree are plain TextViews. Nothing in bind sets listeners on
      // them, so any behaviour is attached by whoever uses this binding.
      id = R.id.report_agree;
      TextView reportAgree = rootView.findViewById(id);
      if (reportAgree == null) {
        break missingId;
      }

      id = R.id.report_disagree;
      TextView reportDisagree = rootView.findViewById(id);
      if (reportDisagree == null) {
        break missingId;
      }

      // Fetched as a plain View, since only LayoutApproveHeaderBinding.bind needs it, and
      // converted on the next step.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      LayoutApproveHeaderBinding binding_top = LayoutApproveHeaderBinding.bind(top);

      // Arguments follow the constructor's parameter order. With so many TextViews in a row, a
      // swap would compile but misassign fields.
      return new ActivityEnquiryPurchaseBinding((LinearLayout) rootView, binding_bottom,
          binding_header, linerApply, offerRecycle, offerTitle, productRecycle, productTitle,
          purchaseAddress, purchaseContact, purchaseJhTime, purchaseName, purchasePay,
          purchasePerson, purchasePhone, purchaseType, purchaseWay, purchaseYgTime, relOffer,
          relProduct, reportAgree, reportDisagree, binding_top);
    }
    // The failing id becomes a name like com.lordetix.erpstaffapp:id/bottom for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing report_agree gives Missing required view with ID:
    // com.lordetix.erpstaffapp:id/report_agree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
