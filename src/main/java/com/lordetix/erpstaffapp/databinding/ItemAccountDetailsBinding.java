/*
 * Gives typed access to the item_account_details layout. Both inflate variants produce its
 * LinearLayout root and delegate to bind. bind requires four TextView children and keeps them in
 * public final fields. A missing child stops binding with a NullPointerException that names its
 * ID.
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

public final class ItemAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView time;

  private ItemAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMoney,
      @NonNull TextView itemPerson, @NonNull TextView itemTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.itemMoney = itemMoney;
    this.itemPerson = itemPerson;
    this.itemTitle = itemTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The root is added manually only when asked, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id records the current one. The first null result breaks out
    // with that ID, and nothing after it is looked up.
    missingId: {
      id = R.id.item_money;
      TextView itemMoney = (TextView) rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = (TextView) rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemAccountDetailsBinding((LinearLayout) rootView, itemMoney, itemPerson,
          itemTitle, time);
    }
    // Example: if item_money is absent, id is still R.id.item_money, and the message ends with
    // package:id/item_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
