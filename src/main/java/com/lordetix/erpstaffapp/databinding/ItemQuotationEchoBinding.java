/*
 * Holds typed references to the four TextViews of one item_quotation_echo row; none of its fields
 * is an EditText. The inflate overloads create the row and delegate to bind, which looks up
 * item_code, item_model, item_name and item_num in that order and stops at the first one missing.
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

public final class ItemQuotationEchoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  private ItemQuotationEchoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCode,
      @NonNull TextView itemModel, @NonNull TextView itemName, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemCode = itemCode;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationEchoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent layout params; the caller adds it to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationEchoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attachToRoot lets the XML's layout_ attributes resolve
    // against the parent while still returning the row root for bind.
    View root = inflater.inflate(R.layout.item_quotation_echo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationEchoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order, so when several ids are absent the exception reports only
    // the first, e.g. item_code before item_num.
    missingId: {
      id = R.id.item_code;
      TextView itemCode = rootView.findViewById(id);
      if (itemCode == null) {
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

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      return new ItemQuotationEchoBinding((LinearLayout) rootView, itemCode, itemModel, itemName,
          itemNum);
    }
    // The message carries the resource name rather than the raw integer, so the missing id is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
