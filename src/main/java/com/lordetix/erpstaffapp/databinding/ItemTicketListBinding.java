/*
 * Maps the item_ticket_list layout onto a holder with four LRTextView, two TwoTextView and one
 * TextView field, rooted at a LinearLayout. Inflation and binding are split: inflate creates the
 * views and forwards them, while bind does the ID lookups and also works on a tree that already
 * exists. In both cases the private constructor runs only after all seven views are found.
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

public final class ItemTicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRTextView lrCode;

  @NonNull
  public final LRTextView lrName;

  @NonNull
  public final LRTextView lrPurchase;

  @NonNull
  public final LRTextView lrTime;

  @NonNull
  public final TwoTextView ttMoney;

  @NonNull
  public final TwoTextView ttType;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Takes each view in declaration order and stores it unchanged; its only caller, bind, has
   * already ruled out nulls.
   */
  private ItemTicketListBinding(@NonNull LinearLayout rootView, @NonNull LRTextView lrCode,
      @NonNull LRTextView lrName, @NonNull LRTextView lrPurchase, @NonNull LRTextView lrTime,
      @NonNull TwoTextView ttMoney, @NonNull TwoTextView ttType, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.lrCode = lrCode;
    this.lrName = lrName;
    this.lrPurchase = lrPurchase;
    this.lrTime = lrTime;
    this.ttMoney = ttMoney;
    this.ttType = ttType;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_list, parent, false);
    // When attaching, parent must be non-null; root joins it before bind runs, so the lookups see
    // the same views either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each assignment precedes its findViewById call, so a break
    // leaves the right value behind.
    int id;
    missingId: {
      id = R.id.lr_code;
      LRTextView lrCode = rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_name;
      LRTextView lrName = rootView.findViewById(id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.lr_purchase;
      LRTextView lrPurchase = rootView.findViewById(id);
      if (lrPurchase == null) {
        break missingId;
      }

      id = R.id.lr_time;
      LRTextView lrTime = rootView.findViewById(id);
      if (lrTime == null) {
        break missingId;
      }

      // Example: if the layout dropped tt_money, the four LRTextView lookups succeed, id becomes
      // R.id.tt_money, and the break leads to a message ending in id/tt_money.
      id = R.id.tt_money;
      TwoTextView ttMoney = rootView.findViewById(id);
      if (ttMoney == null) {
        break missingId;
      }

      id = R.id.tt_type;
      TwoTextView ttType = rootView.findViewById(id);
      if (ttType == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other type makes this line
      // throw ClassCastException instead of the NullPointerException below.
      return new ItemTicketListBinding((LinearLayout) rootView, lrCode, lrName, lrPurchase, lrTime,
          ttMoney, ttType, tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
