/*
 * Binds the LinearLayout root of item_make_invoice_review_sp and its two TextViews, itemMoney and
 * itemNum; bind fails if either ID is absent.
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

public final class ItemMakeInvoiceReviewSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any instance, since the constructor runs only after bind finds this view.
   */
  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  private ItemMakeInvoiceReviewSpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMoney, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeInvoiceReviewSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeInvoiceReviewSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root. The parent only provides
    // LayoutParams, and attaching needs it non-null.
    View root = inflater.inflate(R.layout.item_make_invoice_review_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeInvoiceReviewSpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are two lookups: if item_money is missing, item_num is not searched and id reports
    // item_money.
    missingId: {
      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      return new ItemMakeInvoiceReviewSpBinding((LinearLayout) rootView, itemMoney, itemNum);
    }
    // The message is built from the resource name of id, for example one ending in id/item_num
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
