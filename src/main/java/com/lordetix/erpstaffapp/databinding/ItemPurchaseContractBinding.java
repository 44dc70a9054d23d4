/*
 * Holds typed references to the ten child views of the item_purchase_contract layout: nine
 * TextViews and one plain View named itemStateView. inflate creates the tree and forwards its root
 * to bind. bind resolves every child by id and stops with an exception at the first missing one,
 * so only a full set reaches the private constructor.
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

public final class ItemPurchaseContractBinding implements ViewBinding {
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
   * Typed only as View, so its lookup accepts any widget class under item_state_view, unlike the
   * TextView fields, whose assignment in bind requires a TextView.
   */
  @NonNull
  public final View itemStateView;

  private ItemPurchaseContractBinding(@NonNull LinearLayout rootView,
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
    // Returns the exact view bind was given, cast to LinearLayout, rather than a wrapper around
    // it.
    return rootView;
  }

  @NonNull
  public static ItemPurchaseContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here because attachment is deferred to
    // addView. This keeps root equal to the inflated layout's top view, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_purchase_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step assigns id before searching, so on break the throw below names exactly the view
    // that failed. The order matters: a layout missing both item_pay_way and item_state reports
    // only item_pay_way.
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
      View itemStateView = rootView.findViewById(id);
      if (itemStateView == null) {
        break missingId;
      }

      return new ItemPurchaseContractBinding((LinearLayout) rootView, itemCompany, itemHtType,
          itemJhTime, itemName, itemPayWay, itemPerson, itemPjType, itemQdTime, itemState,
          itemStateView);
    }
    // The id here is always the last one assigned in the block, because every break follows its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
