/*
 * Wraps the item_already_collection layout: a LinearLayout root with eleven TextViews and one
 * nested LinearLayout, itemLiner. Callers reach it through the inflate overloads, which create the
 * view tree and delegate to bind, or they call bind on an existing root. bind checks each of the
 * twelve ids in turn and constructs the binding only when none is absent. At the first absence it
 * throws with that id's resource name, so a binding never exists with a null field.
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

public final class ItemAlreadyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemApplyPerson;

  @NonNull
  public final TextView itemCollectionType;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemContractNum;

  @NonNull
  public final TextView itemContractType;

  /**
   * The only child field here that is not a TextView; bind casts its lookup to LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemRelatedProjects;

  @NonNull
  public final TextView itemReviewPerson;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  /**
   * Field assignment only; every argument has already been checked non-null in bind.
   */
  private ItemAlreadyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemApplyPerson, @NonNull TextView itemCollectionType,
      @NonNull TextView itemCompany, @NonNull TextView itemContractNum,
      @NonNull TextView itemContractType, @NonNull LinearLayout itemLiner, @NonNull TextView itemNum,
      @NonNull TextView itemPayType, @NonNull TextView itemRelatedProjects,
      @NonNull TextView itemReviewPerson, @NonNull TextView itemTime, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemApplyPerson = itemApplyPerson;
    this.itemCollectionType = itemCollectionType;
    this.itemCompany = itemCompany;
    this.itemContractNum = itemContractNum;
    this.itemContractType = itemContractType;
    this.itemLiner = itemLiner;
    this.itemNum = itemNum;
    this.itemPayType = itemPayType;
    this.itemRelatedProjects = itemRelatedProjects;
    this.itemReviewPerson = itemReviewPerson;
    this.itemTime = itemTime;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlreadyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The attach step below runs only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_already_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried alphabetically by name, from item_apply_person to item_type. Because id is
    // reassigned before each findViewById, a break leaves it on the failing view.
    missingId: {
      id = R.id.item_apply_person;
      TextView itemApplyPerson = (TextView) rootView.findViewById(id);
      if (itemApplyPerson == null) {
        break missingId;
      }

      id = R.id.item_collection_type;
      TextView itemCollectionType = (TextView) rootView.findViewById(id);
      if (itemCollectionType == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = (TextView) rootView.findViewById(id);
      if (itemCompany == null) {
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

      id = R.id.item_liner;
      // findViewById only checks presence. A view with this id that is not a LinearLayout would
      // raise ClassCastException here rather than the missing-view error.
      LinearLayout itemLiner = (LinearLayout) rootView.findViewById(id);
      if (itemLiner == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = (TextView) rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_pay_type;
      TextView itemPayType = (TextView) rootView.findViewById(id);
      if (itemPayType == null) {
        break missingId;
      }

      id = R.id.item_related_projects;
      TextView itemRelatedProjects = (TextView) rootView.findViewById(id);
      if (itemRelatedProjects == null) {
        break missingId;
      }

      id = R.id.item_review_person;
      TextView itemReviewPerson = (TextView) rootView.findViewById(id);
      if (itemReviewPerson == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = (TextView) rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // The root cast to LinearLayout must also succeed for the binding to be built.
      return new ItemAlreadyCollectionBinding((LinearLayout) rootView, itemApplyPerson,
          itemCollectionType, itemCompany, itemContractNum, itemContractType, itemLiner, itemNum,
          itemPayType, itemRelatedProjects, itemReviewPerson, itemTime, itemType);
    }
    // If, for example, item_num were the first absent id, its resource name rather than its number
    // would end the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
