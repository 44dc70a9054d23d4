/*
 * Holds typed references to the views of the item_order layout, whose root is a LinearLayout. The
 * layout holds seven TextView children, a nested LinearLayout and a plain View. inflate creates
 * the tree and passes its root to bind. bind finds the nine children by ID in a fixed order,
 * either returns a holder whose fields are all non-null or throws an exception naming the first
 * missing ID. getRoot returns the LinearLayout for callers to add or display.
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

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Top view of the bound tree; bind casts the given root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCTime;

  @NonNull
  public final TextView itemCustomer;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final LinearLayout itemStateLiner;

  /**
   * Kept as a plain View, so only the presence of item_state_point is checked, not its widget
   * type.
   */
  @NonNull
  public final View itemStatePoint;

  @NonNull
  public final TextView itemTheme;

  @NonNull
  public final TextView itemTime;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCTime,
      @NonNull TextView itemCustomer, @NonNull TextView itemNumber, @NonNull TextView itemPrice,
      @NonNull TextView itemState, @NonNull LinearLayout itemStateLiner,
      @NonNull View itemStatePoint, @NonNull TextView itemTheme, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemCTime = itemCTime;
    this.itemCustomer = itemCustomer;
    this.itemNumber = itemNumber;
    this.itemPrice = itemPrice;
    this.itemState = itemState;
    this.itemStateLiner = itemStateLiner;
    this.itemStatePoint = itemStatePoint;
    this.itemTheme = itemTheme;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root instead of parent, which is what bind
    // needs; parent serves only to build layout params.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // A null parent with attachToParent true fails at addView, which does not check it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it at the ID of the view that was
    // missing; e.g. if item_price is absent, the message names item_price and the five later
    // lookups are skipped.
    missingId: {
      id = R.id.item_c_time;
      TextView itemCTime = rootView.findViewById(id);
      if (itemCTime == null) {
        break missingId;
      }

      id = R.id.item_customer;
      TextView itemCustomer = rootView.findViewById(id);
      if (itemCustomer == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_state_liner;
      // The assignment throws ClassCastException if item_state_liner is bound to a widget that is
      // not a LinearLayout.
      LinearLayout itemStateLiner = rootView.findViewById(id);
      if (itemStateLiner == null) {
        break missingId;
      }

      id = R.id.item_state_point;
      View itemStatePoint = rootView.findViewById(id);
      if (itemStatePoint == null) {
        break missingId;
      }

      id = R.id.item_theme;
      TextView itemTheme = rootView.findViewById(id);
      if (itemTheme == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemOrderBinding((LinearLayout) rootView, itemCTime, itemCustomer, itemNumber,
          itemPrice, itemState, itemStateLiner, itemStatePoint, itemTheme, itemTime);
    }
    // Converts the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
