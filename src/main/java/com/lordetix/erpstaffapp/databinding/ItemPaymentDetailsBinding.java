/*
 * Binds the item_payment_details layout, a LinearLayout with six text views for abstract, date,
 * money, name, person and type. Both inflate overloads end in bind, which looks each id up below
 * the given root in that order. On success it returns a binding whose final fields reference those
 * views; on the first missing id it throws a NullPointerException naming that id.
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

/**
 * Holds no data of its own; anything shown in the row is set on these views by the caller.
 */
public final class ItemPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAbstract;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemType;

  /**
   * Private, so an instance can only come from bind after every view has been found.
   */
  private ItemPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAbstract, @NonNull TextView itemDate, @NonNull TextView itemMoney,
      @NonNull TextView itemName, @NonNull TextView itemPerson, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemAbstract = itemAbstract;
    this.itemDate = itemDate;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemPerson = itemPerson;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams from its layout_ attributes until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is not requested here; addView
    // below attaches when the caller asks.
    View root = inflater.inflate(R.layout.item_payment_details, parent, false);
    // Requires a non-null parent when true; the row is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so later views are not searched once one is missing.
      id = R.id.item_abstract;
      // findViewById checks rootView itself and then its descendants; a view with this id that is
      // not a TextView throws ClassCastException here.
      TextView itemAbstract = rootView.findViewById(id);
      if (itemAbstract == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // All six views were found; the argument order must match the constructor, because all six
      // parameters are TextView and a swap would still compile.
      return new ItemPaymentDetailsBinding((LinearLayout) rootView, itemAbstract, itemDate,
          itemMoney, itemName, itemPerson, itemType);
    }
    // Example: if only item_type is missing, the five earlier lookups succeed, id is
    // R.id.item_type, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException also surfaces from inflate, since both overloads end by calling
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
