/*
 * Exposes the views of the item_already_collection_financial layout as final fields: ten TextViews
 * and one nested LinearLayout under a LinearLayout root. inflate produces the view tree and calls
 * bind. bind finds all eleven children by id and builds the binding; at the first one absent, it
 * throws a NullPointerException naming it. Since the constructor is private, bind is the only path
 * to an instance, which keeps every field non-null.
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

public final class ItemAlreadyCollectionFinancialBinding implements ViewBinding {
  /**
   * Served by getRoot, which already exposes it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemApplyPerson;

  @NonNull
  public final TextView itemApplyTime;

  @NonNull
  public final TextView itemContractNum;

  @NonNull
  public final TextView itemContractType;

  @NonNull
  public final TextView itemCustomer;

  /**
   * A LinearLayout rather than a TextView, so its lookup in bind uses that cast instead.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPayMoney;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemProject;

  @NonNull
  public final TextView itemReviewPerson;

  private ItemAlreadyCollectionFinancialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemApplyPerson, @NonNull TextView itemApplyTime,
      @NonNull TextView itemContractNum, @NonNull TextView itemContractType,
      @NonNull TextView itemCustomer, @NonNull LinearLayout itemLiner, @NonNull TextView itemNum,
      @NonNull TextView itemPayMoney, @NonNull TextView itemPayType, @NonNull TextView itemProject,
      @NonNull TextView itemReviewPerson) {
    this.rootView = rootView;
    this.itemApplyPerson = itemApplyPerson;
    this.itemApplyTime = itemApplyTime;
    this.itemContractNum = itemContractNum;
    this.itemContractType = itemContractType;
    this.itemCustomer = itemCustomer;
    this.itemLiner = itemLiner;
    this.itemNum = itemNum;
    this.itemPayMoney = itemPayMoney;
    this.itemPayType = itemPayType;
    this.itemProject = itemProject;
    this.itemReviewPerson = itemReviewPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlreadyCollectionFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyCollectionFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. The root is added to it only when
    // attachToParent is true, and a null parent in that case would fail at addView.
    View root = inflater.inflate(R.layout.item_already_collection_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyCollectionFinancialBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks, item_apply_person through item_review_person, is alphabetical by id
    // name and decides which id is reported when several are absent.
    missingId: {
      id = R.id.item_apply_person;
      TextView itemApplyPerson = (TextView) rootView.findViewById(id);
      if (itemApplyPerson == null) {
        break missingId;
      }

      id = R.id.item_apply_time;
      TextView itemApplyTime = (TextView) rootView.findViewById(id);
      if (itemApplyTime == null) {
        break missingId;
      }

      id = R.id.item_contract_num;
      TextView itemContractNum = (TextView) rootView.findViewById(id);
      if (itemContractNum == null) {
        break missingId;
      }

      id = R.id.item_contract_type;
      TextView itemContractType = (TextView) rootView.findViewById(id);
      if (itemContractType == null) {
        break missingId;
      }

      id = R.id.item_customer;
      TextView itemCustomer = (TextView) rootView.findViewById(id);
      if (itemCustomer == null) {
        break missingId;
      }

      id = R.id.item_liner;
      // Unlike the other lookups, this one casts to LinearLayout, so an item_liner view of another
      // type raises ClassCastException.
      LinearLayout itemLiner = (LinearLayout) rootView.findViewById(id);
      if (itemLiner == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = (TextView) rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_pay_money;
      TextView itemPayMoney = (TextView) rootView.findViewById(id);
      if (itemPayMoney == null) {
        break missingId;
      }

      id = R.id.item_pay_type;
      TextView itemPayType = (TextView) rootView.findViewById(id);
      if (itemPayType == null) {
        break missingId;
      }

      id = R.id.item_project;
      TextView itemProject = (TextView) rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_review_person;
      TextView itemReviewPerson = (TextView) rootView.findViewById(id);
      if (itemReviewPerson == null) {
        break missingId;
      }

      // The root and children are handed over in the constructor's parameter order; the root must
      // be a LinearLayout for the cast to succeed.
      return new ItemAlreadyCollectionFinancialBinding((LinearLayout) rootView, itemApplyPerson,
          itemApplyTime, itemContractNum, itemContractType, itemCustomer, itemLiner, itemNum,
          itemPayMoney, itemPayType, itemProject, itemReviewPerson);
    }
    // id still holds the value from the failed step, which getResourceName turns into a name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
