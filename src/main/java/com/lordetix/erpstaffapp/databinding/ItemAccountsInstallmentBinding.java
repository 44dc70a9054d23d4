/*
 * Binds the item_accounts_installment layout to typed fields. inflate creates the view tree from
 * that layout and bind collects nine required children. Eight of them are TextView and one,
 * itemLookNote, is a LinearLayout. Every field is final and set once in the private constructor,
 * so a binding always refers to one view tree. A missing child makes bind throw before any binding
 * exists.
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

public final class ItemAccountsInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmountPaid;

  @NonNull
  public final TextView itemAmountPayable;

  @NonNull
  public final TextView itemExpect;

  /**
   * Typed as LinearLayout, not TextView. The lookup for item_look_note casts to that type.
   */
  @NonNull
  public final LinearLayout itemLookNote;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemOutstandingAmount;

  @NonNull
  public final TextView itemPaymentDate;

  @NonNull
  public final TextView itemPaymentProportion;

  @NonNull
  public final TextView itemPaymentState;

  private ItemAccountsInstallmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAmountPaid, @NonNull TextView itemAmountPayable,
      @NonNull TextView itemExpect, @NonNull LinearLayout itemLookNote,
      @NonNull TextView itemMoney, @NonNull TextView itemOutstandingAmount,
      @NonNull TextView itemPaymentDate, @NonNull TextView itemPaymentProportion,
      @NonNull TextView itemPaymentState) {
    this.rootView = rootView;
    this.itemAmountPaid = itemAmountPaid;
    this.itemAmountPayable = itemAmountPayable;
    this.itemExpect = itemExpect;
    this.itemLookNote = itemLookNote;
    this.itemMoney = itemMoney;
    this.itemOutstandingAmount = itemOutstandingAmount;
    this.itemPaymentDate = itemPaymentDate;
    this.itemPaymentProportion = itemPaymentProportion;
    this.itemPaymentState = itemPaymentState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountsInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is returned unattached and
    // without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountsInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView when requested. This path dereferences
    // parent, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_accounts_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountsInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. On a null result, the break leaves it set to that ID
    // for the error message.
    missingId: {
      id = R.id.item_amount_paid;
      TextView itemAmountPaid = (TextView) rootView.findViewById(id);
      if (itemAmountPaid == null) {
        break missingId;
      }

      id = R.id.item_amount_payable;
      TextView itemAmountPayable = (TextView) rootView.findViewById(id);
      if (itemAmountPayable == null) {
        break missingId;
      }

      id = R.id.item_expect;
      TextView itemExpect = (TextView) rootView.findViewById(id);
      if (itemExpect == null) {
        break missingId;
      }

      id = R.id.item_look_note;
      // Cast to LinearLayout. If the view with this ID is of another type, a ClassCastException is
      // thrown instead of the missing-view exception.
      LinearLayout itemLookNote = (LinearLayout) rootView.findViewById(id);
      if (itemLookNote == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = (TextView) rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_outstanding_amount;
      TextView itemOutstandingAmount = (TextView) rootView.findViewById(id);
      if (itemOutstandingAmount == null) {
        break missingId;
      }

      id = R.id.item_payment_date;
      TextView itemPaymentDate = (TextView) rootView.findViewById(id);
      if (itemPaymentDate == null) {
        break missingId;
      }

      id = R.id.item_payment_proportion;
      TextView itemPaymentProportion = (TextView) rootView.findViewById(id);
      if (itemPaymentProportion == null) {
        break missingId;
      }

      id = R.id.item_payment_state;
      TextView itemPaymentState = (TextView) rootView.findViewById(id);
      if (itemPaymentState == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. rootView must itself be a LinearLayout for the
      // cast to pass.
      return new ItemAccountsInstallmentBinding((LinearLayout) rootView, itemAmountPaid,
          itemAmountPayable, itemExpect, itemLookNote, itemMoney, itemOutstandingAmount,
          itemPaymentDate, itemPaymentProportion, itemPaymentState);
    }
    // Example: with item_expect present but item_look_note missing, id is R.id.item_look_note, and
    // the message ends with package:id/item_look_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
