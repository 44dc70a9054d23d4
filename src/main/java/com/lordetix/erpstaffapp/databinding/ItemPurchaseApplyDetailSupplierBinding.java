/*
 * Binds the item_purchase_apply_detail_supplier layout, exposing its four text views as typed
 * final fields. Callers either inflate a new tree through inflate, which forwards its root to
 * bind, or call bind on a view they already have. bind confirms all four children exist before
 * constructing the object.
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

public final class ItemPurchaseApplyDetailSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private so the only path in is bind, which has already checked every argument against null.
   */
  private ItemPurchaseApplyDetailSupplierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseApplyDetailSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent-derived layout parameters, and the caller is
    // responsible for placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseApplyDetailSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_apply_detail_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseApplyDetailSupplierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order contact name, contact phone, name, number, and the first null jumps
    // past the return to the throw. For example, a missing tv_name is reported as tv_name even if
    // tv_number is also absent.
    missingId: {
      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemPurchaseApplyDetailSupplierBinding((LinearLayout) rootView, tvContactName,
          tvContactPhone, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
