/*
 * Binds the item_sales_total_money layout, a LinearLayout root holding six TextViews, into final
 * fields that callers can set text on directly. inflate creates the view tree and hands it to
 * bind. bind finds each TextView by id and only then builds the instance, throwing when any is
 * absent.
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

public final class ItemSalesTotalMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvContractMoney;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private so an instance comes only from bind, which has already checked each view.
   */
  private ItemSalesTotalMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContractCode, @NonNull TextView tvContractMoney,
      @NonNull TextView tvCustomerName, @NonNull TextView tvSale, @NonNull TextView tvSign,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.tvContractCode = tvContractCode;
    this.tvContractMoney = tvContractMoney;
    this.tvCustomerName = tvCustomerName;
    this.tvSale = tvSale;
    this.tvSign = tvSign;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesTotalMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: nothing is added to any container, and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesTotalMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales_total_money, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; parent must then be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesTotalMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // If tvContractCode and tvTheme are both absent, id stays at R.id.tvContractCode after the
      // break, so the message names only the first missing view.
      id = R.id.tvContractCode;
      TextView tvContractCode = rootView.findViewById(id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tvContractMoney;
      TextView tvContractMoney = rootView.findViewById(id);
      if (tvContractMoney == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      // rootView itself becomes the root field, so getRoot returns exactly the view that was
      // bound.
      return new ItemSalesTotalMoneyBinding((LinearLayout) rootView, tvContractCode,
          tvContractMoney, tvCustomerName, tvSale, tvSign, tvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
