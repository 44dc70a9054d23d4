/*
 * Gives typed access to the seven TextView children of the item_outstanding_payables layout.
 * Inflate builds the layout, optionally attaches it to a parent, and passes the root to bind. Bind
 * looks up each child by ID and constructs the binding only once all are found; a missing one ends
 * in an exception naming it. The root is kept so getRoot returns the tree these fields live in.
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

public final class ItemOutstandingPayablesBinding implements ViewBinding {
  /**
   * The bound tree's root. Bind casts the incoming view to LinearLayout, so the top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBeforeMaturity;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemContractNum;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemTime;

  /**
   * Private, so instances come only from bind, where every view has been checked for null.
   */
  private ItemOutstandingPayablesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBeforeMaturity, @NonNull TextView itemCompany,
      @NonNull TextView itemContractNum, @NonNull TextView itemNum, @NonNull TextView itemPayType,
      @NonNull TextView itemPerson, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemBeforeMaturity = itemBeforeMaturity;
    this.itemCompany = itemCompany;
    this.itemContractNum = itemContractNum;
    this.itemNum = itemNum;
    this.itemPayType = itemPayType;
    this.itemPerson = itemPerson;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutstandingPayablesBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips any parent, so the inflated root lacks container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutstandingPayablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A given parent only sets up layout params, and the root is
    // attached afterwards by addView if asked.
    View root = inflater.inflate(R.layout.item_outstanding_payables, parent, false);
    // A true flag needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutstandingPayablesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // The order of these seven checks decides which ID is reported when several are missing:
      // only the first gets reported. If item_before_maturity is found but item_company is not, id
      // holds R.id.item_company when the block is left.
      id = R.id.item_before_maturity;
      TextView itemBeforeMaturity = rootView.findViewById(id);
      if (itemBeforeMaturity == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_contract_num;
      TextView itemContractNum = rootView.findViewById(id);
      if (itemContractNum == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_pay_type;
      TextView itemPayType = rootView.findViewById(id);
      if (itemPayType == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. Casting the root fails if the layout's top
      // element is not a LinearLayout.
      return new ItemOutstandingPayablesBinding((LinearLayout) rootView, itemBeforeMaturity,
          itemCompany, itemContractNum, itemNum, itemPayType, itemPerson, itemTime);
    }
    // getResourceName maps the missing numeric ID to its full resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
