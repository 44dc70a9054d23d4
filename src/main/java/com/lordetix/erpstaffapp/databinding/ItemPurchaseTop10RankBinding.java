/*
 * Gives typed access to the two views of the item_purchase_top10_rank layout, a
 * RankLinearLayoutView and a text view, held under a LinearLayout root. The inflate methods create
 * the view tree, and bind resolves both ids beneath it, throwing if either is absent.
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
import com.lordetix.erpstaffapp.view.RankLinearLayoutView;

public final class ItemPurchaseTop10RankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RankLinearLayoutView rllvPercent;

  @NonNull
  public final TextView tvNamePercent;

  private ItemPurchaseTop10RankBinding(@NonNull LinearLayout rootView,
      @NonNull RankLinearLayoutView rllvPercent, @NonNull TextView tvNamePercent) {
    this.rootView = rootView;
    this.rllvPercent = rllvPercent;
    this.tvNamePercent = tvNamePercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseTop10RankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseTop10RankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the row itself; the parent only lends layout params, and
    // any attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_purchase_top10_rank, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseTop10RankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // rllvPercent is checked first, so a layout missing both views reports rllvPercent and never
    // searches for tvNamePercent.
    missingId: {
      id = R.id.rllvPercent;
      RankLinearLayoutView rllvPercent = rootView.findViewById(id);
      if (rllvPercent == null) {
        break missingId;
      }

      id = R.id.tvNamePercent;
      TextView tvNamePercent = rootView.findViewById(id);
      if (tvNamePercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPurchaseTop10RankBinding((LinearLayout) rootView, rllvPercent, tvNamePercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
