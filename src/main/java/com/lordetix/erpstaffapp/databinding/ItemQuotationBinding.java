/*
 * Holds typed references to the six child views of one quotation row so callers skip repeated id
 * lookups. Either inflate overload builds the tree from item_quotation and passes its root to
 * bind, which finds each child and constructs the instance; bind also works on a view inflated
 * elsewhere. A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.lordetix.erpstaffapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetix.erpstaffapp.R;

public final class ItemQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLinerModel;

  @NonNull
  public final LinearLayout itemLinerNumber;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  /**
   * Typed as EditText, unlike the TextView and LinearLayout fields, so callers can read or change
   * the text entered in this row.
   */
  @NonNull
  public final EditText itemSum;

  private ItemQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLinerModel, @NonNull LinearLayout itemLinerNumber,
      @NonNull TextView itemModel, @NonNull TextView itemName, @NonNull TextView itemNumber,
      @NonNull EditText itemSum) {
    this.rootView = rootView;
    this.itemLinerModel = itemLinerModel;
    this.itemLinerNumber = itemLinerNumber;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemSum = itemSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row's own root, not the parent,
    // which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_quotation, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out here and skips the return; id still holds the id that failed,
    // so the exception names it.
    missingId: {
      id = R.id.item_liner_model;
      LinearLayout itemLinerModel = rootView.findViewById(id);
      if (itemLinerModel == null) {
        break missingId;
      }

      id = R.id.item_liner_number;
      LinearLayout itemLinerNumber = rootView.findViewById(id);
      if (itemLinerNumber == null) {
        break missingId;
      }

      id = R.id.item_model;
      TextView itemModel = rootView.findViewById(id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_sum;
      EditText itemSum = rootView.findViewById(id);
      if (itemSum == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemQuotationBinding((LinearLayout) rootView, itemLinerModel, itemLinerNumber,
          itemModel, itemName, itemNumber, itemSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
