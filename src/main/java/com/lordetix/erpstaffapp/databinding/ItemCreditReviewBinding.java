/*
 * Binds the item_credit_review layout to thirteen child views under a LinearLayout root: twelve
 * TextViews and one LinearLayout, item_liner. inflate creates the tree and passes the root to
 * bind, which resolves the ids in a fixed order and constructs the binding only once every view is
 * found. The first absent id is turned into its resource name and thrown in a
 * NullPointerException, so a partially bound object is never returned.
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
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ItemCreditReviewBinding implements ViewBinding {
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
   * Looked up by id rather than taken from the root; findViewById would return the root itself
   * only if the root carried this id.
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
  public final TextView itemReview;

  @NonNull
  public final TextView itemReviewPerson;

  @NonNull
  public final TextView itemState;

  private ItemCreditReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemApplyPerson, @NonNull TextView itemApplyTime,
      @NonNull TextView itemContractNum, @NonNull TextView itemContractType,
      @NonNull TextView itemCustomer, @NonNull LinearLayout itemLiner, @NonNull TextView itemNum,
      @NonNull TextView itemPayMoney, @NonNull TextView itemPayType, @NonNull TextView itemProject,
      @NonNull TextView itemReview, @NonNull TextView itemReviewPerson,
      @NonNull TextView itemState) {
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
    this.itemReview = itemReview;
    this.itemReviewPerson = itemReviewPerson;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout parameters at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_credit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id assignment comes before each lookup so that the code after the block can name the
      // one that failed.
      id = R.id.item_apply_person;
      TextView itemApplyPerson = rootView.findViewById(id);
      if (itemApplyPerson == null) {
        break missingId;
      }

      id = R.id.item_apply_time;
      TextView itemApplyTime = rootView.findViewById(id);
      if (itemApplyTime == null) {
        break missingId;
      }

      id = R.id.item_contract_num;
      TextView itemContractNum = rootView.findViewById(id);
      if (itemContractNum == null) {
        break missingId;
      }

      id = R.id.item_contract_type;
      TextView itemContractType = rootView.findViewById(id);
      if (itemContractType == null) {
        break missingId;
      }

      id = R.id.item_customer;
      TextView itemCustomer = rootView.findViewById(id);
      if (itemCustomer == null) {
        break missingId;
      }

      // Example: if the five lookups before this succeed and item_liner is absent, the break
      // leaves id as R.id.item_liner, and the remaining seven ids are not checked.
      id = R.id.item_liner;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment.
      LinearLayout itemLiner = rootView.findViewById(id);
      if (itemLiner == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_pay_money;
      TextView itemPayMoney = rootView.findViewById(id);
      if (itemPayMoney == null) {
        break missingId;
      }

      id = R.id.item_pay_type;
      TextView itemPayType = rootView.findViewById(id);
      if (itemPayType == null) {
        break missingId;
      }

      id = R.id.item_project;
      TextView itemProject = rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_review;
      TextView itemReview = rootView.findViewById(id);
      if (itemReview == null) {
        break missingId;
      }

      id = R.id.item_review_person;
      TextView itemReviewPerson = rootView.findViewById(id);
      if (itemReviewPerson == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      // Reached only when all thirteen views are non-null; the root cast is the last check.
      return new ItemCreditReviewBinding((LinearLayout) rootView, itemApplyPerson, itemApplyTime,
          itemContractNum, itemContractType, itemCustomer, itemLiner, itemNum, itemPayMoney,
          itemPayType, itemProject, itemReview, itemReviewPerson, itemState);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
