/*
 * Inflates the item_outstanding_receivables layout, or wraps a view already inflated from it, and
 * keeps direct references to eleven of its child views so callers can fill them without repeated
 * lookups. Both inflate overloads end in bind, which finds every child by id and throws a
 * NullPointerException naming the first one it cannot find. Only when all lookups succeed does
 * bind build the instance through the private constructor, so an object of this class never exists
 * with a missing view.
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
 * Instances come only from bind, so every field is non-null once construction returns, and all
 * fields point into the one view tree that getRoot returns.
 */
public final class ItemOutstandingReceivablesBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAccountReceivable;

  @NonNull
  public final TextView itemBeforeMaturity;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemContractNum;

  /**
   * The only child held as a LinearLayout rather than a TextView.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemRelatedProjects;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  /**
   * Stores the views unchanged; because it is private, callers cannot skip the presence checks in
   * bind.
   */
  private ItemOutstandingReceivablesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAccountReceivable, @NonNull TextView itemBeforeMaturity,
      @NonNull TextView itemCompany, @NonNull TextView itemContractNum,
      @NonNull LinearLayout itemLiner, @NonNull TextView itemNum, @NonNull TextView itemPayType,
      @NonNull TextView itemPerson, @NonNull TextView itemRelatedProjects,
      @NonNull TextView itemTime, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemAccountReceivable = itemAccountReceivable;
    this.itemBeforeMaturity = itemBeforeMaturity;
    this.itemCompany = itemCompany;
    this.itemContractNum = itemContractNum;
    this.itemLiner = itemLiner;
    this.itemNum = itemNum;
    this.itemPayType = itemPayType;
    this.itemPerson = itemPerson;
    this.itemRelatedProjects = itemRelatedProjects;
    this.itemTime = itemTime;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns none of the root's layout_ attributes into LayoutParams, so
   * the view has none until a container adds it and supplies its own.
   */
  @NonNull
  public static ItemOutstandingReceivablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams suited to that parent's type, even when
   * the view is not attached to it.
   */
  @NonNull
  public static ItemOutstandingReceivablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent, which
    // is what bind needs; attaching, when wanted, is done separately below.
    View root = inflater.inflate(R.layout.item_outstanding_receivables, parent, false);
    // attachToParent set to true needs a non-null parent; addView appends the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks run before the binding is returned, so a layout without an expected child
    // fails here and not later when a field is read.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and each result is cast to the declared
   * type on assignment, so a view with the right id but another class throws ClassCastException
   * instead of breaking out. If two views share an id, the first one met in the search is bound.
   */
  @NonNull
  public static ItemOutstandingReceivablesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned just before each lookup, so after a break it holds exactly the id whose
    // lookup returned null.
    missingId: {
      id = R.id.item_account_receivable;
      TextView itemAccountReceivable = rootView.findViewById(id);
      if (itemAccountReceivable == null) {
        break missingId;
      }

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

      // Looked up as a LinearLayout; a view with this id of another class fails the cast on
      // assignment.
      id = R.id.item_liner;
      LinearLayout itemLiner = rootView.findViewById(id);
      if (itemLiner == null) {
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

      id = R.id.item_related_projects;
      TextView itemRelatedProjects = rootView.findViewById(id);
      if (itemRelatedProjects == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast to LinearLayout throws
      // ClassCastException if rootView is another type.
      return new ItemOutstandingReceivablesBinding((LinearLayout) rootView, itemAccountReceivable,
          itemBeforeMaturity, itemCompany, itemContractNum, itemLiner, itemNum, itemPayType,
          itemPerson, itemRelatedProjects, itemTime, itemType);
    }
    // getResourceName gives the package:type/entry form: if item_account_receivable and
    // item_before_maturity exist but item_company does not, id is R.id.item_company and the
    // message ends in ":id/item_company".
    String missingId = rootView.getResources().getResourceName(id);
    // The checks run in the fixed order above, so when several views are missing only the first is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
