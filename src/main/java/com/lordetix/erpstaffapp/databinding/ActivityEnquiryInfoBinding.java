/*
 * Wraps the activity_enquiry_info layout in an object that holds typed references to twenty of its
 * views, all resolved in a single pass. Either inflate overload reads the layout and hands its
 * root to bind. bind looks up each id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. The header entry is a HeadWhiteBinding built from the
 * included view, not a plain widget. A successful bind leaves every public field non-null, and
 * because the fields are final they keep those references for the life of the object.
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

public final class ActivityEnquiryInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRecycle;

  @NonNull
  public final TextView applyTitle;

  /**
   * Holds the HeadWhiteBinding that bind builds from the view with id header, not that view
   * itself.
   */
  @NonNull
  public final HeadWhiteBinding header;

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
  public final RelativeLayout relApply;

  @NonNull
  public final RelativeLayout relOffer;

  @NonNull
  public final RelativeLayout relProduct;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list in bind, since all but a few parameters share
   * the type TextView.
   */
  private ActivityEnquiryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRecycle, @NonNull TextView applyTitle,
      @NonNull HeadWhiteBinding header, @NonNull RecyclerView offerRecycle,
      @NonNull TextView offerTitle, @NonNull RecyclerView productRecycle,
      @NonNull TextView productTitle, @NonNull TextView purchaseAddress,
      @NonNull TextView purchaseContact, @NonNull TextView purchaseJhTime,
      @NonNull TextView purchaseName, @NonNull TextView purchasePay,
      @NonNull TextView purchasePerson, @NonNull TextView purchasePhone,
      @NonNull TextView purchaseType, @NonNull TextView purchaseWay,
      @NonNull TextView purchaseYgTime, @NonNull RelativeLayout relApply,
      @NonNull RelativeLayout relOffer, @NonNull RelativeLayout relProduct) {
    this.rootView = rootView;
    this.applyRecycle = applyRecycle;
    this.applyTitle = applyTitle;
    this.header = header;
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
    this.relApply = relApply;
    this.relOffer = relOffer;
    this.relProduct = relProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater ignores the root element's layout_ attributes.
   * Callers that need those attributes applied should use the three-argument form with a parent.
   */
  @NonNull
  public static ActivityEnquiryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies matching layout params. If true were passed,
    // inflate would return parent itself and bind would search from the wrong root, so attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_enquiry_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. A missing view therefore still throws, even though the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Resolves each required id with findViewById, which searches rootView and its descendants, and
   * builds the binding only if all twenty are found. rootView must also be a LinearLayout, or the
   * cast in the final step fails after every lookup has succeeded.
   */
  @NonNull
  public static ActivityEnquiryInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // The success path returns from inside this block, so the statements after it run only on a
    // failed lookup.
    missingId: {
      id = R.id.apply_recycle;
      RecyclerView applyRecycle = rootView.findViewById(id);
      if (applyRecycle == null) {
        break missingId;
      }

      id = R.id.apply_title;
      TextView applyTitle = rootView.findViewById(id);
      if (applyTitle == null) {
        break missingId;
      }

      // Looked up as a plain View and passed to HeadWhiteBinding.bind at once, before any of the
      // lookups that follow.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeadWhiteBinding binding_header = HeadWhiteBinding.bind(header);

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

      // The three RelativeLayout lookups come last. If rel_offer and apply_title are both missing,
      // the break at apply_title happens first, so apply_title is the id reported.
      id = R.id.rel_apply;
      RelativeLayout relApply = rootView.findViewById(id);
      if (relApply == null) {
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

      // Arguments follow the constructor's parameter order. Swapping two of the TextViews would
      // still compile but would bind each field to the other view.
      return new ActivityEnquiryInfoBinding((LinearLayout) rootView, applyRecycle, applyTitle,
          binding_header, offerRecycle, offerTitle, productRecycle, productTitle, purchaseAddress,
          purchaseContact, purchaseJhTime, purchaseName, purchasePay, purchasePerson, purchasePhone,
          purchaseType, purchaseWay, purchaseYgTime, relApply, relOffer, relProduct);
    }
    // id still holds the failed lookup. Its name has the form package:type/entry, e.g.
    // com.lordetix.erpstaffapp:id/apply_title.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name, giving for example Missing required view with ID:
    // com.lordetix.erpstaffapp:id/rel_offer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
