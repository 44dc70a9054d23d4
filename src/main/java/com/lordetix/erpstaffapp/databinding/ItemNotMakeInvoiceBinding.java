/*
 * Inflates the item_not_make_invoice row and keeps typed references to its LinearLayout root, one
 * nested LinearLayout and ten TextViews. The inflate overloads create the view tree and pass it to
 * bind, which looks up the eleven children by id in a fixed order. The binding is built only when
 * every child is present, and its fields never change afterwards. A missing child stops the lookup
 * and raises a NullPointerException naming that id.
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

public final class ItemNotMakeInvoiceBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAlreadyMoney;

  @NonNull
  public final TextView itemCompany;

  /**
   * The only child typed as a LinearLayout rather than a TextView. Its id is still resolved from
   * the root, because findViewById searches the whole subtree.
   */
  @NonNull
  public final LinearLayout itemLiner;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemNoMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemProject;

  @NonNull
  public final TextView itemShouldMoney;

  @NonNull
  public final TextView itemTax;

  @NonNull
  public final TextView itemType;

  private ItemNotMakeInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAlreadyMoney, @NonNull TextView itemCompany,
      @NonNull LinearLayout itemLiner, @NonNull TextView itemModel, @NonNull TextView itemNoMoney,
      @NonNull TextView itemNum, @NonNull TextView itemPerson, @NonNull TextView itemProject,
      @NonNull TextView itemShouldMoney, @NonNull TextView itemTax, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemAlreadyMoney = itemAlreadyMoney;
    this.itemCompany = itemCompany;
    this.itemLiner = itemLiner;
    this.itemModel = itemModel;
    this.itemNoMoney = itemNoMoney;
    this.itemNum = itemNum;
    this.itemPerson = itemPerson;
    this.itemProject = itemProject;
    this.itemShouldMoney = itemShouldMoney;
    this.itemTax = itemTax;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams, so whichever
   * container later adds the view has to supply them.
   */
  @NonNull
  public static ItemNotMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root; attaching is done below
    // by hand only when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_not_make_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotMakeInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor arguments, and any null breaks out with id
    // holding that lookup's id. For example, if item_model is missing, item_already_money,
    // item_company and item_liner have already been found, the exception reports item_model, and
    // the seven later ids are never checked.
    missingId: {
      id = R.id.item_already_money;
      TextView itemAlreadyMoney = rootView.findViewById(id);
      if (itemAlreadyMoney == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_liner;
      LinearLayout itemLiner = rootView.findViewById(id);
      if (itemLiner == null) {
        break missingId;
      }

      id = R.id.item_model;
      TextView itemModel = rootView.findViewById(id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_no_money;
      TextView itemNoMoney = rootView.findViewById(id);
      if (itemNoMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_project;
      TextView itemProject = rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_should_money;
      TextView itemShouldMoney = rootView.findViewById(id);
      if (itemShouldMoney == null) {
        break missingId;
      }

      id = R.id.item_tax;
      TextView itemTax = rootView.findViewById(id);
      if (itemTax == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast of the root fails with a
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemNotMakeInvoiceBinding((LinearLayout) rootView, itemAlreadyMoney, itemCompany,
          itemLiner, itemModel, itemNoMoney, itemNum, itemPerson, itemProject, itemShouldMoney,
          itemTax, itemType);
    }
    // The message carries the full resource name, for example "com.lordetix.erpstaffapp:id/item_tax",
    // so the failing layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
