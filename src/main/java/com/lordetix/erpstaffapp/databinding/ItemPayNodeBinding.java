/*
 * Binds the item_pay_node layout: a LinearLayout root with tv_content, tv_money, tv_percent and
 * tv_title text views. Both inflate overloads lead to bind, which checks each id in that order and
 * throws a NullPointerException naming the first one absent. Otherwise it returns an instance
 * whose final fields point into the inflated tree.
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

public final class ItemPayNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the tv_content id with item_parent_warehouse; each lookup searches only this row's root
   * and its descendants, so rows of the two layouts do not mix.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private ItemPayNodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvMoney, @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but not attached by the inflater, so root is
    // the layout's own top view.
    View root = inflater.inflate(R.layout.item_pay_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayNodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id the error names: if tv_content is present and both tv_money
      // and tv_percent are missing, only tv_money is reported.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast to LinearLayout throws ClassCastException if the view
      // passed to bind is of another type.
      return new ItemPayNodeBinding((LinearLayout) rootView, tvContent, tvMoney, tvPercent,
          tvTitle);
    }
    // The resource name, not the raw integer id, goes into the message so the failing view can be
    // recognized in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
