/*
 * Binds the item_purchase_today_contract layout: a LinearLayout root with nine TextViews and one
 * plain View, each held as a final field. inflate creates the tree and calls bind. bind checks the
 * ten ids in order and returns an instance only when all exist, otherwise it throws an exception
 * naming the first missing id. The snake_case layout ids are mapped to camelCase fields, such as
 * item_ht_type to itemHtType, only inside bind, so an id change must be made there as well as in
 * the field.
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

public final class ItemPurchaseTodayContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemHtType;

  @NonNull
  public final TextView itemJhTime;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPayWay;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemPjType;

  @NonNull
  public final TextView itemQdTime;

  @NonNull
  public final TextView itemState;

  /**
   * Typed as plain View, so bind accepts any view class under item_state_view. A caller needing
   * subclass methods must cast.
   */
  @NonNull
  public final View itemStateView;

  /**
   * Private. Only bind calls it, passing ten views already checked for null.
   */
  private ItemPurchaseTodayContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCompany, @NonNull TextView itemHtType, @NonNull TextView itemJhTime,
      @NonNull TextView itemName, @NonNull TextView itemPayWay, @NonNull TextView itemPerson,
      @NonNull TextView itemPjType, @NonNull TextView itemQdTime, @NonNull TextView itemState,
      @NonNull View itemStateView) {
    this.rootView = rootView;
    this.itemCompany = itemCompany;
    this.itemHtType = itemHtType;
    this.itemJhTime = itemJhTime;
    this.itemName = itemName;
    this.itemPayWay = itemPayWay;
    this.itemPerson = itemPerson;
    this.itemPjType = itemPjType;
    this.itemQdTime = itemQdTime;
    this.itemState = itemState;
    this.itemStateView = itemStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller decides where the root goes.
   */
  @NonNull
  public static ItemPurchaseTodayContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseTodayContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout root is what gets bound. A given parent
    // only supplies LayoutParams before the explicit addView.
    View root = inflater.inflate(R.layout.item_purchase_today_contract, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseTodayContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the failed lookup. Only the return inside
    // avoids the throw below.
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_ht_type;
      TextView itemHtType = rootView.findViewById(id);
      if (itemHtType == null) {
        break missingId;
      }

      id = R.id.item_jh_time;
      TextView itemJhTime = rootView.findViewById(id);
      if (itemJhTime == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pay_way;
      TextView itemPayWay = rootView.findViewById(id);
      if (itemPayWay == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_pj_type;
      TextView itemPjType = rootView.findViewById(id);
      if (itemPjType == null) {
        break missingId;
      }

      id = R.id.item_qd_time;
      TextView itemQdTime = rootView.findViewById(id);
      if (itemQdTime == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_state_view;
      // Because the variable is typed View, this lookup can fail only when the id is absent, never
      // by a class mismatch.
      View itemStateView = rootView.findViewById(id);
      if (itemStateView == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view. The cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new ItemPurchaseTodayContractBinding((LinearLayout) rootView, itemCompany, itemHtType,
          itemJhTime, itemName, itemPayWay, itemPerson, itemPjType, itemQdTime, itemState,
          itemStateView);
    }
    // If item_state_view is the only missing view, the nine TextView lookups all succeed first,
    // and id is R.id.item_state_view when its name is fetched here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
