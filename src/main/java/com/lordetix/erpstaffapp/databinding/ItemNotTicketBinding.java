/*
 * Inflates the item_not_ticket row and holds typed references to its LinearLayout root and eight
 * children: three LRTextView, four TwoTextView and one TextView. The inflate overloads build the
 * tree and hand it to bind, which checks every child by id in declaration order. The binding is
 * constructed only when none is missing. The fields are final, so one binding stays tied to one
 * inflated row for its whole life.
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
import com.lordetix.erpstaffapp.view.LRTextView;
import com.lordetix.erpstaffapp.view.TwoTextView;

public final class ItemNotTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrContractCode;

  @NonNull
  public final LRTextView lrPurchase;

  @NonNull
  public final LRTextView lrType;

  @NonNull
  public final TwoTextView ttAlready;

  @NonNull
  public final TwoTextView ttShould;

  @NonNull
  public final TwoTextView ttTax;

  @NonNull
  public final TwoTextView ttUncollected;

  @NonNull
  public final TextView tvCompanyName;

  private ItemNotTicketBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrContractCode,
      @NonNull LRTextView lrPurchase, @NonNull LRTextView lrType, @NonNull TwoTextView ttAlready,
      @NonNull TwoTextView ttShould, @NonNull TwoTextView ttTax, @NonNull TwoTextView ttUncollected,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.lrContractCode = lrContractCode;
    this.lrPurchase = lrPurchase;
    this.lrType = lrType;
    this.ttAlready = ttAlready;
    this.ttShould = ttShould;
    this.ttTax = ttTax;
    this.ttUncollected = ttUncollected;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root carries no container LayoutParams until some
   * parent adds it.
   */
  @NonNull
  public static ItemNotTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach makes it return the row root itself, which is what bind
    // needs; manual addView below covers the attach case and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_not_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves this block with id naming the view that was missing. For example, if
    // tt_tax is absent after lr_contract_code, lr_purchase, lr_type, tt_already and tt_should were
    // found, id equals R.id.tt_tax when the block exits, and tt_uncollected and tv_company_name
    // are not looked up.
    missingId: {
      id = R.id.lr_contract_code;
      // The generic findViewById result is cast to LRTextView on assignment, so an id that exists
      // on a different view class throws a ClassCastException instead of reaching the missing-view
      // path.
      LRTextView lrContractCode = rootView.findViewById(id);
      if (lrContractCode == null) {
        break missingId;
      }

      id = R.id.lr_purchase;
      LRTextView lrPurchase = rootView.findViewById(id);
      if (lrPurchase == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LRTextView lrType = rootView.findViewById(id);
      if (lrType == null) {
        break missingId;
      }

      id = R.id.tt_already;
      TwoTextView ttAlready = rootView.findViewById(id);
      if (ttAlready == null) {
        break missingId;
      }

      id = R.id.tt_should;
      TwoTextView ttShould = rootView.findViewById(id);
      if (ttShould == null) {
        break missingId;
      }

      id = R.id.tt_tax;
      TwoTextView ttTax = rootView.findViewById(id);
      if (ttTax == null) {
        break missingId;
      }

      id = R.id.tt_uncollected;
      TwoTextView ttUncollected = rootView.findViewById(id);
      if (ttUncollected == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemNotTicketBinding((LinearLayout) rootView, lrContractCode, lrPurchase, lrType,
          ttAlready, ttShould, ttTax, ttUncollected, tvCompanyName);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message points at
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
