/*
 * Inflates the item_negotiation_record row and keeps typed references to its LinearLayout root and
 * five TextViews, so a caller can fill the row without repeated lookups. Both inflate overloads
 * end in bind. bind looks up every child by id in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws with the name of the first absent id.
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

public final class ItemNegotiationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemResult;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTotalPrice;

  private ItemNegotiationRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemResult, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull TextView itemTotalPrice) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemResult = itemResult;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemTotalPrice = itemTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNegotiationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the new root rather than the parent,
   * while the parent still supplies LayoutParams for that root. With attachToParent true, parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemNegotiationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_negotiation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNegotiationRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the view being sought, so the error names
    // the first gap. For example, if item_time is absent, the message names item_time even though
    // item_name and item_result were already found, and item_title is never checked.
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_result;
      TextView itemResult = rootView.findViewById(id);
      if (itemResult == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_total_price;
      TextView itemTotalPrice = rootView.findViewById(id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      return new ItemNegotiationRecordBinding((LinearLayout) rootView, itemName, itemResult,
          itemTime, itemTitle, itemTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
