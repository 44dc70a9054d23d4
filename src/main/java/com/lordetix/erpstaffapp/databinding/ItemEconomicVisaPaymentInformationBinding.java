/*
 * Binds one item_economic_visa_payment_information layout, exposing eight children of its root
 * LinearLayout as final fields. These are six TextViews, one RecyclerView and one plain View.
 * inflate creates the tree and delegates to bind. bind resolves all eight children before calling
 * the private constructor, so an instance never holds a null view. A single missing ID makes bind
 * throw, and no partial binding is returned.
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

public final class ItemEconomicVisaPaymentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility or background can be used on it
   * without a cast.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPayNode;

  @NonNull
  public final TextView itemPayNodeNum;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemPaymentType;

  /**
   * Only the RecyclerView is found here; its layout manager and adapter are set elsewhere.
   */
  @NonNull
  public final RecyclerView itemRecycle;

  @NonNull
  public final TextView itemTransactionPrice;

  private ItemEconomicVisaPaymentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull View itemLine, @NonNull TextView itemNum, @NonNull TextView itemPayNode,
      @NonNull TextView itemPayNodeNum, @NonNull TextView itemPayType,
      @NonNull TextView itemPaymentType, @NonNull RecyclerView itemRecycle,
      @NonNull TextView itemTransactionPrice) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemNum = itemNum;
    this.itemPayNode = itemPayNode;
    this.itemPayNodeNum = itemPayNodeNum;
    this.itemPayType = itemPayType;
    this.itemPaymentType = itemPaymentType;
    this.itemRecycle = itemRecycle;
    this.itemTransactionPrice = itemTransactionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomicVisaPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomicVisaPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while the inflated item's root is still what gets returned.
    View root = inflater.inflate(R.layout.item_economic_visa_payment_information, parent, false);
    if (attachToParent) {
      // Calling inflate with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomicVisaPaymentInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run from item_line to item_transaction_price, and id always holds the one
    // in progress. If the first five resolve and item_payment_type is missing, the block is left
    // with that ID, and the five views already found are discarded.
    missingId: {
      id = R.id.item_line;
      // findViewById infers its return type from this variable. If the layout's view with this ID
      // is of an incompatible class, a ClassCastException is thrown rather than a null result.
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_pay_node;
      TextView itemPayNode = rootView.findViewById(id);
      if (itemPayNode == null) {
        break missingId;
      }

      id = R.id.item_pay_node_num;
      TextView itemPayNodeNum = rootView.findViewById(id);
      if (itemPayNodeNum == null) {
        break missingId;
      }

      id = R.id.item_pay_type;
      TextView itemPayType = rootView.findViewById(id);
      if (itemPayType == null) {
        break missingId;
      }

      id = R.id.item_payment_type;
      TextView itemPaymentType = rootView.findViewById(id);
      if (itemPaymentType == null) {
        break missingId;
      }

      id = R.id.item_recycle;
      RecyclerView itemRecycle = rootView.findViewById(id);
      if (itemRecycle == null) {
        break missingId;
      }

      id = R.id.item_transaction_price;
      TextView itemTransactionPrice = rootView.findViewById(id);
      if (itemTransactionPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several are TextViews, so
      // swapping two of them would still compile but would attach the wrong views to the fields.
      return new ItemEconomicVisaPaymentInformationBinding((LinearLayout) rootView, itemLine,
          itemNum, itemPayNode, itemPayNodeNum, itemPayType, itemPaymentType, itemRecycle,
          itemTransactionPrice);
    }
    // The message built from this name identifies which of the eight IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
